/*
 * Static accessors for Xpoint display, menu, browser, robot-test and input settings. Nearly every
 * getter reads one key from the store returned by BaseSettings.xpoint(). isIntercomCommandIndirect
 * is the only one that reads BaseSettings.system() instead. Both stores are fetched anew on each
 * call, and this class only reads, never writing a value back.
 */
package axs.util.properties;

/**
 * 
 * This class reunites, as an API, various strategical parameters that can be setup by the system administrator
 * in order to optimize the Xpoint user experience
 * 
 */
public class XiloSettings {

    /** LAYER: BASE */
    
    // Read correct system properties
    private static IProperties system() {return BaseSettings.system(); }
    
    // Read correct xpoint properties
    private static IProperties xpoint() {return BaseSettings.xpoint(); }

    /** LAYER: XPOINT */
    
    public static boolean isXPointConservativeTerminate() {
        return xpoint().get("Xpoint.terminate.conservative", false);
    }
    
    public static int getXpointColorTest() {
        return xpoint().get("Xpoint.color.test", 0);
    }

    public static int getXpointImageLoader() {
        return xpoint().get("Xpoint.image.loader", 4);
    }    
    
    public static boolean isXpointGlobalRepainted() {
        return xpoint().get("Xpoint.globalRepaint", false);
    }
    
    public static boolean isXpointRepaintingAllMenues() {
        return xpoint().get("Xpoint.menuRepaint.all", false);        
    }
    
    public static boolean areUserImagesEnabled() {
        return xpoint().get("Xpoint.userImages.enabled", false);
    }

    public static String getXpointImageList() {
        return xpoint().get("Xpoint.images.list", "OrangeLinkXilo-resources.jar");
    }
    
    public static boolean getXpointMenuHeaderEnabled() {
        return xpoint().get("Xpoint.menuHeader.enabled", true);
    }
    
    public static int getXpointMenuPool() {
        return xpoint().get("Xpoint.pool.menu", 0);
    }

    public static int getXpointFunctionPool() {
        return xpoint().get("Xpoint.pool.functions", 0);
    }
    
    public static boolean getXpointZippoMode() {
        return xpoint().get("Xpoint.mode.zippo", false);
    }
    
    public static boolean getXpointBrowserEnhanced() {
        return xpoint().get("Xpoint.browser.enhanced", true);
    }

    public static boolean getXpointBrowserUltraEnhanced() {
        // A separate key from Xpoint.browser.enhanced, and both default to true. Turning the first
        // off does not change what this getter returns.
        return xpoint().get("Xpoint.browser.enhanced.ultra", true);
    }
    
    public static boolean isXPointVerticalShortcut() {
        return xpoint().get("Xpoint.shortcut.vertical", true);
    }

    public static boolean isXPointFlatMenus() {
        // The flat, big and slim menu flags are independent keys with no exclusivity check. By
        // default only big is true, but all three can be true at once if configured so.
        return xpoint().get("Xpoint.menus.flat", false);
    }

    public static boolean isXPointBigMenus() {
        return xpoint().get("Xpoint.menus.big", true);
    }

    public static boolean isXPointSlimMenus() {
        return xpoint().get("Xpoint.menus.slim", false);
    }
    
    public static int getXPointPostMessageFontSize() {
        return xpoint().get("Xpoint.postmessage.fontsize", 12);
    }
    
    public static int getXPointPanelInfoFontSize() {
        // The default -1 and any configured value are returned without a range check, so callers
        // can receive a negative size.
        return xpoint().get("Xpoint.panelinfo.fontsize", -1);
    }
    
    public static int getXPointTADelay() {
        return xpoint().get("Xpoint.TA.delay", 5000);
    }
    
    public static int getXPointPostMessageColor() {
        return xpoint().get("Xpoint.postmessage.color", 0);
    }    
    
    public static boolean isXPointModernEnquiry() {
        return xpoint().get("Xpoint.enquiry.modern", false);
    }
    
    public static boolean isScrollDimensioned() {
        return xpoint().get("Xpoint.scroll.dimensioned", false);
    }
    
