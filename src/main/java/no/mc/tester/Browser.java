/*
 * Provides a browser panel that hosts one main viewport, optional tool and side panels, the status
 * and address state, and a per-browser navigation history. Each openDocument variant ends in a
 * ContentLoader: addresses are first normalised by makeURL, a target viewport is chosen by name,
 * and the load either goes straight to a ContentLoader, opens a new window through the browser
 * host, or passes through loadContent, which updates the address and records a HistoryEntry. Back
 * and forward move historyIndex inside a lock on syncHistory and reload an entry with history
 * recording switched off. Status and address changes reach listeners as BrowserDocumentEvents, but
 * only once setParent has supplied a BrowserComponent and only when the value differs from the
 * last one sent. BrowserPanelLayout stacks the IBrowserPanel components of the side containers in
 * the order they were added.
 */
package no.mc.tester;

import com.cyremex.component.swing.BrowserComponent;
import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.component.swing.IBrowserDocumentListener;
import com.cyremex.component.swing.IBrowserURIChecker;
import com.cyremex.component.swing.Selection;
import com.cyremex.dom.Document;
import com.cyremex.dom.Element;
import com.cyremex.dom.Node;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserPanel;
import com.cyremex.services.IBrowserViewport;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

import no.mc.content.html.ContentHandler_HTML;
import no.mc.content.html.EventManager;
import no.mc.content.html.SelectionRange;
import no.mc.protocol.http.CacheManager;
import no.mc.services.BrowserOptions;
import no.mc.services.Debug;
import no.mc.services.IBrowserContext;
import no.mc.services.IBrowserInput;
import no.mc.services.IBrowserStatus;
import no.mc.services.ITrobbler;

import ro.mc.dom.ADOMNode;
import ro.mc.util.Miscellaneous;
import ro.mc.util.URLUtil;

