/*
 * Exposes one camera source over RMI as the slow-video service and serves JPEG frames and sizes
 * from it. The constructor reads VideoSettings to pick the source, wraps it in RotatingVideo and
 * may open it straight away. startup registers the service with SlowVideoUtils and exports it
 * under SLOW_VIDEO. shutdown undoes both and closes the source. Calls to the source synchronize on
 * lock(), and once shut down the getters return null or 0 without touching the source.
 */
package axs.video;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.SlowVideoUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.properties.VideoSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.Service;

import java.io.Serializable;

public class SlowVideoService implements RemoteSlowVideo, Service, Serializable {

    private static final long serialVersionUID = 8626334438672273344L;

    public static void main(String[] args) {

        Log4j.loadDefaults();

        new SlowVideoService().startup();
    }

    /**
     * Set once by shutdown and never cleared. It is volatile because, without locking, lock()
     * provides no shared monitor.
     */
    private volatile boolean finished = false;

    private final transient VideoInterface video;
    /**
     * When true, the video object is the shared monitor, and Video is chosen instead of RawVideo
     * behind SafeVideo.
     */
    private final boolean lock;

    public SlowVideoService() {

        String  device                 = VideoSettings.getSlowVideoDeviceName();
        int     width                  = VideoSettings.getSlowVideoWidth(320);
        int     heigth                 = VideoSettings.getSlowVideoHeight(240);
        int     sleep                  = VideoSettings.getThreadedGrabberSleep();
        int     quality                = VideoSettings.getSlowVideoQuality(75);
        String  path                   = VideoSettings.getGrabberPath();
        // A non-empty grabber path selects FileVideo, and the camera settings are then unused.
        boolean file                   = !StringUtils.isEmptyString(path);
        int     rotate                 = VideoSettings.getRotateMode();
        boolean wait                   = VideoSettings.isWait();
        boolean test                   = VideoSettings.isTest();
        boolean open                   = VideoSettings.isOpen();
        boolean losslessRotate         = VideoSettings.isLosslessRotate();
        boolean failOnLosslessRotateError = VideoSettings.isFailOnLosslessRotateError();
        int     capture                = VideoSettings.getMaxCapture();
        boolean flipHorizontal         = VideoSettings.isLosslessHorizontalFlip();

        this.lock = VideoSettings.isLock();

        VideoInterface raw = null;

        if (file) {

            raw = new FileVideo(path);

        } else {

            if (this.lock) {

                raw = new Video(device, width, heigth, sleep, wait, test, capture);

            } else {

                // Quality is used only on this path. The same RawVideo is both the source that
                // SafeVideo guards and the callback it forwards frames to.
                RawVideo rw = new RawVideo(device, width, heigth, sleep, quality, wait, test, capture);
                raw = new SafeVideo(rw, rw);
            }
        }

        // Every source, file or camera, is wrapped for rotation, horizontal flip and lossless
        // rotation.
        this.video = new RotatingVideo(raw, rotate, flipHorizontal, losslessRotate, failOnLosslessRotateError);

        if (open) {

            synchronized (lock()) {

                this.video.open();
            }
        }
    }

    @Override
    public byte[] getJpegImage(final int scale) {

        synchronized (lock()) {

            if (this.finished) {

                return null;
            }

            try {

                // Failures are logged through the source's own error method and turned into a null
                // image, so a remote caller never receives the exception.
                return this.video.getJpegImage(scale);

            } catch (Throwable t) {

                this.video.error(t);
            }

            return null;
        }
    }

    @Override
    public int[] getPixels(int scale) {

        return null;
    }

    @Override
    public int getWidth(final int scale) {

        synchronized (lock()) {

            if (this.finished) {

                return 0;
            }

            try {

                return this.video.getWidth(scale);

            } catch (Throwable t) {

                this.video.error(t);
            }

            return 0;
        }
    }

    @Override
    public int getHeight(final int scale) {

        synchronized (lock()) {

            if (this.finished) {

                return 0;
            }

            try {

                return this.video.getHeight(scale);

            } catch (Throwable t) {

                this.video.error(t);
            }

            return 0;
        }
    }

    @Override
    public void startup() {

        startup(null);
    }

    @Override
    public void startup(Object parameters) {

        synchronized (lock()) {

            // A startup after shutdown is ignored, so the service is not exported again.
            if (!this.finished) {

                SlowVideoUtils.set(this);
                AXSRMIRegistry.exportObject("SLOW_VIDEO", this);
            }
        }
    }

    @Override
    public void wakeUp() {
    }

    @Override
    public String toString() {

        return TextUtils.getName(this) + "(" + this.video + ")";
    }

    @Override
    public void ping() {
    }

    @Override
    public void shutdown() {

        synchronized (lock()) {

            if (!this.finished) {

                this.finished = true;

                // finished is already true and the service is unexported and unset before close,
                // so a getter that reaches the lock afterwards returns its fallback value.
                AXSRMIRegistry.unexportObject("SLOW_VIDEO", this, true);
                SlowVideoUtils.unset(this);
                this.video.close();
            }
        }
    }

    public boolean isAlive() {

        synchronized (lock()) {

            // Unlike the getters, this does not check finished and asks the source directly.
            return this.video.isAlive();
        }
    }

    public void join() {
    }

    // Without locking, a fresh object is returned so callers share no monitor.
    private Object lock() {

        return this.lock ? this.video : new Object();
    }
}
