/*
 * Wraps one Swing menu component (bar, popup, menu, item, check item or separator) in a node of a
 * menu tree, and mirrors that tree in the Swing components. The type code set at construction
 * decides which operations apply. Codes 0 to 2 (bar, separator, popup) carry no label or shortcut,
 * and only check items have a checked state. insertChild and removeChild update the Swing
 * container, the child list and the menu manager's registry together, keeping list indexes equal
 * to Swing child indexes. Labels are looked up by resource id from a string provider.
 */
package no.mc.tester;

import java.awt.Component;
import java.awt.Container;
import java.awt.MenuShortcut;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import no.mc.services.AStringProvider;
import no.mc.services.IBrowserMainMenu;

class BrowserMainMenu implements IBrowserMainMenu {
    static final int MENU_OBJECT_BAR = 0;
    static final int MENU_OBJECT_SEPARATOR = 1;
    static final int MENU_OBJECT_POPUP = 2;
    static final int MENU_OBJECT_MENU = 3;
    static final int MENU_OBJECT_MENUITEM = 4;
    static final int MENU_OBJECT_CHECKMENUITEM = 5;
    protected int menuId;
    protected int resId;
    protected int typeId;
    protected Object menuObject;
    protected IBrowserMainMenu menuParent;
    protected AStringProvider menuProvider;
    protected BrowserMenuManager menuManager;
    /**
     * Holds the child nodes in the same order as the children of the Swing component; null until
     * the first insertion.
     */
    private Vector childs;

    /**
     * Makes a deep copy. A new Swing component of the same kind is created, and label, shortcut,
     * enabled and checked state are copied from the source. Each child is then copied (as a
     * BrowserMenuItem where it is one) and inserted at its original index.
     */
    BrowserMainMenu(BrowserMainMenu source) {
        typeId = source.typeId;
        if(typeId == MENU_OBJECT_BAR)
            menuObject = new JMenuBar();
        else if(typeId == MENU_OBJECT_POPUP)
            menuObject = new JPopupMenu();
        else if(typeId == MENU_OBJECT_MENU)
            menuObject = new JMenu();
        else if(typeId == MENU_OBJECT_CHECKMENUITEM)
            menuObject = new JCheckBoxMenuItem();
        else if(typeId == MENU_OBJECT_MENUITEM)
            menuObject = new JMenuItem();
        else if(typeId == MENU_OBJECT_SEPARATOR)
            menuObject = new JMenuItem("-");
        menuId = source.menuId;
        resId = source.resId;
        typeId = source.typeId;
        menuProvider = source.menuProvider;
        menuManager = source.menuManager;
        setLabel(source.getLabel());
        setShortcut(source.getShortcut());
        setEnabled(source.isEnabled());
        setChecked(source.isChecked());
        // Children are inserted in ascending order, so each index i is valid when it is used.
        IBrowserMainMenu[] menus = source.getChilds();
        int size = menus.length;
        for(int i = 0; i < size; i++) {
            if(menus[i] instanceof BrowserMenuItem) {
                insertChild(new BrowserMenuItem((BrowserMenuItem) menus[i]), i);
            } else {
                insertChild(new BrowserMainMenu((BrowserMainMenu) menus[i]), i);
            }
        }
    }

    BrowserMainMenu(BrowserMenuManager menuManager, int id, int resId, Object obj, Component comp, AStringProvider provider) {
        // Stays -1 when obj is none of the known Swing menu types, which makes the node act like a
        // bar or popup in the label and shortcut methods.
        typeId = -1;
        if(obj == null)
            obj = new JMenuItem("-");
        // The order of the tests matters. JMenu and JCheckBoxMenuItem are subclasses of JMenuItem,
        // so they must be matched before the plain item case.
        if(obj instanceof JMenuBar) {
            typeId = MENU_OBJECT_BAR;
        } else if(obj instanceof JPopupMenu) {
            // A popup is attached to the given component, which must then be a Container; the
            // other kinds ignore comp.
            typeId = MENU_OBJECT_POPUP;
            ((Container) comp).add((JPopupMenu) obj);
        } else if(obj instanceof JMenu) {
            typeId = MENU_OBJECT_MENU;
        } else if(obj instanceof JCheckBoxMenuItem) {
            typeId = MENU_OBJECT_CHECKMENUITEM;
        } else if(obj instanceof JMenuItem) {
            typeId = MENU_OBJECT_MENUITEM;
        }
        // A plain item labelled "-", including the one made for a null obj, is treated as a
        // separator.
        if(typeId == MENU_OBJECT_MENUITEM && ((JMenuItem) obj).getLabel().equals("-"))
            typeId = MENU_OBJECT_SEPARATOR;
        menuId = id;
        this.resId = resId;
        menuObject = obj;
        menuProvider = provider;
        this.menuManager = menuManager;
        // Without a provider, the label stays as the Swing object has it.
        if(provider != null)
            updateLabel();
    }

