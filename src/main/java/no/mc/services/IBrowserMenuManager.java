package no.mc.services;

import com.cyremex.services.IBrowser;

import java.awt.Component;
import java.awt.MenuShortcut;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * This interface define a browser menu manager. This specific browser menu
 * manager handles only a limited set of special menus (mainly system menus).
 *
 */
public interface IBrowserMenuManager
{
    /** Constant indicating no menu item. */
    public static final int     INVALID_MENU_INDEX      = -1;

    /** Constants **/
    public static final String  SYS_MENU_BAR               = "M#Bar";              // Main menu
    /**
     * System menu names follow a "Group#Item" pattern; a leading "M#" marks the main menu bar and
     * "P#" marks a popup.
     */
    public static final String  SYS_POPUP_CONTENT          = "P#Content";          // Child viewport context
    /**
     * Popup menu for the control panel.
     */
    public static final String  SYS_POPUP_CONTROLS         = "P#Ctrls";            // Control panel
    /**
     * Popup menu for the input panel.
     */
    public static final String  SYS_POPUP_INPUT            = "P#Input";            // Input panel
    /**
     * Popup menu for the status panel.
     */
    public static final String  SYS_POPUP_STATUS           = "P#Status";           // Status panel

    /**
     * Top-level menu names end with "#" and have an empty item part, so each entry below uses its
     * group name as a prefix.
     */
    public static final String  SYS_MENU_FILE              = "File#";
    public static final String  SYS_MENU_EDIT              = "Edit#";
    public static final String  SYS_MENU_VIEW              = "View#";
    public static final String  SYS_MENU_OPTIONS           = "Options#";
    public static final String  SYS_MENU_HELP              = "Help#";
    public static final String  SYS_MENU_LANGUAGE          = "Language#";

    /**
     * Each item name starts with its group prefix, for example "File#" plus "New".
     */
    public static final String  SYS_MENU_FILE_NEW          = "File#New";
    public static final String  SYS_MENU_FILE_NEW_BROWSER  = "File#NewBrowser";
    public static final String  SYS_MENU_FILE_OPEN         = "File#Open";
    public static final String  SYS_MENU_FILE_SAVE         = "File#Save";
    /**
     * The "..." is part of the name, so lookups must match it exactly, the same as for Find... and
     * View#Other....
     */
    public static final String  SYS_MENU_FILE_PRINT        = "File#Print...";
    public static final String  SYS_MENU_FILE_DOWNLOADMANAGER         = "File#DownloadManager";
    public static final String  SYS_MENU_FILE_EXIT         = "File#Exit";

    public static final String  SYS_MENU_EDIT_COPY         = "Edit#Copy";
    public static final String  SYS_MENU_EDIT_FIND         = "Edit#Find...";

    public static final String  SYS_MENU_HELP_ABOUT        = "Help#About";
    /**
     * This name contains a space, which must be kept in lookups.
     */
    public static final String  SYS_MENU_HELP_HELP_TOPICS  = "Help#Help Topics";
    /**
     * The debug entries sit under the Help group prefix.
     */
    public static final String  SYS_MENU_DEBUG_RM          = "Help#Debug";
    public static final String  SYS_MENU_DEBUG_IM          = "Help#DebugIM";
    public static final String  SYS_MENU_DEBUG_BHISTORY    = "Help#DebugBHistory";

