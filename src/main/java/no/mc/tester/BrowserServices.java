package no.mc.tester;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.BrowserIDEEvent;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserContentManager;
import com.cyremex.services.IBrowserIDEListener;
import com.cyremex.services.IBrowserIDEManager;
import com.cyremex.services.IBrowserPanel;
import com.cyremex.services.IBrowserPlugin;
import com.cyremex.services.IBrowserProtocolManager;
import com.cyremex.services.IBrowserScriptManager;
import com.cyremex.services.IBrowserViewport;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import no.mc.content.html.ImageManager;
import no.mc.services.AStringProvider;
import no.mc.services.BrowserHelpContext;
import no.mc.services.BrowserOptions;
import no.mc.services.IBrowserContext;
import no.mc.services.IBrowserDataManager;
import no.mc.services.IBrowserMenuManager;
import no.mc.services.IBrowserPropertyListener;

import ro.mc.util.AWTUtil;
import ro.mc.util.Debuger;
import ro.mc.util.IniFile;
import ro.mc.util.IniFileSection;

public class BrowserServices extends ABrowserServices implements IBrowserIDEManager {
    static final String[] EMPTY_ARRAY_STRING = new String[0];
    // default directories
    private final static String DIR_USERS = "users";
    private final static String DIR_RESOURCES = "resource";
    private final static String DIR_TEMP = "tmp";
    private final static String DIR_CRES = "lang";
    private final static String INI_FILE_NAME = "browser.ini";
    // time delay to autosave properties (mili-seconds)
    private final static long AUTOSAVER_DELAY = 180000L;// 3 minutes

    private final static String RES_ALIAS = "ri.Browser";
    private final static String SECTION_LANGUAGE = "LanguageManager";
    private final static String PREFIX_USERS = "user.";
    private final static String PROP_USER_DEFAULT = PREFIX_USERS.concat("Default");

    //default user-agent setting:
    private static final String DEFAULT_USER_AGENT = "CyreMex Browser (%PLATFORM%)";
    private static final String PLATFORM_USER_AGENT = "%PLATFORM%";

    private static final int SCACHED_COUNT = 9;
    // string ids of the cached strings, in SCACHED_INDEX_* order
    private static final int[] SCACHED_IDS = {9, 10, 3, 0, 2, 1, 80, 81, 86};
    public static final String[] SCACHED_STRINGS = new String[SCACHED_COUNT];
    static final int SCACHED_INDEX_BD_OK = 0;
    static final int SCACHED_INDEX_BD_CANCEL = 1;
    static final int SCACHED_INDEX_BR_PAGESTOP= 2;
    static final int SCACHED_INDEX_CL_CONNTO = 3;
    static final int SCACHED_INDEX_CL_DONEWITHERR = 4;
    static final int SCACHED_INDEX_CL_OPEN = 5;
    static final int SCACHED_INDEX_DM_QUEUED = 6;
    public static final int SCACHED_INDEX_CM_DONE = 7;
    static final int SCACHED_INDEX_CM_CMT_PAGESTOPED = 8;

    // wait for a key before exiting (when run from a console launcher)
    public static boolean waitOnExit = false;
    // listeners notifier
    static BrowserEventNotifier notifier;
    public static AStringProvider resProvider;
    private static Browser activeBrowser, lastActiveBrowser;
    private static Rectangle saveBounds;
    private static String userName;
    private static ImageManager imageManager;

    // services
    private static BrowserMenuManager menuManager;
    private static BrowserPluginManager pluginManager;
    private static BrowserProtocolManager protocolManager;
    private static BrowserContentManager contentManager;
    private static BrowserScriptManager scriptManager;

    private static BrowserDataManager dataManager;
    
    private static long            autosaverMarker;
    private static IBrowser[]      browserList = new IBrowser[7];
    private static int             browserCount;
    private static int             browserGenerator;
    private static Hashtable       propertiesListeners;
    // access to properties
    private static IniFile     iniFile;
    // directories
    private static String rootDirectory;
    static Vector tempFiles;
    private static int    tempFileCounter;
    private static String tempDirectory;
    private static String usersDirectory;
    private static String resourceDirectory;
    private static String cresDirectory;
    // classified resources access
    private static StringProvider[] cresList = new StringProvider[7];
    private static int            cresCount;
    private static String           lastDirectory;
    // language management
    static String[] languages;
    static int currentLanguage;
    private Properties sysProperties;


    // constructors
    // ============
    /**
      * The only one constructor
      */
    private BrowserServices () {
        init();
    }


    /**
      * Creates a live (and single) instance of server
      * @return the live services instance
      */
    public static ABrowserServices getBrowserServices () {
        // Lazy singleton without locking. The constructor also sets liveServices itself, during
        // init.
        if (ABrowserServices.liveServices == null) {
            ABrowserServices.liveServices = new BrowserServices();
        }
        return ABrowserServices.liveServices;
    }

    /**
      * Returns the full path name (as a <code>String</code>) pointing to
      * servere's root directory. The root directory string ends with the
      * directory separator for the opearating system (that is "/" for Unix,
      * or "\" for Windows)
      * @return the absolute path to root of services directory
      */
    public final String getRootDirectory () {
        return rootDirectory;
    }

    /**
      * Returns the full path name (as a <code>String</code>) pointing to current
      * user. The user directory string ends with the
      * directory separator for the opearating system (that is "/" for Unix,
      * or "\" for Windows)
      * @param $current true for the current user's directory, false for the users directory
      * @return the absolute path (string) to the user or users directory
      */
    public final String getUserDirectory (boolean $current) {
        // Assumes the user name has been set. It is joined with the separator, for example
        // "users/anonymous/".
        return $current ? usersDirectory.concat (userName).concat (File.separator) : usersDirectory;
    }

