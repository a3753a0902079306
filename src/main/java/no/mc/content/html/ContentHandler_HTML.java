package no.mc.content.html;

import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.dom.Element;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.EventSupport;
import com.cyremex.dom.views.AbstractView;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.IScriptSupport;
import com.cyremex.services.URLConnector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.SystemColor;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import no.mc.protocol.http.CacheManager;
import no.mc.services.IBrowserPropertyListener;
import no.mc.services.IScriptableConnection;
import no.mc.tester.Browser;
import no.mc.tester.BrowserEventNotifier;
import no.mc.tester.FakeURLConnection;

import ro.mc.css.CSS2Collection;
import ro.mc.css.CSS2Pear;
import ro.mc.css.CSS2Pool;
import ro.mc.css.CSSUtil;
import ro.mc.css.IResourceStreamProvider;
import ro.mc.dom.ADOMNode;
import ro.mc.dom.ADOMRange;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMText;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.HTMLEscapes;
import ro.mc.dom.IDOMListener;
import ro.mc.dom.IDocumentHost;
import ro.mc.dom.html.CHTMLDocument;
import ro.mc.dom.html.HTMLUtil;
import ro.mc.htmlparsers.IParser;
import ro.mc.htmlparsers.IParserCallback;
import ro.mc.htmlparsers.html.HTMLParser;
import ro.mc.htmlparsers.html.HTMLParserSettings;
import ro.mc.util.Miscellaneous;
import ro.mc.util.NetInputStreamReader;
import ro.mc.util.NetUtil;
import ro.mc.util.Timer;
import ro.mc.util.TimerInterface;

/**
 * Content handler for HTML documents.
 */
