/*
 * Gets and sets the version attribute of the root html element.
 */
package com.cyremex.dom.html;

public interface HTMLHtmlElement extends HTMLElement {

	public String getVersion();
	public void setVersion(String version);
}