public final class Browser extends JPanel
	implements IBrowser, IBrowserContext, ComponentListener {

	/** Whether the current document has finished loading */
	private boolean documentFinished;

	/* document bytes read */
	public int bytesRead;

	/**
	 * Set once by the static block from the resource directory; it stays null when loading the
	 * image throws.
	 */
	static Image imgIcon;

	/* Settings read from the browser properties */
	static String APP_TITLE = null;
	/**
	 * Prefix used by makeURL for addresses that start with '?'; when null, such addresses are not
	 * turned into searches.
	 */
	static String SEARCH_URL = null;
	/**
	 * Read by the constructor: null or "true" (any case) shows the banner, "false" hides it, and
	 * any other value keeps the default of showing it.
	 */
	static String showToolBar = null;

	/* Cache Manager reference */
	public CacheManager cacheManager;

	/* Resource Manager for each browser */
	private ReManager resourceManager;

	/* Trobbler element for running animation in case the document
	   is loaded from network */
	private ITrobbler trobbler;

	/* Mirror variable for the trobbler's mode */
	private boolean mode;

	/* The viewport where the content will be shown */
	Viewport viewport;

	/* History List functionality */
	private Vector historyList;
	/**
	 * Position of the current entry in historyList; 0 both for an empty list and for the first
	 * entry.
	 */
	private int historyIndex;
	/**
	 * When false, loadContent skips addHistoryEntry; callers save the old value, switch it off for
	 * one load and restore it afterwards.
	 */
	private boolean updateHistory;
	private Object syncHistory; // lock for history list operations

	/**
	 * Created only when the constructor decides to show the banner; otherwise it stays null.
	 */
	private Banner banner;

	/**
	 * addBrowserPanel puts panels with location 1 here.
	 */
	private final JPanel panelTop = new JPanel();
	private final JPanel panelBottom = new JPanel();
	private final JPanel panelLeft = new JPanel();
	private final JPanel panelRight = new JPanel();
	private final JPanel panelContent = new JPanel();
	/**
	 * Slot 0 holds the status panel (an IBrowserStatus), slot 1 the panel named "_CONTROLS_", slot
	 * 2 the input panel (an IBrowserInput); addBrowserPanel fills them and removeBrowserPanel
	 * clears slots 0 and 2.
	 */
	private Object[] specials = new Component[3];
	/**
	 * Wanted visibility of status, controls, input and menu, in that order; kept even when no
	 * matching panel exists so addBrowserPanel can apply it when the panel arrives.
	 */
	private boolean[] visibles = new boolean[4];
	/**
	 * Delivers the BrowserDocumentEvents built in this class to listeners added through
	 * addBrowserListener.
	 */
	public BrowserEventNotifier browserEventNotifer = new BrowserEventNotifier();

	private BrowserOptions options;
	private String title;
	/**
	 * Last status text sent to listeners; changeStatus compares against it to suppress repeated
	 * events.
	 */
	private String prevStatus = null;
	private String statusText = null;

	/**
	 * True after setFinalStatus with non-empty text; while it holds, setStatus is ignored until
	 * setFinalStatus("") clears it, which the open, reload and history methods do first.
	 */
	private boolean setFinal = false;
	/**
	 * Last address passed to setInput; used to skip repeated URL-changed events.
	 */
	private String prevURL = null;
	/**
	 * Address returned by getInput; setInput copies prevURL into it on every call.
	 */
	private String currentURL = null;
	public BrowserComponent parent = null;
	public Node lastHitNode = null;

	/**
	 * Consulted only for loads whose params carry PROPERTY_ANCHOR_SOURCE; when null, such loads
	 * are not checked at all.
	 */
	private IBrowserURIChecker adressChecker;

	/**
	 * Construct the Browser window.
	 * @param options the browser options
	 */
	Browser(BrowserOptions options) {
		this.options = options;

		// create a basic new window
		setBackground(SystemColor.control);
		setLayout(new BorderLayout ());

		// browser operations
		historyList = new Vector();
		historyIndex = 0;
		// complete GUI interface
		boolean showBanner = true;
		// Picks banner visibility from the showToolBar property read in the static block.
		if (showToolBar == null) {
			showBanner = true;
		} else if (showToolBar.equalsIgnoreCase("true")) {
			showBanner = true;
		} else if (showToolBar.equalsIgnoreCase("false")) {
			showBanner = false;
		}

		// If constructing Debug throws, the stack trace is printed and the banner is forced on
		// whatever the property said.
		try {
			new Debug();
		} catch (Throwable th) {
			th.printStackTrace();
			showBanner = true;
		}
		if (showBanner) {
			banner = new Banner(this);
			add(banner, BorderLayout.NORTH);
		}


		add(panelBottom, BorderLayout.SOUTH);
		panelBottom.setLayout(new BrowserPanelLayout(panelBottom, true));


		add(panelLeft, BorderLayout.WEST);
		panelLeft.setLayout(new BrowserPanelLayout(panelLeft, false));

		add(panelRight, BorderLayout.EAST);
		panelRight.setLayout(new BrowserPanelLayout(panelRight, false));


		add(panelContent, BorderLayout.CENTER);
		panelLeft.add(new Button());

		panelContent.setLayout(new BorderLayout());
		// The viewport takes its name from options.browserName; getBrowserName and history entries
		// refer to viewports by this name.
		viewport = new Viewport(this, options.browserName);
		panelContent.add(viewport);

		setBrowserTitle("");

		// add to browser list
		BrowserServices.addBrowser(this);

		setSize(options.size);
		// No panels exist yet, so these setters only record the flags in visibles; addBrowserPanel
		// applies them when the matching panels are added later.
		setControlsVisible(options.hasControls);
		setStatusVisible(options.hasStatus);
		setInputVisible(options.hasInput);
		setMenuVisible(options.hasMenu);
		// Without scrollbars the viewport gets the scroll mode property "no"; the default mode is
		// left untouched otherwise.
		if (!options.hasScrollbars) {
			this.viewport.setProperty(IBrowser.PROPERTY_KEY_SCROLL_MODE, "no");
		}

		// History recording starts enabled for every new browser.
		updateHistory = true;

		// syncHistory is assigned only here, so the synchronized history methods cannot run before
		// the constructor has finished.
		this.cacheManager = new CacheManager(this);
		resourceManager = new ReManager(this);
		this.syncHistory = new Object();

	} // end of constructor

	public BrowserComponent getBrowserComponent() {
		return this.parent;
	}

	/**
	 * Reapplies the current size through setSize whenever a resize event arrives.
	 */
	public void componentResized(ComponentEvent e) {
		Dimension size = getSize();
		setSize(size.width, size.height);
	}
	public void componentMoved(ComponentEvent e) {
	}
	public void componentShown(ComponentEvent e) {
	}
	public void componentHidden(ComponentEvent e) {
	}




	public final void setParent(BrowserComponent parent) {
		this.parent = parent;
	}

	public final BrowserComponent getParentBC() {
		return this.parent;
	}

	public Object getBrowserEventNotifier() {
		return (browserEventNotifer);
	}

	public final BrowserOptions getBrowserData() {
		return options;
	}

	public final String getBrowserName() {
		return viewport.getViewportName();
	}

	/**
	 * Walks up the component tree and returns the first enclosing JFrame, or null when the panel
	 * is not inside one.
	 */
	public final JFrame getBrowserFrame() {
		java.awt.Component parent = getParent();
		while (parent != null) {
			if (parent instanceof JFrame) {
				return (JFrame) parent;
			}
			parent = parent.getParent();
		}
		return null;
	}

	public JPanel getBrowserPanel() {
		return this;
	}

	public final IBrowserViewport getBrowserViewport() {
		return viewport;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void openHomepage() {
		// Reads "homepage" from the "Browser" properties; when the property is missing the null
		// address makes openDocument return at once.
		openDocument(ABrowserServices.getBrowserServices().getProperty("Browser", "homepage"), null, null, null);
	}
	// LIBRARY INTERFACE IMPLEMENTATION
	public final void openDocument(String url, String type, String options, Hashtable params) {
		openDocument(url, type, options, params, false);
	}
	// LIBRARY INTERFACE IMPLEMENTATION
	public final void openDocument(String url, String type, String target, Hashtable params, boolean loadFrameSet) {
		// The address is trimmed here, so null, empty and all-whitespace addresses are ignored
		// with no status change.
		if (url == null || (url = url.trim()).length() == 0) {
			// nothing to open
			return;
		}

		// links are checked by the URI checker first
		if (params != null && params.get(IBrowser.PROPERTY_ANCHOR_SOURCE) != null) {
			// The marker key is removed before checking, so passing the same params on does not
			// trigger a second check in this class's loadContent methods.
			params.remove(IBrowser.PROPERTY_ANCHOR_SOURCE);
			if (adressChecker != null) {
				if (!adressChecker.checkURI(url, target)) {
					return;
				}
			}
		}

		// Clears any final status so setStatus updates work again during the new load.
		setFinalStatus("");

		// Create and load the URL onto the Viewport
		url = Miscellaneous.http2net(url);

		// makeURL may return null; the null case is handled further down, after any new window has
		// been requested.
		URL uri = makeURL(url);
		IBrowserViewport openNew;

		boolean anchor = false;
		// check for anchor
		if (url.indexOf('#') != -1) {
			// Any '#' in the address counts as an anchor jump, which later keeps the cache of the
			// current viewport.
			anchor = true;
		}
		// A null target means this browser's own viewport; a named target is looked up through
		// BrowserServices, and "_blank" is then set to null so a new window gets no name.
		if (target == null) { // top frame
			openNew = viewport;
		} else {
			openNew = BrowserServices.findViewport(this, target);
			if ("_blank".equalsIgnoreCase(target)) {
				target = null;
			}
		}

		// A parsed URL with an action code from params other than 0 or -2 goes straight to a
		// ContentLoader, without updating the address or history; an unknown target falls back to
		// the own viewport.
		int iAction = ContentLoader.checkActionCode(params);
		if (uri != null && iAction != 0 && iAction != -2) {
			if (openNew == null) {
				openNew = viewport;
			}
			new ContentLoader(openNew.getBrowser(), openNew, uri, type, params);
			return;
		}

		// No viewport carries the target name, so the load is turned into a request for a new
		// browser window described by a fresh BrowserOptions.
		if (openNew == null) {
			// create new browser
			BrowserOptions opt = new BrowserOptions();
			opt.browserName = target;
			if (params != null) {
				Object o = null;
				o = params.get(IBrowser.PROPERTY_KEY_LOCATION);
				if (o instanceof Point) {
					opt.location = (Point)o;
				}
				o = params.get(IBrowser.PROPERTY_KEY_SIZE);
				if (o instanceof Dimension) {
					opt.size = (Dimension)o;
				}

				// Each NO_* key present in params turns the matching feature off; a key that is
				// absent leaves it on.
				opt.hasInput = (params.get(IBrowser.PROPERTY_KEY_NO_INPUT) == null);
				opt.hasControls = (params.get(IBrowser.PROPERTY_KEY_NO_TOOLBAR) == null);
				opt.hasStatus = (params.get(IBrowser.PROPERTY_KEY_NO_STATUS) == null);
				opt.hasMenu = (params.get(IBrowser.PROPERTY_KEY_NO_MENU) == null);
				opt.isResizable = (params.get(IBrowser.PROPERTY_KEY_NO_RESIZE) == null);
				// String.valueOf turns a missing scroll mode into "null", so scrollbars are
				// disabled only by an explicit "no" in any case.
				opt.hasScrollbars = !("no".equalsIgnoreCase(String.valueOf(params.get(
					IBrowser.PROPERTY_KEY_SCROLL_MODE))));

				// an inner size is turned into an outer size
				Dimension size = null;
				// An inner size is only read when no outer size was given; the Dimension from
				// params is grown in place. Example: inner 600x400 with menu, controls and status
				// gives width 610 and height 400+32+20+46+20 = 518.
				if (opt.size == null) { // no outer size specified yet
					o = params.get(IBrowser.PROPERTY_KEY_INNER_SIZE);
					if (o instanceof Dimension) {
						size = (Dimension)o;
					}
				}
				if (size != null) {
					// if inner size is given, we add:
					// 10 pixels for the borders
					// title is roughly 32 pixels
					// Menu is roughly 20 pixels
					// Buttons + url input panel is roughly 46 pixels
					// Status panel is roughly 20 pixels
					size.width += 10;
					size.height += 32;
					if (opt.hasMenu) size.height += 20;
					if (opt.hasControls) size.height += 46;
					if (opt.hasStatus) size.height += 20;
					opt.size = size;
				}
			}
			// The new window receives the whole params map, the MIME type and the normalised
			// address through opt and loads them itself.
			opt.properties = params;
			opt.mime = type;
			opt.urlString = url;
			opt.browserHost = options.browserHost;

			if (opt.opener != null) {
				options.browserHost.newWindow(opt, 1);
			} else if (opt.browserHost != null) {
				// Without a browser host in the own options no window is requested and the load is
				// dropped.
				options.browserHost.newWindow(opt, 0);
			}

			return;
		}

		// The found viewport may belong to another Browser; its address field is updated only when
		// the viewport is that browser's main one.
		Browser b = (Browser)openNew.getBrowser();
		if (openNew == b.viewport) b.setInput(url);

		// If the specified page is blank do nothing
		if (uri == null) return;

		// If the page is opened in the same viewport destroy bfcache
		if (viewport == openNew) {
			// Reloading the own viewport resets the cache with code 100, except for anchor jumps,
			// which keep it.
			if (!anchor) {
				cacheManager.reset(100);
			}
		}

		// a NO_HISTORY property keeps this load out of the history
		boolean bTemp = b.updateHistory;
		// NO_HISTORY switches recording off on the target browser just for this load; the value
		// saved in bTemp is restored after loadContent.
		if (params != null && params.get(IBrowser.PROPERTY_KEY_NO_HISTORY) != null) {
			b.updateHistory = false;
		} else {
			b.updateHistory = bTemp;
		}

		// Loads through the target browser so the history entry lands in that browser's list; -1
		// is stored as the entry's scroll position.
		b.loadContent(openNew, uri, type, -1, params);
		b.updateHistory = bTemp;

	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void openDocument(String content, String uri, String mime, String options, Hashtable params, URL docBase) {
		// dataType defaults to 1 for this overload.
		openDocument(content, uri, mime, options, params, docBase, 1);
	}
	// LIBRARY INTERFACE IMPLEMENTATION
	public final void openDocument(String content, String uri, String mime, String options, Hashtable params, URL docBase, int dataType) {
		// The text is wrapped in a StringReader and handled by the Reader overload.
		StringReader reader = new StringReader(content);
		openDocument(reader, mime, options, params, docBase, dataType);
	}
	// LIBRARY INTERFACE IMPLEMENTATION
	public final void openDocument(Reader content, String mime, String uri, Hashtable params, URL docBase) {
		openDocument(content, mime, uri, params, docBase, 1);
	}
	// LIBRARY INTERFACE IMPLEMENTATION
	public final void openDocument(Reader content, String mime, String uri, Hashtable params, URL docBase, int dataType) {
		FakeURLConnection con = null;
		URL base = null;

		// A missing viewport name defaults to "_main" and a missing MIME type to text/html.
		if (uri == null) uri = "_main";
		if (mime == null) mime = "text/html";

		String folder = ABrowserServices.getBrowserServices().getRootDirectory();
		if (folder == null) folder = "";

		// Without a docBase the document's base is readermem.html under the services' root
		// directory, or a relative path when no root is set.
		String stupidURL = "file:///" + folder + "readermem.html";

		if (docBase == null) {
			try {
				base = new URL(stupidURL);
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			}
		} else {
			base = docBase;
		}
		try {
			// The reader is wrapped in a FakeURLConnection with the given type and length -1 so it
			// can travel the same ContentLoader path as a network connection.
			con = new FakeURLConnection(base, content, mime, -1);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		con.setType(dataType);
		boolean bTemp = updateHistory;
		// History recording is off for in-memory documents and restored afterwards; the named
		// viewport is found or a new browser is created by the String-target loadContent.
		updateHistory = false;
		loadContent(con, uri, params);
		updateHistory = bTemp;
	}



	// PUBLIC INTERFACE METHOD
	public final void openDocument(AContentHandler contentHandler, IBrowserViewport requestViewport,
		String uri, String mime, Hashtable params) {
		// links are checked by the URI checker first

		if (params != null && params.get(IBrowser.PROPERTY_ANCHOR_SOURCE) != null) {
			params.remove(IBrowser.PROPERTY_ANCHOR_SOURCE);
			if (adressChecker != null) {
				if (!adressChecker.checkURI(uri, requestViewport.getViewportName())) {
					return;
				}
			}
		}

		// A malformed uri makes the URL stay null, and the load is then dropped silently; a loader
		// starts only with both a URL and a handler.
		URL url = null;
		try {
			url = new URL(uri);
		} catch (Exception exc) {
			// ignore
		}
		if (url != null && contentHandler != null) {
			new ContentLoader(this, contentHandler, requestViewport, url, mime, params);
		}
	}

	public final void reloadDocument(boolean fromProxy, IBrowserViewport requestViewport) {
		// A null viewport means the main one; nothing happens when it has no handler or its
		// handler has no URL.
		if (requestViewport == null) requestViewport = viewport;
		AContentHandler handler = requestViewport.getContentHandler();
		if (handler == null || handler.getURL() == null) return;

		setFinalStatus("");
		// History recording is off during the reload so the same page is not added again; the
		// cache is reset with code 102 first.
		boolean mode = setUpdateHistory(false);
		cacheManager.reset(102);

		//if there is a referrer, then pass it along
		Hashtable params = null;
		// The handler's referrer is forwarded under PROPERTY_KEY_REFERRER so the reloaded request
		// carries the same referrer.
		String referrer = handler.getReferrer();
		if (referrer != null) {
			params = new Hashtable(1);
			params.put(PROPERTY_KEY_REFERRER, referrer);
		}

		// The saved vertical scroll position is passed as ypos so the reloaded page keeps its
		// place.
		loadContent(requestViewport, handler.getURL(),
			handler.getContentType(), handler.getScrollPositionY(), params);
		setUpdateHistory(mode);
	}

	public void reloadDocument(boolean fromProxy) {
		reloadDocument(fromProxy, viewport);
	}

	public final void startResource(String uri, int resourceType) {
		resourceManager.start(uri, resourceType);
	}

	public final boolean stopResource(String uri, int resourceType) {
		return resourceManager.stop(uri, resourceType);
	}

	public final void stopDocument() {
		// The trobbler and status change at once on the calling thread; the stopping itself runs
		// on a daemon thread that cannot keep the JVM alive.
		commandTrobbler(false);
		setFinalStatus(BrowserServices.SCACHED_STRINGS[2]);

		Thread stopThread = new Thread() {
			public void run() {
				try {
					cacheManager.stop();
					viewport.stop();
				} catch (Exception exc) {
					exc.printStackTrace();
				}
				// Listeners learn of the interruption only after cache and viewport have stopped,
				// and only when a parent BrowserComponent is set.
				if (parent != null) {
					browserEventNotifer.notifyListeners(new BrowserDocumentEvent(
						parent, "", BrowserDocumentEvent.DOCUMENT_INTERRUPTED));
				}
			}
		};
		stopThread.setDaemon(true);
		stopThread.start();
	}

	public final void rebuildSubTree(Node node, boolean mode) {
		// delegate calls
		AContentHandler handler = viewport.getContentHandler();
		// Only HTML content handlers can rebuild; the node must be an ADOMNode or the cast throws
		// ClassCastException.
		if (handler instanceof ContentHandler_HTML) {
			((ContentHandler_HTML)handler).getCssFormatter().rebuildSubTree((ADOMNode)node, mode);
		}
		System.out.println("Browser> rebuildSubTree end");
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void backDocument() {
		synchronized (syncHistory) {
			setFinalStatus("");

			// When leaving the newest entry, its current scroll position is saved first so forward
			// can return to it.
			if (historyIndex > 0 && historyIndex == historyList.size() - 1) {
				updateHistoryScroll();
			}

			// Steps back past entries whose viewport is gone or belongs to another browser.
			// Example: list A,B,C at index 2 with B's viewport gone loads A and leaves the index
			// at 0; if no entry qualifies, the index ends at 0 and nothing loads.
			while (historyIndex > 0) {
				--historyIndex;
				HistoryEntry hentry = (HistoryEntry)historyList.elementAt(historyIndex);
				Viewport openNew = (Viewport)BrowserServices.findViewport(this, hentry.docViewport);
				boolean spoil = (openNew == null || openNew.getBrowser() != this);
				if (!spoil) {
					if (spoil) openNew = viewport;
					// Recording is off while revisiting so the visit adds no entry; the entry's
					// saved scroll position is restored through ypos.
					boolean bTemp = setUpdateHistory(false);
					cacheManager.reset(100);
					loadContent(openNew, hentry.docURL,
						hentry.docType, hentry.docPosition, null);
					setUpdateHistory(bTemp);
					return;
				}
			}

		} // end-sync
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void forwardDocument() {
		synchronized (syncHistory) {
			setFinalStatus("");

			// Mirrors backDocument forward, skipping entries whose viewport is missing or owned by
			// another browser; the index stays at the last entry checked.
			while (historyIndex < historyList.size() - 1) {
				++historyIndex;
				HistoryEntry hentry = (HistoryEntry)historyList.elementAt(historyIndex);
				Viewport openNew = (Viewport)BrowserServices.findViewport(this, hentry.docViewport);
				boolean spoil = (openNew == null || openNew.getBrowser() != this);
				if (!spoil) {
					if (spoil) openNew = viewport;
					boolean bTemp = setUpdateHistory(false);
					cacheManager.reset(100);
					loadContent(openNew, hentry.docURL,
						hentry.docType, hentry.docPosition, null);
					setUpdateHistory(bTemp);
					return;
				}
			}
		} // end-sync
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void updateGUI() {
		validate();
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void activate() {
		// Moves keyboard focus to the renderer of an HTML document; other handlers are left alone.
		AContentHandler handler = viewport.getContentHandler();
		if (handler != null && handler instanceof ContentHandler_HTML) {
			((ContentHandler_HTML)handler).getCssFormatter().getRenderer().requestFocus();
		}
	}

	/**
	 * Stored by registerFocusCollector and not read inside this class.
	 */
	public Component focusCollector = null;

	static {
		// Runs once when the class loads, before any Browser is built, so the constructor already
		// sees these properties.
		ABrowserServices services = ABrowserServices.getBrowserServices();
		try {
			// The icon path is "/" + resource directory + "images/GR.gif", resolved against the
			// services class's resources; any exception leaves imgIcon null.
			imgIcon = Toolkit.getDefaultToolkit().getImage(services.getClass().getResource(
				"/".concat(services.getResourceDirectory().concat("images/GR.gif"))));
		} catch (Exception e) {
			// the icon is optional
		}
		APP_TITLE = services.getProperty("Browser", "appTitle");
		// Example: appTitle "Demo" becomes "[Demo] ".
		APP_TITLE = (APP_TITLE != null) ? "[".concat(APP_TITLE).concat("] ") : "";
		SEARCH_URL = services.getProperty("Browser", "searchURL");
		showToolBar = services.getProperty("Browser", "showToolBar");
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void registerFocusCollector(Component focusCollector) {
		this.focusCollector = focusCollector;
	}


	// LIBRARY INTERFACE IMPLEMENTATION
	public final void close() {
		try {
			// Listeners are told first, while the browser is still intact; exceptions from them do
			// not stop the close.
			browserEventNotifer.notifyListeners(new BrowserDocumentEvent(parent, null,
				BrowserDocumentEvent.BROWSER_CLOSING));
		} catch (Exception exc) {
			// ignore
		}

		setVisible(false);

		// destroy all resources and allocations
		cacheManager.stop();
		viewport.stop();
		viewport.destroy();
		cacheManager.destroy();
		BrowserServices.closeBrowser(this);
		removeAll();
		this.adressChecker = null;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setStatusVisible(boolean visible) {
		// The flag is always stored; the panel is toggled and the layout revalidated only when a
		// status panel exists and its visibility differs.
		visibles[0] = visible;
		IBrowserPanel panelStatus = (IBrowserPanel)specials[0];
		if (panelStatus != null) {
			if (panelStatus.isVisible() != visible) {
				panelStatus.setVisible(visible);
				validate();
			}
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final boolean isStatusVisible() {
		return visibles[0];
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setControlsVisible(boolean visible) {
		visibles[1] = visible;
		IBrowserPanel panelTool = (IBrowserPanel)specials[1];
		if (panelTool != null) {
			if (panelTool.isVisible() != visible) {
				panelTool.setVisible(visible);
				validate();
			}
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final boolean isControlsVisible() {
		return visibles[1];
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setInputVisible(boolean visible) {
		visibles[2] = visible;
		IBrowserPanel panelInput = (IBrowserPanel)specials[2];
		if (panelInput != null) {
			if (panelInput.isVisible() != visible) {
				panelInput.setVisible(visible);
				validate();
			}
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final boolean isInputVisible() {
		return visibles[2];
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setMenuVisible(boolean visible) {
		// Only records the flag; the menu flag has no panel slot in specials.
		visibles[3] = visible;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final boolean isMenuVisible() {
		return visibles[3];
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setBrowserSize(int width, int height) {
		setSize(width, height);
		validate();
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final int getBrowserWidth() {
		Dimension size = getSize();
		return size.width;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final int getBrowserHeight() {
		Dimension size = getSize();
		return size.height;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setBrowserLocation(int x, int y) {
		setLocation(x, y);
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final int getBrowserX() {
		Point location = getLocation();
		return location.x;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final int getBrowserY() {
		Point location = getLocation();
		return location.y;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setBrowserTitle(String title) {
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final String getBrowserTitle() {
		// Returns the text after the first "] ", so "[Demo] Home" gives "Home"; without that
		// marker indexOf gives -1 and only the first character is dropped.
		return title.substring(title.indexOf("] ") + 2);
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setStatus(String status) {
		// Ignored while a final status holds, so progress messages cannot overwrite it.
		if (!setFinal) {
			statusText = status;
			changeStatus(status);
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final String getStatus() {
		return statusText;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setFinalStatus(String status) {
		if (status == null) status = "";
		// A non-empty status locks out setStatus; an empty or null status unlocks it and clears
		// the text.
		setFinal = status.length() != 0;
		statusText = status;
		changeStatus(status);
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setTransientStatus(String status) {
		// Shows a message without changing statusText; an empty or null message shows statusText
		// again.
		if (status == null || status.length() == 0) {
			changeStatus(statusText);
		} else {
			changeStatus(status);
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final String getTransientStatus() {
		// Returns the persistent status, not the last transient message.
		return getStatus();
	}

	private void changeStatus(String status) {
		// prevStatus is updated even without a parent, so a status set before setParent is not
		// sent again later unless it changes.
		if (prevStatus == null || !prevStatus.equals(status)) {
			prevStatus = status;
			if (parent != null) {
				browserEventNotifer.notifyListeners(new BrowserDocumentEvent(parent,
					status, BrowserDocumentEvent.BROWSER_STATUSCHANGED));
			}
		}
	}

	public final void setInput(String url) {
		if (prevURL == null || !prevURL.equals(url)) {
			prevURL = url;
			if (parent != null) {
				browserEventNotifer.notifyListeners(new BrowserDocumentEvent(parent,
					prevURL.startsWith("net") ? "http".concat(prevURL.substring(3)) : prevURL,
					BrowserDocumentEvent.BROWSER_URLCHANGED));
			}
		}
		// Runs whether or not the address changed, so getInput always returns the last address
		// passed in.
		this.currentURL = this.prevURL;
	}

	public final String getInput() {
		return this.currentURL;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setScaleFactor(int factor) {
		AContentHandler handler = viewport.getContentHandler();
		if (handler != null) {
			handler.setScaleFactor(factor);
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void set2DNavigation() {
		AContentHandler handler = viewport.getContentHandler();
		if (handler != null && handler instanceof ContentHandler_HTML) {
			EventManager manager = ((ContentHandler_HTML)handler).getCssFormatter().eventManager;
			// set2DNavigation is static on EventManager, so the call goes through the class rather
			// than the handler's manager.
			EventManager.set2DNavigation();
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setScroll() {
		AContentHandler handler = viewport.getContentHandler();
		if (handler != null && handler instanceof ContentHandler_HTML) {
			EventManager manager = ((ContentHandler_HTML)handler).getCssFormatter().eventManager;
			EventManager.setScroll();
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final void setQuickScroll() {
		AContentHandler handler = viewport.getContentHandler();
		if (handler != null && handler instanceof ContentHandler_HTML) {
			EventManager manager = ((ContentHandler_HTML)handler).getCssFormatter().eventManager;
			EventManager.setQuickScroll();
		}
	}

	public void zoomingOperation(int operationCode) {
		AContentHandler handler = viewport.getContentHandler();
		if (handler != null) {
			handler.zoomingOperation(operationCode);
		}
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final int getScaleFactor() {
		AContentHandler handler = viewport.getContentHandler();
		// With no content handler the scale is reported as 100.
		return ((handler != null) ? handler.getScaleFactor() : 100);
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final String[] getBackHistory() {
		// Walks from the current index down to 1, so the list starts with the current entry and
		// leaves out entry 0. Example: index 2 of A,B,C gives C,B.
		Vector result = new Vector();
		for (int i = historyIndex; i > 0; ) {
			HistoryEntry hentry = (HistoryEntry)historyList.elementAt(i--);
			result.addElement(hentry.docURL.toExternalForm());
		}
		String[] ret = new String[result.size()];
		result.copyInto(ret);
		return ret;
	}

	// LIBRARY INTERFACE IMPLEMENTATION
	public final String[] getForwardHistory() {
		Vector result = new Vector();
		// Walks from the current index to the end, so the current entry comes first. Example:
		// index 1 of A,B,C gives B,C.
		for (int i = historyIndex, size = historyList.size(); i < size; ) {
			HistoryEntry hentry = (HistoryEntry)historyList.elementAt(i++);
			result.addElement(hentry.docURL.toExternalForm());
		}
		String[] ret = new String[result.size()];
		result.copyInto(ret);
		return ret;
	}

	public final String popHistory() {
		String histURL = "";
		// Returns the address of the entry before the current one, or "" at the start. Example:
		// A,B,C at index 1 returns A and, when recording is on, removes B, leaving A,C at index 0.
		if (historyIndex > 0) {
			// History Open from sequential link
			HistoryEntry hentry = (HistoryEntry)historyList.elementAt(historyIndex - 1);
			histURL = hentry.docURL.toExternalForm();
			// remove from Vector history
			if (updateHistory) {
				historyList.removeElementAt(historyIndex);
				historyIndex--;
			}
		}
		return histURL;
	}

	/**
	 * Returns the old value so callers can restore it after a single load.
	 */
	public final boolean setUpdateHistory(boolean val) {
		boolean oldVal = updateHistory;
		updateHistory = val;
		return oldVal;
	}

	public final CacheManager getCacheManager() {
		return cacheManager;
	}

	// CONTEXT METHODS IMPLEMENTATION
	public final void setTrobbler(ITrobbler trobbler) {
		this.trobbler = trobbler;
	}

	// CONTEXT METHODS IMPLEMENTATION
	public final void commandTrobbler(boolean mode) {
		// Does nothing while no trobbler is registered, and mode is then not updated either.
		if (trobbler != null) {
			if (this.mode != mode) {
				this.mode = mode;
				trobbler.commandTrobbler(mode);
			}
		}
	}

	// CONTEXT METHODS IMPLEMENTATION
	public final IBrowser getBrowser() {
		return this;
	}

	public final IBrowserViewport getViewport() {
		return viewport;
	}

	public ReManager getResourceManager() {
		return resourceManager;
	}

	public Object getDocument() {
		AContentHandler handler = viewport.getContentHandler();
		// Returns the handler's document object, or null when the viewport has no content handler.
		return (handler != null ? handler.getDocument() : null);
	}

	public final Selection getSelection() {
		AContentHandler handler = viewport.getContentHandler();
		if (handler instanceof ContentHandler_HTML) {
			// Copies the current range into a new Selection; later changes to the range do not
			// alter the returned object. Non-HTML content gives null.
			SelectionRange range = ((ContentHandler_HTML)handler).getCssFormatter().selInfo;
			Selection s = new Selection();
			s.selectionStart = range.getRangeStart();
			s.selectionEnd = range.getRangeEnd();
			s.startIndex = range.getRangeStartIndex();
			s.endIndex = range.getRangeEndIndex();
			s.selectionText = range.toString();

			return s;
		} else {
			return null;

		}
	}

	/**
	 * Writes the subtree depth first as HTML text. Text nodes are written as they are, every
	 * element except br gets a closing tag, and an IOException ends output for that node only
	 * while its siblings continue.
	 */
	private void preorderView(Node aNode, OutputStreamWriter content) {
		try {
			// text node
			if (aNode.getNodeType() == Node.TEXT_NODE) {
				content.write("" + aNode.getNodeValue());
				return;
			}
			// scripts loaded through a src attribute are left out with their contents
			if (aNode.getNodeName().toLowerCase().equals("script")) {
				// An element named script with an exact "src" attribute key is skipped entirely,
				// together with its children.
				Hashtable attribs = ((Element)aNode).getAttributesMap();
				Enumeration keys = attribs.keys();
				while (keys.hasMoreElements()) {
					if (keys.nextElement().equals("src")) {
						return;
					}
				}
			}

			content.write("<" + aNode.getNodeName());
			if (aNode instanceof Element) {
				Hashtable attribs = ((Element)aNode).getAttributesMap();
				Enumeration keys = attribs.keys();
				if (keys.hasMoreElements()) {
					content.write(" ");
				}

				while (keys.hasMoreElements()) {
					Object key = keys.nextElement();
					content.write(key + "=\"" + attribs.get(key) + "\"");
				}
			}
			content.write(">");
			for (Node c1 = aNode.getFirstChild(); c1 != null; c1 = c1.getNext()) {
				preorderView(c1, content);
			}
			if (!aNode.getNodeName().equalsIgnoreCase("br")) {
				content.write("</" + aNode.getNodeName() + ">");
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/**
	 * Serialises the current document and reopens it as in-memory HTML with dataType 0. The base
	 * is the document's URL for "", so relative links resolve as before; the text lands in the
	 * viewport named "_main" without a history entry.
	 */
	public void refresh() {
		Document htmlDoc = (Document)getDocument();
		if (htmlDoc != null) {
			URL lastURL = htmlDoc.getRelativeURL("");
			// Both the writer and toString use the platform default charset, so the bytes decode
			// back to the same text.
			ByteArrayOutputStream currentRep = new ByteArrayOutputStream(1024 * 32); // 32k to initialize
			OutputStreamWriter content = new OutputStreamWriter(currentRep);
			Node rootNode = htmlDoc.getFirstChild();
			preorderView(rootNode, content);
			try {
				content.flush();
				content.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

			openDocument(currentRep.toString(),
				null, "text/html", null, null,
				lastURL, 0);
		}
	}



	/**
	 * Set from outside this class; this class only stores and returns the flag.
	 */
	public final void setDocumentFinished(boolean documentFinished) {
		this.documentFinished = documentFinished;
	}

	public final boolean getDocumentFinished() {
		return this.documentFinished;
	}


	private static final URL makeURL(String address) {
		// Example: "?cats" becomes SEARCH_URL followed by "cats" encoded with URLEncoder's default
		// encoding; a lone "?" is not searched.
		if (SEARCH_URL != null && address.length() > 1 && address.charAt(0) == '?') {
			address = SEARCH_URL.concat(URLEncoder.encode(address.substring(1)));
		}
		// Local files are passed on as file URLs
		boolean clean = true;
		File file = new File(address);
		if (file.exists()) {
			if (address.indexOf("%20") != -1) {
				// the name already holds "%20", keep it as it is
				clean = false;
			}
			String path = file.getAbsolutePath();
			address = "file://" + path;

			if (path.length() > 2) {
				if (path.charAt(1) == ':') {
					if (path.charAt(2) == '\\') {
						// Windows absolute path
						address = "file:/" + path;
					}
				}
			}
		}

		StringBuffer buffer = null;
		// turn "%20" back into spaces in file URLs
		buffer = new StringBuffer();
		boolean bSpaces = false;

		// In file URLs each "%20" becomes a space, so "file:/C:/My%20Docs/a.html" gives
		// "file:/C:/My Docs/a.html"; the buffer replaces the address only when a space was found.
		if (address.startsWith("file:/") && clean) {
			while (true) {
				int index = address.indexOf("%20");
				if (index < 0) {
					if (bSpaces) {
						buffer.append(address);
						address = buffer.toString();
					}
					break;
				}
				bSpaces = true;
				buffer.append(address.substring(0, index));
				buffer.append(' ');
				address = address.substring(index + 3);
			}
		}

		// It brings www.domainname.com if there is only the domain name
		boolean concatNet = true;
		char[] chars = address.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == '.' || chars[i] == ':' || chars[i] == '\'' || chars[i] == '/') {
				concatNet = false;
				break;
			}
		}
		if (concatNet) {
			address = "net://www." + address + ".com/";
		}
		URL urlOrig = null;
		try {
			urlOrig = new URL(address);
			return urlOrig;
		} catch (Exception exc) {
			try {
				return new URL("net://" + address);
			} catch (Exception exc2) {
				// ignore
			}
		}
		return null;
	}

	/**
	 * Loads a URL into a viewport, recording it in the history when enabled.
	 */
	private final void loadContent(IBrowserViewport requestedViewport,
		URL url, String mime, int ypos, Hashtable params) {
		// Null URL or viewport ends the load quietly.
		if (url == null || requestedViewport == null) {
			return;
		}

		// The address field follows only the main viewport, and the history entry is written
		// before the loader starts.
		if (requestedViewport == viewport) this.setInput(url.toExternalForm());
		if (updateHistory) {
			addHistoryEntry(requestedViewport, url, mime, ypos);
		}

		new ContentLoader(this, requestedViewport, url, mime, params);
	}

	/**
	 * Loads an open connection into a viewport.
	 * @return the viewport, or <code>null</code> if the URI checker refused the URL
	 */
	public final IBrowserViewport loadContent(URLConnection httpConnection,
		IBrowserViewport requestedViewport, Hashtable params) {

		// Returns null when the URI checker refuses the URL, and otherwise the viewport passed in.
		URL url = httpConnection.getURL();

		// have to check for internal links
		if (params != null && params.get(IBrowser.PROPERTY_ANCHOR_SOURCE) != null) {
			params.remove(IBrowser.PROPERTY_ANCHOR_SOURCE);
			if (adressChecker != null) {
				if (!adressChecker.checkURI(url.toExternalForm(), requestedViewport.getViewportName())) {
					return null;
				}
			}
		}

		if (requestedViewport == viewport) this.setInput(url.toExternalForm());
		if (updateHistory) {
			// Connection loads are recorded without a MIME type and with -1 as scroll position.
			addHistoryEntry(requestedViewport, url, null, -1);
		}

		new ContentLoader(this, requestedViewport, httpConnection, params);
		return requestedViewport;
	}

	/**
	 * Adds a browser panel to the set of panels of this browser.
	 * @param panel  a <code>BrowserPanel</code>
	 */
	final boolean addBrowserPanel(IBrowserPanel panel) {
		// Locations 1 to 4 mean top, bottom, left and right containers; any other value adds
		// nothing and returns false.
		int type = panel.getPanelLocation();
		if (type == 1) {
			panelTop.add((Component)panel);
		} else if (type == 2) {
			panelBottom.add((Component)panel);
		} else if (type == 3) {
			panelLeft.add((Component)panel);
		} else if (type == 4) {
			panelRight.add((Component)panel);
		} else {
			return false;
		}

		String name = panel.getPanelName();
		// One panel can fill more than one slot if it matches more than one test; each slot gets
		// the visibility already recorded in visibles.
		if (panel instanceof IBrowserStatus) {
			specials[0] = panel;
			setStatusVisible(isStatusVisible());
		}
		if ("_CONTROLS_".equals(name)) {
			specials[1] = panel;
			setControlsVisible(isControlsVisible());
		}
		if (panel instanceof IBrowserInput) {
			specials[2] = panel;
			setInputVisible(isInputVisible());
		}
		validate();
		return true;
	} // end of method addBrowserPanel(BrowserPanel)


	/**
	 * Remove a specified panel.
	 * @param   panel		panel to be removed
	 * @return	<code>true</code> on success, <code>false<code> otherwise.
	 */
	final boolean removeBrowserPanel(IBrowserPanel panel) {
		// Uses the same location codes as addBrowserPanel; an unknown code returns false and
		// removes nothing.
		switch (panel.getPanelLocation()) {
			case 1:
				panelTop.remove((Component)panel);
				break;
			case 2:
				panelBottom.remove((Component)panel);
				break;
			case 3:
				panelLeft.remove((Component)panel);
				break;
			case 4:
				panelRight.remove((Component)panel);
				break;
			default:
				return false;
		}

		// Clears the status and input slots when the panel implements those interfaces.
		if (panel instanceof IBrowserStatus) {
			specials[0] = null;
		}
		if (panel instanceof IBrowserInput) {
			specials[2] = null;
		}
		validate();
		return true;
	} // end of method removeBrowserPanel(BrowserPanel)


	/**
	 * Returns all browser panels.
	 *
	 * @return array of the <code>IBrowserPanel</code>s, possibly empty
	 */
	final IBrowserPanel[] getBrowserPanels() {
		// Collects panels from top, bottom, left and right containers in that order, each in
		// component order; an empty array means no panels.
		Vector list = new Vector();
		Component[] comp = panelTop.getComponents();
		for (int i = 0; i < comp.length; i++) {
			if (comp[i] instanceof IBrowserPanel) {
				list.addElement(comp[i]);
			}
		}
		comp = panelBottom.getComponents();
		for (int i = 0; i < comp.length; i++) {
			if (comp[i] instanceof IBrowserPanel) {
				list.addElement(comp[i]);
			}
		}
		comp = panelLeft.getComponents();
		for (int i = 0; i < comp.length; i++) {
			if (comp[i] instanceof IBrowserPanel) {
				list.addElement(comp[i]);
			}
		}
		comp = panelRight.getComponents();
		for (int i = 0; i < comp.length; i++) {
			if (comp[i] instanceof IBrowserPanel) {
				list.addElement(comp[i]);
			}
		}

		IBrowserPanel[] ret = new IBrowserPanel[list.size()];
		list.copyInto(ret);
		return ret;
	}


	public final String toString() {
		Dimension size = getSize();
		Point location = getLocation();
		StringBuffer buffer = new StringBuffer();
		buffer.append("Browser [")
			.append("name=").append(getBrowserName())
			.append(",")
			.append("size=").append(size.width).append(",").append(size.height)
			.append(",")
			.append("location=").append(location.x).append(",").append(location.y)
			.append(",")
			.append("menu=").append(isMenuVisible())
			.append(",")
			.append("controls=").append(isControlsVisible())
			.append(",")
			.append("status=").append(isStatusVisible())
			.append(",")
			.append("input=").append(isInputVisible())
			.append("]");
		return buffer.toString();
	}

	private final void addHistoryEntry(IBrowserViewport openviewport,
		URL url, String mimeType, int scrollPosition) {

		synchronized (syncHistory) {
			// Update Correctly History Entries
			updateHistoryScroll();

			int index = historyList.size();
			// add element in position after index

			if (historyIndex < index - 1) {
				++historyIndex;
				historyList.setSize(historyIndex);
			} else {
				historyIndex = index;
			}
			// And now we won't allow the history list to remove
			// the current renderer from Vector
			if (historyIndex > 0) {
				HistoryEntry hentry = (HistoryEntry)historyList.elementAt(historyIndex - 1);
				boolean sameRef = false;
				// Fragments match when both are missing or both are equal ignoring case.
				if (url.getRef() != null) {
					if (hentry.docURL.getRef() != null) {
						if (url.getRef().equalsIgnoreCase(hentry.docURL.getRef())) {
							sameRef = true;
						}
					} else {
						sameRef = false;
					}
				} else { // if no reference in the url
					if (hentry.docURL.getRef() == null) {
						sameRef = true;
					} else {
						sameRef = false;
					}
				}
				// We never allow two successive elements to be equal

				if (URLUtil.isSameURL(url, hentry.docURL) && // equal URLs
				hentry.docViewport.equals(openviewport.getViewportName()) && // equal viewports
				sameRef) {
					--historyIndex;
					return;
				}
			}
			HistoryEntry hentry = new HistoryEntry(url, openviewport.getViewportName(),
				mimeType, scrollPosition);
			historyList.addElement(hentry);
		}
	}

	public final void deleteHistory() {
		synchronized (syncHistory) {
			// Empties the list and returns the index to 0.
			historyList.removeAllElements();
			historyIndex = 0;
		}
	}

	private final void updateHistory() {
		if (historyList.isEmpty()) return;

		HistoryEntry hentry =
			(HistoryEntry)historyList.elementAt(historyIndex);
		// skip if the source viewport no longer exists
		Viewport openNew = (Viewport)BrowserServices.findViewport(this, hentry.docViewport);
		if (openNew == null) return;

		AContentHandler handler = openNew.getContentHandler();
		if (handler != null) {
			hentry.docPosition = handler.getScrollPositionY();
			hentry.docURL = handler.getURL();
		}

	}

	/**
	 * Searches from the current entry back to entry 0 and points the first entry matching source
	 * at target; entries after the index are not searched.
	 */
	final void updateHistoryURL(URL source, URL target) {
		synchronized (syncHistory) {

			if (historyList.isEmpty()) return;

			// search backwards from the current entry
			for (int index = historyIndex;;) {
				HistoryEntry hentry = (HistoryEntry)historyList.elementAt(index);
				if (URLUtil.isSameURL(source, hentry.docURL)) {
					hentry.docURL = target;
					break;
				}
				if (--index < 0) break;
			}
		}
	}

	/**
	 * Stores the current vertical scroll position in the current entry, if that entry's viewport
	 * still exists and has a handler.
	 */
	final void updateHistoryScroll() {
		synchronized (syncHistory) {

			if (historyList.isEmpty()) return;

			HistoryEntry hentry =
				(HistoryEntry)historyList.elementAt(historyIndex);
			IBrowserViewport openNew = BrowserServices.findViewport(this, hentry.docViewport);
			AContentHandler handler = null;
			if (openNew != null) {
				handler = openNew.getContentHandler();
				if (handler != null) {
					hentry.docPosition = handler.getScrollPositionY();
				}
			}
		}
	}

	/**
	 * Searches backwards from the current entry and returns the first matching entry's saved
	 * position, or 0 when the list is empty or nothing matches.
	 */
	final int getHistoryScrollPosition(URL url) {
		synchronized (syncHistory) {
			if (historyList.isEmpty()) return 0;

			// search backwards from the current entry
			for (int index = historyIndex;;) {
				HistoryEntry hentry =
					(HistoryEntry)historyList.elementAt(index);
				if (URLUtil.isSameURL(url, hentry.docURL)) {
					return hentry.docPosition;
				}
				if (--index < 0) break;
			}
		}
		return 0;
	}

	/**
	 * Lays out the IBrowserPanel components of one container in insertion order. With orientation
	 * true they stack top to bottom at full width and preferred height; with false they sit left
	 * to right at preferred width and full height.
	 */
	final class BrowserPanelLayout implements LayoutManager2 {

		private Container container;
		private Component[] components;
		private boolean orientation;

		/**
		 * Construct the layout manager.
		 * @param orientation   the orientation
		 * @param container     the parent container
		 */
		BrowserPanelLayout(Container container, boolean orientation) {
			this.orientation = orientation;
			this.container = container;
			this.components = new Component[0];
		}

		/**
		 * Add a layout component.
		 * @param component   a <code>Component</code>
		 * @param constraints layout constraints
		 */
		public final void addLayoutComponent(Component component, Object constraints) {
			addLayoutComponent("", component);
		}
		/**
		 * Add a layout component.
		 * @param name      the name if any, for the component
		 * @param component a <code>Component</code>
		 */
		public final void addLayoutComponent(String name, Component component) {
			// Check the new component and add it to the local store...
			synchronized (component.getTreeLock()) {
				// Components that are not IBrowserPanel are removed from their parent at once and
				// never tracked.
				if (!(component instanceof IBrowserPanel)) {
					component.getParent().remove(component);
					return;
				}
				// add new component
				Component[] temp = new Component[components.length + 1];
				System.arraycopy(components, 0, temp, 0, components.length);
				temp[components.length] = component;
				components = temp;
			}
		}

		/**
		 * Remove a layout component.
		 * @param component a <code>Component</code>
		 */
		public final void removeLayoutComponent(Component component) {
			synchronized (component.getTreeLock()) {
				// Ignored for components of another container or not tracked. Example: removing
				// index 1 of three copies element 0, then element 2 into place 1.
				if (component.getParent() != container) {
					return;
				}

				// find the component to be removed
				int index = -1;
				int size = components.length;
				for (int i = 0; i < size; ++i) {
					if (components[i] == component) {
						index = i;
						break;
					}
				}

				if (index < 0) {
					return;
				}
				// remove the component
				Component[] temp = new Component[components.length - 1];
				System.arraycopy(components, 0, temp, 0, index);
				if (index < size - 1) {
					System.arraycopy(components, index + 1, temp, index, size - index - 1);
				}
				components = temp;
			}
		}

		/**
		 * Returns the size of a target container.
		 * @param target a <code>Container</code>
		 * @return Dimension of the container
		 */
		public final Dimension preferredLayoutSize(Container target) {
			// Another container gets 0x0. Visible panels add up along the stacking axis and take
			// the maximum across it, so vertical panels of 100x20 and 80x30 give 100x50.
			if (container != target) {
				return new Dimension(0, 0);
			}

			synchronized (target.getTreeLock()) {
				Dimension pref = new Dimension(0, 0);
				int size = components.length;
				for (int i = 0; i < size; i++) {
					Component component = components[i];
					if (component.isVisible()) {
						Dimension size2 = component.getPreferredSize();
						if (orientation) {
							pref.height += size2.height;
							pref.width = Math.max(pref.width, size2.width);
						} else {
							pref.width += size2.width;
							pref.height = Math.max(pref.height, size2.height);
						}
					}
				}
				return pref;
			}
		}

		/**
		 * Returns the size of a target container.
		 * @param target a <code>Container</code>
		 * @return Dimension of the container
		 */
		public final Dimension minimumLayoutSize(Container target) {
			// Minimum size equals preferred size, so the container never shrinks its panels below
			// their preferred extent.
			return preferredLayoutSize(target);
		}

		/**
		 * Returns the size of a target container.
		 * @param target a <code>Container</code>
		 * @return Dimension of the container
		 */
		public final Dimension maximumLayoutSize(Container target) {
			return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}

		/**
		 * Returns the x-axis alignment of a container.
		 * @param container a <code>Container</code>
		 * @return the alignment
		 */
		public final float getLayoutAlignmentX(Container container) {
			return 0.5f;
		}

		/**
		 * Returns the y-axis alignment of a container.
		 * @param container a <code>Container</code>
		 * @return the alignment
		 */
		public final float getLayoutAlignmentY(Container container) {
			return 0.5f;
		}

		/**
		 * Invalidates a container.
		 * @param container a <code>Container</code>
		 */
		public final void invalidateLayout(Container container) {
		}

		/**
		 * Layout a container in a panel.
		 * @param target container class
		 */
		public final void layoutContainer(Container target) {
			if (container != target) {
				return;
			}

			// Each visible panel is placed at the running offset, which then grows by its
			// preferred extent; invisible panels take no room.
			synchronized (target.getTreeLock()) {
				Dimension size = target.getSize();
				int size2 = components.length;
				int offset = 0;
				for (int i = 0; i < size2; i++) {
					Component component = components[i];
					if (component.isVisible()) {
						Dimension pref = component.getPreferredSize();
						if (orientation) {
							component.setSize(size.width, pref.height);
							component.setLocation(0, offset);
							offset += pref.height;
						} else {
							component.setSize(pref.width, size.height);
							component.setLocation(offset, 0);
							offset += pref.width;
						}
					}
				}
			}
		}


	} // end of class BrowserPanelLayout



	/**
	 * One visited page: its URL, the name of the viewport that showed it (looked up again through
	 * BrowserServices), the MIME type, and a vertical scroll position saved by updateHistoryScroll
	 * or given at load time.
	 */
	final class HistoryEntry {
		URL docURL;
		String docViewport;
		String docType;
		int docPosition;

		HistoryEntry(URL url, String viewport, String mime, int pos) {
			this.docURL = url;
			this.docViewport = viewport;
			this.docType = mime;
			this.docPosition = pos;
		}
	} // end of class HistoryEntry


	/**
	 * Loads an open connection into the viewport with the given name,
	 * creating a new browser when no such viewport exists.
	 */
	final IBrowserViewport loadContent(URLConnection httpConnection, String target, Hashtable params) {
		// Finds the viewport by name or creates a browser for it through BrowserServices, then
		// loads through that viewport's own Browser so the history entry lands there; null means
		// the URI checker refused.
		IBrowserViewport requestViewport = BrowserServices.findViewport(this, target);
		if (requestViewport == null) {
			requestViewport = BrowserServices.getBrowserServices().createBrowser(target).getBrowserViewport();
		}

		IBrowserViewport parentViewport =
			((Browser)requestViewport.getBrowser()).loadContent(httpConnection,
				requestViewport, params);
		return parentViewport;
	}

	public int getHistoryIndex(){
		return historyIndex;
	}

	public int getHistoryListSize(){
		return historyList.size();
	}

	public void printHistoryList(){
		// Prints each entry's URL and viewport name and the current index to standard output.
		System.out.println("****************  HISTORY  *****************");
		for (int i = 0, size = historyList.size(); i < size; i++) {
			HistoryEntry e = (HistoryEntry)historyList.elementAt(i);
			System.out.println(e.docURL+" in "+e.docViewport);
		}
		System.out.println("Current index = "+historyIndex);
		System.out.println("****************  /HISTORY/  *****************");
	}

/* -----------------------------------------------------------------------------
           EVENT MANAGEMENT
-----------------------------------------------------------------------------  */
	public final void addBrowserListener(IBrowserDocumentListener listener) {
		browserEventNotifer.addListener(listener);
	} // end of addBrowserListener(BrowserListener listener)

	public final void removeBrowserListener(IBrowserDocumentListener listener) {
		browserEventNotifer.removeListener(listener);
	} // end of removeBrowserListener(BrowserListener listener)

	public final void setURIChecker(IBrowserURIChecker checker) {
		// A null checker switches URI checks off.
		this.adressChecker = checker;
	}
} // end of class Browser
