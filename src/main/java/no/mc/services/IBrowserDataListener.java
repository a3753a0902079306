package no.mc.services;

/**
 * This is a event listerner interface of the data interface.
 * <p>
 */
public interface IBrowserDataListener
{
    /**
     * Called when a URL has been reached by the viewport.
     *
     * @param url The URL that were reached.
     */
    void urlReached(String url);
}
