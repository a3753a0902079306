/*
 * Builds and manages the browser's menus: a static table maps integer ids, obtained from names
 * through a shared name mapper, to menu and item wrappers. The constructor fills that table with
 * File, Edit, View, Options and Help menus under a root menu bar. Item events arrive through
 * menuItemEvent. Activations are dispatched on the item's resource id to browser, content-handler
 * or services calls, and any other event is treated as a language choice. A Language submenu can
 * be added later from a language resource, changeLanguage refreshes its checks and every label,
 * and updateMenuBar rebuilds a frame's Swing menu bar from the stored root.
 */
package no.mc.tester;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.MenuShortcut;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import no.mc.content.html.ImageManager;
import no.mc.services.AStringProvider;
import no.mc.services.BrowserHelpContext;
import no.mc.services.BrowserMenuItemEvent;
import no.mc.services.IBrowserContext;
import no.mc.services.IBrowserMainMenu;
import no.mc.services.IBrowserMenuItem;
import no.mc.services.IBrowserMenuItemListener;
import no.mc.services.IBrowserMenuManager;

import ro.mc.util.StringMapper;
import ro.mc.util.URLUtil;

/**
 * All lookup state is static, so every instance shares one id table, one language cache and the
 * services reference set by the most recently constructed instance.
 */
public class BrowserMenuManager implements IBrowserMenuManager, IBrowserMenuItemListener {

  /**
   * Prefix for a language that has no translated name; the language code is appended, so code "xx"
   * shows as "Language : xx".
   */
  private static final String	UNKNOWN_LANGUAGE  = "Language : ";
  /**
   * Resource name appended to the language directory passed to buildLanguageMenu.
   */
  private static final String RES_LANGUAGES = "ri.Languages";  // Language provider resources
  private static final StringMapper menuIds = new StringMapper(true);
  /**
   * Holds both main menus and menu items under boxed integer ids; the lookup methods tell them
   * apart with instanceof checks.
   */
  private static final Hashtable			 menus = new Hashtable(117);
  
  private static BrowserServices	browserServices;
  
  /**
   * One row per UI language, each row holding display names indexed like
   * BrowserServices.languages; rows are created and filled lazily by getLanguageName.
   */
  private static String[][]    languagesNames;
  private static StringProvider resLanguagesProvider;  // For languages names translated
  
  /**
   * Stores the services in the static field before populateMenuBar runs, because getContext and
   * the menu providers read it.
   */
  BrowserMenuManager(BrowserServices pBrowserServices) {
    browserServices = pBrowserServices;
    populateMenuBar();
  }
  
  /**
   * Every lookup boxes the id anew, so the table relies on Integer.equals and hashCode rather than
   * object identity.
   */
  private final static Integer _Integer(int value) {
    return new Integer(value);
  }
  
  final static int registerMenuId(String name) {
    return menuIds.registerName(name);
  }
  
  final static int getMenuId(String name) {
    return menuIds.getId(name);
  }
  
  final static String getMenuName(int id) {
    return menuIds.getName(id);
  }
  
  private final static boolean isRegistered(int id) {
    return menus.get(_Integer(id)) != null;
  }
  
  /**
   * Keeps the first entry registered under an id; a later menu with the same id is ignored rather
   * than replacing it.
   */
  static final void registerMenu(BrowserMainMenu menu) {
    int id = menu.getMenuId();
    if (!isRegistered(id))
      menus.put(_Integer(id), menu);
  }
  
  static final void unregisterMenu(int id) {
    menus.remove(_Integer(id));
  }
  
