/*
 * Declares a browser window as the services and content handlers see it. It opens documents into
 * its viewports, either by URL or from content given as a String or Reader. It also reloads,
 * stops, moves back and forward through history, and shows or hides its status, tool, input and
 * menu areas. The PROPERTY_ strings are the keys and flag value used in the Hashtable params of
 * these calls. PROPERTY_VALUE_REMOVE is a distinct Object rather than a string.
 */
package com.cyremex.services;

import com.cyremex.component.swing.BrowserComponent;
import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;
import javax.swing.JFrame;
import no.mc.protocol.http.CacheManager;

/**
 * A browser window: its viewports, history, status and tool panels, and the loading of documents.
 */
public interface IBrowser {

	// Keys of the properties handed with a document to load or a browser to open
	public static final String PROPERTY_KEY_ACTION       = "action";
	public static final String PROPERTY_KEY_EDITOR       = "editor";
	public static final String PROPERTY_KEY_INNER_SIZE   = "innerSize";
	public static final String PROPERTY_KEY_LOCATION     = "location";
	public static final String PROPERTY_KEY_NO_HISTORY   = "noHistory";
	public static final String PROPERTY_KEY_NO_INPUT     = "noInput";
	public static final String PROPERTY_KEY_NO_MENU      = "noMenu";
	public static final String PROPERTY_KEY_NO_RESIZE    = "noResize";
	public static final String PROPERTY_KEY_NO_STATUS    = "noStatus";
	public static final String PROPERTY_KEY_NO_TOOLBAR   = "noToolbar";
	public static final String PROPERTY_KEY_REFERRER     = "referrer";
	public static final String PROPERTY_KEY_SCROLL_MODE  = "scrollMode";
	public static final String PROPERTY_KEY_SIZE         = "size";
	/** Marks a document opened by following an anchor. */
	public static final String PROPERTY_ANCHOR_SOURCE    = "anchorSource";
	/** Value of a property that is only present (a flag). */
	public static final String PROPERTY_VALUE_DEFAULT    = "default";
	/** Value that removes a viewport property when set. */
	public static final Object PROPERTY_VALUE_REMOVE     = new Object();

	BrowserComponent getBrowserComponent();

	Object getBrowserEventNotifier();

	String getBrowserName();

	JFrame getBrowserFrame();

	IBrowserViewport getBrowserViewport();

	void openHomepage();

	void openDocument(String url, String type, String options, Hashtable params);

	void openDocument(String url, String type, String target, Hashtable params, boolean loadFrameSet);

	/**
	 * These overloads take the content itself rather than a URL, with uri and mime describing it.
	 * Each form with dataType adds only that int to the otherwise equal call.
	 */
	void openDocument(String content, String uri, String mime, String options, Hashtable params, URL docBase);

	void openDocument(String content, String uri, String mime, String options, Hashtable params, URL docBase, int dataType);

	void openDocument(Reader content, String mime, String uri, Hashtable params, URL docBase);

	void openDocument(Reader content, String mime, String uri, Hashtable params, URL docBase, int dataType);

	/**
	 * Shows an already created content handler in requestViewport instead of loading by URL.
	 */
	void openDocument(AContentHandler contentHandler, IBrowserViewport requestViewport, String uri, String mime, Hashtable params);

	/**
	 * The overload without requestViewport takes only the fromProxy flag.
	 */
	void reloadDocument(boolean fromProxy, IBrowserViewport requestViewport);

	void reloadDocument(boolean fromProxy);

	void startResource(String uri, int resourceType);

	boolean stopResource(String uri, int resourceType);

	void stopDocument();

	void backDocument();

	void forwardDocument();

	void activate();

	void close();

	void setStatusVisible(boolean visible);

	boolean isStatusVisible();

	void setControlsVisible(boolean visible);

	boolean isControlsVisible();

	void setInputVisible(boolean visible);

	boolean isInputVisible();

	void setMenuVisible(boolean visible);

	boolean isMenuVisible();

	void setBrowserTitle(String title);

	void setStatus(String status);

	void setFinalStatus(String status);

	void setTransientStatus(String status);

	void setInput(String url);

	String getInput();

	void setScaleFactor(int factor);

	int getScaleFactor();

	/**
	 * Both history lists are returned as arrays of strings, and getHistoryIndex and
	 * getHistoryListSize give the history as counts.
	 */
	String[] getBackHistory();

	String[] getForwardHistory();

	boolean setUpdateHistory(boolean val);

	CacheManager getCacheManager();

	void commandTrobbler(boolean mode);

	int getHistoryIndex();

	int getHistoryListSize();

	String getBrowserTitle();
}