    public static int getInteractivePersistenceTimeout() {
        // Reads a Terminal.* key from the xpoint store with default 0. TgSettings reads the same
        // key name from the terminal store with default 10, so the two getters of this name can
        // return different values.
        return xpoint().get("Terminal.interactive.persistenceTimeout", 0);
    }

    
    /** TA version. Put to true to position correctly the message */
    public static boolean isXPointIncorporatedTimer() {
        // The key lacks the Xpoint. prefix even though it is read from the xpoint store.
        return xpoint().get("Timer.ta.incorporated", true);
    }

    public static boolean isSingletonBrowser() {
        return xpoint().get("Xpoint.browser.singleton", true);
    }

    public static boolean isAlwaysCreateSigletonBrowser() {
        // Read independently of isSingletonBrowser, whose default is true while this one defaults
        // to false; neither getter consults the other.
        return xpoint().get("Xpoint.browser.singleton.alwayscreate", false);
    }

    public static boolean isShowEnabled() {
        return xpoint().get("Xpoint.show.enabled", false);
    }
    
    public static long getIntercomTickMillies() {
        // Returned as long because the default is the long literal 1000l.
        return xpoint().get("Xpoint.intercom.tick.millies", 1000l);
    }

    public static boolean isEnvelopDebug() {
        return xpoint().get("Xpoint.envelop.debug", false);
    }

    public static boolean isAwtRobotTesting() {
        return xpoint().get("Xpoint.robot.awt", false);
    }

    public static int getRobotXTimeout() {
        // Both robot timeouts default to 30000 and come from separate keys, so changing the x
        // timeout leaves the f timeout untouched.
        return xpoint().get("Xpoint.robot.timeout.x", 30000);
    }
    
    public static int getRobotFTimeout() {
        return xpoint().get("Xpoint.robot.timeout.f", 30000);
    }
    
    public static boolean isTimerTesting() {
        return xpoint().get("Xpoint.timer.testing", false);
    }
    
    public static boolean isAxsRobotTesting() {
        return xpoint().get("Xpoint.robot.axs", false);
    }

    public static boolean isRobotFPressed() {
        return xpoint().get("Xpoint.robot.press.f", false);
    }
 
    public static boolean isDithering() {
        return xpoint().get("Xpoint.swing.dithering", false);
    }

    public static boolean isDoubleBuffering() {
        return xpoint().get("Xpoint.swing.doublebuffering", true);
    }
    
    /**
     * Should enable mouse for developing purposes?
     */
    public static boolean isMouseEnabled() {
        return xpoint().get("Xpoint.mouse.enabled", false);
    }

    public static boolean isWhiteboardMutex() {
        return xpoint().get("Xpoint.whiteboard.mutex.enabled", true);
    }
    
    public static boolean isEnhancedTaPanel() {
        return xpoint().get("Xpoint.ta.panel.enhanced", false);
    }
    
    public static boolean isIntercomCommandIndirect() {
        // The only getter in this class backed by system(); a key of this name placed in the
        // xpoint properties would not be seen here.
        return system().get("Intercom.command.indirect", true);
    }

    /**
     * Externalization of Intercom cursor position
     */
    public static boolean isAttendancePositionPropertyBased() {
        // Only reports the flag; it does not look at the value returned by getAttendancePosition.
        return xpoint().get("Xpoint.attendance.position.propertyBased", false);
    }
    
    /**
     * Externalization of Intercom cursor position
     */
    public static int getAttendancePosition() {
        // Returns -2 when the key is absent, and applies no range check to a configured value.
        return xpoint().get("Xpoint.attendance.position", -2);
    }    
    
    /**
     * Fix for F key press
     */
    public static boolean getApplyFButtonFix() {
        return xpoint().get("Xpoint.apply.f.button.fix", true);
    }    
    
    /**
     * Key filter while waiting for a swipe
     */
    public static boolean isKeyFilterOnWaitForSwipe() {
        return xpoint().get("Xpoint.key.filter.on.wait.for.swipe", true);
    }    
    
    /**
     * Forced interactive state on idle
     */
    public static boolean isInteractiveForcedOnIdle() {
        return xpoint().get("Xpoint.interactive.forced.on.idle", true);
    }    

}
