package no.mc.services;

/**
 * This is a simple interface to methods releated to services like history and cookies.
 * <p>
 */
public interface IBrowserDataManager
{
    /**
     * Check if a given URL has been visited or not.
     *
     * @param url The URL to check.
     * @return If true the URL has been visited, if false the URL is new too us.
     */
    boolean isVisited(String url);

    /**
     * Get the total count of items in the history list.
     *
     * @return The history count.
     */
    int getHistoryCount();

    /**
     * This is used to access a single history object in the
     * history list. The order is from first visited to last.
     *
     * @param idx The index of the history item counted from the first one.
     * @return The history item we are looking for, or null if not found.
     */
    IBrowserHistoryItem getHistoryItem(int idx);

    /**
     * When your are not too popular, you can request for the complete history list.
     * The order is still from first visited to last.
     *
     * @return The history list in a bounded array, or null if wrong.
     */
    IBrowserHistoryItem[] getHistory();

    /**
     * Listeners get urlReached when the viewport reaches a URL.
     */
    void addBrowserDataListener(IBrowserDataListener listener);

    /**
     * Removes a listener that was added through addBrowserDataListener.
     */
    void removeBrowserDataListener(IBrowserDataListener listener);
}
