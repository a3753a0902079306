/*
 * Gets and sets the clear attribute of a line break element.
 */
package com.cyremex.dom.html;

public interface HTMLBRElement extends HTMLElement {

	public String getClear();
	public void setClear(String clear);
}
