package com.cyremex.dom.views;

/**
 * A view of a document; the browser's event manager is the view of the document it shows.
 */
public interface AbstractView {

	/**
	 * The document this view shows.
	 */
	public DocumentView getDocument();
}