  /**
   * Builds a fresh menu tree from the entry stored under id 0 and installs it in the browser's
   * frame, either by swapping menus inside the frame's existing bar or by setting the new bar.
   */
  static final void updateMenuBar(Browser browser) {
    JMenuBar oldMenuBar = browser.getBrowserFrame().getJMenuBar();
    // A visible browser whose frame has no menu bar is left without one.
    if (oldMenuBar == null && browser.isVisible())
      return;
    
    BrowserMainMenu oldRoot = (BrowserMainMenu) menus.get(_Integer(0));
    BrowserMainMenu root = new BrowserMainMenu(oldRoot);
    JMenuBar newMenuBar = (JMenuBar)root.getMenuObject();
    
    // this is for menu Options item Menu... check the right thing
    IBrowserMainMenu menuCheck = root.findMenuByName("Options#Menu");
    if (menuCheck != null)
      menuCheck.setChecked(browser.isMenuVisible());
    
    boolean fake = true;
    // Since fake is always true, the frame's bar is only replaced when it has none; otherwise its
    // contents are swapped in place.
    if (oldMenuBar != null && fake) {
      // Move the new menus into the existing menu bar, replacing the old ones
      int oldSize = oldMenuBar.getMenuCount();
      int newSize = newMenuBar.getMenuCount();
      int maxSize = Math.max(oldSize, newSize);
      // The counter runs from 1 to maxSize. Each pass removes the old bar's first menu while old
      // ones remain and appends the new bar's first menu while new ones remain. Adding a Swing
      // component removes it from its previous parent, so getMenu(0) yields the next new menu each
      // time. With 5 old menus and 6 new, passes 1 to 5 do both steps and pass 6 only appends.
      for(int i = 0;i++ < maxSize;) {
        if (i <= oldSize)
          oldMenuBar.remove(0);
        if (i <= newSize)
          oldMenuBar.add(newMenuBar.getMenu(0));
      }
    } else
      browser.getBrowserFrame().setJMenuBar(newMenuBar);
    
  }
  
  static final IBrowserContext getContext() {
    return browserServices.getContext();
  }

  /**
   * Builds the default menu tree once. The root bar is put into the table directly, and each menu
   * and item is attached to its parent through the append methods. The menu manager listens on
   * every item except separators.
   */
  private final void populateMenuBar() {
    try {
      int menuId;
      IBrowserMainMenu root;
      IBrowserMainMenu mainMenu;
      IBrowserMainMenu parent;
      IBrowserMenuItem menuItem;


      // The root is stored under the id registered for "M#Bar", which getRootMainMenu later looks
      // up by that name.
      menuId = registerMenuId("M#Bar");
      root   = new BrowserMainMenu(this, menuId, -1, new JMenuBar(), null, BrowserServices.resProvider);
      menus.put(_Integer(menuId), root);

      // File menu
      mainMenu = createMainMenu("File#", 20, BrowserServices.resProvider);
      appendMainMenu(mainMenu, root);

        // File#New is a submenu nested inside File, holding the new-browser item.
        parent = createMainMenu("File#New", 25, BrowserServices.resProvider);
        appendMainMenu(parent, mainMenu);

          menuItem = createMenuItem("File#NewBrowser", Res.MENU_NEW_BROWSER, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_N, false));
          
          appendMenuItem(menuItem, parent);
          menuItem.addMenuItemListener(this); 

        menuItem = createMenuItem("File#Open", Res.MENU_OPEN, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_O, false));
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("File#Save", Res.MENU_SAVE, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_S, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);
        
        menuItem = createSeparator();
        appendMenuItem(menuItem, mainMenu);        	

        menuItem = createMenuItem("File#Print...", Res.MENU_PRINT, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_P, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createSeparator();
        appendMenuItem(menuItem, mainMenu);
        
        menuItem = createMenuItem("File#DownloadManager", Res.DM_TITLE, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createSeparator();
        appendMenuItem(menuItem, mainMenu);
        
        menuItem = createMenuItem("File#Exit", Res.MENU_CLOSE, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_W, false));
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        // Edit menu
        mainMenu = createMainMenu("Edit#", 48, BrowserServices.resProvider);
        appendMainMenu(mainMenu, root);
        
        menuItem = createMenuItem("Edit#Copy", Res.MENU_COPY, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_C, false)); 
        // Copy starts disabled, so it cannot be chosen until something enables it.
        menuItem.setEnabled(false);
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("Edit#Find...", Res.MENU_FIND, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_F, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        // View menu
        mainMenu = createMainMenu("View#", 21, BrowserServices.resProvider);
        appendMainMenu(mainMenu, root);
        
        menuItem = createMenuItem("View#Reload", Res.MENU_RELOAD, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_R, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);
        
        menuItem = createMenuItem("View#Stop", Res.MENU_STOP, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_Z, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);
        
        
        menuItem = createSeparator();
        appendMenuItem(menuItem, mainMenu);
        
        menuItem = createMenuItem("View#Back", Res.MENU_BACK, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_LEFT, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);
        
	      menuItem = createMenuItem("View#Forward", Res.MENU_FORWARD, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_RIGHT, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);	

	      menuItem = createMenuItem("View#Homepage", Res.MENU_HOMEPAGE, false, BrowserServices.resProvider, new MenuShortcut(KeyEvent.VK_H, false)); 
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);	
        
