/*
 * Hosts a Java applet for an applet element inside a Swing panel. init reads the element's
 * attributes and parameters, resolves the document and code base URLs and creates a class loader.
 * load, which needs init first, starts a thread running run, which loads the applet class, waits
 * for the panel to show, then adds, inits and starts the applet. The handler is the applet's stub
 * and context, answering parameter, URL, resize and showDocument calls. A static table keyed by
 * document base lists the applets registered per page for getApplet and getApplets.
 */
package no.mc.content.html;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.URLConnector;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

import ro.mc.dom.CDOMElement;
import ro.mc.dom.DOMUtil;

public final class ContentHandler_APPLET extends AContentHandler implements Runnable, AppletContext, AppletStub {
	private static final boolean DEBUG = true;

	public final String getName() {
		return "APPLET";
	}

	/**
	 * Replaced in init by the element's parameter map; getParameter looks names up lowercased.
	 */
	private Hashtable appletParameters = new Hashtable(7);

	private URL documentbaseURL;

	private URL codebaseURL;

	/**
	 * Thread running run; null before load and after stop.
	 */
	private Thread loader;

	/**
	 * True from just after the applet's init until stop.
	 */
	private boolean isActive;

	private boolean isLoading;

	/**
	 * Panel the applet is added to; it is the component handed to the browser.
	 */
	private JPanel appletHost;

	private AppletClassLoader classLoader;

	private java.applet.Applet applet;

	private CDOMElement appletElement;

	private boolean initialized = false;

	public final void init(ABrowserServices bs, IBrowser contentBrowser, IBrowserViewport n, Hashtable properties) {
		// Only the first call has effect; later calls return at once.
		if (initialized)
			return;
		initialized = true;

		this.browserServices = bs;
		this.contentBrowser = contentBrowser;
		this.contentViewport = n;
		this.appletHost = new JPanel();
		this.appletElement = (CDOMElement) properties.get(DOMUtil.PROPERTY_CONTEXT_ELEMENT);

		int width = appletElement.getAttributeInteger(157);
		int height = appletElement.getAttributeInteger(46);

		appletHost.setSize(width, height);
		appletParameters = DOMUtil.collectParametersMap(appletElement, appletElement.getAttributesMap());
		this.documentbaseURL = appletElement.getDocument().getRelativeURL();

		// The context element is read once, then removed from the viewport, and the passed
		// properties are emptied.
		n.removeProperty(DOMUtil.PROPERTY_CONTEXT_ELEMENT);
		properties.clear();

		// Map the internal "net" protocol to plain http.
		try {
			if (documentbaseURL.getProtocol().equals("net")) {
				documentbaseURL = new URL("http", documentbaseURL.getHost(), documentbaseURL.getPort(),
						documentbaseURL.getFile());
			}
		} catch (Exception ignored) {
		}

		URL codeDocbaseURL = null;
		String codeBase = getParameter("codebase");
		if (codeBase != null) {
			if (!codeBase.endsWith("/")) {
				codeBase += "/";
			}
			try {
				codebaseURL = new URL(documentbaseURL, codeBase);
			} catch (MalformedURLException me) {
				codebaseURL = documentbaseURL;
			}
		} else {
			codebaseURL = documentbaseURL;
		}

		classLoader = new AppletClassLoader(codebaseURL);
	}

	/**
	 * Starts run on a new thread named after the code parameter; connector and resId are not used.
	 */
	public void load(URLConnector connector, int resId) throws IOException {
		appletHost.setLayout(new BorderLayout());

		isLoading = false;
		isActive = false;
		loader = new Thread(this, "Applet " + getParameter("code"));
		loader.start();
	}

	public final void reset(int resourceID) {
	}

	/**
	 * Each step's exceptions are ignored so the fields are still cleared. Nulling appletElement
	 * also ends run's wait loop.
	 */
	public final void destroy() {
		try {
			stop();
			unregisterApplets();
			if (applet != null) {
				applet.destroy();
				appletHost.remove(applet);
			}
		} catch (Exception ignored) {
		}

		appletParameters.clear();
		appletParameters = null;
		appletHost = null;
		classLoader = null;
		applet = null;
		appletElement = null;
		documentbaseURL = null;
		codebaseURL = null;
		super.destroy();
	}

	/**
	 * The applet's stop is called only if it was started.
	 */
	public final void stop() {
		if (loader != null && loader.isAlive()) {
			loader.stop();
		}
		if (applet != null && isActive) {
			try {
				applet.stop();
			} catch (Exception ignored) {
			}
			isActive = false;
		}
		loader = null;

	}

	public final boolean useSelfCanvas() {
		return true;
	}

	public final Component getRenderer() {
		return appletHost;
	}

	public final Dimension getRenderedSize() {
		return appletHost.getSize();
	}

	public final void setRenderedSize(int width, int height) {
		appletHost.setSize(width, height);
		appletHost.validate();
	}

