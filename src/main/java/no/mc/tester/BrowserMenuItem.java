/*
 * Makes leaf menu entries that turn Swing activations into browser menu events. A plain item
 * reports each action as MENU_ACTIVATE, and a check item reports each state change as
 * MENU_CHANGED. Both carry the menu manager's current context and go to the listeners held in the
 * item's own notifier. Other kinds take no listeners and send nothing.
 */
package no.mc.tester;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import no.mc.services.AStringProvider;
import no.mc.services.BrowserMenuItemEvent;
import no.mc.services.IBrowserMenuItem;
import no.mc.services.IBrowserMenuItemListener;

class BrowserMenuItem extends BrowserMainMenu implements IBrowserMenuItem, ItemListener, ActionListener {
    private final BrowserEventNotifier notifier = new BrowserEventNotifier();
    /**
     * A shared counter gives each separator a distinct registered name, such as sep#0, then sep#1.
     */
    private static int sepCounter = 0;

    BrowserMenuItem(BrowserMenuItem source) {
        super(source);
        // The copy's Swing object reports to the source item, so its events reach the listeners
        // registered on the source.
        if(typeId == MENU_OBJECT_CHECKMENUITEM) {
            ((JCheckBoxMenuItem) menuObject).addItemListener(source);
        } else {
            if(typeId == MENU_OBJECT_MENUITEM) {
                ((JMenuItem) menuObject).addActionListener(source);
            }
        }
    }

    BrowserMenuItem(BrowserMenuManager menuManager) {
        // Builds a separator: resource id -1 and a null object, which the parent constructor turns
        // into a "-" item. With no provider there is no label lookup.
        this(menuManager, BrowserMenuManager.registerMenuId("sep#" + (sepCounter++)), -1, null, null);
    }

    BrowserMenuItem(BrowserMenuManager menuManager, int id, int resId, Object obj, AStringProvider provider) {
        super(menuManager, id, resId, obj, null, provider);
        if(typeId == MENU_OBJECT_CHECKMENUITEM) {
            ((JCheckBoxMenuItem) menuObject).addItemListener(this);
        } else if(typeId == MENU_OBJECT_MENUITEM) {
            ((JMenuItem) menuObject).addActionListener(this);
        }
    }

    public void addMenuItemListener(IBrowserMenuItemListener listener) {
        // Separators and menus cannot take listeners, so such calls are ignored.
        if(typeId != MENU_OBJECT_MENUITEM && typeId != MENU_OBJECT_CHECKMENUITEM)
            return;
        notifier.addListener(listener);
    }

    public void removeMenuItemListener(IBrowserMenuItemListener listener) {
        if(typeId != MENU_OBJECT_MENUITEM && typeId != MENU_OBJECT_CHECKMENUITEM)
            return;
        notifier.removeListener(listener);
    }

    public void actionPerformed(ActionEvent event) {
        if(typeId != MENU_OBJECT_MENUITEM)
            return;
        Object obj = event.getSource();
        // The event carries the Swing source, this item and the manager's context.
        BrowserMenuItemEvent menuEvent = new BrowserMenuItemEvent(obj, this, BrowserMenuManager.getContext(), BrowserMenuItemEvent.MENU_ACTIVATE);
        notifier.notifyListeners(menuEvent);
    }

    public void itemStateChanged(ItemEvent event) {
        if(typeId != MENU_OBJECT_CHECKMENUITEM)
            return;
        JCheckBoxMenuItem object = (JCheckBoxMenuItem) event.getSource();
        Object obj = event.getSource();
        BrowserMenuItemEvent menuEvent = new BrowserMenuItemEvent(obj, this, BrowserMenuManager.getContext(), BrowserMenuItemEvent.MENU_CHANGED);
        notifier.notifyListeners(menuEvent);
    }
}
