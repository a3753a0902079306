package com.cyremex.component.swing;

/**
 * The URIChecker interface can be implemented
 * by your application
 * when initiating a BrowserComponent
 * via method setURIChecker(IBrowserURIChecker)
 * of the BrowserComponent
 */

public interface IBrowserURIChecker {

	/**
		* Check an URI
		*
		* @param url the URI to verify
		* @param target the target
		* @return true if the URI is allowed, false if not
		*/
	public boolean checkURI(String url, String target);
}