    /**
      * Returns the path name (as a <code>String</code>) pointing to resources
      * directory. The string ends with "/".
      * @return the path to resources directory
      */
    public final String getResourceDirectory () {
        return resourceDirectory;
    }

    /**
      * Creates a file in the temporary directory (or in the given location). File names
      * follow the following patern : prefix_number.extension
      * @param $prefix a prefix for generated file name
      * @param $extension a file extension for the new file
      * @param $location location where file is stored (default: temporary directory) ;
      * if it is a file, its parent directory is used
      * @param $deleteOnExit when application ends, if <code>deleteOnExit</code> is true, any
      * files newly created are deleted
      * @return a java.io.File instance for the generated name
      */
    public final File createFile (String $prefix, String $extension, File $location, boolean $deleteOnExit) {
        String fname;
        File   ret;
        String path;

        path = tempDirectory;
        // destination file is place where root directory is overriden (optional)
        if ($location != null) {
            // either we exists or make directory
            if ($location.exists() || $location.mkdirs()) {
                // is the path really a file ?
                if ($location.isFile()) {
                    // if so, then truncate to parent
                    path = $location.getParent ();
                } else {
                    path = $location.getAbsolutePath ();
                }
                // ensure we end up with endfile separator
                if (!path.endsWith (File.separator)) {
                    path = path.concat (File.separator);
                }
            }
        }
        // An empty or null prefix becomes "gr", and an empty or null extension becomes ".tmp".
        // Separator characters are replaced with "_" so the name cannot reach outside the chosen
        // directory.
        if (($prefix == null) || ($prefix = $prefix.trim()).length () == 0) {
            $prefix = "gr";
        }
        if (($extension == null) || ($extension = $extension.trim ()).length () == 0) {
            $extension = ".tmp";
        }
        $prefix = $prefix.replace (File.separatorChar, '_');
        $extension = $extension.replace (File.separatorChar, '_');
        if (!$extension.startsWith (".")) {
            $extension = ".".concat ($extension);
        }
        if (tempFiles == null) {
            tempFiles = new Vector (13);
        }
        // The counter, the name search and the list update all happen under the tempFiles lock, so
        // concurrent callers cannot be handed the same name.
        synchronized (tempFiles) {
            do {
                // generate temp file
                if (tempFileCounter == 0) {
                    tempFileCounter = new Random ().nextInt() & 0x00000fff;
                }
                fname = path.concat ($prefix)
                            .concat ("_")
                            .concat (String.valueOf(tempFileCounter++))
                            .concat ($extension);
                // For delete-on-exit files, the File subclass drops its own name from tempFiles
                // when deleted, so the exit cleanup does not try to delete it a second time.
                ret = $deleteOnExit ? new File (fname) {
                    public final boolean delete () {
                        boolean deleted;

                        if ((deleted = super.delete ()) == true) {
                            tempFiles.removeElement (getPath ());
                        }
                        return deleted;
                    }
                } : new File (fname);
            } while (ret.exists ());
            if ($deleteOnExit) {
                tempFiles.addElement (fname);
            }
            // mkdirs is called on the containing directory, so the returned file itself is not
            // created.
            new File (path).mkdirs ();
        }
        return ret;
    }

    /**
      * Returns a provider of string, based on resource-name
      * @param $resName resource name for provider
      * @return a string provider, or the invalid provider if not exists
      * @see no.mc.services.AStringProvider
      */
    public final AStringProvider getStringProvider (String $resName) {
        int     index;
        AStringProvider ret;
        StringProvider created;

        ret = AStringProvider.INVALID_PROVIDER;
        if ($resName != null) {
            $resName = $resName.trim ();
            // Providers are cached by trimmed resource name, so each name gets only one provider.
            // The array grows by 3 once it is full.
            synchronized (cresList) {
                index = cresCount;
                while (index-- != 0) {
                    if ($resName.equals (cresList[index].resName)) {
                        $resName = null;
                        ret = cresList[index];
                        break;
                    }
                }
                if ($resName != null) {
                    // new classified access
                    if ((created = StringProvider.createStringProvider (cresDirectory.concat ($resName), getLanguage ())) != null) {
                        if (cresCount == cresList.length) {
                            StringProvider[] temp = new StringProvider[cresCount + 3];

                            System.arraycopy (cresList, 0, temp, 0, cresCount);
                            cresList = temp;
                        }
                        cresList[cresCount++] = created;
                        ret = created;
                    }
                }
            }
        }
        return ret;
    }

    /**
      * Returns the value of a property from the given section
      * @param $resName section name
      * @param $propName property name
      * @return the property value, or null if not found
      */
    public final String getProperty (String $resName, String $propName) {
        IniFileSection sec;
        String         ret  = null;

        if (($resName != null) && ($propName != null)) {
            if ((sec = iniFile.getSection ($resName)) != null) {
                if ((ret = sec.getValue ($propName)) == null) {
                }
            }
        }
        return ret;
    }

