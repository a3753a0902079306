/*
 * Holds the application-wide browser state in static fields: one XpointBrowser, built when the
 * class loads, and a Terminable launcher that starts as null and is set from outside.
 */
package axs.xpoint.modules.browser;

import axs.utilities.Terminable;
import axs.xpoint.modules.browser.gr.CyreMexXpointBrowser;
import axs.xpoint.modules.interfaces.XpointBrowser;

public class BrowserCentre {

    /**
     * Created once at class initialisation, so every caller of getXpointBrowser shares the same
     * frame-backed browser.
     */
    private static final XpointBrowser xpointBrowser = new CyreMexXpointBrowser();

    /**
     * Stays null until setBrowserLaucher is called, so callers of getBrowserLauncher must handle
     * null.
     */
    private static Terminable browserLauncher = null;

    public static XpointBrowser getXpointBrowser() {
        return xpointBrowser;
    }

    public static void setBrowserLaucher(Terminable browserLaucher) {
        BrowserCentre.browserLauncher = browserLaucher;
    }

    public static Terminable getBrowserLauncher() {
        return browserLauncher;
    }
}
