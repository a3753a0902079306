package com.cyremex.component.swing;

import com.cyremex.dom.Document;
import com.cyremex.dom.Node;
import com.cyremex.services.ABrowserServices;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.Reader;
import java.net.URL;

import javax.swing.JPanel;

import no.mc.script.javascript.JSWindow;
import no.mc.script.javascript.ScriptHandler_JS;
import no.mc.services.BrowserOptions;
import no.mc.tester.Browser;
import no.mc.tester.BrowserServices;

/**
 * The component <code>BrowserComponent</code> is the external interface to the browser
 * It can be inserted into a Swing building block where needed to support as MDI windows or
 * where one windows contains more than one browsers.
 */

public final class BrowserComponent extends JPanel {

   /**
	 * Shared browser services
	 */

   private static ABrowserServices services = BrowserServices.getBrowserServices();

   /**
	 * Actual browser handle
	 */

   private Browser enclosedBrowser = null;

   /**
    * Uses default BrowserOptions, so no URL is opened, no connection is loaded and no opener is
    * set.
    */
   public BrowserComponent()
   {
      this (new BrowserOptions());
   }

   /**
    * The host is stored only after the delegated constructor has created the browser, so
    * enclosedBrowser is never null at that point.
    */
   public BrowserComponent(IBrowserHost browserHost)
   {
      this(new BrowserOptions()); // default options
      enclosedBrowser.getBrowserData().browserHost = browserHost;
   }

   /**
    * Constructs a new BrowserComponent that operates within a host component
    */

   @SuppressWarnings("OverridableMethodCallInConstructor")
   public BrowserComponent(Object browserData)
   {
      // Any argument that is not a BrowserOptions, including null, is ignored in favour of default
      // options.
      BrowserOptions browserOptions = (browserData instanceof BrowserOptions)?(BrowserOptions)browserData:new BrowserOptions();

      // create first unnamed browser as main

      if (services.getBrowsers().length == 0) browserOptions.browserName = "_main";

      // When no browsers exist yet, this browser is named "_main" before it is created, replacing
      // any name passed in.
      enclosedBrowser = (Browser)services.createBrowser(browserOptions);

      // Initialize the graphics part

      enclosedBrowser.setParent(this);
      // The browser panel fills the whole component through the CENTER slot of a BorderLayout.
      setLayout(new BorderLayout());
      add(enclosedBrowser.getBrowserPanel(),BorderLayout.CENTER);
      setLocation(0,0);

      // Layout is validated before any document is opened, so the browser panel already has a size
      // when content is formatted.
      validate();

      // Is opener window available

      if (browserOptions.opener != null) {
         // Errors while linking the script window to its opener are only printed, so construction
         // still finishes without an opener.
         try {
            // The opener is assumed to be a JSWindow; any other type raises ClassCastException,
            // which the catch below absorbs.
            JSWindow win = ScriptHandler_JS.registerWindow(enclosedBrowser.getBrowserViewport());
            if (win != null) win.setOpener((JSWindow)browserOptions.opener);

         } catch (Throwable ex) {
            ex.printStackTrace();
         }
      }



      // intercept resizing so we can reformat if needed

      addComponentListener(enclosedBrowser);

      // Inject contents and connect

      if (browserOptions.urlString != null)
         enclosedBrowser.openDocument(browserOptions.urlString, browserOptions.mime, browserOptions.browserName, browserOptions.properties);

      // When both a URL and a connection are given, both are loaded, the URL first.
      if (browserOptions.connection != null)
         enclosedBrowser.loadContent(
            browserOptions.connection,
            enclosedBrowser.getBrowserViewport(),
            browserOptions.properties
         );
   }


   /**
    * These overrides only delegate to JPanel but make both methods public, so a host can forward
    * mouse events into the component.
    */
   @Override
   public void processMouseEvent(MouseEvent event) {
      super.processMouseEvent(event);
   }

   @Override
   public void processMouseMotionEvent(MouseEvent event) {
      super.processMouseMotionEvent(event);
   }


 /**
	 * Register a new document listener
	 *
	 * @param documentListener
	 *            New listener to add
	 */

	public final void addBrowserListener(IBrowserDocumentListener documentListener)
		throws BrowserException
	{
		// Each wrapper below throws BrowserException after dispose() has nulled the browser;
		// BrowserException is unchecked, so callers need not declare it.
		if (this.enclosedBrowser != null)
			this.enclosedBrowser.addBrowserListener(documentListener);
		else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Remove listener from event queue
	 *
	 * @param documentListener
	 *            Listener to remove
	 */

	public final void removeBrowserListener(IBrowserDocumentListener documentListener)
		throws BrowserException
	{
		if (this.enclosedBrowser != null)
			this.enclosedBrowser.removeBrowserListener(documentListener);
		else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Register the URI checker of the browser.
	 *
	 * @param uriHandler
	 *            Checker to consult for URIs
	 */

	public final void setURIChecker(IBrowserURIChecker uriHandler)
		throws BrowserException
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.setURIChecker(uriHandler);
		} else throw new BrowserException("Browser is disposed.");
	}

   /**
	 * Tell the browser to open a document by accessing the parsers and client-side
	 * scripting handler.
	 *
	 * @param htmlString
	 *             String representation of the document
    * @param documentURL URL denoting the location of the open document.
    */