    public int getResId() {
        return(resId);
    }

    public String getName() {
        return(BrowserMenuManager.getMenuName(menuId));
    }

    final void updateLabel() {
        if(menuProvider != null) {
            setLabel(menuProvider.getString(resId));
        }
    }

    public void setLabel(String label) {
        if(label == null)
            return;
        // Bars, separators and popups ignore labels, so separators keep their "-" text.
        if(typeId <= 2)
            return;
        ((JMenuItem) menuObject).setLabel(label);
    }

    public String getLabel() {
        if(typeId <= 2)
            return(null);
        else
            return(((JMenuItem) menuObject).getLabel());
    }

    public void setShortcut(MenuShortcut shortcut) {
        if(typeId <= 2)
            return;
        // The accelerator combines the key with the platform's menu shortcut modifier and, if
        // requested, Shift. A null shortcut leaves any existing accelerator in place.
        if(shortcut != null)
            ((JMenuItem) menuObject).setAccelerator(KeyStroke.getKeyStroke(shortcut.getKey(), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | (shortcut.usesShiftModifier() ? InputEvent.SHIFT_MASK : 0)));
    }

    public MenuShortcut getShortcut() {
        if(typeId <= 2)
            return(null);
        // Only the key code and the Shift flag are read back. The platform modifier is implied and
        // added again by setShortcut, so a get followed by a set gives back the same accelerator.
        KeyStroke ks = ((JMenuItem) menuObject).getAccelerator();
        if(ks != null)
            return(new MenuShortcut(ks.getKeyCode(), ((ks.getModifiers() & InputEvent.SHIFT_MASK) != 0 ? true : false)));
        else
            return(null);
    }

    public void setEnabled(boolean state) {
        // Enabled state applies to any JMenuItem, including menus and separator items; bars and
        // popups report false.
        if(!(menuObject instanceof JMenuItem))
            return;
        ((JMenuItem) menuObject).setEnabled(state);
    }

    public boolean isEnabled() {
        if(!(menuObject instanceof JMenuItem))
            return(false);
        return(((JMenuItem) menuObject).isEnabled());
    }

    public void setChecked(boolean state) {
        if(typeId != MENU_OBJECT_CHECKMENUITEM)
            return;
        ((JCheckBoxMenuItem) menuObject).setState(state);
    }

    public boolean isChecked() {
        if(typeId != MENU_OBJECT_CHECKMENUITEM)
            return(false);
        else
            return(((JCheckBoxMenuItem) menuObject).getState());
    }

    public IBrowserMainMenu getMainMenu() {
        return(menuParent);
    }

    /**
     * Returns a new array on each call, empty when there are no children, so callers can iterate
     * without touching the list.
     */
    public IBrowserMainMenu[] getChilds() {
        if(childs == null)
            return(new IBrowserMainMenu[0]);
        else {
            IBrowserMainMenu[] ret = new IBrowserMainMenu[childs.size()];
            childs.copyInto(ret);
            return(ret);
        }
    }

    public int getChildsCount() {
        if(childs == null)
            return(0);
        else
            return(childs.size());
    }

    public IBrowserMainMenu findMenuByName(String menuName) {
        // The menu manager turns names into ids. An unknown name gives -1, and no search is made.
        int id = BrowserMenuManager.getMenuId(menuName);
        if(id == -1)
            return(null);
        return(findMenuById(id));
    }