    public static final String  SYS_MENU_VIEW_RELOAD       = "View#Reload";
    public static final String  SYS_MENU_VIEW_STOP         = "View#Stop";
    public static final String  SYS_MENU_VIEW_BACK         = "View#Back";
    public static final String  SYS_MENU_VIEW_FORWARD      = "View#Forward";
    public static final String  SYS_MENU_VIEW_HOMEPAGE     = "View#Homepage";
    /**
     * Zoom and Font items use their own prefixes, which no group constant defines.
     */
    public static final String  SYS_MENU_ZOOM_SHIFT        = "Zoom#Shift";
    public static final String  SYS_MENU_ZOOM_IN           = "Zoom#In";
    public static final String  SYS_MENU_ZOOM_OUT          = "Zoom#Out";
    public static final String  SYS_MENU_ZOOM_RESET        = "Zoom#Reset";
    public static final String  SYS_MENU_FONT_IN           = "Font#In";
    public static final String  SYS_MENU_FONT_OUT          = "Font#Out";
    /**
     * These names toggle browser parts; they match the BrowserOptions flags hasControls,
     * hasStatus, hasInput and hasMenu.
     */
    public static final String  SYS_MENU_OPTIONS_CONTROLS  = "Options#Ctrls";
    public static final String  SYS_MENU_OPTIONS_STATUS    = "Options#Status";
    public static final String  SYS_MENU_OPTIONS_INPUT     = "Options#Input";
    public static final String  SYS_MENU_OPTIONS_MENU      = "Options#Menu";

    /**
     * Zoom percentages are encoded in the names; View#100 is the unscaled size.
     */
    public static final String  SYS_MENU_VIEW_25           = "View#25";
    public static final String  SYS_MENU_VIEW_50           = "View#50";
    public static final String  SYS_MENU_VIEW_75           = "View#75";
    public static final String  SYS_MENU_VIEW_100          = "View#100";
    public static final String  SYS_MENU_VIEW_150          = "View#150";
    public static final String  SYS_MENU_VIEW_200          = "View#200";
    /**
     * Choice for a zoom value outside the fixed list.
     */
    public static final String  SYS_MENU_VIEW_OTHER        = "View#Other...";

    /**
     * Get the existing position of a (RootMenu) main menu.
     *
     * @param menu Name of the menu you would like to retrieve index for.
     * @return the index of the menu or INVALID_MENU_INDEX if the menu is invalid.
     */
    public int getMenuIndex(String menu);

    /**
     * Get the requested (RootMenu) main menu.
     *
     * @param menu Name of the menu you would like to retrieve.
     * @return The menu related to the menu name specified.
     */
    public IBrowserMainMenu getMainMenu(String menu);

    /**
     * Get the requested menu item from a (RootMenu) main menu.
     *
     * @param item Name of the menu item you would like to retrieve.
     * @return The menu item related to the item string.
     */
    public IBrowserMenuItem getMenuItem(String item);

    /** Direct access to the Swing menu item of a browser. */
    public JMenuItem getMenuItemHack(IBrowser browser, String item);

    /**
     * Get the all the populated (RootMenus) main menus.
     *
     * @return All the popuated menus in a array or zero length if none at all.
     */
    public IBrowserMainMenu[] getMainMenus();

    /**
     * Get the all the populated popup (RootMenus) menus.
     *
     * @return All the popuated menus in a array or zero length if none at all.
     */
    public IBrowserMainMenu[] getPopupMenus();

    /**
     * Get all created menu items inside all menus.
     *
     * @return All menu items associated to the menus or null if none at all.
     */
    public IBrowserMenuItem[] getMenuItems();

    /**
     * Get the root main menu.
     *
     * @return The root menu or null if no menus are available.
     */
    public IBrowserMainMenu getRootMainMenu();

    /**
     * Create a popup menu with a string id and given the resource bundle to
     * use. This menu will then not be created as a part of the global menu
     * bar but as a complete own popup. You have to take care of end show this
     * popup yourself.
     *
     * @param root The popup menu to use.
     * @param parent Establish the parent of the related popup menu to show.
     * @param menuIndex The menu index of the menu structure to create.
     * @param bundle The resource bundle to use.
     */
    public IBrowserMainMenu createMainMenu(JPopupMenu root, Component parent, int menuIndex, AStringProvider bundle);

