package no.mc.services;

import java.util.EventListener;

/**
 * This interface is used when you would like to be notifed when menu items
 * select or diselect themselfs (custom enable/disable on menu events).
 * <p>
 */
public interface IBrowserMenuItemListener extends EventListener
{
    /**
     * This method will be called when the managed object change state.
     *
     * @param e The menu item event.
     */
    public void menuItemEvent(BrowserMenuItemEvent e);
}
