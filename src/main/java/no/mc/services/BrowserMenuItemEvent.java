package no.mc.services;

import java.util.EventListener;

/**
 * Menu item event carrying the item and its browser context.
 */
public class BrowserMenuItemEvent extends ABrowserEvent
{
    /** Action ID, menu of the viewport was activated. */
    public static final int     MENU_ACTIVATE   = 30;

    /** Action ID, enabled state of menu has changed. */
    public static final int     MENU_CHANGED    = 31;

    /** The menu item relate to this event. */
    private IBrowserMenuItem    menuItem;

    /** The context related to this menu item. */
    private IBrowserContext     context;

    /**
     * id is expected to be MENU_ACTIVATE or MENU_CHANGED.
     */
    public BrowserMenuItemEvent(Object source, IBrowserMenuItem menu, IBrowserContext cont, int id)
    {
        super(source, id);
        menuItem = menu;
        context  = cont;
    }

    /**
     * Throws ClassCastException if the listener is not an IBrowserMenuItemListener.
     */
    public void notifyListeners(EventListener listener)
    { ((IBrowserMenuItemListener)listener).menuItemEvent(this); }

    public IBrowserMenuItem getMenuItem()
    { return menuItem; }

    public IBrowserContext getContext()
    { return context; }
}
