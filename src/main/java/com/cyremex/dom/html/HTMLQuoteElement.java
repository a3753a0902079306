/*
 * An HTML element whose only own property is its cite string, read and written through one getter
 * and setter.
 */
package com.cyremex.dom.html;

public interface HTMLQuoteElement extends HTMLElement {

	public String getCite();
	public void setCite(String cite);
}