	public final void open(String htmlString, String contentType, URL documentURL)
		throws BrowserException
	{
		// Passes null for the arguments this wrapper does not take; the browser receives the
		// markup together with its content type and base URL.
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.openDocument(
				htmlString, null, contentType, null, null, documentURL);
		} else throw new BrowserException("Browser is disposed.");
	}

    /**
     * Tell the browser to open a document by accessing the parsers and client-side
     * scripting handler. This variant also takes a connection type.
     *
     * @param htmlString
     *             String representation of the document
     * @param documentURL URL denoting the location of the open document.
     * @param connection_type Connection type to use
     */

	public final void open(
        String htmlString,
        String contentType,
        URL documentURL,
        int connection_type
    ) throws BrowserException {
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.openDocument(htmlString, null, contentType, null, null, documentURL, connection_type);
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Tell the browser to open a document read from a reader.
	 *
	 * @param document
	 *             Reader representation of the raw markup data or script
	 */

	public final void open(Reader document, String contentType, URL documentURL)
		throws BrowserException
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.openDocument(document, contentType, null, null, documentURL);
		} else throw new BrowserException("Browser is disposed.");
	}


   /**
	 * Browse to a specified protocol-based path. Target will be set to null
	 *
	 * @param documentURL
	 *             protocol-based path
	 */

	public final void open(String documentURL)
		throws BrowserException
	{
		if (this.enclosedBrowser != null) {
			// Only the URL is given; mime type, target name and properties are all null.
			this.enclosedBrowser.openDocument(documentURL, null, null, null);
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Reloads the document.
	 *
	 * @param flush
	 *            Whether the cache may be used
	 */

	public final void reload(boolean flush)
		throws BrowserException
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.reloadDocument(flush);
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Sets layouter in 2D navigation mode.
	 */

	public final void set2DNavigation()
	{
		// These methods declare no throws clause but can still throw, since BrowserException is
		// unchecked.
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.set2DNavigation();
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Set scrolling mode on.
	 */

	public final void setScroll()
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.setScroll();
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Set quick scrolling mode on.
	 *
	 */

	public final void setQuickScroll()
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.setQuickScroll();
		} else throw new BrowserException("Browser is disposed.");
	}

 /**
	 * Set scale factor

	 * @param factor Scaling percentage
	 */

	public final void setScaleFactor(int factor)
	{
		// The factor is a percentage, so 100 means no scaling.
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.setScaleFactor(factor);
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Tell document to stop loading.
	 */

	public final void stop()
		throws BrowserException
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.stopDocument();
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Go back one step in history
	 */

	public final void back()
		throws BrowserException
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.backDocument();
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Move forward one step in history
	 */

	public final void forward()
		throws BrowserException
	{
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.forwardDocument();
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Make this document active.
	 */

	public final void activate()
	{
		// no exception here please!
		enclosedBrowser.activate();
	}

	/**
	 * Register a new focus collector in order to process focus cycles.
	 *
	 * @param focusCollector
	 *            Container where there are other FOCUS-able elements
	 */

	public final void registerFocusCollector(Component focusCollector)
	{
		if (this.enclosedBrowser != null)
			this.enclosedBrowser.registerFocusCollector(focusCollector);
		else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Returns bytes read
	 */

	public final int getBytesRead()
	throws BrowserException {
		// Reads the browser's public bytesRead field directly rather than through an accessor.
		if (this.enclosedBrowser != null)
			return this.enclosedBrowser.bytesRead;
		else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Print current document
	 */

	public final void printDocument()
	{
		// Has no disposed check: after dispose() this throws NullPointerException instead of
		// BrowserException.
		enclosedBrowser.getBrowserViewport().getContentHandler().print();
	}

	/**
	 * Empty history list on this document
	 */

	public final void clearHistory()
	throws BrowserException {
		if (this.enclosedBrowser != null)
			this.enclosedBrowser.deleteHistory();
		else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Has no disposed check: after dispose() this throws NullPointerException.
	 */
	public final void rebuildSubTree(Node node, boolean complete)
	{
		enclosedBrowser.rebuildSubTree(node, complete);
	}


	/**
	 * Returns null when a document exists but does not implement the DOM Document interface.
	 */
	public final Document getDocument() {
		if (this.enclosedBrowser != null) {
			Object obj = this.enclosedBrowser.getDocument();
			if (obj instanceof Document) return (Document)obj;
		} else throw new BrowserException("Browser is disposed.");
		return null;
	}

	public final Selection getSelection() {
		if (this.enclosedBrowser != null) {
			return this.enclosedBrowser.getSelection();
		} else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Get last hit node and clear it
	 */

	public final Node getLastHitNode() {
		// Reading the node also clears it, so a second call returns null until a new hit is
		// recorded.
		if (this.enclosedBrowser != null) {
			Node tmpNode = enclosedBrowser.lastHitNode;
			enclosedBrowser.lastHitNode = null;
			return tmpNode;
		}
		else throw new BrowserException("Browser is disposed.");
	}

	/**
	 * Refresh the enclosed browser
	 */

	public final void refresh() {
		if (this.enclosedBrowser != null) {
			this.enclosedBrowser.refresh();
		} else throw new BrowserException("Browser is disposed.");
	}


  /**
	 * Closes the enclosed browser and nulls the reference to the enclosed browser.
	 * The BrowserComponent can thereafter not be used in any sensible way
	 */

	public final void dispose()
	{
      // Any exception from close() is swallowed, so the reference is always cleared; a second
      // dispose() ends up in this catch and does nothing else.
      try {
			this.enclosedBrowser.close();
		} catch (Exception ex){
      }

		// From here on every guarded method throws BrowserException.
		this.enclosedBrowser = null;
	}
}
