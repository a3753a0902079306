/*
 * Supplies BrowserComponent instances, either one shared lazily created instance or a fresh one
 * per call. The choice depends on a setting read once when the class loads.
 */
package axs.xpoint.modules.browser;

import axs.util.properties.XiloSettings;

import com.cyremex.component.swing.BrowserComponent;

import no.mc.services.BrowserOptions;

public class BrowserSingleton {

    /**
     * Read once at class initialisation, so changing the setting later has no effect in this run.
     */
    public static final boolean SINGLETON_BROWSER = XiloSettings.isSingletonBrowser();

    public static final String PLEASE_WAIT_PAGE = "./please_wait_page.html";

    private static BrowserComponent browserSingleton = null;

    /**
     * When sharing is off, every call builds a new component. When it is on, the first call
     * creates the instance and later calls return that same object.
     */
    public static BrowserComponent getSingletonBrowserInstance() {
        if (!SINGLETON_BROWSER) return returnNewBrowser();
        if (browserSingleton == null){
            browserSingleton = returnNewBrowser();
        }
        return browserSingleton;
    }

    private static BrowserComponent returnNewBrowser() {
        return new BrowserComponent(new BrowserOptions());
    }

    /**
     * Goes through getSingletonBrowserInstance, so with sharing off the wait page opens on a new
     * component that is not kept anywhere.
     */
    public static void createSingletonBrowser(){
        getSingletonBrowserInstance().open(PLEASE_WAIT_PAGE);
    }

}
