package com.cyremex.services;

import java.awt.Component;
import java.net.URLConnection;
import java.util.Hashtable;

/**
 * A named area of a browser that shows one document; frames and inner frames are child
 * viewports. It holds the content handler of its document and a table of properties.
 */
public interface IBrowserViewport {

	String getViewportName();

	IBrowserViewport getViewportParent();

	IBrowser getBrowser();

	void setFrame();

	boolean isFrameset();

	int getChildrenCount();

	IBrowserViewport getChildren(int index);

	AContentHandler getContentHandler();

	/**
	 * resourceID tags this load. IContentHandlerCallback drops reports that carry an older one.
	 */
	void setContentHandler(AContentHandler handler, int resourceID);

	/**
	 * The viewport argument is a name, looked up the way findViewportByName does.
	 */
	void openDocument(String url, String mime, String viewport, Hashtable cacheHashtable);

	void openDocument(URLConnection con, String viewport, Hashtable cacheHashtable);

	void setFrameset(String rows, String cols);

	void addViewport(IBrowserViewport viewport, boolean isFromHTML);

	void setFeatures(boolean border, boolean resizable, int framespacing);

	IBrowserViewport create(String name);

	IBrowserViewport findViewportByName(String name);

	void reset();

	java.awt.Component getComponent();

	boolean navigateToViewport(int direction, IBrowserViewport fromViewport);

	Object getProperty(Object pKey);

	/**
	 * Setting IBrowser.PROPERTY_VALUE_REMOVE as the value removes the key instead of storing that
	 * object.
	 */
	Object setProperty(Object pKey, Object pValue);

	Object removeProperty(Object pKey);

	Object getSyncObject();

	void setComponent(Component component);

	void validate();
}
