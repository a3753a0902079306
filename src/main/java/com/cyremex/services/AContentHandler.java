package com.cyremex.services;

import java.awt.Component;
import java.awt.Graphics;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

/**
 * Shows one kind of content (HTML, image, form control, applet, XML) in a viewport or inside
 * another document. The base keeps what every handler has: its browser and viewport, the loaded
 * URL and type, the resource id of the current load and the callback of a hosting document.
 * A handler that does not scroll, zoom, print or search keeps the neutral answers given here.
 */
public abstract class AContentHandler {

	protected ABrowserServices browserServices;
	protected IBrowser contentBrowser;
	protected IBrowserViewport contentViewport;
	protected Hashtable contentProperties;

	protected URL contentURL;
	protected String contentType;
	protected String contentReferrer;

	/** Id of the current load; reports about older loads are dropped. */
	protected int resourceID;

	/** Script support of the document, created for handlers shown in a viewport. */
	protected IScriptSupport scriptSupport;

	/** Document that hosts this handler, told about the loading progress. */
	protected IContentHandlerCallback browserCallback;

	/**
	 * @return the name of the content kind, such as "HTML"
	 */
	public abstract String getName();

	/**
	 * Drops the current content before a new load.
	 * @param resourceID id of the new load
	 */
	public abstract void reset(int resourceID);

	public abstract void setRenderedSize(int width, int height);

	/**
	 * Binds the handler to its browser and viewport; viewport is null for content embedded in a
	 * document.
	 */
	public void init(ABrowserServices services, IBrowser browser, IBrowserViewport viewport, Hashtable properties) {
		// These fields are set even when services is null; only the script support depends on it.
		browserServices = services;
		contentBrowser = browser;
		contentViewport = viewport;
		contentProperties = properties;
		// Script support is made once and only for handlers with a viewport; a second init keeps
		// the existing one, and a missing script manager leaves it null.
		if (viewport != null && services != null && scriptSupport == null) {
			IBrowserScriptManager scripts = services.getScriptManager();
			if (scripts != null)
				scriptSupport = scripts.createScriptSupport(services, browser, viewport);
		}
	}

	/**
	 * Starts loading the content the connector opens.
	 */
	public void load(URLConnector connector, int newResourceID) throws IOException {
		// Records the new load's id, URL, type and referrer; this base reads no content and throws
		// no IOException itself.
		resourceID = newResourceID;
		contentURL = connector.getURL();
		contentType = connector.getContentType();
		contentReferrer = connector.getReferrer();
	}

	public void destroy() {
		// Drops every reference to browser objects, but keeps the URL, type and referrer.
		// scriptSupport is only let go, so a later init creates fresh script support.
		browserCallback = null;
		scriptSupport = null;
		contentProperties = null;
		contentViewport = null;
		contentBrowser = null;
		browserServices = null;
	}

	public void setCallback(IContentHandlerCallback callback) {
		browserCallback = callback;
	}

	public URL getURL() {
		return contentURL;
	}

	public String getContentType() {
		return contentType;
	}

	public String getReferrer() {
		return contentReferrer;
	}

	public IBrowserViewport getViewport() {
		return contentViewport;
	}

	public IScriptSupport getScriptSupport() {
		return scriptSupport;
	}

	/**
	 * @return the loaded document, for handlers that build one
	 */
	public Object getDocument() {
		// null for handlers that build no document.
		return null;
	}

	/**
	 * @return whether the handler paints itself through its own component (getRenderer)
	 */
	public boolean useSelfCanvas() {
		// false: the hosting document paints the content by calling paint(Graphics).
		return false;
	}

	public Component getRenderer() {
		return null;
	}

	/**
	 * Paints the content on the canvas of the hosting document.
	 */
	public void paint(Graphics g) {
	}

	/**
	 * @return the width the content takes, -1 while not known
	 */
	public int getRenderedWidth() {
		// -1 until the size is known; getRenderedHeight does the same for height.
		return -1;
	}

	public int getRenderedHeight() {
		return -1;
	}

	/**
	 * An attribute of the element that embeds this content changed.
	 */
	public void attributeChanged(int attrId, String oldValue, String newValue) {
	}

	public void stop() {
	}

	public int getScaleFactor() {
		// 100 percent, meaning no scaling.
		return 100;
	}

	public void setScaleFactor(int percent) {
	}

	public void zoomingOperation(int opCode) {
	}

	public int getScrollPositionX() {
		// Content that does not scroll stays at position 0, 0.
		return 0;
	}

	public int getScrollPositionY() {
		return 0;
	}

	public void setScrollPosition(int x, int y) {
	}

	public int getScrollMode() {
		return 0;
	}

	public void setScrollMode(int mode) {
	}

	/**
	 * @return whether the anchor was found and shown
	 */
	public boolean showAnchor(String anchor) {
		// false: this base has no anchors to show.
		return false;
	}

	/**
	 * @return whether zooming also changes the size of the text (shift zoom)
	 */
	public boolean getShiftState() {
		return false;
	}

	/**
	 * @return the zoom steps applied, 0 for none
	 */
	public int getZoomStep() {
		return 0;
	}

	/**
	 * @return the font size steps applied, 0 for none
	 */
	public int getFontStep() {
		return 0;
	}

	/**
	 * Switches the content to editing; content that cannot be edited ignores it.
	 */
	public void setEditorMode(boolean editMode) {
	}

	public void print() {
	}

	public void saveContent() {
	}

	public void find() {
	}

	public void copySelection() {
	}
}