    /**
      * Associate a value to a property name in the persistent storage
      *
      * @param $resName resource name under which property-name/property-value
      * are stored; can't be null
      * @param $propName property name; can't be null
      * @param $propValue property new value (for the same key); may be null
      * @return value of the parameter before it was replaced with the new one
      * (it may be null)
      */
    public final String setProperty (String $resName, String $propName, String $propValue) {
        IniFileSection sec;
        String         ret;

        if (($resName == null) || ($propName == null)) {
            return null;
        }

        ret = null;

        // A missing section is created on first write and reported with event 3. Because ret stays
        // null in that case, a non-null value then also reports event 0.
        if ((sec = iniFile.getSection ($resName)) == null) {
            iniFile.addSection (sec = new IniFileSection ($resName));
            // section inserted
            firePropertyEvent (IBrowserPropertyListener.PROPERTY_SECTION_ADDED, $resName, null, null, null);
        } else {
            ret = sec.getValue ($propName);
        }
        if (sec.setValue ($propName, $propValue)) {
            autoSaveProperties ();
        }
        // fire event only if value inserted
        if ((ret == null) && ($propValue != null)) {
            firePropertyEvent (IBrowserPropertyListener.PROPERTY_VALUE_ADDED, $resName, $propName, ret, $propValue);

        // only if values are different (2 - removed, 1 - changed)
        } else if ((ret != null) && !ret.equals ($propValue)) {
            firePropertyEvent ($propValue == null ? IBrowserPropertyListener.PROPERTY_VALUE_REMOVED : IBrowserPropertyListener.PROPERTY_VALUE_CHANGED, $resName, $propName, ret, $propValue);
        }
        return ret;
    }

    /**
      * Removes a key with selected resource name from the persistent storage
      * @param $resName
      * @param $propName
      */
    public final void removeProperty (String $resName, String $propName) {
        IniFileSection sec;

        if (($resName != null) && ($propName != null)) {
            if (((sec = iniFile.getSection ($resName)) != null) && sec.removeName ($propName)) {
                autoSaveProperties ();
                firePropertyEvent (IBrowserPropertyListener.PROPERTY_VALUE_REMOVED, $resName, $propName, null, null);
            }
        }
    }

    /**
     * Removes all its associations with given resource-name.
     * @param $resName name of section to be removed
     */
    public final void removeSection (String $resName) {
        if (($resName != null) && iniFile.removeSection ($resName)) {
            autoSaveProperties ();
            firePropertyEvent (IBrowserPropertyListener.PROPERTY_SECTION_REMOVED, $resName, null, null, null);
        }
    }

    /**
      * Resets all associations with given resource-name, but it keeps the
      * resource-name in storage
      * @param $resName
      */
    public final void resetSection (String $resName) {
        if (($resName != null) && iniFile.resetSection ($resName)) {
            autoSaveProperties ();
            firePropertyEvent (IBrowserPropertyListener.PROPERTY_SECTION_RESETED, $resName, null, null, null);
        }
    }
    
    public final String[] getSectionNames (String $resName) {
        IniFileSection sec;
        
        sec = $resName != null ? iniFile.getSection ($resName) : null;
        return sec != null ? sec.getNames () : EMPTY_ARRAY_STRING;
    }

    /**
      * Saves properties
      */
    public final void saveProperties () {
        // Writes only when a change has been recorded since start-up, meaning the marker went
        // negative. If no property was ever changed, nothing is written.
        if (autosaverMarker < 0) {
            writeProperties ();
        }
    }

    /**
      * Appends a property listener to current list
      * @param $listener
      * @param $resName
      */
    public final void addPropertyListener (IBrowserPropertyListener $listener, String $resName) {
        Vector list;

        if (($listener != null) && ($resName != null)) {
            // The table is created lazily, and it is created outside the lock.
            if (propertiesListeners == null) {
                propertiesListeners = new Hashtable (7);
            }
            synchronized (propertiesListeners) {
                list = (Vector)propertiesListeners.get ($resName);
                if (list == null) {
                    list = new Vector(3);
                    propertiesListeners.put ($resName, list);
                }
                if (list.indexOf ($listener) == -1) {
                    list.addElement ($listener);
                }
            }
        }
    }

    /**
      * Removes a property listener associated to given $resName
      * @param $listener
      * @param $resName
      */
    public final void removePropertyListener (IBrowserPropertyListener $listener, String $resName) {
        Vector list;

        // Once the last listener is removed, the table is set to null. The null check is outside
        // the lock, so the clearing is not synchronized.
        if (($listener != null) && ($resName != null) && (propertiesListeners != null)) {
            synchronized (propertiesListeners) {
                if ((list = (Vector)propertiesListeners.get ($resName)) != null) {
                    list.removeElement ($listener);
                    if (list.isEmpty ()) {
                        propertiesListeners.remove ($resName);
                    }
                }
            }
            if (propertiesListeners.isEmpty ()) {
                propertiesListeners = null;
            }
        }
    }

    public final IBrowser createBrowser (String $browserName) {
        BrowserOptions options;

        options = new BrowserOptions ();
        options.browserName = $browserName;
        return createBrowser (options);
    }

