package no.mc.services;

import java.util.EventListener;
import java.util.EventObject;

/**
 * This is the base of all browser events.
 * <p>
 */
public abstract class ABrowserEvent extends EventObject
{
    /**
     * Event id passed by the subclass; BrowserMenuItemEvent uses MENU_ACTIVATE or MENU_CHANGED so
     * one listener can tell events apart.
     */
    protected int eventId;

    public ABrowserEvent(Object source, int id)
    {
        super(source);
        this.eventId = id;
    }

    /**
     * Invoke the notification method of a listener specific to this event type.
     *
     * @param listener A listener of this event type.
     */
    public abstract void notifyListeners(EventListener listener);

    /**
     * Get the integer event id to be able to decode which event that were fired.
     *
     * @return The integer event id.
     */
    public int getEventID()
    { return eventId; }
}
