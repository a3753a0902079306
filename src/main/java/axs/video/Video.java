/*
 * Captures JPEG frames from a Video4Linux device through v4l4j and keeps the latest one for
 * callers. open uses the configured device, or probes /dev/video0 to /dev/video9 when none is set,
 * and starts a grabber that calls nextFrame. nextFrame copies each frame into buffer and wakes
 * threads waiting in getJpegImage. getJpegImage opens lazily, stamps the request time and returns
 * the buffer. Capture closes when no request arrives within maxCaptureTime or when the library
 * reports an error, and lockObject guards the device, grabber and fatal state.
 */
package axs.video;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.FrameGrabber;
import au.edu.jcu.v4l4j.VideoDevice;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.file.FileSystemUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.util.List;

public class Video extends ProxyDebugger implements VideoInterface, CaptureCallback {

    /**
     * lockObject guards device state. waitObject is only a signal from nextFrame and
     * exceptionReceived to waiting getJpegImage calls.
     */
    private final Object    lockObject;
    private final Object    waitObject;
    private final boolean   test;
    private final boolean   wait;
    private final int       width;
    private final int       height;
    private final int       sleepTime;
    /**
     * When positive, capture closes once this long passes without a getJpegImage call. At zero or
     * below, capture keeps running.
     */
    private final int       maxCaptureTime;
    private final int       replyTimeout = 5000;
    private final int       std          = 0;
    private final int       channel      = 0;

    /**
     * Empty means auto-detect. It is then overwritten with the first /dev/videoN that opens.
     */
    private String          device;

    private VideoDevice     videoDevice;
    private FrameGrabber    frameGrabber;
    /**
     * Once set, open refuses to run again for the life of this object. Only auto-detection resets
     * it, before it tries its next candidate.
     */
    private Throwable       fatal        = null;
    /**
     * Stamped by each request and each open, and compared against maxCaptureTime in nextFrame.
     */
    private volatile long   lastRequest  = 0L;
    /**
     * Replaced as a whole by nextFrame and cleared by close. Readers take the reference without
     * locking.
     */
    private volatile byte[] buffer       = null;
    private volatile int    currWidth    = 0;
    private volatile int    currHeight   = 0;
    private volatile String currDevice   = null;

    public Video(String device, int width, int height, int sleep, boolean wait, boolean test, int maxCapture) {

        super(Logger.getDebugger("Video"));

        this.lockObject = new Object();
        this.waitObject = new Object();

        this.device     = device;
        this.width      = width;
        this.height     = height;
        this.sleepTime  = sleep;
        this.wait       = wait;
        this.test       = test;

        this.maxCaptureTime  = maxCapture;
    }

    @Override
    public byte[] getJpegImage(final int scale) {

        try {

            // The lazy open lets the next request restart capture after an idle close, unless a
            // fatal error blocks it.
            if (!isOpen()) {

                open();
            }

            if (!isOpen()) {

                error("UNABLE TO OPEN VIDEO!");
                return null;
            }

            lastRequest = System.currentTimeMillis();

            byte[] result = buffer;

            // With wait set, or when no frame exists yet, this blocks until nextFrame notifies or
            // replyTimeout expires. It then returns whatever buffer holds, which may still be the
            // older frame or null.
            if (this.wait || (result == null)) {

                ThreadUtils.wait(this.waitObject, replyTimeout);

                return buffer;

            } else {

                return result;
            }

        } catch (Throwable t) {

            error(t);
        }

        return null;
    }

    /**
     * This is the grabber's actual size, which may differ from the requested width, and 0 while
     * closed. scale is ignored here and in getJpegImage.
     */
    @Override
    public int getWidth(final int scale) {

        return currWidth;
    }

    @Override
    public int getHeight(final int scale) {

        return currHeight;
    }

    @Override
    public boolean open() {

        synchronized (lockObject) {

            if (fatal != null) {

                error("Sorry, a fatal error occurred previously: " + fatal);
                return false;
            }

            if (StringUtils.isEmptyString(device)) {

                for (int i = 0; i < 10; i++) {

                    String video = "/dev/video" + i;

                    // A candidate that failed to open does not block the next one.
                    fatal = null;

                    // In test mode, omap_vout nodes and unreadable device files are skipped
                    // without trying to open them.
                    if (this.test) {

                        if (isOmapEmptyDevice(i)) {

                            debug("Discarding omap empty device: " + video);

                        } else if (FileUtils.canRead(video)) {

                            if (open(video)) {

                                device = video;
                                debug("Video device auto detected on: " + device);
                                return true;
                            }
                        }

                    } else {

                        if (open(video)) {

                            device = video;
                            debug("Video device auto detected on: " + device);
                            return true;
                        }
                    }
                }

                // Because each iteration resets fatal, it is left holding only the tenth
                // candidate's failure, if that one threw. That failure makes later opens return
                // false at once.
                return false;

            } else {

                return open(device);
            }
        }
    }