	/**
	 * Loads and instantiates the class named by code after adding any archive jars; on failure it
	 * shows a status message and returns.
	 */
	public final void run() {

		isActive = false;
		String appletName = getParameter("code");
		if (appletName == null) {
			return;
		}

		String archive = getParameter("archive");
		if (archive != null)
			loadJars(archive);

		// Turns pkg/Main.class into pkg.Main.
		int indexExt = appletName.lastIndexOf(".class");
		if (indexExt > 0) {
			appletName = appletName.substring(0, indexExt);
		}
		appletName = appletName.replace('/', '.');

		try {
			Class appletClass = classLoader.loadClass(appletName);
			applet = (java.applet.Applet) appletClass.newInstance();
		} catch (Throwable ex) {
			try {
				// Status text is the resource string, the class name, " >> " and the exception
				// message.
				String info = EventManager.resProvider.getString(Res.CH_APPLET_ERROR);
				info = info.concat(appletName);
				info = info.concat(" >> ");
				info = info.concat(ex.getMessage());
				showStatus(info);
			} catch (Exception ignored) {
			}
			return;
		}

		// Wait until the host panel is showing, then start the applet.
		do {
			// Polls every 50 ms until the panel shows, giving up once destroy nulls appletElement.
			if (appletHost.isShowing()) {
				// The stub is set and the applet is registered before init, so init can reach
				// parameters and getApplet. The applet stays hidden until start has run.
				applet.setStub(this);
				applet.setVisible(false);
				appletHost.add(applet);
				applet.setSize(appletHost.getWidth(), appletHost.getHeight());

				appletHost.validate();
				registerApplet(applet);

				try {
					applet.init();
					appletHost.validate();
					isActive = true;
					applet.resize(appletHost.getSize());
					appletHost.validate();
					applet.start();
					applet.setVisible(true);
				} catch (Exception ex) {
				}
				return;
			}
			try {
				Thread.sleep(50);
			} catch (Exception ignored) {
			}
		} while (appletElement != null);
	}

	/**
	 * Finds an applet by name in the same context
	 * (ie: is on the same HTML page) as this applet.
	 *
	 * @param  name  Name of applet to find.
	 * @return       Applet with the specified name in the same context.
	 */
	public final Applet getApplet(final String name) {
		// Names match case-insensitively, using the name parameter or else the component name.
		Vector appletList = (Vector) applets.get(documentbaseURL);
		if (appletList == null) {
			return null;
		}
		String lookForName = name.toLowerCase();
		for (int i = 0, size = appletList.size(); i < size; i++) {
			Applet appl = (Applet) appletList.elementAt(i);
			String appletName = appl.getParameter("name");
			if (appletName == null) {
				appletName = appl.getName();
			}
			if (appletName != null && lookForName.equals(appletName.toLowerCase())) {
				return appl;
			}
		}
		return null;
	}

	/**
	 * Finds all the applets in the same context (ie:
	 * is on the same HTML page) as this applet.
	 *
	 * @return  Enumeration of all applets in the same
	 *          context.
	 */
	public final Enumeration getApplets() {
		Vector appletList = (Vector) applets.get(documentbaseURL);
		if (appletList == null) {
			return null;
		}
		// Enumerates a copy, so later registrations don't change it; null when the page has no
		// list.
		return ((Vector) appletList.clone()).elements();
	}

	/**
	 * Gets an audio clip.
	 * @param url URL of the audio clip.
	 * @return The audio clip.
	 */
	public final AudioClip getAudioClip(URL url) {
		return classLoader.getAudioClip(url);
	}

	public final Image getImage(URL url) {
		return classLoader.getImage(url);
	}

	public final void showDocument(URL url) {
		showDocument(url, "_self");
	}

	/**
	 * Asks the parent viewport to open a document
	 * in the given target.
	 *
	 * @param  url  URL of document to show.
	 * @param  target  window to show document inside of.
	 */
	public final void showDocument(URL url, String target) {

		// Obtain the parent viewport of the applet's viewport.
		if (url != null) {
			// Nothing happens for a null url or a missing parent viewport.
			IBrowserViewport vp = contentViewport.getViewportParent();
			if (vp != null) {
				vp.openDocument(url.toExternalForm(), null, target, null);
			}
		}
	}

	public final void showStatus(String info) {
		if (contentBrowser != null) {
			contentBrowser.setTransientStatus(info);
		}
	}

	public final AppletContext getAppletContext() {
		return this;
	}

	public final void appletResize(int width, int height) {
		// Resizes and revalidates only when the size changes.
		Dimension size = appletHost.getSize();
		if (size.width != width || size.height != height) {
			appletHost.setSize(width, height);
			appletHost.validate();
		}
	}

	public final URL getCodeBase() {
		return codebaseURL;
	}

	public final URL getDocumentBase() {
		return documentbaseURL;
	}

	public final String getParameter(String name) {
		return (String) appletParameters.get(name.toLowerCase());
	}

	public final boolean isActive() {
		return isActive;
	}

	public void setStream(String key, InputStream stream) throws IOException {

	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator getStreamKeys() {
		return null;
	}

	//--------------------------- registry -------------------------------

	final synchronized void registerApplet(java.applet.Applet applet) {
		// Creates this page's list on first use and appends the applet.
		Vector appletList = (Vector) applets.get(documentbaseURL);
		if (appletList == null) {
			appletList = new Vector();
			applets.put(documentbaseURL, appletList);
		}
		appletList.addElement(applet);
	}

	final synchronized void unregisterApplets() {
		if (applets == null || documentbaseURL == null) {
			return;
		}
		// Clears the whole list for this document base, including applets added by other handlers
		// with the same base.
		Vector appletList = (Vector) applets.get(documentbaseURL);
		if (appletList == null)
			return;
		appletList.removeAllElements();
		applets.remove(documentbaseURL);
	}

	/**
	 * Shared by all handlers: document base URL to the Vector of applets registered for that page.
	 */
	private static Hashtable applets = new Hashtable(13);

	final void loadJars(String jars) {
		// Comma-separated, each entry trimmed: "a.jar, lib/b.jar" adds a.jar and lib/b.jar.
		StringTokenizer tok = new StringTokenizer(jars, ",");
		while (tok.hasMoreTokens()) {
			classLoader.addJar(tok.nextToken().trim());
		}
	}

	/**
	 * Resolves url against the code base, or returns null if that fails.
	 */
	private final URL getRelativeURL(String url) {

		try {
			return new URL(codebaseURL, url);
		} catch (Exception ignored) {
			return null;
		}
	}

	private static boolean hasSunAudio = true;

}
