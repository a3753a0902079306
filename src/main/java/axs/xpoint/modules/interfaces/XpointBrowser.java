/*
 * Contract for a controllable browser. startBrowser, openPage and stopBrowser are marked
 * mandatory. Navigation, reload, stop and zoom are optional and declare
 * UnsupportedOperationException for implementations that don't support them.
 */
package axs.xpoint.modules.interfaces;

public interface XpointBrowser {

    // MANDATORY methods
    public void startBrowser();
    public void openPage(String webPage);
    public void stopBrowser();

    // OPTIONAL methods
    public void previousPage() throws UnsupportedOperationException;
    public void nextPage() throws UnsupportedOperationException;
    public void reloadPage() throws UnsupportedOperationException;
    public void stopPage() throws UnsupportedOperationException;
    public void zoomIn(int scale) throws UnsupportedOperationException;
    public void zoomOut(int scale) throws UnsupportedOperationException;
    public void scrollMode();
    public void navigationMode();
}
