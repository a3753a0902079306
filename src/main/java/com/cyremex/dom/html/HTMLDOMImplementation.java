package com.cyremex.dom.html;

import com.cyremex.dom.DOMImplementation;

/**
 * A DOM implementation that also creates HTML documents.
 */
public interface HTMLDOMImplementation extends DOMImplementation {

	/**
	 * The title becomes the title of the new document.
	 */
	public HTMLDocument createHTMLDocument(String title);
}
