package no.mc.services;

/**
 * This is a single history item.
 * <p>
 */
public interface IBrowserHistoryItem
{
    /**
     * Returns the item URL.
     *
     * @return The URL.
     */
    String getURL();

    /**
     * Returns the item title/description.
     *
     * @return The title.
     */
    String getTitle();

    /**
     * Returns all valid visit times in system millis in a array
     * were each index represent visit number. The value returned
     * in the array that is being requested is therefor represent.
     *
     * @return A array representing olders first a history item visit date.
     */
    long[] getVisited();

    /**
     * Returns how many times the URL has been visited.
     *
     * @return A count of all visits.
     */
    int getCount();

    /**
     * Returns if the user gave this URL or if it is a redirect.
     *
     * @return If true the user gave the URL to get this one a direct hit.
     */
    boolean isDirectHit();
}