    /**
     * Creates a new browser based on given options.
     * @param options
     * @return the reference to browser (it might return null in case given options are null)
     * @see no.mc.services.BrowserOptions
     */
    public final IBrowser createBrowser (BrowserOptions options) {
        if (options == null) {
            return null;
        }
        Browser ret;

        String nxtName = options.browserName;
        // A null, blank or "_blank" name gets a generated "DOMBrowser N" name, with N taken from a
        // counter that only ever increases. This means a "_blank" request always creates a new
        // browser.
        if ((nxtName == null) || (nxtName.trim().length() == 0) || "_blank".equals(nxtName.toLowerCase())) {
        	options.browserName = new StringBuffer("DOMBrowser ").append(++browserGenerator).toString();
        }

        // if browser by given name exists return it's instance (avoid searching again within list)
        ret = (Browser) getBrowser(options.browserName);
        if (ret != null) {
            return ret;
        }
        // corrects browser's size
        if (options.size == null) {
        	// The result of this call is discarded.
        	Toolkit.getDefaultToolkit().getScreenSize();
        	// Default size and location come from the Browser section. Missing or non-numeric
        	// values fall back to 600x400 at (0,0).
        	int width = getIntValue(getProperty("Browser", "browser.width"), 600);
        	int height = getIntValue(getProperty("Browser", "browser.height"), 400);
        	options.size = new Dimension(width, height);
        }

        // corrects browser's location
        if (options.location == null) {
        	int x = getIntValue(getProperty("Browser", "browser.x"), 0);
        	int y = getIntValue(getProperty("Browser", "browser.y"), 0);
        	Point nxtLocation = new Point(x, y);
        	// With an active browser, the new window is placed 20 pixels right and down from it,
        	// and the saved location is ignored.
        	if (activeBrowser != null) {
        		nxtLocation = activeBrowser.getBrowserFrame().getLocation();
                nxtLocation.translate(20, 20);
        	}
        	options.location = nxtLocation;
        }

        // create the Browser (frame) instance
        ret = new Browser(options);

        // browser loaded
        notifier.notifyListeners(new BrowserIDEEvent(ret, BrowserIDEEvent.BROWSER_CREATED));
        if (options.centerOnScreen) {
        	//set the begin point to take not negative values and to be visible
            AWTUtil.centerInScreen(ret.getBrowserFrame());
        }
        return ret;
    }


    public final IBrowserContext getContext() {
        return (IBrowserContext) activeBrowser;
    }

    public final Browser getActiveBrowser() {
        return activeBrowser;
    }

    public final IBrowser[] getBrowsers() {
        IBrowser[] ret = new IBrowser[browserCount];
        System.arraycopy(browserList, 0, ret, 0, browserCount);
        return ret;
    }

    public final IBrowser getBrowser(String name) {
        synchronized (browserList) {
            int nxtBrowserCount = browserCount;
            while (nxtBrowserCount-- != 0) {
            	if (browserList[nxtBrowserCount].getBrowserName().equals(name)) {
            		return browserList[nxtBrowserCount];
            	}
            }
        }
        return null;
    }

    public final IBrowserMenuManager getMenuManager() {
        return menuManager;
    }

    public final IBrowserIDEManager getIDEManager() {
        return this;
    }

    public final IBrowserProtocolManager getProtocolManager() {
        return protocolManager;
    }

    public final IBrowserContentManager getContentManager() {
        return (IBrowserContentManager) contentManager;
    }

    public final IBrowserScriptManager getScriptManager() {
        return (IBrowserScriptManager) scriptManager;
    }

    public final IBrowserDataManager getDataManager() {
        return dataManager;
    }

    public final IBrowserPlugin[] getPlugins() {
        return BrowserPluginManager.getPlugins();
    }

    public final IBrowserPlugin getPlugin(String name) {
        return BrowserPluginManager.getPlugin(name);
    }

    public final String getUserName() {
        return userName;
    }

    public final String getLanguage() {
        return languages[currentLanguage];
    }

    public final File showFileDialog(Frame frame, String title, boolean open, String fileName, boolean remember) {
        FileDialog fd = new FileDialog(checkFrame(frame));
        fd.setDirectory(lastDirectory);
        File ret = null;

        if (fileName != null) {
        	File givenFile = new File(fileName);
        	if (givenFile.isDirectory()) {
        		//the fileName IS actually a directory
        		fd.setDirectory(fileName);
				fileName = null;
			}else if ( givenFile.isFile() || ( givenFile.getParent() != null && new File(givenFile.getParent()).isDirectory() ) ){
				fd.setDirectory(givenFile.getParent());
	            fileName = givenFile.getName();
			}
            fd.setFile(fileName);
        }
        String langExt = null;
        // For save dialogs, the extension is taken from the first "." after the last separator.
        // For example, "a.tar.gz" gives ".tar.gz", which is shown in the title and added to a
        // chosen name if it is missing.
        if ((open == false) && (fileName != null)) {
            int theIdx = fileName.lastIndexOf(File.separator);
            theIdx = fileName.indexOf('.', theIdx != -1 ? theIdx : 0);
            langExt = theIdx != -1 ? fileName.substring(theIdx) : null;
        }
        if ((langExt != null) && (title != null)) {
            title = title.concat(" [*").concat(langExt).concat("]");
        }

        fd.setTitle(title);
        fd.setMode(open ? FileDialog.LOAD : FileDialog.SAVE);

        // fileName is cleared so a cancelled dialog, where getFile() returns null, produces a null
        // result.
        fileName = null;

        fd.setVisible(true);

        // no selection ?
        if ((fileName = fd.getFile()) != null) {
            title = fd.getDirectory();
            if (remember) {
                lastDirectory = title;
            }
            if ((langExt != null) && !fileName.endsWith(langExt)) {
                fileName = fileName.concat(langExt);
            }
            ret = new File(title.concat(fileName));
        }
        return ret;
    }

    public final void showAlert(Frame frame, String title, String info, int extraButtons) {
        new BrowserDialog(checkFrame(frame), BrowserDialog.DIALOG_ALERT, extraButtons, title, info, null);
    }

    public final boolean showConfirm(Frame frame, String title, String info, int extraButtons) {
        return new BrowserDialog(checkFrame(frame), BrowserDialog.DIALOG_CONFIRM, extraButtons, title, info, null).getResult() != null;
    }

    public final String showPrompt(Frame frame, String title, String info, String value, int extraButtons) {
        return new BrowserDialog(checkFrame(frame), BrowserDialog.DIALOG_PROMPT, extraButtons, title, info, value).getResult();
    }