    private boolean isOmapEmptyDevice(int index) {

        try {

            String name = "/sys/class/video4linux/video" + index + "/name";

            if (!FileUtils.canRead(name)) {

                return false;
            }

            String[]   cmd    = { "cat", name };
            List       result = FileSystemUtils.performCommand(cmd, 1);
            String     tag    = (String) result.get(0);

            debug("cat " + name + " --> [" + tag + "]");

            // An omap_vout driver name marks the node for skipping. A missing name file or any
            // failure counts as not empty.
            return tag.startsWith("omap_vout");

        } catch (Throwable t) {

            error(t);
        }

        return false;
    }

    private boolean open(String deviceString) {

        synchronized (lockObject) {

            try {

                if (isOpen()) {

                    return true;
                }

                if (fatal == null) {

                    debug("Opening: " + deviceString);

                    videoDevice  = new VideoDevice(deviceString);
                    // JPEG quality is fixed at 80. The callback is registered before startCapture,
                    // so the very first frames reach nextFrame.
                    frameGrabber = videoDevice.getJPEGFrameGrabber(width, height, std, channel, 80);
                    frameGrabber.setCaptureCallback(this);
                    currWidth    = frameGrabber.getWidth();
                    currHeight   = frameGrabber.getHeight();
                    frameGrabber.startCapture();
                    currDevice   = videoDevice.getDevicefile();
                    // Resets the idle clock so that an old request time cannot close a fresh
                    // capture.
                    lastRequest  = System.currentTimeMillis();

                    debug("Video open successfully [" + currDevice + "]");

                    return true;

                } else {

                    error("Sorry, unable to open " + deviceString + ": " + fatal);
                }

            } catch (Throwable t) {

                // A failed open is recorded as fatal, which blocks every later open but the next
                // auto-detected candidate.
                fatal = t;

                error(t);

                close();
            }

            return false;
        }
    }

    @Override
    public String toString() {

        return "[" + currDevice + "," + (isOpen() ? "OPEN" : "CLOSED") + "]";
    }

    private boolean isOpen() {

        return frameGrabber != null;
    }

    @Override
    public void close() {

        synchronized (lockObject) {

            try {

                // A failing stopCapture is ignored so that the device is still released.
                try {

                    if (isOpen()) {

                        frameGrabber.stopCapture();
                    }

                } catch (Throwable t) {
                }

                if (videoDevice != null) {

                    videoDevice.releaseFrameGrabber();
                    videoDevice.release();
                }

                if (frameGrabber != null || videoDevice != null) {

                    debug("CLOSED SUCCESSFULLY.");
                }

            } catch (Throwable t) {

                // A failure while releasing also becomes fatal, which blocks every later open.
                fatal = t;

                error(t);

            } finally {

                // Clearing in finally makes isOpen false even after an error. The null buffer
                // makes the next getJpegImage wait for a new frame.
                frameGrabber = null;
                videoDevice  = null;
                buffer       = null;
                currWidth    = 0;
                currHeight   = 0;
                currDevice   = null;
            }
        }
    }

    @Override
    public void nextFrame(VideoFrame frame) {

        boolean sleep = false;

        synchronized (lockObject) {

            try {

                if (isOpen()) {

                    int    length = frame.getFrameLength();
                    // The bytes are copied because recycle hands the frame's buffer back to v4l4j
                    // for reuse.
                    byte[] array  = new byte[length];

                    System.arraycopy(frame.getBytes(), 0, array, 0, length);

                    buffer = array;

                    frame.recycle();

                    // Example: with maxCaptureTime 10000 and lastRequest 12000 in the past,
                    // capture closes here and the next getJpegImage reopens it.
                    if ((this.maxCaptureTime > 0) && TimeUtils.isElapsed(lastRequest, this.maxCaptureTime)) {

                        close();

                    } else {

                        sleep = true;
                    }
                }

            } catch (Throwable t) {

                sleep = true;

                error(t);

            } finally {

                // Notifying in finally wakes waiting requesters even when capture was closed or
                // copying failed.
                ThreadUtils.notify(waitObject);
            }
        }

        // The throttling sleep runs after the lock is released, so getJpegImage and close are not
        // held up by it.
        if (sleep) {

            ThreadUtils.suspend(sleepTime);
        }
    }

    @Override
    public void exceptionReceived(V4L4JException e) {

        synchronized (lockObject) {

            error(e);

            // Waiters wake to a null buffer. fatal is not set here, so the next request may reopen
            // the device.
            close();

            ThreadUtils.notify(waitObject);
        }
    }

    @Override
    public boolean isAlive() {

        synchronized (lockObject) {

            return videoDevice != null;
        }
    }
}
