/*
 * Guards a wrapped video source and its capture callback so that the first failure disables them.
 * Most calls run through the inherited execute with an Executor whose onError stores the throwable
 * via setFatal and returns a fallback value: false, null or nothing. Once fatal is set, open and
 * isAlive answer false, getJpegImage answers null and incoming frames are dropped, but close still
 * reaches the wrapped video. SlowVideoService passes one RawVideo as both video and capture.
 */
package axs.video;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import axs.util.logger.Logger;
import axs.utilities.synchro.LockedExecutor;

public class SafeVideo extends LockedExecutor implements VideoInterface, CaptureCallback  {

    private final VideoInterface video;
    private final CaptureCallback capture;
    /**
     * The first failure seen by any wrapped call, or null while healthy. Only setFatal writes it,
     * and only while it is null, so it is never cleared.
     */
    private Throwable fatal = null;

    public SafeVideo(VideoInterface video, CaptureCallback capture) {

        super(Logger.getDebugger("Video"));

        this.video = video;
        this.capture = capture;
    }

    @Override
    public String toString() {

        return super.toString() + "[" + video + "]";
    }

    @Override
    public void nextFrame(VideoFrame frame) {

        Executor executor = new Executor() {

            @Override
            public Object execute() {

                // Frames that arrive after a failure are discarded instead of being passed on.
                if (isOk()) {

                    capture.nextFrame(frame);
                }

                return null;
            }

            @Override
            public Object onError(Throwable t) {

                setFatal(t);
                return null;
            }
        };

        execute(executor);
    }

    @Override
    public void exceptionReceived(V4L4JException e) {

        // This call bypasses execute, so a capture error reported here does not set fatal.
        capture.exceptionReceived(e);
    }

    @Override
    public boolean open() {

        Executor executor = new Executor() {

            @Override
            public Object execute() {

                if (isOk()) {

                    return video.open() ? Boolean.TRUE : Boolean.FALSE;

                } else {

                    return Boolean.FALSE;
                }
            }

            @Override
            public Object onError(Throwable t) {

                setFatal(t);
                return Boolean.FALSE;
            }
        };

        // The cast works because every path of this Executor returns a Boolean.
        return ((Boolean) execute(executor)).booleanValue();
    }

    @Override
    public byte[] getJpegImage(final int scale) {

        Executor executor = new Executor() {

            @Override
            public Object execute() {

                if (isOk()) {

                    return video.getJpegImage(scale);

                } else {

                    return null;
                }
            }

            @Override
            public Object onError(Throwable t) {

                setFatal(t);
                return null;
            }
        };

        return (byte[]) execute(executor);
    }

    @Override
    public int getWidth(final int scale) {

        // Size queries bypass execute and isOk, so they still reach the wrapped video after a
        // failure, and any exception goes to the caller.
        return video.getWidth(scale);
    }

    @Override
    public int getHeight(final int scale) {

        return video.getHeight(scale);
    }

    @Override
    public void close() {

        Executor executor = new Executor() {

            @Override
            public Object execute() {

                // There is no isOk check here, so close still releases the wrapped video after a
                // failure has disabled every other call.
                video.close();
                return null;
            }

            @Override
            public Object onError(Throwable t) {

                setFatal(t);
                return null;
            }
        };

        execute(executor);
    }

    @Override
    public boolean isAlive() {

        Executor executor = new Executor() {

            @Override
            public Object execute() {

                if (isOk()) {

                    return video.isAlive() ? Boolean.TRUE : Boolean.FALSE;

                } else {

                    return Boolean.FALSE;
                }
            }

            @Override
            public Object onError(Throwable t) {

                setFatal(t);
                return Boolean.FALSE;
            }
        };

        return ((Boolean) execute(executor)).booleanValue();
    }

    private boolean isOk() {

        return fatal == null;
    }

    private void setFatal(Throwable t) {

        // A null is ignored. Later throwables do not replace the first one, but each is still
        // logged. Example: failures A then B leave fatal as A and log both.
        if (t != null) {

            if (fatal == null) {

                fatal = t;
            }

            error(t);
        }
    }
}