    public final void showHelp(BrowserHelpContext context) {

        IBrowser browser = this.createBrowser(context);

        if (browser != null) {
            browser.openDocument("help:".concat(context.getHelpFile()), null, null, null);
        }
    }

    public final int reportError(Frame frame, String title, String info, String location, Throwable throwable, int errorLevel) {
        // The info text must not be null. The error level is passed as the alert's extra buttons.
        showAlert(frame, title, info.concat(" : ").concat(String.valueOf(throwable)), errorLevel);
        if (throwable != null) {
            System.out.println("REPORT-ERROR : ".concat(Debuger.getFullError(throwable)));
        }
        return 0;
    }

    public final boolean addBrowserPanel(IBrowser browser, IBrowserPanel panel) {
        // Only Browser instances, and panels that are AWT Components, are accepted.
        if ((browser == null) || !(browser instanceof Browser) || (panel == null) || !(panel instanceof Component)) {
            return false;
        }
        return ((Browser)browser).addBrowserPanel (panel);
    }

    public final boolean removeBrowserPanel(IBrowser browser, IBrowserPanel panel) {
        if ((browser == null) || !(browser instanceof Browser) || (panel == null) || !(panel instanceof Component)) {
            return false;
        }
        return ((Browser)browser).removeBrowserPanel (panel);
    }

    public final IBrowserPanel[] getBrowserPanels(IBrowser browser) {
        if ((browser == null) || !(browser instanceof Browser)) {
            return null;
        }
        return ((Browser)browser).getBrowserPanels ();
    }

    public final IBrowserPanel getBrowserPanel(IBrowser browser, String name) {
        IBrowserPanel[] arr;

        if ((arr = getBrowserPanels (browser)) == null) {
            return null;
        }
        for (int i=0; i<arr.length; i++) {
            String panname = arr[i].getPanelName ();
            // Matching is case-sensitive, and a panel with a null name would throw.
            if (panname.equals (name)) {
                return arr[i];
            }
        }
        return null;
    }

    /**
      * Appends a listener to current list of browser lestener
      * @param listener listener to be appended to current list
      */
    public final void addBrowserIDEListener(IBrowserIDEListener listener) {
        notifier.addListener(listener);
    }

    /**
      * Removes a listener that is current on the list
      * @param listener listener to be removed from list
      */
    public final void removeBrowserIDEListener(IBrowserIDEListener listener) {
        notifier.removeListener(listener);
    }

    /**
      * Update cached strings array
      */
    private static final void updateCachedStrings () {
        // SCACHED_IDS[i] is the string id for cache slot i, and both arrays must stay
        // SCACHED_COUNT long.
        int i;
        i = SCACHED_COUNT;
        while (i-- != 0) {
            SCACHED_STRINGS[i] = resProvider.getString (SCACHED_IDS[i]);
        }
    }