    /**
     * Create a menu with a string id and given the resource bundle to use.
     *
     * @param menuName The name of the menu.
     * @param menuIndex The menu index of the menu structure to create.
     * @param bundle The resource bundle to use.
     */
    public IBrowserMainMenu createMainMenu(String menuName, int menuIndex, AStringProvider bundle);

    /**
     * This method add the menu into the RootMenu structure of the browser.
     * This will not be a default system menu and the visable order is yours to
     * deside how you would like it to show.
     *
     * @param group The user menu group.
     * @param menu The menu that would like to append.
     */
    public boolean appendMainMenu(IBrowserMainMenu group, IBrowserMainMenu menu);

    /**
     * This method insert the menu into the RootMenu structure of the browser.
     * This will not be a default system menu and the visable order is yours to
     * deside how you would like it to show. You have also to think about if
     * a insert replaces a system menu with the same id or not.
     *
     * @param group The user menu group.
     * @param menu The menu to insert.
     * @param index The index where to put the menu.
     */
    public boolean insertMainMenu(IBrowserMainMenu group, IBrowserMainMenu menu, int index);

    /**
     * Request to remove a menu from our menu structure.
     * <br><b>WARNING</b><br>
     * You must know what you are doing, this will also remove a System default menu
     * and some system functionality might be lost.
     */
    public boolean removeMainMenu(IBrowserMainMenu menu);

    /**
     * Create a region on the menu.
     *
     * @return The menu separator.
     */
    public IBrowserMenuItem createSeparator();

    /**
     * Create a menu item with a string id and given the resource bundle to
     * use this method allow user to get the handle to the menu item that
     * can then be passed to appendMenuItems() or insertMenuItems().
     *
     * @param itemName The name of the menu item.
     * @param itemIndex The menu item index of the menu structure to create.
     * @param enabled Wanted enable state of the item.
     * @param bundle The resource bundle to use.
     * @param shortcut The shortcut of the item.
     *
     * @return The created menu item.
     */
    public IBrowserMenuItem createMenuItem(String itemName, int itemIndex, boolean enabled, AStringProvider bundle, MenuShortcut shortcut);

    /**
     * Create a menu item with a string id and given the resource bundle to
     * use this method allow user to get the handle to the menu item that
     * can then be passed to appendMenuItems() or insertMenuItems().
     *
     * @param itemName The name of the menu item.
     * @param itemIndex The menu item index of the menu structure to create.
     * @param enabled Wanted enable state of the item.
     * @param bundle The resource bundle to use.
     *
     * @return The created menu item.
     */
    public IBrowserMenuItem createMenuItem(String itemName, int itemIndex, boolean enabled, AStringProvider bundle);

    /**
     * This method append a menu item (submenu) into a menu structure.
     * This menu item can be set only and only if it have a label, and
     * the client have to take care of handling the click event(s).
     *
     * @param item The menu item to append.
     * @param group The target group which represent the parent menu.
     */
    public boolean appendMenuItem(IBrowserMenuItem item, IBrowserMainMenu group);

    /**
     * This method insert a menu item (submenu) into a group of a menu object.
     * This menu item can be set only and only if it have a label, and
     * the client have to take care of handling the click event(s).
     *
     * @param item The menu item to insert.
     * @param group The target group.
     * @param index The index where to put the item.
     */
    public boolean insertMenuItem(IBrowserMenuItem item, IBrowserMainMenu group, int index);

    /**
     * Request to remove a menu item from our menu structure.
     * <br><b>WARNING</b><br>
     * You must know what you are doing and some functionality might
     * be lost.
     */
    public boolean removeMenuItem(IBrowserMenuItem item);

    /**
     * Show a popup menu related to the IBrowserMainMenu at a given location.
     *
     * @param popupMenu The menu to show.
     * @param lastClicked The component the popup relates to.
     * @param x The x position.
     * @param y The y position.
     */
    public void showPopup(IBrowserMainMenu popupMenu, Component lastClicked, int x, int y);
}