public final class ContentHandler_HTML extends AContentHandler implements IParserCallback, TimerInterface, IDocumentHost,
                                            IDOMListener, IResourceStreamProvider  {
	/**
	 * Most recently created instance.
	 */
	static ContentHandler_HTML instantaStaticaDeTest = null;

	private static final String SECTION_HTML_PARSER = "HTMLParser";
	private static final String SECTION_CSS = "Css";
	private static final String SECTION_POOLS = "Pools";
	private static boolean boxPoolAssigned = false;
	private static boolean cssPoolAssigned = false;
	private static boolean domPoolAssigned = false;

	/**
	 * Property controlling the output of CSS related messages.
	 */
	public static boolean writeMessages = true;

	/**
	 * If set to true, scripts are not executed.
	 */
	public static boolean noscript = false;

	static boolean usePool = true;
	static boolean useCSSPool = true;
	static boolean useDOMPool = true;

	private static boolean CSS_ENABLED = true;

	// property KEEP_ZOOM_BETWEEN_PAGES
	private static boolean KEEP_ZOOM_BETWEEN_PAGES = true;

	private static boolean ZOOM_IMAGES = true;

	// local input buffer size
	private static int BUFFER_SIZE = 256;
	// local input buffer
	private static char buffer[] = new char[BUFFER_SIZE];

	public static Object synchObj = new Object();

	// static initialization
	static {
		CSSUtil.initFontMetrics();

		// retrieve browser services
		ABrowserServices services = ABrowserServices.getBrowserServices();
		// check for property settings
		String s = services.getProperty(SECTION_HTML_PARSER, "INCLUDE_SCRIPT");
		// Parser features are on unless the property is exactly "false". MARK_STOPPED instead
		// needs exactly "true".
		HTMLParserSettings.includeSCRIPT = (s == null) || !s.equals("false");
		s = services.getProperty(SECTION_HTML_PARSER, "INCLUDE_APPLET");
		HTMLParserSettings.includeAPPLET = (s == null) || !s.equals("false");
		s = services.getProperty(SECTION_HTML_PARSER, "INCLUDE_IFRAME");
		HTMLParserSettings.includeIFRAME = (s == null) || !s.equals("false");
		s = services.getProperty(SECTION_HTML_PARSER, "INCLUDE_EMBED");
		HTMLParserSettings.includeEMBED = (s == null) || !s.equals("false");
		s = services.getProperty(SECTION_HTML_PARSER, "IS_INCREMENTAL");
		HTMLParserSettings.isIncremental = (s == null) || !s.equals("false");
		s = services.getProperty(SECTION_HTML_PARSER, "MARK_STOPPED");
		HTMLParserSettings.MARK_STOPPED = ((s != null) && s.equals("true"));
		Color colorNormal = Color.blue;
		Color colorHover = null;
		Color colorVisited = null;
		Color colorActive = null;

		colorNormal = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_NORMAL"));
		colorHover = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_HOVER"));
		colorVisited = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_VISITED"));
		colorActive = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_ACTIVE"));

		CSS2Collection.setColors(colorNormal, colorHover, colorVisited, colorActive);
		// These flags are on only when the property reads "true", ignoring case; a missing
		// property turns them off.
		CSS_ENABLED = "true".equalsIgnoreCase(services.getProperty(SECTION_CSS, "CSS_ENABLED"));
		// KEEP_ZOOM_BETWEEN_PAGES
		KEEP_ZOOM_BETWEEN_PAGES = "true".equalsIgnoreCase(services.getProperty("Zoom", "KEEP_ZOOM_BETWEEN_PAGES"));
		// ZOOM_IMAGES
		ZOOM_IMAGES = "true".equalsIgnoreCase(services.getProperty("Zoom", "ZoomImages"));

		usePool = "true".equalsIgnoreCase(services.getProperty(SECTION_POOLS, "BOXES_POOL"));
		useCSSPool = "true".equalsIgnoreCase(services.getProperty(SECTION_POOLS, "CSS_POOL"));
		useDOMPool = "true".equalsIgnoreCase(services.getProperty(SECTION_POOLS, "DOM_POOL"));
		writeMessages = "true".equalsIgnoreCase(services.getProperty("Debug", "CSS_MESSAGES"));
		noscript = "true".equalsIgnoreCase(services.getProperty("Browser", "noscript"));
		PoolHTMLFactory.setUsePool(useDOMPool);

		// setup property listener related to CSS
		IBrowserPropertyListener cssListener = new IBrowserPropertyListener() {
			public final void propertyChanged(int eventId, String section, String property, String oldValue, String newValue) {
				// Only event id 1 is handled. A CSS_ENABLED change refreshes that flag; any other
				// CSS property reloads all four link colors.
				if(eventId == IBrowserPropertyListener.PROPERTY_VALUE_CHANGED) {
					// get browser services
					ABrowserServices services = ABrowserServices.getBrowserServices();
					if(property.equals("CSS_ENABLED")) {
						CSS_ENABLED = "true".equalsIgnoreCase(services.getProperty(SECTION_CSS, "CSS_ENABLED"));
					} else {
						Color colorNormal = Color.blue;
						Color colorHover = null;
						Color colorVisited = null;
						Color colorActive = null;
						colorNormal = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_NORMAL"));
						colorHover = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_HOVER"));
						colorVisited = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_VISITED"));
						colorActive = CSSUtil.getColor(services.getProperty(SECTION_CSS, "LINK_ACTIVE"));
						CSS2Collection.setColors(colorNormal, colorHover, colorVisited, colorActive);
					}
				}
			}
		};
		// add property listener for CSS section
		services.addPropertyListener(cssListener, SECTION_CSS);
		// A single per-JVM key names the element user object that holds style values set before
		// layout.
		NODE_PEAR_KEY = new Object();
	}

	/**
	 * CSS formatter that wraps both the CSS processing & the browser processing.
	 */
	private CSSFormatter cssFormatter;

	/**
	 * HTMLParser instance.
	 */
	private IParser htmlParser;
	/**
	 * Inner HTML parser.
	 */
	private HTMLParser innerHtmlParser;
	/**
	 * Content length.
	 */
	private int contentLength;
	/**
	 * Content encoding.
	 */
	private String contentEncoding;
	/**
	 * Refresh meta content.
	 */
	private String httpRefreshURL;
	/**
	 * Root element.
	 */
	private CDOMElement rootElement;
	/**
	 * URL string.
	 */
	private String urlString;
	/**
	 * Last progress information.
	 */
	private int lastProgress;
	/**
	 * Frames document.
	 */
	private boolean isFrameset;
	/**
	 * Connection type.
	 */
	private int connection_type = 2;
	/**
	 * Flag set to true after parsing is finished.
	 */
	private boolean isStopped;
	/**
	 * Script counter.
	 */
	private int scriptCounter;
	/**
	 * Document write buffer.
	 */
	private StringBuffer writeBuffer;
	/**
	 * Document write buffer for inner HTML.
	 */
	private StringBuffer innerWriteBuffer;
	/**
	 * Local anchor if available.
	 */
	private String localAnchor;
	// the DOM document associated with this content handler
	private CHTMLDocument domDocument;
	// the view component (CSS formatter host)
	private BrowserComponent browserView;
	// panel hosting the browser view
	private JPanel browserHost;

	/**
	 * Default constructor.
	 */
	public ContentHandler_HTML() {
		super();
		// create the DOM document
		domDocument = new CHTMLDocument();
		domDocument.setDocumentHost(this);
		// create the CSS formatter
		cssFormatter = new CSSFormatter(domDocument);
		// create the browser view
		browserView = new BrowserComponent(cssFormatter);
		isFrameset = false;
		isStopped = false;
		// create the browser host
		browserHost = new JPanel(new BorderLayout());
		browserHost.add(BorderLayout.CENTER, browserView);

		// Each new instance replaces the one stored in the static field.
		instantaStaticaDeTest = this;
	}

	/**
	 * Returns the name of this content handler.
	 */
	public final String getName() {
		return "HTML";
	}

	/**
	 * Initialize this content handler.
	 */
	public final void init(ABrowserServices services, IBrowser browser, IBrowserViewport viewport, Hashtable properties) {
		super.init(services, browser, viewport, properties);
		// init CSS formatter
		cssFormatter.init(this);
		if(contentViewport.getViewportParent() == null) {
			// Each pool is built once per JVM, by the first top-level handler to initialize. Later
			// handlers and nested frames run with no pool of their own.
			synchronized(synchObj) {
				// setup box pool in the formatter
				if(usePool && !boxPoolAssigned) {
					cssFormatter.boxesPool = new BoxesPool();
					boxPoolAssigned = true;
				}
				// setup dom pool in the dom document
				if(useDOMPool && !domPoolAssigned) {
					domDocument.setDOMFactory(new PoolHTMLFactory());
					domPoolAssigned = true;
				}
			}
		}
		// For a frame or embedded document, the hosting element supplies scrolling and margins.
		// The property is removed after use so it is not applied again.
		CDOMElement embedElement = (CDOMElement)viewport.getProperty(DOMUtil.PROPERTY_CONTEXT_ELEMENT);
		String scrollInfo = null;
		if(embedElement != null) {
			viewport.removeProperty(DOMUtil.PROPERTY_CONTEXT_ELEMENT);
			scrollInfo = embedElement.getAttribute(Element.ATTR_SCROLLING);
			cssFormatter.marginWidth = embedElement.getAttribute(Element.ATTR_MARGINWIDTH);
			cssFormatter.marginHeight = embedElement.getAttribute(Element.ATTR_MARGINHEIGHT);
		} else {
			Object scollKey;
			if((scollKey = viewport.getProperty(IBrowser.PROPERTY_KEY_SCROLL_MODE)) != null) {
				scrollInfo = String.valueOf(scollKey);
			}
		}
		// "no" maps to mode 4, "yes" to mode 3, and anything else, including null, to 0.
		browserView.setScrollMode("no".equalsIgnoreCase(scrollInfo) ? 4 :
									"yes".equalsIgnoreCase(scrollInfo) ?
									3 : 0);
		Integer val = (Integer)viewport.getProperty(CSSFormatter.PROPERTY_IMAGES_MODE);
		if(val != null) {
			cssFormatter.imagesMode = val.intValue();
		}
	}

	/**
	 * Bootstrap method for CSS pools.
	 *
	 * @return the CSS2Collection instance describing the available CSS2 rules
	 */
	private CSS2Collection setCSSPool() {
		synchronized(synchObj) {
			// get the current CSS collection
			CSS2Collection css = cssFormatter.getCSSCollection();
			if(css == null) {
				css = new CSS2Collection();
				cssFormatter.setCSSCollection(css);
			} else {
				css.initialize();
			}
			css.setTagMapper(HTMLUtil.tagMapper);
			// The CSS pool is created at most once per JVM, and CSS2Pool.init runs only at that
			// time.
			if(useCSSPool && !cssPoolAssigned && (cssFormatter.getCSSCollection().cssPool == null)) {
				cssFormatter.getCSSCollection().cssPool = new CSS2Pool();
				cssPoolAssigned = true;
				CSS2Pool.init();
			}
			return css;
		}
	}

	/**
	 * Open specified document.
	 */
	public final void load(URLConnector connector, int newResourceID) throws IOException {
		URL reqURL = connector.getRequestedURL();
		cssFormatter.eventManager.checkEditorProtocol(reqURL);

		localAnchor = reqURL != null ? reqURL.getRef() : null;

		URLConnection urlCon = connector.getURLConnection();
		contentReferrer = connector.getReferrer();

		if(urlCon instanceof IScriptableConnection) {
			((IScriptableConnection)urlCon).setScriptSupport(scriptSupport);
			try {
				domDocument.setBaseURL(new URL(contentReferrer));
			} catch(Exception e) {
			}
		}
		Reader reader = null;
		if(urlCon instanceof FakeURLConnection) {
			reader = ((FakeURLConnection)urlCon).getReader();
			connection_type = ((FakeURLConnection)urlCon).getType();
		}

		contentType = connector.getContentType();
		contentURL = connector.getURL();

		InputStream inputStream = null;

		try {
			inputStream = connector.getInputStream();
		} catch(IOException ex) {
			ex.printStackTrace();
		}

		// With no stream and no reader, only a status message is shown and nothing is parsed.
		if((inputStream == null) && (reader == null)) {
			contentBrowser.setStatus(EventManager.cachedResProvider.getString(Res.CH_HTML_CONNFAIL));
			return;
		}

		// now load content
		urlString = "";
		if(contentURL != null) {
			urlString = contentURL.toExternalForm();
		}
		// set content length
		contentLength = urlCon.getContentLength();

		// A reader set on the connector takes precedence over both the fake-connection reader and
		// a new stream reader.
		if(connector.reader != null) {
			reader = connector.reader;
		} else if(reader == null) {
			// create reader
			int buf_size = 32 * 1024;
			try {
				contentEncoding = connector.getContentEncoding();
				reader = new BufferedReader(new NetInputStreamReader(inputStream, contentEncoding), buf_size);
			} catch(Exception ex) {
			}
			// If the encoding lookup or the reader setup fails, the platform default charset is
			// used.
			if(reader == null) {
				reader = new BufferedReader(new InputStreamReader(inputStream), buf_size);
			}
		}
		// check parsers
		if(htmlParser == null) {
			htmlParser = new HTMLParser();
		} else {
			htmlParser.reset();
		}
		((Browser)contentBrowser).setDocumentFinished(false);
		cssFormatter.setResourceID(newResourceID);
		setCSSPool();
		// set zoom images property
		CSSFormatter.zoomImages = ZOOM_IMAGES;
		// set zoom factor
		if(KEEP_ZOOM_BETWEEN_PAGES == true) {
			IBrowserViewport parent = cssFormatter.browserViewport.getViewportParent();
			IBrowserViewport master = parent;
			while(parent != null) {
				master = parent;
				parent = parent.getViewportParent();
			}
			parent = master;
			if(parent != null) {
				// get zooming factor
				cssFormatter.scaleFactor = parent.getContentHandler().getScaleFactor() / 100.0F;
				// get shift zooming mode
				cssFormatter.shiftZooming = parent.getContentHandler().getShiftState();
				if(cssFormatter.shiftZooming == true) {
					// Shift zooming forces both zoom step counters to -5.
					cssFormatter.zoomSteps = -5;
					cssFormatter.fontZoomSteps = -5;
				} else {
					cssFormatter.zoomSteps = parent.getContentHandler().getZoomStep();
					cssFormatter.fontZoomSteps = parent.getContentHandler().getFontStep();
				}
			}
		} else {
			cssFormatter.zoomSteps = 0;
			cssFormatter.fontZoomSteps = 0;
			cssFormatter.scaleFactor = 1;
			cssFormatter.shiftZooming = false;
		}
		domDocument.setDocumentURL(contentURL);
		domDocument.setReferrer(contentReferrer);
		domDocument.addDOMListener(this);
		// DOM listeners stay masked during parsing. notifyNode, notifyText and notifyAttribute are
		// therefore not driven by each parsed node.
		domDocument.setListenersMask(0);
		isStopped = false;
		documentEvent(IScriptSupport.DOCUMENT_START);
		cssFormatter.documentStarted();
		// use parser
		htmlParser.populateDomDocument(domDocument, reader, this);
		isStopped = true;
		// process frames
		if(isFrameset == true && rootElement != null) {
			((Browser)contentBrowser).setDocumentFinished(false);
			// generate frames
			Vector viewports = new Vector(5);
			Vector sources = new Vector(5);
			Vector attributesList = new Vector(5);
			generateFrames(rootElement, contentViewport, viewports, sources, attributesList, true);
			contentViewport.validate();
			// mark: no history
			boolean updateOld = contentBrowser.setUpdateHistory(false);
			int size = viewports.size();
			String referer = domDocument.getURL();
			for(int i = 0; i < size; i++) {
				IBrowserViewport view = (IBrowserViewport)viewports.elementAt(i);
				String source = (String)sources.elementAt(i);
				CDOMElement elem = (CDOMElement)attributesList.elementAt(i);
				Hashtable parameters = new Hashtable(2);
				parameters.put(IBrowser.PROPERTY_KEY_REFERRER, referer);
				parameters.put(DOMUtil.PROPERTY_CONTEXT_ELEMENT, elem);
				// signal frame
				view.setFrame();
				// open document
				view.openDocument(source, null, "_self", parameters);
			}
			// restore history if required
			contentBrowser.setUpdateHistory(updateOld);
			// empty vectors
			viewports.removeAllElements();
			sources.removeAllElements();
			attributesList.removeAllElements();
			// free data structures
			sources = null;
			viewports = null;
			attributesList = null;
		}
	}

	/**
	 * Update what should be updated.
	 */
	public void update() {
	}

	/**
	 * Returns this content handler root node.
	 */
	public final Object getDocument() {
		return domDocument;
	}

	/**
	 * Returns any document title.
	 */
	public final String getTitle() {
		return domDocument.getTitle();
	}

	/**
	 * Stop the renderer and parsers.
	 */
	public final void stop() {
		// A handler that is already stopped is left as it is, so repeated calls do nothing.
		if(!isStopped) {
			// stop any active parser
			isStopped = true;
			// stop any timer
			Timer.stopTimer(this, 0);
			if(htmlParser != null) {
				htmlParser.stop();
			}
			if(cssFormatter != null) {
				cssFormatter.stop();
			}
			contentEncoding = null;
			rootElement = null;
			urlString = null;
		}
	}

	/**
	 * Reset this content handler.
	 */
	public final void reset(int newResourceID) {
		if(newResourceID == 0) {
			// The connection type is 0 only while the reset body runs with a zero resource id, and
			// is forced back to 2 on exit.
			connection_type = 0;
		} else {
			connection_type = 2;
		}
		synchronized(contentViewport.getSyncObject()) {
			innerWriteBuffer = null;
			writeBuffer = null;
			scriptCounter = 0;
			isFrameset = false;
			isStopped = false;
			httpRefreshURL = null;
			contentEncoding = null;
			rootElement = null;
			urlString = null;
			localAnchor = null;
			// stop old timer threads
			Timer.stopTimer(this, 0);
			// document destroyed
			documentEvent(IScriptSupport.DOCUMENT_RESET);
			domDocument.removeDOMListener(this);
			// A frameset replaced the host component with frames, so the HTML view panel is
			// reattached here.
			if(contentViewport.isFrameset()) {
				contentViewport.setComponent(browserHost);
			}

			if(htmlParser != null) {
				htmlParser.stop();
				if(cssFormatter != null) {
					cssFormatter.stop();
					cssFormatter.doReset();
				}
			}

		}
		connection_type = 2;
	}

	/**
	 * Save the currently loaded content to a file chosen by the user.
	 */
	public final void saveContent() {
		if(contentURL != null) {
			// get save file
			Frame frame = contentBrowser.getBrowserFrame();
			File saveFile = ABrowserServices.getBrowserServices()
							.showFileDialog(frame, "Save As ...", false, getTitle(), true);
			// save if valid
			if(saveFile != null) {
				SaveManager.saveHTML(frame, contentURL.toExternalForm(), saveFile);
			}
		}
	}

	/**
	 * Destroy this class.
	 */
	public final void destroy() {
		// reset(-1) is called for its side effects of stopping timers and firing the destroy
		// document event. All references are dropped after that.
		reset(-1);
		contentViewport.setComponent(null);
		htmlParser = null;
		innerHtmlParser = null;
		domDocument = null;
		if(cssFormatter != null) {
			cssFormatter.doDestroy();
		}
		cssFormatter = null;
		browserView = null;
		browserHost = null;
		super.destroy();
	}

	/**
	 * Returns true since this handler renders into its own component.
	 */
	public final boolean useSelfCanvas() {
		return true;
	}

	/**
	 * Returns the component that view should be rendered into.
	 */
	public final Component getRenderer() {
		return browserHost;
	}

	/**
	 * Returns the current width, in pixels, of the Component rendered into.
	 */
	public final int getRenderedWidth() {
		return browserHost.getSize().width;
	}

	/**
	 * Returns the current height, in pixels, of the Component rendered into.
	 */
	public final int getRenderedHeight() {
		return browserHost.getSize().height;
	}

	/**
	 * Request a new width and height for the Component rendered into.
	 */
	public final void setRenderedSize(int width, int height) {
		browserHost.setSize(width, height);
	}

	/**
	 * Returns the X position of the window scrollbar for this document.
	 */
	public final int getScrollPositionX() {
		if(browserView != null) {
			return browserView.getScrollPositionX();
		} else {
			return 0;
		}
	}

	/**
	 * Returns the Y position of the window scrollbar for this document.
	 */
	public final int getScrollPositionY() {
		if(browserView != null) {
			return browserView.getScrollPositionY();
		} else {
			return 0;
		}
	}

	/**
	 * Set the scroll position for this document, if applicable.
	 */
	public final void setScrollPosition(int x, int y) {
		if(browserView != null) {
			browserView.setScrollPosition(x, y, false);
		}
	}

	/**
	 * Returns the current scroll mode for this document.
	 *
	 * @return int
	 */
	public final int getScrollMode() {
		return browserView.getScrollMode();
	}

	/**
	 * Set the scrollmode for this document, if applicable.
	 */
	public final void setScrollMode(int mode) {
		browserView.setScrollMode(mode);
	}

	/**
	 * Returns the current zoom factor for this document.
	 */
	public final int getScaleFactor() {
		return cssFormatter.getZoomValue();
	}

	/**
	 * Set the zoom factor for this document.
	 */
	public final void setScaleFactor(int percent) {
		if(contentViewport.isFrameset()) {
			ContentHandler_HTML.setScaleFactor(contentViewport, percent);
		} else {
			cssFormatter.setZoomValue(percent, true);
		}
	}

	//internal use for frames
	private static final void setScaleFactor(IBrowserViewport viewport, int percent) {
		if(viewport.isFrameset()) {
			int size = viewport.getChildrenCount();
			for(int i = 0; i < size; i++) {
				setScaleFactor(viewport.getChildren(i), percent);
			}
		} else {
			AContentHandler handler = viewport.getContentHandler();
			if(handler != null) {
				handler.setScaleFactor(percent);
			}
		}
	}

	/**
	 * Perform a specific zooming operation, if applicable.
	 */
	public final void zoomingOperation(int opCode) {
		if(contentViewport.isFrameset()) {
			ContentHandler_HTML.zoomingOperation(contentViewport, opCode);
		} else {
			cssFormatter.zoomingOperation(opCode, true);
		}
	}

	//internal use for frames
	private static final void zoomingOperation(IBrowserViewport viewport, int opCode) {
		if(viewport.isFrameset()) {
			int size = viewport.getChildrenCount();
			for(int i = 0; i < size; i++) {
				zoomingOperation(viewport.getChildren(i), opCode);
			}
		} else {
			AContentHandler handler = viewport.getContentHandler();
			if(handler != null) {
				handler.zoomingOperation(opCode);
			}
		}
	}

	/**
	 * Returns the current Zoom step. for text only zoom, fontSteps are used. May return 0 when not applicable.
	 *
	 */
	public int getZoomStep() {
		if(cssFormatter != null) {
			return cssFormatter.zoomSteps;
		}
		return 0;
	}

	/**
	 * Returns the current Zoom step. may return 0 when not applicable.
	 */
	public int getFontStep() {
		if(cssFormatter != null) {
			return cssFormatter.fontZoomSteps;
		}
		return 0;
	}

	/**
	 * Scroll to the specified anchor name, if applicable.
	 */
	public final boolean showAnchor(String anchor) {
		ADOMNode node = null;
		// If the exact name fails, every "%20" is decoded to a space before a second lookup. For
		// example, "a%20b" becomes "a b".
		boolean cond = (anchor != null) && ((node = (ADOMNode)domDocument.getAnchors().namedItem(anchor)) != null);
		if(anchor != null && !cond) {
			// decode encoded spaces
			int idx = anchor.indexOf("%20");
			String last = null;
			String first = null;
			while(idx > -1) {
				first = last = "";
				if(idx > 0) {
					first = anchor.substring(0, idx);
				}
				if(idx + 3 < anchor.length()) {
					last = anchor.substring(idx + 3, anchor.length());
				}
				anchor = first.concat(" ").concat(last);
				idx = anchor.indexOf("%20");
			}
			cond = (node = (ADOMNode)domDocument.getAnchors().namedItem(anchor)) != null;
		}
		int scrollY = 0;
		if(cond == true) {
			ACSSSuperBox box = (ACSSSuperBox)node.getMainUserObject();
			box = box.getParentBlock(true);
			if(box != null) {
				scrollY = box.absoluteY - cssFormatter.rootBox.absoluteY;
				// The page scrolls only when the target's block lies at or below the root box.
				if(scrollY >= 0) {
					setScrollPosition(0, scrollY);
				}
			}
		}
		return cond;
	}

	/**
	 * Copy any selection to clipboard, if applicable.
	 */
	public void copySelection() {
		if(cssFormatter != null) {
			cssFormatter.copySelection();
		}
	}

	/**
	 * Opens the find window and searches text on page, if applicable.
	 */
	public void find() {
		if(cssFormatter != null) {
			cssFormatter.startFind();
		}
	}

	/**
	 * Performs the printing related operations, if applicable.
	 */
	public final void print() {
		if(isFrameset) {
			// too many frames
			browserServices.showAlert(contentViewport.getBrowser().getBrowserFrame(),
										"Print error",
										"This document has more than one frame. \nRight-click on the frame you want to print and choose \"Print\" from the pop-up menu",
										0);
		} else if(cssFormatter != null) {
			cssFormatter.print();
		}
	}

	/**
	 * Sets this as editor, if applicable.
	 */
	public final void setEditorMode(boolean editMode) {
		synchronized(cssFormatter.getSyncObject()) {
			cssFormatter.eventManager.setEditorMode(editMode);
		}
	}

	/**
	 * Returns true if this is a editor.
	 */
	public final boolean isEditorMode() {
		return cssFormatter.eventManager.isEditorMode();
	}

	/**
	 * Callback for nodes inserted in the document.
	 */
	public final void nodeInserted(ADOMNode node) {
		cssFormatter.nodeInserted(node);
	}

	/**
	 * Callback for nodes that were moved up.
	 */
	public final void moveUp() {
		cssFormatter.movedUp();
	}

	/**
	 * Signal a reset of the HEAD element, if applicable.
	 */
	public final void changeHead(CDOMElement head) {
	}

	/**
	 * Signal a reset of the HTML element, if applicable.
	 */
	public final void changeHtml(CDOMElement html) {
	}

	/**
	 * Signal spaces between elements, if connected to CSSFormatter.
	 */
	public final void spaces() {
		cssFormatter.signalSpace();
	}

	/**
	 * Called from the formatter to obtain the content length from
	 * the associated document loader.
	 *
	 * @return content length
	 */
	public final int getContentLength() {
		return contentLength;
	}

	// implementation of TimerInterface
	/**
	 * Called when time is up.
	 */
	public final void timerEvent(int id) {
		// check for refresh
		if(httpRefreshURL != null) {
			// open the refresh URL
			Hashtable properties = new Hashtable(1);
			properties.put(IBrowser.PROPERTY_KEY_NO_HISTORY, IBrowser.PROPERTY_VALUE_DEFAULT);
			contentViewport.openDocument(httpRefreshURL, null, "_self", properties);
			httpRefreshURL = null;
		}
	}

	/**
	 * Called to get the document title value.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 *
	 * @return page title
	 */
	public final String getTitle(CDOMDocument document) {
		return contentBrowser.getBrowserTitle();
	}

	/**
	 * Called to set the document title value.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 * @param title page title
	 */
	public final void setTitle(CDOMDocument document, String title) {
		contentBrowser.setBrowserTitle(title);
	}

	/**
	 * Called to get the document cookie value.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 * @param url document url
	 *
	 * @return this cookie value
	 */
	public final String getCookie(CDOMDocument document, URL url) {
		String cookie = contentBrowser.getCacheManager().getCookies(url);
		return cookie != null ? cookie : "";
	}

	/**
	 * Called to store the document cookie value.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 * @param url document url
	 * @param cookie cookie to be processed
	 */
	public final void setCookie(CDOMDocument document, URL url, String cookie) {
		contentBrowser.getCacheManager().setCookies(url, cookie);
	}

	/**
	 * Called to change and/or load the document.
	 *
	 * @param url URL to be loaded
	 */
	public final void load(CDOMDocument document, URL url) {
		contentViewport.openDocument(url.toString(), null, "_self", null);
	}

	/**
	 * Called to set document mode as open.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 */
	public final void open(CDOMDocument document) {
		CDOMElement relatedElement = ((CHTMLDocument)document).relatedElement();
		if(relatedElement == null) {
			writeBuffer = null;
			documentEvent(IScriptSupport.DOCUMENT_GEN_OPEN);
		} else {
			// this is an innerHTML document
			innerWriteBuffer = new StringBuffer();
		}
	}

	/**
	 * Called to change document mode as closed.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 */
	public final void close(CDOMDocument document) {
		CDOMElement relatedElement = ((CHTMLDocument)document).relatedElement();
		// Writes to the main document, or an inner write with no buffer, go into the
		// generated-content user object. An element-bound document instead replaces that element's
		// children as HTML.
		if(relatedElement == null || innerWriteBuffer == null) {
			if(writeBuffer != null) {
				document.setUserObject("_GENERATED_CONTENT_", writeBuffer.toString());
				documentEvent(IScriptSupport.DOCUMENT_GEN_CLOSE);
				writeBuffer = null;
			}
		} else {
			setContent(relatedElement, innerWriteBuffer.toString(), true);
			innerWriteBuffer = null;
		}
	}

	/**
	 * Called to clear the associated document.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 */
	public final void clear(CDOMDocument document) {
		CDOMElement relatedElement = ((CHTMLDocument)document).relatedElement();
		if(relatedElement == null) {
			// clear() on the main document resets this handler only after parsing has finished.
			if(isStopped) {
				reset(-1);
			}
		} else {
			setContent(relatedElement, "", true);
		}
	}

	/**
	 * Called to write text to the document.
	 *
	 * @param document CDOMDocument instance creating the callback.
	 */
	public final void write(CDOMDocument document, String text) {
		CDOMElement relatedElement = ((CHTMLDocument)document).relatedElement();
		if(relatedElement != null) {
			if(innerWriteBuffer == null) {
				innerWriteBuffer = new StringBuffer();
			}
			innerWriteBuffer.append(text);
		} else if(isStopped) {
			if(writeBuffer == null) {
				writeBuffer = new StringBuffer();
			}
			writeBuffer.append(text);
			document.setUserObject("_GENERATED_CONTENT_", text);
			documentEvent(IScriptSupport.DOCUMENT_GEN_WRITE);
		} else {
			// freeze DOM listeners
			domDocument.setListenersMask(0);
			// write to parser
			htmlParser.write(text);
			// unfreeze DOM listeners
			domDocument.setListenersMask(-1);
		}
	}

	/**
	 * Notify the document about the presence of a listener for the given node/event type.
	 *
	 * @param node CDOMElement instance registered for the notification
	 * @param eventId event identifier
	 */
	public final void setupEvent(ADOMNode node, int eventId, boolean mode) {
		if(mode) {
			domDocument.addEventListener(node, eventId, cssFormatter.eventManager, false);
			// check if already loaded
			if((eventId == CDOMEvent.EVENT_LOAD || eventId == CDOMEvent.EVENT_ERROR) && node.isAnonymous()) {
				isNodeLoaded(node);
			}
		}
	}

	/**
	 * Notify the document about changes for the specified attribute.
	 */
	public final void attributeChanged(CDOMElement element, int attrId, String oldValue, String newValue) {
		if(element.isAnonymous()) {
			EventSupport eventSupport = element.getEventSupport();
			if(eventSupport != null && (eventSupport.hasEvent(34) || eventSupport.hasEvent(27))) {
				isNodeLoaded(element);
			}
		} else {
			if(oldValue != null) {
				CDOMEvent event = new CDOMEvent(CDOMEvent.EVENT_PROPERTYCHANGE);
				event.setPrevValue(oldValue);
				event.setNewValue(newValue);
				element.dispatchEvent(event);
			}
		}
	}

	/**
	 * Generic property getter for the given element.
	 * @param element CDOMElement instance where property should be retrieved.
	 * @param name property name
	 *
	 * @return requested property value
	 */
	public final Object getNamedProperty(CDOMElement element, String name) {
		Object result = null;
		int tagId = element.getNodeId();
		name = name.toLowerCase();

		ACSSSuperBox box = (ACSSSuperBox)element.getMainUserObject();

		if(box == null) {
			int id = CSSUtil.getPropId(CSSUtil.getValidCSSName(name));
			CSS2Pear pear = (CSS2Pear)element.getUserObject(NODE_PEAR_KEY);
			if(pear == null) {
				return null;
			}
			return pear.getValueByProp(id);
		}

		// layer hosts use the parent box
		if(element.hostGetLayer() && (box.getClassId() != ACSSSuperBox.CSS_BLOCK_BOX)) {
			box = box.parentBox;
		}

		if(name.equalsIgnoreCase("className")) {
			return element.getAttribute(Element.ATTR_CLASS);
		} else if(name.equalsIgnoreCase("cssFloat")) {
			return getStyleProperty(element, 45);
		}
		// properties handled: offsetLeft, offsetTop, offsetWidth, offsetHeight, offsetParent
		else if(name.equals("offsetleft")) {
			int left = CSSUtil.getUnitValue(box.cssElement.left);
			// Unit type 1 takes the position from layout. Any other unit returns the declared CSS
			// value as given.
			if(CSSUtil.getUnitType(box.cssElement.left) != 1) {
				result = new Double((double)left);
			} else {
				result = new Double((double)(box.absoluteX - cssFormatter.rootBox.absoluteX));
			}
		} else if(name.equals("offsettop")) {
			int top = CSSUtil.getUnitValue(box.cssElement.top);
			if(CSSUtil.getUnitType(box.cssElement.top) != 1) {
				result = new Double((double)top);
			} else {
				result = new Double((double)(box.absoluteY - cssFormatter.rootBox.absoluteY));
			}
		} else if(name.equals("offsetwidth")) {
			int width = CSSUtil.getUnitValue(box.cssElement.width);
			if(CSSUtil.getUnitType(box.cssElement.width) != 1) {
				result = new Double((double)width);
			} else {
				// A layer that has not been laid out reports width 0 until it is dimensioned.
				if(box.getBoxWidth() == 0 && cssFormatter.layers.hasLayer(box)) {
					// dimension the layer first
					cssFormatter.layers.dimensionateLayer((CSSBlockBox)box);
				}
				result = new Double((double)box.getBoxWidth());
			}
		} else if(name.equals("offsetheight")) {
			int height = CSSUtil.getUnitValue(box.cssElement.height);
			if(CSSUtil.getUnitType(box.cssElement.height) != 1) {
				result = new Double((double)height);
			} else {
				if(cssFormatter.layers.hasLayer(box)) {
					// layer height
					result = new Double((double)cssFormatter.layers.dimensionateLayer((CSSBlockBox)box));
				} else {
					result = new Double((double)box.getBoxHeight());
				}
			}
		} else if(name.equals("offsetparent")) {
			return box.getParentHost();
		} else if(tagId == Element.TAG_IMG || tagId == Element.TAG_INPUT) {
			// position relative to the root box
			if(name.equals("x")) {
				result = new Double((double)(box.absoluteX - cssFormatter.rootBox.absoluteX));
			} else if(name.equals("y")) {
				result = new Double((double)(box.absoluteY - cssFormatter.rootBox.absoluteY));
			}
		}
		return result;
	}

	/**
	 * Generic property setter for the given element.
	 * @param element CDOMElement instance where property should be set.
	 * @param name property name.
	 * @param value property value
	 *
	 * @return whether the property was successfully set.
	 */
	public final boolean setNamedProperty(CDOMElement element, String name, Object value) {
		boolean result = false;
		element.getNodeId();
		name = name.toLowerCase();

		if(name.equalsIgnoreCase("classname")) {
			// perform attribute change
			notifyAttribute(true, element, 20, element.getAttribute(Element.ATTR_CLASS), (String)value);
			return true;
		} else if(name.equalsIgnoreCase("cssFloat")) {
			return setStyleProperty(element, 45, value);
		}
		// properties handled: offsetLeft, offsetTop, offsetWidth, offsetHeight
		else if(name.equals("offsetleft")) {
			result = setStyleProperty(element, 55, value);
		} else if(name.equals("offsettop")) {
			result = setStyleProperty(element, 111, value);
		} else if(name.equals("offsetwidth")) {
			result = setStyleProperty(element, 119, value);
		} else if(name.equals("offsetheight")) {
			result = setStyleProperty(element, 54, value);
		}
		return result;
	}

	/**
	 * Gets a CSS style property from the style of the specified element.
	 *
	 * @param element CDOMElement instance where property should be retrieved.
	 * @param propName property name.
	 *
	 * @return the value of the desired style property or null if it hasn't been loaded
	 */
	public final Object getStyleProperty(CDOMElement element, String propName) {
		int id = CSSUtil.getPropId(CSSUtil.getValidCSSName(propName));
		if(id == -1) {
			return getNamedProperty(element, propName);
		}
		return getStyleProperty(element, id);
	}

	/**
	 * Gets a CSS style property from the style of the specified element.
	 *
	 * @param element CDOMElement instance where property should be retrieved.
	 * @param id CSS property id.
	 *
	 * @return the value of the desired style property or null if it hasn't been loaded
	 */
	public final Object getStyleProperty(CDOMElement element, int id) {
		ACSSSuperBox box = (ACSSSuperBox)element.getMainUserObject();

		if(box == null) {
			CSS2Pear pear = (CSS2Pear)element.getUserObject(NODE_PEAR_KEY);
			if(pear == null) {
				return null;
			}
			return pear.getValueByProp(id);
		}

		// layer hosts use the parent box
		if(element.hostGetLayer() && (box.getClassId() != ACSSSuperBox.CSS_BLOCK_BOX)) {
			box = box.parentBox;
		}

		String result = "";
		int constId;
		String rezult;
		switch(id) {
			case 1:
			case 5:
			case 7:
			case 8:
			case 13:
			case 14:
			case 18:
			case 22:
			case 23:
			case 24:
			case 28:
			case 46:
			case 58:
			case 62:
			case 74:
			case 79:
			case 107:
			case 109:
				return "";
			case 2:
			case 6:
			case 10:
			case 16:
			case 20:
			case 26:
			case 30:
			case 31:
			case 40:
			case 41:
			case 42:
			case 44:
			case 45:
			case 51:
			case 52:
			case 60:
			case 61:
			case 76:
			case 78:
			case 94:
			case 105:
			case 106:
			case 110:
			case 113:
			case 117:
				// constant valued properties
				constId = box.cssElement.decode(id);
				return CSSUtil.getConstName(constId);
			case 3:
				result = CSSUtil.getStringColor(box.cssElement.backgroundColor);
				break;
			case 4:
				result = box.cssElement.backgroundImage;
				break;
			case 9:
				result = CSSUtil.getStringColor(box.cssElement.borderBottomColor);
				break;
			case 11:
				result = CSSUtil.getStringLength(box.cssElement.borderBottomWidth);
				break;
			case 15:
				result = CSSUtil.getStringColor(box.cssElement.borderLeftColor);
				break;
			case 17:
				result = CSSUtil.getStringLength(box.cssElement.borderLeftWidth);
				break;
			case 19:
				result = CSSUtil.getStringColor(box.cssElement.borderRightColor);
				break;
			case 21:
				result = CSSUtil.getStringLength(box.cssElement.borderRightWidth);
				break;
			case 25:
				result = CSSUtil.getStringColor(box.cssElement.borderTopColor);
				break;
			case 27:
				result = CSSUtil.getStringLength(box.cssElement.borderTopWidth);
				break;
			case 29:
				rezult = CSSUtil.getStringLength(box.cssElement.bottom);
				// The "0" prefix applies only when the text starts with "0" followed by a
				// non-digit, e.g. "0px" becomes "00px"; the same test is repeated for height,
				// left, right, top and width. A one-character "0" would throw at charAt(1).
				return rezult.startsWith("0") && !Character.isDigit(rezult.charAt(1)) ? "0".concat(rezult) : rezult;
			case 32:
				result = CSSUtil.getStringClip(box.cssElement.clip);
				break;
			case 33:
				result = CSSUtil.getStringColor(box.cssElement.color);
				break;
			case 47:
				result = CSSUtil.getFontName(box.cssElement.fontId);
				break;
			case 48:
				result = CSSUtil.getStringLength(CSSUtil.getFontSize(box.cssElement.fontId));
				break;
			case 53:
				return "";
			case 54:
				rezult = CSSUtil.getStringLength(box.cssElement.height);
				return rezult.startsWith("0") && !Character.isDigit(rezult.charAt(1)) ? "0".concat(rezult) : rezult;
			case 55:
				rezult = CSSUtil.getStringLength(box.cssElement.left);
				return rezult.startsWith("0") && !Character.isDigit(rezult.charAt(1)) ? "0".concat(rezult) : rezult;
			case 56:
				result = CSSUtil.getStringLength(box.cssElement.letterSpacing);
				break;
			case 57:
				return CSSUtil.getStringLength(box.cssElement.lineHeight);
			case 63:
				result = CSSUtil.getStringLength(box.cssElement.marginBottom);
				break;
			case 64:
				result = CSSUtil.getStringLength(box.cssElement.marginLeft);
				break;
			case 65:
				result = CSSUtil.getStringLength(box.cssElement.marginRight);
				break;
			case 66:
				result = CSSUtil.getStringLength(box.cssElement.marginTop);
				break;
			case 80:
				result = CSSUtil.getStringLength(box.cssElement.paddingBottom);
				break;
			case 81:
				result = CSSUtil.getStringLength(box.cssElement.paddingLeft);
				break;
			case 82:
				result = CSSUtil.getStringLength(box.cssElement.paddingRight);
				break;
			case 83:
				result = CSSUtil.getStringLength(box.cssElement.paddingTop);
				break;
			case 97:
				rezult = CSSUtil.getStringLength(box.cssElement.right);
				return rezult.startsWith("0") && !Character.isDigit(rezult.charAt(1)) ? "0".concat(rezult) : rezult;
			case 108:
				result = CSSUtil.getStringLength(box.cssElement.textIndent);
				break;
			case 111:
				rezult = CSSUtil.getStringLength(box.cssElement.top);
				return rezult.startsWith("0") && !Character.isDigit(rezult.charAt(1)) ? "0".concat(rezult) : rezult;
			case 114:
				constId = box.cssElement.decode(id);
				result = CSSUtil.getConstName(constId);
				break;
			case 119:
				rezult = CSSUtil.getStringLength(box.cssElement.width);
				return rezult.startsWith("0") && !Character.isDigit(rezult.charAt(1)) ? "0".concat(rezult) : rezult;
			case 120:
				result = CSSUtil.getStringLength(box.cssElement.wordSpacing);
				break;
			case 121:
				result = String.valueOf(box.cssElement.zIndex);
				break;
			default:
				return "";
		}
		return result == null ? "" : result;
	}

	/**
	 * Sets a CSS style property to the style of the specified element.
	 *
	 * @param element CDOMElement instance where property should be set.
	 * @param propName property name.
	 * @param value property value
	 *
	 * @return whether the property was successfully set.
	 */
	public final boolean setStyleProperty(CDOMElement element, String propName, Object value) {
		int id = CSSUtil.getPropId(CSSUtil.getValidCSSName(propName));
		if(id == -1) {
			return setNamedProperty(element, propName, value);
		}
		return setStyleProperty(element, id, value);
	}

	/**
	 * Sets a CSS style property value to the style object.
	 *
	 * @param element CDOMElement instance where property should be set.
	 * @param id CSS property id.
	 * @param value property value
	 *
	 * @return whether the property was successfully set.
	 */
	public final boolean setStyleProperty(CDOMElement element, int id, Object value) {
		boolean result = true;
		ACSSSuperBox box = (ACSSSuperBox)element.getMainUserObject();

		if(box != null) {
			synchronized(cssFormatter.getSyncObject()) {
				if(cssFormatter.rootBox == null) {
					return false;
				}

				while(true) {
					// layer hosts use the parent box
					if(element.hostGetLayer() && (box.getClassId() != ACSSSuperBox.CSS_BLOCK_BOX)) {
						box = box.parentBox;
					}

					switch(id) {
						case 0:
						case 12:
						case 35:
						case 36:
						case 37:
						case 38:
						case 39:
						case 43:
						case 49:
						case 50:
						case 67:
						case 68:
						case 73:
						case 84:
						case 85:
						case 86:
						case 87:
						case 88:
						case 89:
						case 90:
						case 91:
						case 92:
						case 93:
						case 95:
						case 96:
						case 98:
						case 99:
						case 100:
						case 101:
						case 102:
						case 103:
						case 104:
						case 108:
						case 112:
						case 115:
						case 116:
						case 118:
							break;
						case 2:
						case 4:
						case 22:
						case 30:
						case 34:
						case 40:
						case 41:
						case 44:
						case 59:
						case 60:
						case 69:
						case 70:
						case 71:
						case 72:
						case 105:
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							break;
						case 3:
						case 5:
						case 6:
						case 9:
						case 10:
						case 15:
						case 16:
						case 19:
						case 20:
						case 25:
						case 26:
						case 31:
						case 32:
						case 33:
						case 57:
						case 75:
						case 76:
						case 78:
						case 106:
						case 113:
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							cssFormatter.eventManager.markRepaint();
							break;
						case 7:
						case 28:
						case 46:
						case 62:
						case 79:
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, CSSUtil.getMultiplePears(id, value.toString()));
							box.setInitialized(false, false, true, (id == 46));
							cssFormatter.eventManager.markRepaint();
							break;
						case 11:
						case 17:
						case 21:
						case 27:
						case 29:
						case 54:
						case 55:
						case 61:
						case 63:
						case 64:
						case 65:
						case 66:
						case 77:
						case 80:
						case 81:
						case 82:
						case 83:
						case 97:
						case 111:
						case 119:
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							box.setInitialized(false, false, true, false);
							cssFormatter.eventManager.markRepaint();
							break;
						case 13:
						case 23:
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, CSSUtil.getMultiplePears(id, value.toString()));
							cssFormatter.eventManager.markRepaint();
							break;
						case 42: {
							int newDisplay = CSSUtil.getConstId(value.toString());
							// fall back to the default display of the tag
							if(!CSSUtil.checkValidConstant(42, newDisplay)) {
								newDisplay = CSS2Collection.getDefaultDisplay(box.domNode.getNodeId());
								value = CSSUtil.getConstName(newDisplay);
							}
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							boolean isNone = box.isInfoStatus(ACSSSuperBox.SHIFT_NONE);
							// Info bit 9 tracks display value 103; it is set or cleared only when
							// its state changes.
							if(newDisplay == 103 && !isNone) {
								box.setInfoStatus(true, ACSSSuperBox.SHIFT_NONE);
							} else if(newDisplay != 103 && isNone) {
								box.setInfoStatus(false, ACSSSuperBox.SHIFT_NONE);
							}
							box.setInitialized(false, false, true, false);
							cssFormatter.eventManager.markRepaint();
							break;
						}
						case 45: {
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							boolean hasAnonymousParent = false;
							ACSSSuperBox floatedBlock = box;
							if(box.parentBox.isInfoStatus(ACSSSuperBox.SHIFT_IS_ANONYMOUS) == true && box == box.parentBox.firstBox
								&& box == box.parentBox.lastBox) {
								floatedBlock = box.parentBox;
								hasAnonymousParent = true;
							}
							int newFloat = CSSUtil.getConstId(value.toString());
							if(newFloat == 74 || newFloat == 121) {
								if(hasAnonymousParent) {
									box.parentBox.setInfoValue(ACSSSuperBox.BLOCK_FLOAT, ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
								} else {
									cssFormatter.wrapBox(box, 2);
								}
							} else if(newFloat == 103) {
								floatedBlock.setInfoValue(ACSSSuperBox.BLOCK_NORMAL, ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
							}
							cssFormatter.eventManager.markRepaint();
							break;
						}
						case 47:
						case 48:
						case 51:
						case 52:
						case 53:
						case 56:
						case 107:
						case 109:
						case 110:
						case 117:
						case 120:
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							box.setInitialized(false, false, true, true);
							cssFormatter.eventManager.markRepaint();
							break;
						case 94: {
							int oldPosition = box.cssElement.decode(94);
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							int newPosition = box.cssElement.decode(94);
							if(newPosition == 144) {
								box.setInfoValue(ACSSSuperBox.BLOCK_NORMAL, ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
								// Layer membership follows position: leaving value 144 adds the
								// box as a layer, and entering 144 removes it.
								if(oldPosition != 144) {
									cssFormatter.layers.removeLayer((CSSBlockBox)box);
								}
							} else if(newPosition == 49) {
								box.setInfoValue(ACSSSuperBox.BLOCK_FIXED, ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
								if(oldPosition == 144) {
									cssFormatter.layers.addLayer((CSSBlockBox)box);
								}
							} else if(newPosition == 116) {
								box.setInfoValue(ACSSSuperBox.BLOCK_RELATIVE, ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
								if(oldPosition == 144) {
									cssFormatter.layers.addLayer((CSSBlockBox)box);
								}
							} else if(newPosition == 1) {
								box.setInfoValue(ACSSSuperBox.BLOCK_ABSOLUTE, ACSSSuperBox.SHIFT_BLOCK_KIND, ACSSSuperBox.MASK_BLOCK_KIND);
								if(oldPosition == 144) {
									cssFormatter.layers.addLayer((CSSBlockBox)box);
								}
							}
							cssFormatter.eventManager.markRepaint();
							break;
						}
						case 114: {
							String strValue = value.toString();
							if(strValue.equalsIgnoreCase("show")) {
								value = "visible";
							}
							if(strValue.equalsIgnoreCase("hide")) {
								value = "hidden";
							}
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							// Visibility is applied as "show" maps to "visible" and "hide" maps to
							// "hidden"; info bit 8 then records the result of the decoded value.
							box.setInfoStatus(box.cssElement.decode(114) == 54, ACSSSuperBox.SHIFT_HIDDEN);
							cssFormatter.eventManager.markRepaint();
							break;
						}
						case 121:
							cssFormatter.getCSSCollection().cascadeDynamicCSS(element, id, value, -1);
							if(cssFormatter.layers.changeZIndex((CSSBlockBox)box, CSSUtil.getAttributeValue(value.toString()))) {
								cssFormatter.eventManager.markRepaint();
							}
							break;
						default:
							result = false;
							break;
					} // end switch

					// Inline boxes may carry a chain of clones, and each clone gets the same
					// update through the loop. Every other box class ends the loop after one pass.
					box = box.getClassId() == ACSSSuperBox.CSS_INLINE_BOX ? ((CSSInlineBox)box).clone : null;

					if(box == null) {
						break;
					}
				} // end while
			} // end synch
		} else {
			CSS2Pear newPear = null;
			// These seven ids are shorthand properties, which CSSUtil.getMultiplePears splits into
			// several pears. Every other id is stored as a single CSS2Pear.
			if(id != 7 && id != 23 && id != 13 && id != 28 && id != 79 && id != 62 && id != 46) {
				newPear = new CSS2Pear(id, -1, value.toString(), false);
			} else {
				newPear = CSSUtil.getMultiplePears(id, value.toString());
			}
			// With no layout box yet, values are parked on the element under NODE_PEAR_KEY, and
			// getStyleProperty and getNamedProperty read them back from there. A later write
			// merges into the existing pear instead of replacing it.
			if(newPear != null) {
				CSS2Pear oldPear = (CSS2Pear)element.getUserObject(NODE_PEAR_KEY);
				if(oldPear == null) {
					element.setUserObject(NODE_PEAR_KEY, newPear);
				} else {
					oldPear.addPear(newPear, true);
				}
			}
		}
		return result;
	}

	/**
	 * Signal a <b>document</b> event.
	 */
	public final void documentEvent(int eventId) {
		if(scriptSupport != null) {
			// The listeners mask is opened fully while scripts run and then restored. domDocument
			// is checked again because a script can lead to destroy(), which clears it.
			int mask = domDocument.getListenersMask();
			domDocument.setListenersMask(-1);
			scriptSupport.documentEvent(eventId);
			if(domDocument != null) {
				domDocument.setListenersMask(mask);
			}
		}
	}

	/**
	 * Notify for script execution.
	 */
	public final Object executeScript(String scriptType, String eventName, String eventObject, String scriptData, String scriptFileName) {
		if(scriptSupport != null) {
			int mask = domDocument.getListenersMask();
			domDocument.setListenersMask(-1);
			Object result = scriptSupport.executeScript(scriptType, eventName, eventObject, scriptData, scriptFileName);
			if(domDocument != null) {
				domDocument.setListenersMask(mask);
			}
			return result;
		}
		return null;
	}

	/**
	 * Posts an event to the script support.
	 */
	public final Object executeEvent(String scriptType, String functionName, Object scriptData, Object event, Object contextObject) {
		if(scriptSupport != null) {
			int mask = domDocument.getListenersMask();
			domDocument.setListenersMask(-1);
			Object result = scriptSupport.executeEvent(scriptType, functionName, scriptData, event, contextObject);
			if(domDocument != null) {
				domDocument.setListenersMask(mask);
			}
			return result;
		}
		return null;
	}

	/**
	 * Notify of a script execution that would result from clicking a link.
	 */
	public final boolean executeAnchor(String anchor, Object event) {
		if(scriptSupport != null) {
			int mask = domDocument.getListenersMask();
			domDocument.setListenersMask(-1);
			boolean result = scriptSupport.executeAnchor(anchor, event);
			if(domDocument != null) {
				domDocument.setListenersMask(mask);
			}
			return result;
		}
		return false;
	}

	/**
	 * Notify a node change in a document. Notification type is given by parameter.
	 *
	 * @param inDocument blocks synchronous notifications
	 * @param kind notification type
	 * @param context ADOMNode instance for context
	 * @param source ADOMNode instance affected
	 */
	public void notifyNode(boolean inDocument, int kind, ADOMNode context, ADOMNode source) {
		if(!inDocument) {
			return;
		}
		// With no root box there is no layout yet, so DOM changes are ignored.
		if(cssFormatter.rootBox == null) {
			return;
		}
		String tip = "";

		try {
			switch(kind) {
				case 0:
					tip = "append";
					cssFormatter.appendBox(source, context, false);
					break;
				case 1:
					tip = "remove";
					cssFormatter.removeBox(source, false);
					break;
				case 2:
					tip = "empty";
					cssFormatter.emptyBox(source, false);
					break;
				case 3:
					tip = "replace";
					cssFormatter.replaceBox(context, source, false);
					break;
			}

			cssFormatter.eventManager.markRepaint();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Notify a text change in a document. Notification type is given by parameter.
	 *
	 * @param inDocument blocks synchronous notifications
	 * @param kind notification type
	 * @param source CDOMText instance affected
	 * @param offset start offset inside text
	 * @param count text length
	 */
	public void notifyText(boolean inDocument, int kind, CDOMText source, int offset, int count) {
		if(!inDocument) {
			return;
		}
		if(cssFormatter == null) {
			return;
		}

		synchronized(cssFormatter.getSyncObject()) {
			if(cssFormatter.rootBox == null) {
				return;
			}

			CSSTextBox box = (CSSTextBox)source.getMainUserObject();
			if(box != null) {
				box.setInitialized(false, false, true, false);
				cssFormatter.eventManager.markRepaint();
			}
		}
	}

	/**
	 * Notify an attribute change in a document.
	 *
	 * @param inDocument blocks synchronous notifications
	 * @param element CDOMElement instance affected
	 * @param attrId attribute identifier
	 * @param oldValue
	 * @param newValue
	 */
	public void notifyAttribute(boolean inDocument, CDOMElement element, int attrId, String oldValue, String newValue) {
		if(!inDocument) {
			return;
		}
		if(cssFormatter == null) {
			return;
		}
		try {
			synchronized(cssFormatter.getSyncObject()) {
				if(cssFormatter.rootBox == null) {
					return;
				}

				ACSSSuperBox box = (ACSSSuperBox)element.getMainUserObject();
				// re-register event listeners for this attribute
				if(attrId == 47) {
					cssFormatter.eventManager.registerListeners(element, box);
				}
				boolean needAdjustment = false;
				if(box != null) {
					cssFormatter.getCSSCollection().changeHTMLAttribute((CDOMElement)box.domNode, attrId, newValue);

					while(true) {
						box.attributeChanged(attrId, oldValue, newValue);
						switch(attrId) {
							case 5:
								if(ACSSSuperBox.isInline(box) || box.getClassId() == ACSSSuperBox.CSS_TABLE_BOX) {
									// For inline boxes and box class 8, an align of left or right
									// becomes the float style; any other value clears the float. A
									// null newValue throws here, and the surrounding catch
									// swallows it.
									if("left".equalsIgnoreCase(newValue.trim()) || "right".equalsIgnoreCase(newValue.trim())) {
										setStyleProperty((CDOMElement)box.domNode, 45, newValue);
									} else {
										setStyleProperty((CDOMElement)box.domNode, 45, "none");
									}
									box.setInitialized(false, false, true, false);
								}
								cssFormatter.eventManager.markRepaint();
								break;
							case 6:
							case 10:
							case 11:
							case 22:
							case 26:
							case 151:
							case 155:
							case 158:
							case 160:
							case 165:
								cssFormatter.eventManager.markRepaint();
								break;
							case 12:
							case 13:
							case 14:
							case 28:
							case 46:
							case 49:
							case 59:
							case 60:
							case 69:
							case 131:
							case 156:
							case 157:
								box.setInitialized(false, false, true, false);
								cssFormatter.eventManager.markRepaint();
								break;
							case 20:
							case 40:
							case 138:
							case 143:
								box.setInitialized(false, false, true, true);
								cssFormatter.eventManager.markRepaint();
								break;
						}
						if(box.getClassId() == ACSSSuperBox.CSS_INLINE_BOX) {
							box = ((CSSInlineBox)box).clone;
						} else {
							box = null;
						}
						if(box == null) {
							break;
						}
					}
				}
			}
		} catch(Exception ex) {
		}
	} // end notifyAttribute method

	/**
	 * Replace current content with specified one.
	 */
	public final void setContent(CDOMElement element, String content, boolean asHTML) {
		if(content == null) {
			content = "";
		}
		synchronized(cssFormatter.getSyncObject()) {
			if(cssFormatter.rootBox == null) {
				return;
			}
			element.removeAll();
			if(asHTML == true) {
				if(innerHtmlParser == null) {
					innerHtmlParser = new HTMLParser();
				}
				// Parsed content goes under the given element. A null callback keeps
				// processHeadElement and the other parser callbacks out of inner-HTML parsing.
				innerHtmlParser.populateDomDocument(domDocument, new StringReader(content), null, element);
			} else {
				element.appendChild(domDocument.createTextNode(content));
			}
		}
	}

	/**
	 * Rebuild the layout under the specified DOM node.
	 */
	public final void nodeChanged(ADOMNode node, boolean repaint) {
		cssFormatter.rebuildSubTree(node, repaint);
	}

	/**
	 * Returns the default <code>AbstractView</code> for the document.
	 */
	public final AbstractView getDefaultView(CDOMDocument document) {
		return cssFormatter.eventManager;
	}

	/**
	 * Returns a new range, or the current selection range.
	 */
	public final ADOMRange createRange(CDOMDocument document, boolean newRange) {
		return newRange ? new SelectionRange(cssFormatter) : cssFormatter.selInfo;
	}

	/**
	 * Returns true if the image of the given node is already loaded.
	 */
	public final boolean isNodeLoaded(ADOMNode node) {
		boolean result = false;
		if(node.getNodeId() == Element.TAG_IMG) {
			String imagePath = node.getAttribute(Element.ATTR_SRC);
			if(!DOMUtil.isEmptyString(imagePath)) {
				URL url = node.getDocument().getRelativeURL(Miscellaneous.http2net(imagePath));
				if(url != null) {
					result = ImageManager.isImageLoaded(url, node, cssFormatter.eventManager);
				}
			}
		}
		return result;
	}

	public final URL getURL(String hrefURL, String baseURL) {
		return hrefURL == null || domDocument == null ? null : domDocument.getRelativeURL(Miscellaneous.http2net(hrefURL), baseURL);
	}

	/**
	 * IResourceStreamProvider interface implementation.
	 */
	public final InputStream getResourceStream(URL resourceURL) {
		if(resourceURL == null) {
			return null;
		}
		if(contentBrowser != null) {
			CacheManager cm = null;
			if((cm = contentBrowser.getCacheManager()) != null) {
				// The request is recorded with the cache manager and resource counters before the
				// stream opens. A failed open closes the counter again.
				cm.addMirrorRequest(resourceURL, (Browser)contentBrowser, cssFormatter.eventManager.getReferrer(), false,
									2);
			}
			contentBrowser.startResource(resourceURL.toString(), 2);
		}
		try {
			URLConnection con = resourceURL.openConnection();
			return con.getInputStream();
		} catch(java.io.IOException ioex) {
			if(contentBrowser != null) {
				contentBrowser.stopResource(resourceURL.toString(), 2);
			}
			return null;
		}
	}

	/**
	 * IResourceStreamProvider interface implementation.
	 */
	public final void signalResourceLoaded(URL resourceURL) {
		if((resourceURL != null) && (contentBrowser != null)) {
			contentBrowser.stopResource(resourceURL.toString(), 2);
		}
	}

	/**
	 * Called from the formatter to update loading info.
	 *
	 * @param progress number of bytes received
	 */
	public final void progressInfo(int progress) {
		StringBuffer status = new StringBuffer();
		if(contentLength > 0) {
			// percents
			int percent = progress * 100 / contentLength;
			// prevent displaying 0%
			if(percent == 0) {
				percent = 1;
			}
			status.append(percent).append(EventManager.cachedResProvider.getString(Res.CH_HTML_OF));
		} else {
			status.append(progress).append(EventManager.cachedResProvider.getString(Res.CH_HTML_BREAD));
		}
		status.append(urlString);
		contentBrowser.setStatus(status.toString());
	}

	/**
	 * Callback from the HTML parser.
	 */
	public final void processScriptElement(CDOMElement element) {
		if(noscript == true) {
			return;
		}

		// Inline scripts are named with a running counter and the page URL, e.g. "<inline-0> : "
		// followed by urlString.
		String scriptFileName = "<inline-" + (scriptCounter++) + "> : " + urlString;
		String scriptData = element.getAttribute(Element.ATTR_SRC);
		String scriptType = element.getAttribute(Element.ATTR_LANGUAGE);
		String eventName = element.getAttribute(Element.ATTR_EVENT);
		String eventObject = element.getAttribute(Element.ATTR_FOR);
		// extract type
		if(DOMUtil.isEmptyString(scriptType)) {
			scriptType = element.getAttribute(Element.ATTR_TYPE);
			// The type is taken after the slash of the alternate attribute, e.g. "text/javascript"
			// gives "javascript". With no slash the type becomes null. The attribute is assumed
			// non-null here.
			int index = scriptType.indexOf('/');
			scriptType = (index == -1) ? null : scriptType.substring(index + 1);
		}
		if(DOMUtil.isEmptyString(eventName)) {
			eventName = null;
		}
		if(DOMUtil.isEmptyString(eventObject)) {
			eventObject = null;
		}
		if(!DOMUtil.isEmptyString(scriptData)) {
			// An external script takes its source URL as its file name, so the counter is stepped
			// back. Numbering of inline scripts therefore stays continuous.
			scriptCounter--;
			scriptFileName = scriptData;
			// Only the scheme "http" is rewritten to "net"; the rest of the URL is kept. The same
			// mapping is applied by Miscellaneous.http2net elsewhere in this class.
			if(scriptData.startsWith("http:")) {
				scriptData = "net".concat(scriptData.substring(4));
			}
			URL url = element.getDocument().getRelativeURL(scriptData);
			contentBrowser.getCacheManager().addMirrorRequest(url, (Browser)contentBrowser, cssFormatter.eventManager.getReferrer(), false,
																1);
			contentBrowser.startResource(url.toString(), 1);
			scriptData = NetUtil.getSource(element.getDocument().getRelativeURL(scriptData));
			contentBrowser.stopResource(url.toString(), 1);
		} else {
			scriptData = element.getInnerText();
		}
		if(!DOMUtil.isEmptyString(scriptData)) {
			executeScript(scriptType, eventName, eventObject, scriptData, scriptFileName);
		}
	}

	/**
	 * Callback from the HTML parser.
	 */
	public final void processHeadElement(CDOMElement element) {
		switch(element.getNodeId()) {
			case Element.TAG_BASE:
				String target = element.getAttribute(Element.ATTR_TARGET);
				if(!DOMUtil.isEmptyString(target)) {
					domDocument.setTarget(target);
				}
				// resolve BASE URL if possible
				domDocument.setBaseURL(null);
				// The base URL is cleared first, so the new BASE href resolves against the
				// document URL rather than an earlier base.
				domDocument.setBaseURL(domDocument.getRelativeURL(element.getAttribute(Element.ATTR_HREF)));
				break;
			case Element.TAG_LINK:
				if("stylesheet".equalsIgnoreCase(element.getAttribute(Element.ATTR_REL))) {
					if(cssIsEnabled()) {
						String urlString = element.getAttribute(Element.ATTR_HREF);
						String media = element.getAttribute(Element.ATTR_MEDIA);
						URL stylesheetURL = getURL(urlString, null);
						loadCSS(cssFormatter.getCSSCollection(), getResourceStream(stylesheetURL), CSSFormatter.AUTHOR_STYLESHEET, stylesheetURL ==
								null ? null : stylesheetURL.toString(), media);
						signalResourceLoaded(stylesheetURL);
					}
				}
				break;
			case Element.TAG_META:
				// meta content
				String content = element.getAttribute(Element.ATTR_CONTENT);
				if(DOMUtil.isEmptyString(content)) {
					break;
				}
				String httpProp = element.getAttribute(Element.ATTR_HTTP_EQUIV);
				if(DOMUtil.isEmptyString(httpProp)) {
					httpProp = element.getAttribute(Element.ATTR_NAME);
				}
				// The http-equiv attribute is used first and the name attribute only as a
				// fallback. A missing value in both is assumed not to be null here.
				httpProp = httpProp.toLowerCase();
				if("refresh".equals(httpProp)) {
					handleRefresh(content);
				} else if("content-type".equals(httpProp)) {
					handleContentType(content);
				} else if("expires".equals(httpProp)) {
					handleExpires(content);
				} else if("pics-label".equals(httpProp)) {
					handleRSAC(content);
				} else {
					boolean resourceCacheable = true;
					if("pragma".equals(httpProp) && (content.indexOf("no-cache") >= 0)) {
						resourceCacheable = false;
					} else if("cache-control".equals(httpProp)) {
						boolean one = (content.indexOf("no-cache") > -1);
						boolean two = (content.indexOf("no-store") > -1);
						boolean three = (content.indexOf("max-age=0") > -1);
						if(one || two || three) {
							resourceCacheable = false;
						}
					}
					if(!resourceCacheable) {
						contentBrowser.getCacheManager().setResourceUnCacheable(contentURL.toExternalForm());
					}
				}
				break;
			case Element.TAG_TITLE:
				// only for root viewport
				if(contentViewport.getViewportParent() == null) {
					contentBrowser.setBrowserTitle(HTMLEscapes.resolveEscape(element.getInnerText(), 2).trim());
				}
				break;
			case Element.TAG_STYLE:
				if(cssIsEnabled())
				{
					cssFormatter.getCSSCollection().loadFromString(element.getInnerText(), CSSFormatter.AUTHOR_STYLESHEET, this);
				}
				break;
		}
	}

	/**
	 * Callback from the HTML parser.
	 */
	public final void setFrameset(CDOMElement framesetRoot) {
		rootElement = framesetRoot;
		isFrameset = true;
	}

	/**
	 * Callback from the HTML parser.
	 */
	public final void graphicRootChanged(CDOMElement newGraphicRoot) {
		String link = newGraphicRoot.getAttribute(Element.ATTR_LINK);
		String active = newGraphicRoot.getAttribute(Element.ATTR_ALINK);
		String visited = newGraphicRoot.getAttribute(Element.ATTR_VLINK);
		// specific processing
		CSS2Collection coll = cssFormatter.getCSSCollection();
		if(!DOMUtil.isEmptyString(visited)) {
			coll.setCSSFromBody("visited", visited);
		}
		if(!DOMUtil.isEmptyString(active)) {
			coll.setCSSFromBody("active", active);
		}
		if(!DOMUtil.isEmptyString(link)) {
			coll.setCSSFromBody("link", link);
		}
		rootElement = newGraphicRoot;
		cssFormatter.newRootBox();
	}

	/**
	 * Callback from the HTML parser.
	 */
	public final void documentFinished() {
		isStopped = true;
		if(cssFormatter != null) {
			cssFormatter.documentFinished();
		}
		// short pause before signalling the load
		try {
			// This blocks the calling thread for one second before the load event is signalled.
			Thread.sleep(1000);
		} catch(InterruptedException ex) {
		}

		if(scriptSupport != null) {
			documentEvent(IScriptSupport.DOCUMENT_STOP);
		}

		((Browser)contentBrowser).setDocumentFinished(true);
		contentBrowser.setStatus(EventManager.cachedResProvider.getString(Res.CH_HTML_PAGELOAD));
		getCssFormatter().getRenderer().requestFocus();

		// notify listeners of the document loaded event
		BrowserEventNotifier eventNotifier = (BrowserEventNotifier)contentBrowser.getBrowserEventNotifier();
		com.cyremex.component.swing.BrowserComponent bC = contentBrowser.getBrowserComponent();
		// Listeners are notified only when a browser component exists. Event 62 is sent in
		// addition only for the top-level viewport.
		if(contentBrowser.getBrowserComponent() != null) {
			BrowserDocumentEvent docEvent = new BrowserDocumentEvent(bC, "", BrowserDocumentEvent.VIEWPORT_LOADED);
			docEvent.setViewport(contentViewport);
			eventNotifier.notifyListeners(docEvent);
			if(contentViewport.getViewportParent() == null) {
				eventNotifier.notifyListeners(new BrowserDocumentEvent(bC, "", BrowserDocumentEvent.PAGE_LOADED));
			}
		}
		if(localAnchor != null) {
			showAnchor(localAnchor);
			localAnchor = null;
		}
	}

	/**
	 * Generate the frame viewports on the event dispatch thread.
	 */
	public final void generateFrames(CDOMElement elem, IBrowserViewport viewportParent, Vector viewports,
										Vector sources, Vector attributesList, boolean isRoot) {
		GenerateFramesUtil gfu = new GenerateFramesUtil(this, elem, viewportParent, viewports, sources, attributesList,
														isRoot);
		RunnableUtiliy ru = new RunnableUtiliy(gfu);
		try {
			// Frame viewports are Swing components, so they are built on the event dispatch
			// thread. This call blocks until that work ends, so load() can read the filled vectors
			// afterwards. Calling it from the event dispatch thread itself throws an Error.
			SwingUtilities.invokeAndWait(ru);
		} catch(InvocationTargetException ex) {
			ex.printStackTrace();
		} catch(InterruptedException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Create the viewports for a frameset element and collect the frame sources.
	 */
	public static final void generateFramesRunnable(CDOMElement elem, IBrowserViewport viewportParent, Vector viewports,
													Vector sources, Vector attributesList, boolean isRoot) {
		boolean isFrameset = elem.getNodeId() == Element.TAG_FRAMESET;
		// The root frameset reuses the parent viewport itself. Nested framesets and frames get a
		// new child viewport.
		IBrowserViewport viewport = isRoot ? viewportParent : viewportParent.create(elem.getAttribute(Element.ATTR_NAME));
		viewport.setFeatures(elem.getAttributeBoolean(43), !elem.hasAttribute(Element.ATTR_NORESIZE), elem.getAttributeInteger(44, -1));
		Color framesetColor = CSSUtil.getColor(elem.getAttribute(Element.ATTR_BORDERCOLOR));
		if(framesetColor == null && isFrameset) {
			framesetColor = SystemColor.control;
		}
		if(framesetColor != null) {
			(isFrameset ? viewport : viewportParent).getComponent().setBackground(framesetColor);
		}
		if(isFrameset) {
			viewport.setFrameset(elem.getAttribute(Element.ATTR_ROWS), elem.getAttribute(Element.ATTR_COLS));
			if(!isRoot) {
				viewportParent.addViewport(viewport, false);
			}
			for(ADOMNode child = (ADOMNode)elem.getFirst(); child != null; child = (ADOMNode)child.getNext()) {
				short nodeType = child.getNodeType();
				if(nodeType == 1) {
					int tagId = child.getNodeId();
					// nested framesets and frames
					if(tagId == Element.TAG_FRAMESET || tagId == Element.TAG_FRAME) {
						generateFramesRunnable((CDOMElement)child, viewport, viewports, sources, attributesList, false);
					}
				}
			}
			return;
		}
		viewportParent.addViewport(viewport, false);
		// A frame is queued for loading only if the parent actually adopted the new viewport.
		if(viewport.getViewportParent() == viewportParent) {
			viewports.addElement(viewport);
			String src = elem.getAttribute(Element.ATTR_SRC);
			URL url = null;
			if(src != null && src.trim().length() > 0) {
				url = elem.getDocument().getRelativeURL(elem.getAttribute(Element.ATTR_SRC));
			}
			// A frame without a usable src is queued with "". The three vectors stay index-aligned
			// because all three get one entry for each frame.
			sources.addElement(url != null ? url.toExternalForm() : "");
			attributesList.addElement(elem);
		}
	}

	/**
	 * Returns the CSS formatter attached to this content handler.
	 */
	public CSSFormatter getCssFormatter() {
		return cssFormatter;
	}

	/**
	 * Check whether CSS support is on/off.
	 */
	public static boolean cssIsEnabled() {
		return CSS_ENABLED;
	}

	/**
	 * Handle refresh meta content.
	 */
	private final void handleRefresh(String content) {
		StringTokenizer tok = new StringTokenizer(content, " ,;=");
		String refreshURL = null;
		int refreshPeriod = -1;
		int i = 0;
		while(tok.hasMoreElements()) {
			String token = tok.nextToken().trim();
			if(i == 0) {
				try {
					refreshPeriod = Integer.parseInt(token);
					refreshPeriod = Math.max(-1, refreshPeriod);
				} catch(Exception ex) {
				}
			} else if(i == 1 && !token.equalsIgnoreCase("url")) {
				refreshURL = token;
				break;
			} else if(i == 1 && token.equalsIgnoreCase("url")) {
				// skip the url keyword
			} else if(i == 2) {
				refreshURL = token;
				break;
			} else {
				break;
			}
			i++;
		}
		if(refreshURL != null) {
			// The URL is taken again from the raw content at the first match of the token, so text
			// after a separator (',', ';', '=' or space) stays part of it. A token found earlier
			// in the string would cut the URL at the wrong place.
			refreshURL = content.substring(content.indexOf(refreshURL));
		}
		// A missing or unparseable delay leaves the period at -1, and then no refresh is
		// scheduled.
		if(refreshPeriod == -1)
		{
			return;
		}
		if(refreshURL == null) {
			refreshURL = contentURL.toExternalForm();
		}
		URL url = domDocument.getRelativeURL(refreshURL);
		if(url != null) {
			httpRefreshURL = url.toExternalForm();
			// A zero delay is raised to 1, so the timer fires after 1000 ms; e.g. "5; url=x" fires
			// after 5000 ms.
			if(refreshPeriod == 0) {
				refreshPeriod = 1;
			}
			Timer.startTimer(this, 0, refreshPeriod * 1000, false);
		}
	}

	/**
	 * Handle content type meta content.
	 */
	private final boolean handleContentType(String content) {
		// charset processing
		int pos = content.indexOf("charset");
		if(pos < 0) {
			return true;
		}
		// 61 is the code of '='. A charset with nothing after '=' is ignored. A false return means
		// the encoding changed, but callers here discard the result.
		pos = content.indexOf(61, pos);
		if(pos < 0 || pos == (content.length() - 1)) {
			return true;
		}
		content = content.substring(pos + 1).trim();
		content = URLConnector.getEncodingName(content);
		if(content != null && !content.equalsIgnoreCase(contentEncoding)) {
			contentEncoding = content;
			return false;
		}
		return true;
	}

	/**
	 * Handle expires meta content.
	 */
	private final void handleExpires(String stringDate) {
	}

	/**
	 * Handles RSAC notifications.
	 */
	private final void handleRSAC(String content) {
		if(content.indexOf("http://www.rsac.org") < 0) {
			return;
		}
		int first = content.lastIndexOf('(');
		int last = content.lastIndexOf(')');
		if(first < 0 || last < 0) {
			return;
		}
		// Searching back from 'last' returns 'last' itself, so this line leaves the value
		// unchanged. Parsing continues only when the last '(' comes after the last ')'.
		last = content.lastIndexOf(')', last);
		if(first < last) {
			return;
		}

		StringTokenizer tok = new StringTokenizer(content, " '\"");
		int size = tok.countTokens();

		// "n 0 s 0 v 0 l 0"
		if(size < 8) {
			return;
		}

		int[] rating = new int[] {0, 0, 0, 0};
		String lastToken = "";
		for(int i = 0; i < size; i++) {
			String token = tok.nextToken().trim().toLowerCase();
			boolean canAssign = false;
			// The rating array is filled here but never read after the loop.
			if((i == 1) && lastToken.equals("n") || (i == 3) && lastToken.equals("s") || (i == 5) && lastToken.equals("v") || (i == 7) &&
				lastToken.equals("l")) {
				canAssign = true;
			}
			if(canAssign) {
				try {
					rating[i >> 1] = Integer.parseInt(token);
				} catch(Exception ex) {
				}
			}
			lastToken = token;
		}
	}

	/**
	 * Parse CSS from the specified stream.
	 *
	 * @param css CSS2Collection instance used here
	 * @param stream to feed from
	 * @param source stylesheet source type
	 * @param baseURL base URL of the stylesheet
	 * @param media media of the stylesheet
	 */
	private final void loadCSS(CSS2Collection css, InputStream stream, int source, String baseURL, String media) {
		if(stream == null) {
			return;
		}
		try {
			css.loadFromStream(stream, source, this, baseURL, media);
		} catch(java.lang.Throwable ex) {
		}
	}

	/**
	 * Return the current shift state for Zoom In/Out functions.
	 */
	public final boolean getShiftState() {
		return cssFormatter.shiftZooming;
	}

	public static final Object NODE_PEAR_KEY;

	/**
	 * Process a <style> element.
	 */
	public final void processCSSStyle(CDOMElement element) {
	}

	/**
	 * Returns the CSS formatter.
	 */
	public final CSSFormatter getFormatter() {
		return cssFormatter;
	}

	/**
	 * Returns the connection type.
	 *
	 * @return int
	 */
	public int getConnectionType() {
		return connection_type;
	}

}