    private void initSysProperties() {
        sysProperties = new Properties();
        sysProperties.setProperty("user.dir", "/");
        sysProperties.setProperty("user.language", "en");
        sysProperties.setProperty("user.region", "US");

        String proxyHost="";
        String proxyPort ="";
        String nonProxyHosts = "";
        String proxyUser="";
        String proxyPassword ="";

        //now try to get environment settings:
        //try first with normal JVM names:
        try {
            proxyHost = System.getProperty("http.proxyHost");
            if (proxyHost == null){
              proxyHost=System.getProperty("proxyHost");
            }
            proxyPort =System.getProperty("http.proxyPort");
            if (proxyPort == null) {
                proxyPort =System.getProperty("proxyPort");
            }

            nonProxyHosts = System.getProperty("http.nonProxyHosts");
            if (nonProxyHosts == null) {
                nonProxyHosts = System.getProperty("nonProxyHosts");
            }

            if (proxyHost != null) {
                sysProperties.setProperty("http.proxyHost",proxyHost);
            }
            if (proxyPort != null) {
                sysProperties.setProperty("http.proxyPort",proxyPort);
            }
            if (nonProxyHosts != null){
                sysProperties.setProperty("http.nonProxyHosts",nonProxyHosts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String sysGetProperty(String str) {
        return sysProperties.getProperty(str);
    }
    public String sysGetProperty(String str, String def) {
        return sysProperties.getProperty(str, def);
    }
    public Object sysSetProperty(String str, String def) {
        return sysProperties.setProperty(str, def);
    }
    // local methods
    // =========================================================================
    /**
    * Performs initializations: directories, properties (read from the
    * browser.ini resource), user agent, user name, language and managers.
    */
    private final void init() {
        initSysProperties();
        // STEP 1
        // static initializations and other elements that are still missed
        String       user;

        ABrowserServices.liveServices = this;

        // The root defaults to "." and is made absolute and canonical when possible. A failed
        // canonicalization keeps the original value.
        if ((rootDirectory = System.getProperty ("user.dir", ".")) != null) {
            try {
                File realFile;

                realFile = new File (rootDirectory);
                rootDirectory = realFile.getAbsolutePath ();
                rootDirectory = realFile.getCanonicalPath ();
            } catch (Exception e) {
            }
        }

        if (!rootDirectory.endsWith (File.separator)) {
            rootDirectory =rootDirectory.concat (File.separator);
        }
        // STEP 2
        resourceDirectory = rootDirectory.concat (DIR_RESOURCES).concat (File.separator);
        usersDirectory = rootDirectory.concat (DIR_USERS).concat (File.separator);
        cresDirectory = resourceDirectory.concat (DIR_CRES).concat (File.separator);

        // STEP 3
        readProperties();

        // From here on, the resource and language directories are relative paths using "/". The
        // absolute forms set in step 2 were in effect only while the properties were being read.
        resourceDirectory = DIR_RESOURCES.concat ("/");
        cresDirectory = resourceDirectory.concat (DIR_CRES).concat ("/");

        // The system temp directory is used only if set in sysProperties, which initSysProperties
        // does not fill, so the relative "resource/tmp" is the usual value.
        tempDirectory = sysGetProperty("java.io.tmpdir", resourceDirectory.concat (DIR_TEMP));
        // make sure it's slash complete
        if (!tempDirectory.endsWith (File.separator)) {
            tempDirectory = tempDirectory.concat (File.separator);
        }

        lastDirectory = getProperty ("Browser", "lastDirectory");
        if (lastDirectory == null) {
            lastDirectory = rootDirectory;
        }
        //Set finally the user agent settings
        String userAgent = getProperty("Browser", "userAgent");
        if (userAgent==null)
            userAgent=DEFAULT_USER_AGENT;

        // The first "%PLATFORM%" is replaced by OS name, version and language-region, such as
        // "Linux 5.4; en-US".
        int iplatform = userAgent.indexOf(PLATFORM_USER_AGENT);
        if (iplatform!=-1){
          StringBuffer buf = new StringBuffer(userAgent.length()+10);
          buf.append(userAgent.substring(0, iplatform)).append(System.getProperty("os.name", "")).append(' ').append(System.getProperty("os.version", ""));
          buf.append("; ");
          buf.append(sysGetProperty("user.language", "en")).append('-').append(sysGetProperty("user.region", "US"));
          buf.append(userAgent.substring(iplatform + PLATFORM_USER_AGENT.length()));
          userAgent=buf.toString();
        }
        sysSetProperty("http.agent", userAgent);

        notifier = new BrowserEventNotifier();

        user = sysGetProperty("user.name");
        setUserName(user == null ? "anonymous" : user);

        initLanguage ();

        // STEP 4
        protocolManager = new BrowserProtocolManager (getSection ("ProtocolHandlers"));
        contentManager = new BrowserContentManager (getSection ("ContentHandlers"));
        scriptManager = new BrowserScriptManager (getSection ("ScriptHandlers"));

        menuManager = new BrowserMenuManager (this);
        dataManager = new BrowserDataManager();
        imageManager = new ImageManager ();
        pluginManager = new BrowserPluginManager (this, getSection ("Plugins"));
        menuManager.buildLanguageMenu (cresDirectory, languages, currentLanguage);
    }

    public String[] getAutoLinks(){
      return dataManager.getAutoLinks();
    }
    
    /**
     * Finds a (target) viewport based on given browser name. It search is made
     * on current applicaion, counting all opened (child) browsers.
     * @param currentBrowser current browser (being as parent for all other)
     * @param name viewport (or browser) name (reserved names are allowed)
     * @return a target viewport or null if viewport not exists
     */
    final static IBrowserViewport findViewport (IBrowser currentBrowser, String name) {
        String lcase;

        // A null, blank or "_blank" name never matches a viewport, because such names mean a new
        // window is wanted.
        if ((name == null) || (name.trim().length() == 0) || "_blank".equals (lcase = name.toLowerCase ())) {
            return null;
        }
        if (currentBrowser == null) {
            currentBrowser = (IBrowser)activeBrowser;
        }
        IBrowserViewport vp = currentBrowser.getBrowserViewport ();
        // "_main" picks the current browser's top viewport. Any other name is searched there first
        // and then in every other open browser, from the last one back to the first.
        if ("_main".equals (lcase)) {
            return vp;
        }
        if ((vp = vp.findViewportByName (name)) == null) {
            int nxtBrowserCount;
            synchronized (browserList) {
                nxtBrowserCount = browserCount;
                while (nxtBrowserCount-- != 0) {
                    if (browserList[nxtBrowserCount] != currentBrowser) {
                        if ((vp = browserList[nxtBrowserCount].getBrowserViewport().findViewportByName (name)) != null) {
                            break;
                        }
                    }
                }
            }
        }
        return vp;
    }

    /**
     * Sets the current user name for services.
     * @param $user
     */
    private final void setUserName (String $user) {
        if (($user != null) && !$user.equals (userName)) {
            userName = $user;
        }
    }

    // closes the given browser; when the last one is closed, settings are saved and the application exits
    final static void closeBrowser (IBrowser browser) {
        // Before any window bounds are recorded, the data manager is told the browser is closing.
        dataManager.closeBrowser(browser);
        // Bounds are saved only for framed browsers with menu or status visible. They are clamped
        // to the screen: a 900-wide window at x=500 on an 1024-wide screen is moved to x=124.
        if ((browser instanceof Browser)
        && (browser.isMenuVisible() || browser.isStatusVisible())) {

            saveBounds = browser.getBrowserFrame().getBounds();
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            // avoid negative coordinates into screen
            if (saveBounds.x < 0) {
                saveBounds.x = 0;
            }
            if (saveBounds.y < 0) {
                saveBounds.y = 0;
            }

            // avoid sizes bigger than screen size
            if (saveBounds.width > dim.width) {
                saveBounds.width = dim.width;
            }
            if (saveBounds.height > dim.height) {
                saveBounds.height = dim.height;
            }

            // avoid clipped locations
            if (saveBounds.x+saveBounds.width > dim.width) {
                saveBounds.x = dim.width-saveBounds.width;
            }
            if (saveBounds.y+saveBounds.height > dim.height) {
                saveBounds.y = dim.height-saveBounds.height;
            }
        }
        // If the closing browser was the previous active one, it cannot be reactivated, so another
        // one is picked from the list.
        if (browser == lastActiveBrowser) {
            lastActiveBrowser = null;
        }
        IBrowser newActiveBrowser = lastActiveBrowser;
        synchronized (browserList) {
            int index = 0;
            for (int i = browserCount; i-- != 0; ) {
                if (browserList[i] == browser) {
                    if (i != (browserCount - 1)) {
                        // The list is compacted to keep browsers in creation order with no gaps.
                        // Callers rely on the first browserCount slots all being non-null.
                        System.arraycopy(browserList, i + 1, browserList, i, browserCount - i - 1);
                    }
                    browserList[--browserCount] = null;
                    index = i;
                    break;
                }
            }
            if ((browser == activeBrowser) && (browserCount != 0) && lastActiveBrowser == null) {
                // The browser at the same slot is chosen, which is the next one in the list. If
                // the last slot was removed, the new last one is chosen instead.
                newActiveBrowser = browserList[(index == browserCount ? index - 1 : index)];
            }
        }

        // browser closed
        notifier.notifyListeners(new BrowserIDEEvent(browser, BrowserIDEEvent.BROWSER_CLOSED));
        // Closing the last browser saves the bounds, the last directory, cookies, history and
        // properties, deletes the temp files, and then exits the JVM.
        if (browserCount == 0) {
            if (saveBounds != null) {
                ABrowserServices.liveServices.setProperty("Browser", "browser.x", String.valueOf(saveBounds.x));
                ABrowserServices.liveServices.setProperty("Browser", "browser.y", String.valueOf(saveBounds.y));
                ABrowserServices.liveServices.setProperty("Browser", "browser.width", String.valueOf(saveBounds.width));
                ABrowserServices.liveServices.setProperty("Browser", "browser.height", String.valueOf(saveBounds.height));
            }
            ABrowserServices.liveServices.setProperty("Browser", "lastDirectory", lastDirectory);
            // close cookie manager
            CookieManager.close();
            // save history
            dataManager.saveHistory();
            // save properties
            ABrowserServices.liveServices.saveProperties();
            // must delete temp files
            if (tempFiles != null) {
                while (tempFiles.size() != 0) {
                    String tempFileName = (String)tempFiles.firstElement();
                    tempFiles.removeElementAt(0);
                    new File(tempFileName).delete();
                }
            }

          if (waitOnExit) {
            AWTUtil.waitKey(".... Press <ENTER> to close the console ...");
          }
          System.exit(0);
        } else if (newActiveBrowser != null) {
            // Setting activeBrowser to null first means activation records no previous browser, so
            // the closed one cannot become lastActiveBrowser.
            activeBrowser = null;
            newActiveBrowser.activate();
        }
    }


    /**
     * Applies the per-platform overrides. Browser/Platform names a section "Platform_<value>".
     * Each entry in that section is named "X/Y" and overwrites property Y of an existing section
     * X. Sections that do not exist are skipped, not created.
     */
    private final static void processPlatform (IniFile $iniFile) {
        String platformVal;
        String name;
        String[] names;
        String[] values;
        IniFileSection sect;
        int i;

        if ($iniFile == null)
            return;
        if ((sect = $iniFile.getSection ("Browser")) != null) {
            name = "Platform";
            platformVal = sect.getValue(name);
            // The Platform key is removed so it does not stay in the Browser section after it has
            // been applied.
            sect.removeName (name);
            if (platformVal != null) {
                if ((sect = $iniFile.getSection(name.concat("_").concat(platformVal))) != null) {
                    names = sect.getNames ();
                    values = sect.getValues ();

                    String newStrName = null;
                    int index;
                    IniFileSection sectionToOverride = null;

                    for (i = 0; i < names.length; i++) {
                        // Every name must contain "/". If it is missing, indexOf returns -1 and
                        // substring(0, -1) throws, and the catch in readProperties ends the
                        // override loop at that entry.
                        index = names[i].indexOf ("/"); //search for delimitator

                        // values names are given as X/Y where X = section name and Y = property in section to override
                        newStrName = (names[i].substring(0, index)).trim ();

                        // get section that must be overriden from name X
                        if ((sectionToOverride = $iniFile.getSection (newStrName)) != null) {
                            // get property name in overriden section
                            newStrName = (names[i].substring (index + 1)).trim ();
                            sectionToOverride.setValue (newStrName, values[i]);
                        }
                    }
                }
            }
        }
    }

    /**
     * The ini file is read as a classpath resource from the root ("/browser.ini"), not from the
     * root directory. Any failure while reading is only printed, and the properties keep whatever
     * was read up to that point.
     */
    private final void readProperties () {
        InputStream inFile;

        // Resetting to 0 means no change is pending, so reading the ini file itself never triggers
        // a save.
        autosaverMarker = 0;
        iniFile = new IniFile ();

        try {
            String file = null;
            file = "/".concat (INI_FILE_NAME);  
            inFile = null;
            inFile = getClass ().getResourceAsStream (file);
            iniFile.read(inFile);
            processPlatform(iniFile);
        } catch (Exception e) {
            System.err.println ("ERROR - Read properties : ".concat (String.valueOf (e)));
        }
        
    }

    private final void writeProperties () {
    }

    /**
     * The autosave marker has three states: 0 means nothing is pending, a negative value is minus
     * the time of the first unsaved change, and it is never set positive here. A change at time T
     * while idle stores -T; a later change writes only once more than AUTOSAVER_DELAY (180000 ms)
     * has passed since T. The marker is never reset to 0 here, so after the first write every
     * later change also writes.
     */
    private final void autoSaveProperties () {
        long delta;

        delta = System.currentTimeMillis ();
        // no delay, still active
        if ((autosaverMarker < 0) && ((delta + autosaverMarker) > AUTOSAVER_DELAY)) {
            writeProperties ();

        // ask to reseat
        } else if (autosaverMarker == 0) {
            autosaverMarker = -delta;
        }
    }

    /**
     * Returns the values of the given properties section.
     * @param sectionName
     * @return the section values, or an empty array if the section is missing
     */
    private final static String[] getSection (String sectionName) {
        IniFileSection sect;

        sect = null;

        if (sectionName != null) {
          sect = iniFile.getSection (sectionName);
        }
        return sect != null ? sect.getValues () : EMPTY_ARRAY_STRING;
    }

    /**
     * Null or non-numeric input returns the default.
     */
    public final static int getIntValue(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    /**
     * Listeners are called while holding the list's lock. Only listeners registered for the same
     * section name are notified.
     */
    private final static void firePropertyEvent (int eventId, String $resName, String $propName, String oldValue, String newValue) {
        Vector list;

        if (propertiesListeners != null) {
            if ((list = (Vector)propertiesListeners.get ($resName)) != null) {
                synchronized (list) {
                    for (int i = 0; i < list.size (); i++) {
                        ((IBrowserPropertyListener)list.elementAt (i)).propertyChanged (eventId, $resName, $propName, oldValue, newValue);
                    }
                }
            }
        }
    }

    /**
     * The list grows by 3 slots once it is full, and duplicates are not checked.
     */
    static final void addBrowser (IBrowser browser) {
        synchronized (browserList) {
            if (browserCount == browserList.length) {
                IBrowser[] temp = new IBrowser[browserCount + 3];
 
                System.arraycopy(browserList, 0, temp, 0, browserCount);
                browserList = temp;
            }
            browserList[browserCount++] = browser;
        }
    }

    /**
     * The previous active browser is kept as the fallback to use when the current one closes.
     */
    static final void setActiveBrowser(Browser browser) {
        lastActiveBrowser = activeBrowser;
        activeBrowser = browser;
    }

    /**
     * With no frame and no active browser, a new hidden Frame becomes the dialog owner.
     */
    private final static Frame checkFrame (Frame frame) {
        return frame != null ? frame : (activeBrowser != null ? activeBrowser.getBrowserFrame() : new Frame());
    }

    /**
     * Initializes localization for application. The list of languages is read from
     * properties (LanguageManager.languages, separated by "|", default "en"); the
     * current language is the user's language, else the default one, else the
     * native one, else the first in list.
     * <p>
     * Then the browser string resources and the cached strings (SCACHED_COUNT) are loaded.
     */
    private final void initLanguage() {
        String langInfo, lang, langUser;
        StringTokenizer tok;
        int i, locUser, locNative, locDefault;

        langInfo = getProperty (SECTION_LANGUAGE, "languages");
        if (langInfo == null) {
            langInfo = "en";
        }
        tok = new StringTokenizer (langInfo, "|");
        // Splitting "en|de" gives {"en","de"}. An empty setting gives no tokens, and languages[0]
        // would then fail.
        languages = new String[tok.countTokens()];

        // loads all an extract resource names to be used
        i = 0;
        while (tok.hasMoreTokens()) {
            languages[i++] = tok.nextToken ().trim ();
        }

        // When resolving the language, the per-user setting wins, then
        // LanguageManager/user.Default, then the system language, and then the first language
        // listed.
        lang = sysGetProperty("user.language", languages[0]);
        langInfo = getProperty(SECTION_LANGUAGE, PROP_USER_DEFAULT);
        langUser = getProperty(SECTION_LANGUAGE, PREFIX_USERS.concat(userName));

        locDefault = locUser = locNative = -1;
        i = languages.length;
        while (i-- != 0) {
            if (languages[i].equals(lang)) {
                locNative = i;
            }
            if (languages[i].equals(langInfo)) {
                locDefault = i;
            }
            if (languages[i].equals(langUser)) {
                locUser = i;
            }
        }

        currentLanguage = locUser != -1 ? locUser :
                          (locDefault != -1 ? locDefault :
                          (locNative != -1 ? locNative : 0));

        // Caching must follow creation of the provider, because updateCachedStrings reads from
        // resProvider.
        resProvider = getStringProvider (RES_ALIAS);
        updateCachedStrings ();
    }

    final boolean changeLanguage (int langLocale) {
        boolean ret;
        int    i;

        // langLocale must be a valid index into languages. Every cached provider, the menus and
        // every open browser's menu bar are switched before the choice is stored.
        if ((ret = (langLocale != currentLanguage)) == true) {
            currentLanguage = langLocale;
            i = cresCount;
            while (i-- != 0) {
                cresList[i].setLocale (languages[langLocale]);
            }
            updateCachedStrings ();
            menuManager.changeLanguage ();
            i = browserCount;
            while (i-- != 0) {
                BrowserMenuManager.updateMenuBar ((Browser)(browserList[i]));
            }
            // The first language change also becomes the default for all users, and later changes
            // only update the user's own entry.
            if (getProperty (SECTION_LANGUAGE, PROP_USER_DEFAULT) == null) {
                setProperty (SECTION_LANGUAGE, PROP_USER_DEFAULT, languages[currentLanguage]);
            }
            setProperty(SECTION_LANGUAGE, PREFIX_USERS.concat(userName), languages[currentLanguage]);
        }
        return ret;
    }
}
