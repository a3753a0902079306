package no.mc.services;

import java.awt.MenuShortcut;

/**
 * Interface to a main menu of the browser system.
 *
 */
public interface IBrowserMainMenu
{
    /** Get the resource id of this menu item. */
    public int getResId();

    /** Get the name of this menu item. */
    public String getName();

    /** Set the label (caption) of this menu item. */
    public void setLabel(String newLabel);

    /** Get the label (caption) of this menu item. */
    public String getLabel();

    /** Set the shortcut of this menu item (not used in popups). */
    public void setShortcut(MenuShortcut shortcut);

    /** Get the shortcut of this menu item (not used in popups). */
    public MenuShortcut getShortcut();

    /** Enable or disable this menu item. */
    public void setEnabled(boolean enabled);

    /** Check if this menu item is enabled or not. */
    public boolean isEnabled();

    /**
     * Sets or clears the checked flag of this menu item.
     *
     * @param newChecked If true this menu item are flagged as checked.
     */
    public void setChecked(boolean newChecked);

    /**
     * Check if this menu item is flagged as checked.
     *
     * @return If true this menu item are flagged as checked.
     */
    public boolean isChecked();

    /** Get the menu from system menu object we belong in. */
    public IBrowserMainMenu getMainMenu();

    /** Get an array with all the children attached to us. */
    public IBrowserMainMenu[] getChilds();

    /** Get the number of children. */
    public int getChildsCount();

    /**
     * Try to find a child by using its name.
     *
     * @param name The name of menuitem we would like to find.
     * @return If exist, the Menu item related to name specified.
     */
    public IBrowserMainMenu findMenuByName(String name);
}
