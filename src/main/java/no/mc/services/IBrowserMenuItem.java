package no.mc.services;

/**
 * Interface to a menu item of the browser system.
 *
 */
public interface IBrowserMenuItem extends IBrowserMainMenu
{
    /** Adds a listener to this menu. */
    public void addMenuItemListener(IBrowserMenuItemListener listener);

    /**
     * Removes a registered menu item listener.
     *
     * @param listener The listener to remove.
     */
    public void removeMenuItemListener(IBrowserMenuItemListener listener);
}