        menuItem = createSeparator();
        appendMenuItem(menuItem, mainMenu);

        // The zoom items carry resource ids that executeMenu maps to fixed scale factors; Other...
        // opens a prompt instead.
        menuItem = createMenuItem("View#25", Res.MENU_ZOOM_25, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("View#50", Res.MENU_ZOOM_50, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("View#75", Res.MENU_ZOOM_75, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("View#100", Res.MENU_ZOOM_100, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("View#150", Res.MENU_ZOOM_150, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("View#200", Res.MENU_ZOOM_200, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        menuItem = createMenuItem("View#Other...", Res.MENU_ZOOM_OTHER, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

        // Options menu
        mainMenu = createMainMenu("Options#", 22, BrowserServices.resProvider);
        appendMainMenu(mainMenu, root);

        // Help menu
        mainMenu = createMainMenu("Help#", 23, BrowserServices.resProvider);
        appendMainMenu(mainMenu, root);
        
        menuItem = createMenuItem("Help#About", Res.MENU_ABOUT, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);
        
        menuItem = createMenuItem("Help#Help Topics", Res.MENU_HELP_TOPICS, false, BrowserServices.resProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);

      } catch (Exception ex) {
        ex.printStackTrace();
      }
  }
  
  /// Build the Language submenu of the Options menu
  final void buildLanguageMenu(String pLanguageDirectory, String[] pLanguages, int pCurrentLanguage) {
    // With a single language no submenu is built, and the language cache stays unset.
    if (pLanguages.length == 1) // Only one language
      return;
    
    languagesNames = new String[pLanguages.length][];
    String   resName = "";
    resName = pLanguageDirectory.concat(RES_LANGUAGES);  // Get and prepare language provider
    // Tries the resource stream for the current language first.
    InputStream resFile = StringProvider.getResStream(resName, pLanguages[pCurrentLanguage]);
    // If that stream is missing, the languages are tried from last to first. The loop update
    // records the index just tried, so pCurrentLanguage ends on the language whose stream was
    // found. With three languages and current index 1 missing, index 2 is tried next and, if
    // found, becomes the provider's locale.
    for (int i = pLanguages.length; i-- != 0 && resFile == null; pCurrentLanguage = i)
      resFile = StringProvider.getResStream(resName, pLanguages[i]);
      // Only runs after the loop; with no stream for any language the method returns and no
      // Language submenu is built.
      if (resFile != null)
        resLanguagesProvider = new StringProvider(resName, pLanguages[pCurrentLanguage], resFile);
      else
        return;
      // The provider resolves each item's label from its resource id, which is the language's
      // index, through getLanguageName.
      AStringProvider languagesProvider = new AStringProvider() {  // Parse and get the translated language name using the provider
      public final String getString(int pIndex) {  
        return getLanguageName(pIndex);
      }
      };
      
      // Looks up the Options menu through the id registered for "Options#", registering that name
      // if it is new.
      IBrowserMainMenu parent = (BrowserMainMenu)menus.get(_Integer(registerMenuId("Options#")));  // Build the menu
      IBrowserMainMenu mainMenu = createMainMenu("Language#", 31, BrowserServices.resProvider);
      insertMainMenu(mainMenu, parent, 0);
      for (int i = 0; i < pLanguages.length; i++) {  // For each language, create an item
        // Each item is named by its language code, which changeLanguage uses to find it later, and
        // is a check box whose resource id is the language index. changeMenu passes that id to the
        // services as the chosen language.
        IBrowserMenuItem menuItem = createMenuItem(pLanguages[i], i, true, languagesProvider);
        
        appendMenuItem(menuItem, mainMenu);
        menuItem.addMenuItemListener(this);
      }
  }
  
  /// Return the translated language name given by index
  private final String getLanguageName(int pIndex) {
    String value = null;
    int currentLanguage = BrowserServices.currentLanguage;
    String[] languages  = BrowserServices.languages;
    // First use for this UI language parses resource string 0 as "|"-separated code=name pairs.
    // For example "no=Norsk|en=English" stores "Norsk" at the index of code "no". Pairs without
    // "=" or with an unknown code are skipped.
    if (languagesNames[currentLanguage] == null) {
      resLanguagesProvider.setLocale(languages[currentLanguage]);
      languagesNames[currentLanguage] = new String[languages.length];
      // The parsed data is accepted only when the provider actually switched to the requested
      // locale; otherwise the row stays empty and every name falls back below.
      if (resLanguagesProvider.getLocale().equals(languages[currentLanguage])) {
        String encodedLanguages = resLanguagesProvider.getString(0);
        StringTokenizer tok = new StringTokenizer(encodedLanguages, "|");  // Read the key/value pairs
        while (tok.hasMoreTokens()) {
          value = tok.nextToken();
          int sepIndex = value.indexOf('=');
          int langIndex;
          if (sepIndex != -1 && (langIndex = indexOf(languages, value.substring(0, sepIndex).trim())) != -1)
            languagesNames[currentLanguage][langIndex] = value.substring(sepIndex + 1).trim();
        }
      }
    }
    // A missing name comes from string 1 of that language's own resources, or "Language : " plus
    // the code if that locale cannot be loaded. The result is cached either way, and the provider
    // is left set to that language's locale.
    if ((value = languagesNames[currentLanguage][pIndex]) == null) {  // Not found, so take the name from that language's own resources
      resLanguagesProvider.setLocale(languages[pIndex]);
      value = languagesNames[currentLanguage][pIndex] = resLanguagesProvider.getLocale().equals(languages[pIndex]) ? resLanguagesProvider.getString(1) : UNKNOWN_LANGUAGE.concat(languages[pIndex]);
    }
    return value;
  }
  
  /// Get the index of an element in a list using a search value
  private static final int indexOf(String[] pList, String pValue) {
    int index = -1;
    for (int i = pList.length; i-- != 0;) {
      if (pList[i].equals(pValue)) {
        index = i;
        break;
      }
    }
    return index;
  }

  /// Check the current language item and refresh the labels of all menus
  final void changeLanguage() {
    int currentLanguage = BrowserServices.currentLanguage;
    String[] languages  = BrowserServices.languages;
    // Items are found by language code, the names given to them in buildLanguageMenu.
    for (int i = languages.length; i-- != 0;)
      getMenuItem(languages[i]).setChecked(i == currentLanguage);
    Enumeration menuObjs = menus.elements();
    while (menuObjs.hasMoreElements()) {
      BrowserMainMenu menu = (BrowserMainMenu)menuObjs.nextElement();
      menu.updateLabel();
    }
  }
  
  /**
   * Counter for names given to unnamed popups: popup0, popup1 and so on.
   */
  static int 	popupContor = 0;
  
  /**
   * Returns the menu's position among its parent's children, or -1 when the name is unknown, has
   * no entry, has no parent or is not among the children.
   */
  public final int getMenuIndex(String name) {
    int menuId = getMenuId(name);
    if (menuId == -1)
      return -1;
    
    BrowserMainMenu bmenu 	= (BrowserMainMenu)menus.get(_Integer(menuId));
    if (bmenu == null)
      return -1;
    
    BrowserMainMenu bparent = (BrowserMainMenu)bmenu.getMainMenu();
    if (bparent == null)
      return -1;
    
    IBrowserMainMenu[] childs = bparent.getChilds();
    for(int i = 0;i < childs.length;i++)
      if (childs[i] == bmenu)
        return i;
      return -1;
  }
  
  /**
   * Returns null for unknown names and for names that belong to menu items.
   */
  public final IBrowserMainMenu getMainMenu(String name) {
    int menuId   = getMenuId(name);
    Object omenu = menus.get(_Integer(menuId));
    if (omenu == null || (omenu instanceof BrowserMenuItem))
      return null;
    return (BrowserMainMenu)omenu;
  }
  
  /**
   * Returns null for unknown names and for entries that are not menu items.
   */
  public IBrowserMenuItem getMenuItem(String name) {
    int menuId 	 = getMenuId(name);
    Object omenu = menus.get(_Integer(menuId));
    if (omenu == null || !(omenu instanceof BrowserMenuItem))
      return null;
    return (BrowserMenuItem)omenu;
  }
  
  /**
   * Finds the Swing item in the browser frame's bar whose text equals the named item's label,
   * ignoring case. Only the items directly under each top-level menu are compared, and the first
   * match is returned. It returns null if the frame, the bar or a match is missing.
   */
  public final JMenuItem getMenuItemHack(IBrowser browser, String name) {
    IBrowserMenuItem menu = getMenuItem(name);
    String realLabel = menu.getLabel();
    JFrame f = browser.getBrowserFrame();
    
    if (f != null) {
      JMenuBar mb = f.getJMenuBar();
      if (mb != null) {
        int barSize = mb.getMenuCount();
        for(int i = 0; i < barSize; i++ ) {
          JMenu mu = mb.getMenu(i);
          if (mu != null) {
            int menuSize = mu.getItemCount();
            for(int j = 0; j < menuSize; j++) {
              JMenuItem mi = mu.getItem(j);
              // JMenu.getItem returns null for entries that are not menu items, such as
              // separators.
              if (mi != null) {
                String label = mi.getLabel();
                if (label.equalsIgnoreCase(realLabel))
                  return mi;
              }
            }
          }
        }
      }
    }
    
    return null;
  }
  
  /**
   * Collects the entries whose type id is 0 or 3. The table walk is synchronized on this manager.
   */
  public final synchronized IBrowserMainMenu[] getMainMenus() {
    Vector       vtemp     = new Vector(13);
    Enumeration menuObjs = menus.elements();
    while (menuObjs.hasMoreElements()) {
      BrowserMainMenu bmenu = (BrowserMainMenu)menuObjs.nextElement();
      int type  = bmenu.getTypeId();
      if (type != 0 && type != 3)
        continue;
      vtemp.addElement(bmenu);
    }
    // Callers get null, not an empty array, when nothing matches.
    if (vtemp.isEmpty())
      return null;
    IBrowserMainMenu[] ret = new IBrowserMainMenu[vtemp.size()];
    vtemp.copyInto(ret);
    return ret;
  }
  
  /**
   * Collects the entries whose type id is 2; returns null when there are none.
   */
  public final synchronized IBrowserMainMenu[] getPopupMenus() {
    Vector vtemp = new Vector(5);
    Enumeration menuObjs = menus.elements();
    while (menuObjs.hasMoreElements()) {
      BrowserMainMenu bmenu = (BrowserMainMenu)menuObjs.nextElement();
      int type  = bmenu.getTypeId();
      if (type != 2)
        continue;
      vtemp.addElement(bmenu);
    }
    if (vtemp.isEmpty())
      return null;
    IBrowserMainMenu[] ret = new IBrowserMainMenu[vtemp.size()];
    vtemp.copyInto(ret);
    return ret;
  }
  
  /**
   * Collects every BrowserMenuItem entry, or null when there are none.
   */
  public final synchronized IBrowserMenuItem[] getMenuItems() {
    Vector      vtemp = new Vector(23);
    Enumeration menuObjs = menus.elements();
    while (menuObjs.hasMoreElements()) {
      Object omenu = menuObjs.nextElement();
      if (!(omenu instanceof BrowserMenuItem))
        continue;
      BrowserMenuItem bmenu = (BrowserMenuItem)omenu;
      vtemp.addElement(bmenu);
    }
    if (vtemp.isEmpty())
      return null;
    IBrowserMenuItem[] ret = new IBrowserMenuItem[vtemp.size()];
    vtemp.copyInto(ret);
    return ret;
  }
  
  public final IBrowserMainMenu getRootMainMenu() {
    return getMainMenu("M#Bar");
  }
  
  /**
   * Wraps a Swing popup as a menu keyed by the popup's name. An unnamed popup is given a generated
   * name first, so the same popup maps to the same id later. An existing entry for that id is
   * returned instead of a new wrapper.
   */
  public final IBrowserMainMenu createMainMenu(JPopupMenu popup, Component parent, int resId, AStringProvider menuProvider) {
    if (popup == null)
      return null;
    
    String name = popup.getName();
    if (name == null) {
      name = new StringBuffer("popup").append(popupContor++).toString();
      popup.setName(name);
    }
    int menuId = registerMenuId(name);
    if (menuId == -1)
      return null;
    
    BrowserMainMenu menu = (BrowserMainMenu)menus.get(_Integer(menuId));
    if (menu == null)
      menu = new BrowserMainMenu(this, menuId, resId, popup, parent, menuProvider);
    return menu;
  }
  
  /**
   * Returns the existing entry for the name if there is one; otherwise a new wrapper around an
   * empty JMenu. A name the mapper rejects with -1 gives null.
   */
  public IBrowserMainMenu createMainMenu(String name, int resId, AStringProvider menuProvider) {
    if (name == null)
      return null;
    int menuId = registerMenuId(name);
    if (menuId == -1)
      return null;
    
    BrowserMainMenu menu = (BrowserMainMenu)menus.get(_Integer(menuId));
    if (menu == null)
      menu = new BrowserMainMenu(this, menuId, resId, new JMenu(), null, menuProvider);
    return menu;
  }
  
  /**
   * Appends at the end of the parent's children. A menu whose id is already in the table counts as
   * success without being inserted again.
   */
  public final boolean appendMainMenu(IBrowserMainMenu menu, IBrowserMainMenu parent) {
    if (menu == null || parent == null ||
    !(menu instanceof BrowserMainMenu) ||
    !(parent instanceof BrowserMainMenu))
      return false;
    
    BrowserMainMenu bmenu   = (BrowserMainMenu)menu;
    BrowserMainMenu bparent = (BrowserMainMenu)parent;
    if (isRegistered(bmenu.getMenuId()))
      return true;
    return bparent.insertChild(bmenu, bparent.getChildsCount());
  }
  
  /**
   * Like appendMainMenu but at a given child position; the Language submenu is placed at 0.
   */
  public final boolean insertMainMenu(IBrowserMainMenu menu, IBrowserMainMenu parent, int position) {
    if (menu == null || parent == null ||
    !(menu instanceof BrowserMainMenu) ||
    !(parent instanceof BrowserMainMenu))
      return false;
    
    BrowserMainMenu bmenu   = (BrowserMainMenu)menu;
    BrowserMainMenu bparent = (BrowserMainMenu)parent;
    if (isRegistered(bmenu.getMenuId()))
      return true;
    return bparent.insertChild(bmenu, position);
  }
  
  /**
   * Fails for unparented menus; a menu whose id is not in the table counts as already removed and
   * returns true.
   */
  public final boolean removeMainMenu(IBrowserMainMenu menu) {
    if (menu == null || !(menu instanceof BrowserMainMenu))
      return false;
    if (menu.getMainMenu() == null)
      return false;
    
    BrowserMainMenu bmenu   = (BrowserMainMenu)menu;
    BrowserMainMenu bparent = (BrowserMainMenu)menu.getMainMenu();
    if (!isRegistered(bmenu.getMenuId()))
      return true;
    return bparent.removeChild(bmenu);
  }
  
  /**
   * Separators get no name or id and are not given a listener.
   */
  public final IBrowserMenuItem createSeparator() {
    return new BrowserMenuItem(this);
  }
  
  /**
   * Returns the existing entry when the name is already registered as an item, null when it is
   * registered as a main menu, and otherwise a new item wrapping a check box or plain item.
   */
  public final IBrowserMenuItem createMenuItem(String name, int resId, boolean isCheckbox, AStringProvider menuProvider, MenuShortcut ms) {
    int menuId   = registerMenuId(name);
    if (menuId == -1)
      return null;
    Object omenu = menus.get(_Integer(menuId));
    if (omenu == null)
      return new BrowserMenuItem(this, menuId, resId,
      isCheckbox ? (JMenuItem)new JCheckBoxMenuItem() : new JMenuItem(""), menuProvider);
    if (omenu instanceof BrowserMenuItem)
      return (BrowserMenuItem)omenu;
    return null;
  }
  
  public final IBrowserMenuItem createMenuItem(String name, int resId, boolean isCheckbox, AStringProvider menuProvider) {
    int menuId = registerMenuId(name);
    if (menuId == -1)
      return null;
    Object omenu = menus.get(_Integer(menuId));
    if (omenu == null)
      return new BrowserMenuItem(this, menuId, resId, isCheckbox ? (JMenuItem)new JCheckBoxMenuItem() : new JMenuItem(), menuProvider);
    if (omenu instanceof BrowserMenuItem)
      return (BrowserMenuItem)omenu;
    return null;
  }
  
  /**
   * Same rules as appendMainMenu: null or non-BrowserMainMenu arguments give false, and an id
   * already in the table returns true without inserting.
   */
  public final boolean appendMenuItem(IBrowserMenuItem menu, IBrowserMainMenu parent) {
    if (menu == null || parent == null ||
    !(menu instanceof BrowserMainMenu) ||
    !(parent instanceof BrowserMainMenu))
      return false;
    
    BrowserMainMenu bmenu   = (BrowserMainMenu)menu;
    BrowserMainMenu bparent = (BrowserMainMenu)parent;
    if (isRegistered(bmenu.getMenuId()))
      return true;
    return bparent.insertChild(bmenu, bparent.getChildsCount());
  }
  
  public final boolean insertMenuItem(IBrowserMenuItem menu, IBrowserMainMenu parent, int position) {
    if (menu == null || parent == null ||
    !(menu instanceof BrowserMainMenu) ||
    !(parent instanceof BrowserMainMenu))
      return false;
    
    BrowserMainMenu bmenu   = (BrowserMainMenu)menu;
    BrowserMainMenu bparent = (BrowserMainMenu)parent;
    if (isRegistered(bmenu.getMenuId()))
      return true;
    return bparent.insertChild(bmenu, position);
  }
  
  /**
   * Unlike removeMainMenu, an item whose id is not in the table returns false.
   */
  public final boolean removeMenuItem(IBrowserMenuItem menu) {
    if (menu == null || !(menu instanceof BrowserMainMenu))
      return false;
    
    if (menu.getMainMenu() == null)
      return false;
    
    BrowserMainMenu bmenu   = (BrowserMainMenu)menu;
    BrowserMainMenu bparent = (BrowserMainMenu)menu.getMainMenu();
    if (!isRegistered(bmenu.getMenuId()))
      return false;
    return bparent.removeChild(bmenu);
  }
  
  /**
   * The menu must wrap a JPopupMenu; x and y are relative to component c.
   */
  public final void showPopup(IBrowserMainMenu popup, Component c, int x, int y) {
    JPopupMenu popupmenu = (JPopupMenu)((BrowserMainMenu)popup).getMenuObject();
    popupmenu.show(c, x, y);
  }
  
  /**
   * Activations run the item's action; every other event goes to changeMenu.
   */
  public final void menuItemEvent(BrowserMenuItemEvent event) {
    if (event.getEventID() == BrowserMenuItemEvent.MENU_ACTIVATE)
      executeMenu(event);
    else
      changeMenu(event);
  }
  
  /**
   * Dispatches on the item's resource id, not its menu id, and acts on the browser from the
   * current context. Ids without a case are ignored.
   */
  private final void executeMenu(BrowserMenuItemEvent event) {
    int menuId = event.getMenuItem().getResId();
    IBrowser browser = getContext().getBrowser();
    AContentHandler handler;
    switch (menuId) {
      case 24 : // Help topics
      case 30 : { // About
        // Help and About share a window setup. About opens About.htm in a window without status
        // bar or scrollbars, and help opens gr_index.html with both.
        BrowserHelpContext op = new BrowserHelpContext(menuId == 30 ? "About.htm" : "gr_index.html", null);
        op.browserName    = (menuId == 30 ? "AboutBrowser" : "HelpBrowser");
        op.hasStatus      = menuId != 30;
        op.centerOnScreen = true;
        op.hasScrollbars  = menuId != 30;
        
        // The targetPlatform property picks fixed sizes for the epoc and ce platforms; other
        // platforms get the sizes below.
        String s = BrowserServices.getBrowserServices().getProperty("Browser", "targetPlatform");
        
        if ("epoc".equals(s))
          op.size = new Dimension(200, 200);
        else if ("ce".equals(s))
          op.size = new Dimension(200, 290);
        else
          if (menuId == 30)
            op.size = new Dimension(470, 370);
          else {
            // Help fills the screen less 120 pixels wide and 100 high, so a 1920x1080 screen gives
            // 1800x980.
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            d.height -= 100;
            d.width  -= 120;
            op.size = d;
          }
          
          browserServices.showHelp(op);
          break;
      }
      case 26 : // New Browser
        // The new browser starts with the same input as the browser the command came from.
        browserServices.createBrowser((String)null).setInput(browser.getInput());
        break;
      case 27 :{
          File selectedFile = ABrowserServices.getBrowserServices().showFileDialog(browser.getBrowserFrame(),  "Open File", true, null, true);
          // The chosen file is opened through its URL in external form; cancelling the dialog
          // returns null and opens nothing.
          if (selectedFile != null)
            browser.openDocument(URLUtil.fileToURL(selectedFile).toExternalForm(), null, null, null);
          break;
      }
      case 28 : { // Save
          // Save, print, copy and find all act on the viewport's current content handler and do
          // nothing when there is none.
          AContentHandler saveHandler = browser.getBrowserViewport().getContentHandler();
          if(saveHandler != null)
            saveHandler.saveContent();
          break;
      }
      case 29 : // Exit
        browser.close();
        break;
      case 32 : // Reload
        browser.reloadDocument    (true, null);
        break;
      case 33 : // Stop
        browser.stopDocument      ();
        break;
      case 34 : // Back
        browser.backDocument      ();
        break;
      case 35 : // Forward
        browser.forwardDocument   ();
        break;
      case 40 : // Homepage
        browser.openHomepage      ();
        break;
      case 51 : { // Print
          AContentHandler pHandler = browser.getBrowserViewport().getContentHandler();
          if (pHandler != null)
            pHandler.print();
          break;
      }
      case 49 : { // Copy
          handler = browser.getBrowserViewport().getContentHandler();
          if (handler != null)
            handler.copySelection();
          break;
      }
      case 50 : { // Find
          handler = browser.getBrowserViewport().getContentHandler();
          if (handler != null)
            handler.find();
          break;
      }
      case 52 : // Debug: image list
        ImageManager.printImageList();
        break;
      // Needs the concrete Browser class, since the history dump is called on it rather than on
      // IBrowser.
      case 53 : // Debug: history list
        ((Browser)browser).printHistoryList();
        break;
      case 54:// Zoom 25%
        browser.setScaleFactor(25);
        break;
      case 55:
        browser.setScaleFactor(50);
        break;
      case 56:
        browser.setScaleFactor(75);
        break;
      case 57:
        browser.setScaleFactor(100);
        break;
      case 58:
        browser.setScaleFactor(150);
        break;
      case 59:// Zoom 200%
        browser.setScaleFactor(200);
        break;
      // Prompts with the current scale as the default text; cancelling returns null and leaves the
      // scale unchanged.
      case 60: { // Zoom dialog
          String value =
            browserServices.showPrompt(
            browser.getBrowserFrame(),
            BrowserServices.resProvider.getString(Res.BM_ZOOMDIALOGTITLE),
            BrowserServices.resProvider.getString(Res.BM_PERCENTS),
            String.valueOf(browser.getScaleFactor()),
            0);
          if (value != null)
            try {
              // Parsing through Float accepts decimals and truncates them, so "87.5" sets 87; text
              // that is not a number is ignored.
              int scale = (new Float(value)).intValue();
              browser.setScaleFactor(scale);
            } catch (NumberFormatException nex) { }
            break;
      }
    }
  }
  
  /**
   * Every non-activation event is treated as a language choice. The item's resource id is the
   * language index given in buildLanguageMenu, and it is passed on as the new language.
   */
  private final void changeMenu(BrowserMenuItemEvent event) {
    
    int menuId = event.getMenuItem().getResId();
    event.getMenuItem().isChecked();
    switch (menuId) {

    	default:
				browserServices.changeLanguage(menuId);
    }
  }
}
