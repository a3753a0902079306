package com.cyremex.component.swing;

/**
 * This interface can be implemented by your application
 * when initiating a BrowserComponent
 * If you want to accept new windows (popups...), you can do that
 * by overriding newWindow(Object browserData, int windowMode)
 */

public interface IBrowserHost {

    /* types of windows and dialogs that you can implement */

    public static final int NORMAL       = 0;
    /**
     * Mode constants passed as windowMode to newWindow; NORMAL is 0 and POPUP_WINDOW is 1.
     */
    public static final int POPUP_WINDOW = 1;

    /**
     *  Implement this method for creating new Java windows.
     */
    public void newWindow(Object browserData, int windowMode);
}
