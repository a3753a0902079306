package com.cyremex.dom.views;

/**
 * A document that has a default view.
 */
public interface DocumentView {

	/**
	 * The view that shows this document.
	 */
	public AbstractView getDefaultView();
}
