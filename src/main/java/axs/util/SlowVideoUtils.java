/*
 * Static access point to a slow video service, used to fetch image sizes and JPEG frames by
 * channel. The service is either an instance registered with set, or, when slowvideo.local.rmi is
 * true and none is registered, one looked up in the RMI registry on each call. Every accessor
 * logs, and returns 0, null or false when no service is available or when any Throwable is thrown,
 * so callers never see an exception.
 */
package axs.util;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.logger.Logger;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class SlowVideoUtils {

    /**
     * Reads the system property once at class load and defaults to false.
     */
    private static final boolean LOCAL_RMI = SystemProperties.getInstance().get("slowvideo.local.rmi", false);
    private static final Object lock = new Object();
    private static RemoteSlowVideo service = null;

    public static void set(RemoteSlowVideo sv) {
        // A null argument is ignored, so set cannot clear the service; unset does that.
        if (sv != null) {
            synchronized (lock) {
                service = sv;
            }
        }
    }

    public static void unset(RemoteSlowVideo sv) {
        synchronized (lock) {
            // The service is cleared only when it is still the given instance, so an unset for an
            // old service cannot remove a newer one.
            if (service == sv) {
                service = null;
            }
        }
    }

    /**
     * Retrieve the image width, or 0 on error.
     *
     * @return the image width
     */
    public static int getWidth(int ch) {
        try {
            final RemoteSlowVideo sv = getRemoteSlowVideo();
            if (sv == null) {
                Logger.getDebugger("Video").error("getWidth(" + ch + "): No slow video service available.");
                return 0;
            }
            return sv.getWidth(ch);
        } catch (Throwable t) {
            Logger.getDebugger("Video").error(t);
            return 0;
        }
    }

    /**
     * Retrieve the image height, or 0 on error.
     *
     * @return the image height
     */
    public static int getHeight(int ch) {
        try {
            final RemoteSlowVideo sv = getRemoteSlowVideo();
            if (sv == null) {
                Logger.getDebugger("Video").error("getHeight(" + ch + "): No slow video service available.");
                return 0;
            }
            return sv.getHeight(ch);
        } catch (Throwable t) {
            Logger.getDebugger("Video").error(t);
            return 0;
        }
    }

    /**
     * Retrieve the image from channel 2.
     */
    public static byte[] getJpeg() {
        // Channel 2 is the default.
        return getJpeg(2);
    }

    /**
     * Retrieve the image from the given channel, or null on error.
     * The image is grabbed from the slow video service.
     *
     * @param ch the image channel
     *
     * @return the image from the given channel, or null on error
     */
    public static byte[] getJpeg(int ch) {
        try {
            final RemoteSlowVideo sv = getRemoteSlowVideo();
            if (sv == null) {
                Logger.getDebugger("Video").error("getJpeg(" + ch + "): No slow video service available.");
                return null;
            }
            final byte[] b = sv.getJpegImage(ch);
            // A missing image is logged, but null is still returned to the caller.
            if (b == null) {
                Logger.getDebugger("Video").error("getJpeg(" + ch + "): No jpeg image available.");
            }
            return b;
        } catch (Throwable t) {
            Logger.getDebugger("Video").error(t);
            return null;
        }
    }

    public static boolean isSlowVideoPresent() {
        try {
            final RemoteSlowVideo sv = getRemoteSlowVideo();
            // With local RMI enabled and nothing registered, presence means the registry lookup
            // succeeded on this call.
            return sv != null;
        } catch (Throwable t) {
            Logger.getDebugger("Video").error(t);
            return false;
        }
    }

    private static RemoteSlowVideo getRemoteSlowVideo() throws ConnectException, RemoteException, MalformedURLException, NotBoundException {
        synchronized (lock) {
            // The looked-up service is not stored in service, so each call repeats the lookup
            // while none is registered.
            return LOCAL_RMI && service == null ? (RemoteSlowVideo)AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress("SLOW_VIDEO")) : service;
        }
    }
}
