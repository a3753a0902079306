/*
 * Static accessors for video grab, window and rotation settings, all backed by the store from
 * BaseSettings.system(), which is fetched again on each call. Most methods read a single
 * SlowVideo.* key with a default. setRotateMode is the only writer, and isOpen derives its answer
 * from getMaxCapture instead of reading a key of its own.
 */
package axs.util.properties;

import axs.util.SysUtils;

/**
 *
 * This class reunites properties and API around video features 
 * 
 */
public class VideoSettings {

    /** LAYER: BASE */
    
    // Read correct system properties
    private static IProperties system() {return BaseSettings.system(); }

    /** LAYER: TG */
    
    public static boolean isSlowVideoEnabled() {
        return system().get("SlowVideo.enabled", false);
    }
    
    public static String getSlowVideoDeviceName() {
        return system().get("SlowVideo.device.name", "");
    }

    public static boolean isShowTime() {
        return system().get("SlowVideo.show.timing", false);
    }
    
    public static boolean isShowFps() {
        return system().get("SlowVideo.show.fps", true);
    }

    public static int getThreadedGrabberFrames() {
        return system().get("SlowVideo.threaded.grabber.frames", 0);
    }
    
    public static int getThreadedGrabberSleep() {
        // The default is chosen on each call by SysUtils.isAxsHardware(): 100 when it returns
        // true, 50 otherwise. A configured value overrides both.
        return system().get("SlowVideo.threaded.grabber.sleep", SysUtils.isAxsHardware()? 100:50);
    }
    
    public static String getGrabberPath() {
        return system().get("SlowVideo.file.grabber.path", "");
    }

    public static int getSlowVideoWidth(int width) {
        // Width, height, depth and quality all take their default from the caller, so a set
        // property replaces the caller's value and an absent one leaves it untouched.
        return system().get("SlowVideo.window.width", width);
    }
    
    public static int getSlowVideoHeight(int height) {
        return system().get("SlowVideo.window.height", height);
    }
    
    public static int getSlowVideoDepth(int depth) {
        return system().get("SlowVideo.window.depth", depth);
    }
    
    // The video compression quality
    public static int getSlowVideoQuality(int quality) {
        return system().get("SlowVideo.window.quality", quality);
    }
    
    public static int getRotateMode() {
        return system().get("SlowVideo.rotate", 0);
    }
    
    public static void setRotateMode(int mode) {
        // Writes to the same system store that getRotateMode reads, so the next getRotateMode call
        // sees mode.
        system().put("SlowVideo.rotate", mode);
    }

    public static boolean isWait() {
        return system().get("SlowVideo.wait", false);
    }
    
    public static boolean isTest() {
        return system().get("SlowVideo.test", false);
    }
    
    public static boolean isOpen() {
        // True when no positive auto-stop timeout is set: the default 0 or any negative value
        // gives true, while a timeout of 30 gives false.
        return (getMaxCapture() <= 0);
    }

    public static boolean isLock() {
        return system().get("SlowVideo.lock", false);
    }

    public static int getMaxCapture() {
        return system().get("SlowVideo.auto.stop.timeout", 0);
    }

    /**
     * Toggles the lossless image rotation
     */
    public static boolean isLosslessRotate() {
        return system().get("SlowVideo.lossless.rotate", true);
    } 

    /**
     * Should a lossless rotate error be treated as a failure?
     */
    public static boolean isFailOnLosslessRotateError() {
        return system().get("SlowVideo.fail.on.lossless.rotate.error", false);
    } 
    
    /**
     * Toggles a horizontal flip in the lossless image rotation
     */
    public static boolean isLosslessHorizontalFlip() {
        return system().get("SlowVideo.lossless.horizontalFlip", false);
    } 
    
}
