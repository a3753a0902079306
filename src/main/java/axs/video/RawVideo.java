/*
 * Captures JPEG frames from a Video4Linux device through V4L4J. Once open starts capture, the
 * library hands each frame to nextFrame, which copies it into the volatile buffer, wakes any
 * waiting requester and sleeps for sleepTime. getJpegImage opens the device lazily and returns the
 * latest buffer, waiting for a new frame when wait is set or none exists yet. Capture closes
 * itself when no request arrives within maxCaptureTime, and a device path that once failed to open
 * is not tried again.
 */
package axs.video;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.FrameGrabber;
import au.edu.jcu.v4l4j.VideoDevice;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.file.FileSystemUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Scaling is NOT supported: the scale argument is ignored.
 */
public class RawVideo
    extends ProxyDebugger
    implements VideoInterface, CaptureCallback
{
    /**
     * Monitor that nextFrame and exceptionReceived notify to wake threads waiting in getJpegImage.
     */
    private final Object waitObject = new Object();
    /**
     * During auto-detection, true skips omap_vout devices and device files that cannot be read.
     */
    private final boolean test;
    /**
     * True makes each request wait for a newer frame even when a buffered one exists.
     */
    private final boolean wait;

    private final int width;
    private final int height;
    /**
     * Milliseconds the capture thread sleeps after each frame, which throttles the frame rate.
     */
    private final int sleepTime;
    private final int quality;
    /**
     * Milliseconds without a request before capture closes itself; zero or less turns this off.
     */
    private final int maxCaptureTime;
    /**
     * Longest wait, in milliseconds, for the next frame in getJpegImage.
     */
    private final int replyTimeout = 5000; /* five seconds */

    /**
     * Video standard and channel, passed to getJPEGFrameGrabber as they are.
     */
    private final int std = 0;
    private final int channel = 0;
    /**
     * Empty means auto-detect; a successful detection stores the path here, so later reopens go
     * straight to it.
     */
    private String device;

    private VideoDevice videoDevice;
    private FrameGrabber frameGrabber;

    /**
     * Volatile because the capture thread writes these while request threads read them;
     * lastRequest holds the time of the latest request or open.
     */
    private volatile long lastRequest  = 0L;
    /**
     * Last complete frame, copied to its exact length; null before the first frame and after
     * close.
     */
    private volatile byte[] buffer        = null;
    private volatile int currWidth     = 0;
    private volatile int currHeight    = 0;
    private volatile String currDevice = null;


    /**
     * Device path mapped to the error from its failed open; a recorded path is refused from then
     * on, and close does not clear it.
     */
    private final Map<String,Throwable> map = new TreeMap<String,Throwable>();

    public RawVideo(String device,
                    int width,
                    int height,
                    int sleep,
                    int quality,
                    boolean wait,
                    boolean test,
                    int maxCapture)
    {
        super(Logger.getDebugger("Video"));

        this.device = device;

        this.width = width;
        this.height = height;
        this.sleepTime = sleep;
        this.quality = quality;
        this.wait = wait;
        this.test = test;
        this.maxCaptureTime = maxCapture;
    }


    public byte[] getJpegImage(int scaleBy)
    {
        // Opens on first use or after an idle close; the second check catches an open that failed,
        // which is logged and answered with null.
        if ( !isOpen() ) open();
        if ( !isOpen() ) {
            error("UNABLE TO OPEN VIDEO!");
            return null;
        }

        /* TOUCH THE LAST-REQUEST TIME */
        lastRequest = System.currentTimeMillis();

        // The request time is touched first so the idle check in nextFrame sees the device as in
        // use; buffer is then read once into a local.
        byte[] result = buffer;

        // Without wait a cached frame is returned at once; with wait, or before any frame exists,
        // the caller blocks for the next one.
        if ( !wait && result != null ) return result;

        // Waits on waitObject, bounded by replyTimeout, then returns whatever buffer holds, which
        // may be a new frame, the previous one, or null if capture closed meanwhile. Interruption
        // is rethrown as a runtime exception.
        try {
            ThreadUtils.wait(waitObject, replyTimeout );
        } catch ( InterruptedException ioe ) { throw Logger.getRuntimeException(ioe); }

        return buffer;
    }


    /**
     * Size reported by the grabber at open, which can differ from the requested width and height;
     * zero while closed.
     */
    public int getWidth(int scaleBy) { return currWidth; }
    public int getHeight(int scaleBy) { return currHeight; }

    public boolean open()
    {
        // Blank device: try /dev/video0 through /dev/video9 in order and keep the first that
        // opens, or return false if none does. A named device is opened directly.
        if ( StringUtils.isEmptyString(device) ) {
            for ( int i = 0; i < 10; i++ ) {
                String video = "/dev/video" + i;
                if ( test ) {
                    if ( isOmapEmptyDevice(i) ) {
                        debug("Discarding omap empty device: " + video);
                    }
                    else if ( FileUtils.canRead(video) && open(video) ) {
                        device = video;
                        debug("Video device auto detected on: " + device);
                        return true;
                    }
                }
                else if ( open(video) ) {
                    device = video;
                    debug("Video device auto detected on: " + device);
                    return true;
                }
            }
            return false;
        }
        else return open(device);
    }

    /**
     * Reads the sysfs name of video<index> with cat and checks whether its first line starts with
     * omap_vout. A missing name file or any error gives false, so the device is not discarded.
     */
    private boolean isOmapEmptyDevice(int index) {
        try {
            String name = "/sys/class/video4linux/video" + index + "/name";
            if ( !FileUtils.canRead(name) ) return false;
            String[] cmd = { "cat", name };
            int ignoreLastLine = 1;
            List result = FileSystemUtils.performCommand(cmd, ignoreLastLine);
            String tag = (String) result.get(0);
            debug("cat " + name + " --> [" + tag + "]");
            return tag.startsWith("omap_vout");
        } catch ( Throwable t ) { error(t); return false; }
    }


    /**
     * Returns true at once if already open, even for a different path, so it never switches
     * devices; a path with a recorded failure returns false without retrying.
     */
    private boolean open(String deviceString) {
        try {
            Throwable fatal = map.get(deviceString);
            if ( fatal != null ) {
                error("Sorry, a fatal error occurred opening(" + deviceString + "): " + fatal);
                return false;
            }

            if ( !isOpen() ) {
                debug("Opening: " + deviceString);
                videoDevice = new VideoDevice(deviceString);
                frameGrabber = videoDevice.getJPEGFrameGrabber(this.width,
                                                               this.height,
                                                               this.channel,
                                                               this.std,
                                                               this.quality);
                // The callback is set before startCapture so the very first frame reaches
                // nextFrame.
                frameGrabber.setCaptureCallback(this);
                currWidth = frameGrabber.getWidth();
                currHeight = frameGrabber.getHeight();
                frameGrabber.startCapture();
                currDevice = videoDevice.getDevicefile();
                // Starting the idle clock here keeps maxCaptureTime from closing a device that has
                // just opened.
                lastRequest = System.currentTimeMillis();
                debug("Video open successfully [" + currDevice + "]");
            }
            return true;
        } catch ( Throwable t ) {
            // The failure is recorded so this path is not retried, then close releases whatever
            // was created before the error.
            map.put(deviceString, t);
            error(t);
            close();
            return false;
        }
    }


    @Override
    public String toString() {
        String properties = new String(" sleep " + this.sleepTime +
                                       " maxCaptureTime " + this.maxCaptureTime);
        return ( TextUtils.getName(this) +
                 "[" + currDevice + ","
                 + ( isOpen() ? "OPEN" : "CLOSED" )  + "]"
                 + properties );

    }


    /**
     * A non-null grabber is the open flag; isAlive checks videoDevice instead.
     */
    private boolean isOpen() { return ( this.frameGrabber != null ); }

    public void close() {
        // stopCapture errors are swallowed so the device release still runs, and the finally block
        // clears every field even if release throws, leaving the object ready to reopen.
        try {
            /* STOP THE FRAME GRABBING */
            try { if ( this.isOpen() ) this.frameGrabber.stopCapture(); } catch ( Throwable t ) {}

            /* Free JNI */
            if ( this.videoDevice != null ) {
                videoDevice.releaseFrameGrabber();
                videoDevice.release();
            }

            /* Give output message */
            if ( this.frameGrabber != null || this.videoDevice != null )
                debug("CLOSED SUCCESSFULLY.");

        } catch ( Throwable t ){ error(t); }
        finally {
            /* Reset to null */
            frameGrabber = null;
            videoDevice = null;
            buffer = null;
            currWidth = 0;
            currHeight = 0;
            currDevice = null;
        }
    }



    /* --------------------------------------------------------------------------------- */
    /*                                                                                   */
    /*                    CAPTURE CALL BACK CONTRACT                                     */
    /*                                                                                   */
    /* --------------------------------------------------------------------------------- */

    /* VERY NB: execution order is:
     *  i)  nextFrame( f );
     *  ii) frame.recycle();
     */
    public void nextFrame(VideoFrame frame) {
        // Runs on the capture thread; a frame arriving after close is dropped and buffer stays as
        // close left it.
        boolean sleep = false;
        try {
            if ( !this.isOpen() ) return;
            synchronized ( frame ) {
                try {
                    int length = frame.getFrameLength(); /* may be negative */
                    // The library array can be longer than the frame: for length 5000 and an
                    // 8192-byte array only the first 5000 bytes are copied. A negative length or
                    // short array is logged and buffer keeps the previous frame.
                    if ( length >= 0 ) {
                        byte[] bytes = frame.getBytes(); /* may be longer than the frame */
                        int bytesLen = bytes.length;
                        if ( bytesLen >= length ) {
                            byte[] array = new byte[length];
                            System.arraycopy(bytes, 0, array, 0, length);
                            this.buffer = array;
                        }
                        else error("INVALID BUFFER LENGTH: " + length + " > " + bytes.length);
                    }
                    else error("INVALID FRAME LENGTH: " + length);
                }
                catch ( ArrayIndexOutOfBoundsException ai ) {
                    error("UNABLE TO COMPLETE BUFFER COPY: " + ai);
                }
                // Recycling hands the frame back to the grabber, so it comes after the copy, even
                // when the copy failed.
                frame.recycle();
            }

            // Idle check: with maxCaptureTime 30000 and the last request 31 seconds ago, capture
            // closes and no sleep follows. Otherwise, or on any error, the sleep comes only after
            // the notify, so waiting requesters are woken first.
            if ( maxCaptureTime > 0 && TimeUtils.isElapsed(lastRequest, maxCaptureTime) ) {
                this.close();
            }
            else sleep = true;
        }
        catch ( Throwable t ) { sleep = true; error(t);}
        finally { ThreadUtils.notify(this.waitObject); }

        if ( sleep )
            ThreadUtils.suspend(this.sleepTime);
    }

    /**
     * A device error closes capture and wakes waiters, which then read the buffer that close has
     * cleared.
     */
    public void exceptionReceived(V4L4JException e) {
        error(e);
        close();
        ThreadUtils.notify(this.waitObject);
    }

    public boolean isAlive() { return ( this.videoDevice != null ); }
}
