/*
 * Gets and sets the align attribute of a div element.
 */
package com.cyremex.dom.html;

public interface HTMLDivElement extends HTMLElement {

	public String getAlign();
	public void setAlign(String align);
}
