/*
 * Adapts AnotherBrowserGrFrame to the XpointBrowser interface. startBrowser lazily creates one
 * frame and shows it. openPage and stopBrowser forward to that frame. Every failure is caught,
 * logged and printed instead of propagated.
 */
package axs.xpoint.modules.browser.gr;

import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.xpoint.modules.interfaces.XpointBrowser;

public class CyreMexXpointBrowser implements XpointBrowser {

    /**
     * Null until the first startBrowser. Later starts reuse the same frame, including after
     * stopBrowser has hidden it.
     */
    private AnotherBrowserGrFrame frame;

    public void startBrowser() {
        try {
            // Frame construction can throw. The catch below then logs it, and frame stays null, so
            // the next start tries again.
            if (frame == null) frame = new AnotherBrowserGrFrame();
            if (Logger.isEnabled()) Logger.xpointSdlReport("Setting the browser visible.");
            frame.setVisible(true);
        } catch (Throwable t) {
            Logger.xpointSdlError("Problems found in opening the browser:");
            PrintOutUtils.catchedThrowable(getClass(), t);
        }
    }

    public void stopBrowser() {
        try {
            if (Logger.isEnabled()) Logger.xpointSdlReport("Stopping the browser.");
            // stopping runs before the frame is hidden, so the global listeners and history are
            // cleared first. If startBrowser never succeeded, frame is null and the resulting
            // exception is caught below.
            frame.stopping();
            if (Logger.isEnabled()) Logger.xpointSdlReport("Invisibilizing the browser.");
            frame.setVisible(false);
        } catch (Throwable t) {
            Logger.xpointSdlError("Problems found in stopping and/or invisibilizing the browser:");
            PrintOutUtils.catchedThrowable(getClass(), t);
        }
    }

    public void openPage(String webPage) {
        try {
            if (Logger.isEnabled()) Logger.xpointSdlReport("Opening the page " + webPage);
            // Called before a successful startBrowser, frame is null. The NullPointerException
            // lands in the catch, which is why the error text mentions a null frame.
            frame.openPage(webPage);
        } catch (Throwable t) {
            Logger.xpointSdlError("Problems found in opening the page " + webPage + " Browser frame is null:");
            PrintOutUtils.catchedThrowable(getClass(), t);
        }
    }

    public void previousPage() {
    }

    public void nextPage() {
    }

    public void reloadPage() {
    }

    public void stopPage() {
    }

    public void zoomIn(int scale) {
    }

    public void zoomOut(int scale) {
    }

    public void scrollMode() {
    }

    public void navigationMode() {
    }
}