    /**
     * Searches depth-first. Each child is compared before its own subtree is searched, so the
     * first match in that order is returned. The cast holds because insertChild only takes
     * BrowserMainMenu nodes.
     */
    private BrowserMainMenu findMenuById(int id) {
        IBrowserMainMenu[] menus = getChilds();
        int size = menus.length;
        BrowserMainMenu menu;
        for(int i = 0; i < size; i++) {
            menu = (BrowserMainMenu) menus[i];
            if(menu.menuId == id)
                return(menu);
            menu = menu.findMenuById(id);
            if(menu != null)
                return(menu);
        }
        return(null);
    }

    boolean insertChild(BrowserMainMenu menu, int pos) {
        // Menu items are leaves, and a popup cannot be nested as a child.
        if((this instanceof BrowserMenuItem) || menu == null)
            return(false);

        if(menu.typeId == MENU_OBJECT_POPUP)
            return(false);

        if(childs == null)
            childs = new Vector(5);
        // A negative position is treated as 0, which inserts at the front.
        if(pos < 0)
            pos = 0;
        Object obj = menu.getMenuObject();
        if(!(obj instanceof JMenuItem))
            return(false);

        // A separator node is shown by the container's own separator, while the node keeps its "-"
        // item object. The child list still gets an entry at the same position, so indexes stay
        // aligned.
        if(menuObject instanceof JMenu) {
            if("-".equalsIgnoreCase(((JMenuItem) obj).getText()))
                ((JMenu) menuObject).insertSeparator(pos);
            else
                ((JMenu) menuObject).insert((JMenuItem) obj, pos);
        } else if(menuObject instanceof JPopupMenu) {
            if("-".equalsIgnoreCase(((JMenuItem) obj).getText()))
                ((JPopupMenu) menuObject).insert(new JPopupMenu.Separator(), pos);
            else
                ((JPopupMenu) menuObject).insert((JMenuItem) obj, pos);
        } else if(menuObject instanceof JMenuBar)
            ((JMenuBar) menuObject).add((JMenuItem) obj, pos);
        else
            return(false);
        // The child is added to the list only after the Swing insert succeeds; it is then
        // registered and given this node as parent.
        childs.insertElementAt(menu, pos);
        BrowserMenuManager.registerMenu(menu);
        menu.setMenuParent(this);

        return(true);
    }

    boolean removeChild(BrowserMainMenu menu) {
        if((this instanceof BrowserMenuItem) || menu == null || childs == null)
            return(false);
        // The list index is used as the Swing child index, which relies on both having been filled
        // only by insertChild.
        int index = childs.indexOf(menu);
        if(index == -1)
            return(false);
        if(menuObject instanceof JMenu)
            ((JMenu) menuObject).remove(index);
        else if(menuObject instanceof JPopupMenu)
            ((JPopupMenu) menuObject).remove(index);
        else if(menuObject instanceof JMenuBar)
            ((JMenuBar) menuObject).remove(index);
        else
            return(false);
        childs.removeElementAt(index);
        BrowserMenuManager.unregisterMenu(menu.menuId);
        // The removed node's own children are then removed in turn, so every id in the subtree is
        // unregistered.
        IBrowserMainMenu[] menus = menu.getChilds();
        for(int i = 0; i < menus.length; i++) {
            menu.removeChild((BrowserMainMenu) menus[i]);
        }

        return(true);
    }

    void setMenuParent(IBrowserMainMenu menu) {
        menuParent = menu;
    }

    int getMenuId() {
        return(menuId);
    }

    int getTypeId() {
        return(typeId);
    }

    Object getMenuObject() {
        return(menuObject);
    }

    public String toString() {
        String ret = "BrowserMainMenu";
        if(this instanceof BrowserMenuItem)
            ret = "BrowserMenuItem";
        return(ret + " [name=" + getName() + ",label=" + getLabel() + ",enabled=" + isEnabled() + ",checked=" + isChecked() + ",id=" + menuId + ",type=" + typeId + "]");
    }
}
