package no.mc.services;

import com.cyremex.services.IBrowserPanel;

/**
 * This is a browser specific status panel whalla are generic IBrowserPanel
 * operations. This object will be place at the bottom of a browser.
 * <p>
 */
public interface IBrowserStatus extends IBrowserPanel
{
    /** Set the new status, prepare and layout component. */
    void setStatus(String newStatus);

    /** Return the current status. */
    String getStatus();

    /**
     * Status text that is shown only briefly, kept apart from the status set by setStatus.
     */
    void setTransientStatus(String newStatus);
    String getTransientStatus();

    /**
     * Sets the status to show when work has finished.
     */
    void setFinalStatus(String newStatus);
}
