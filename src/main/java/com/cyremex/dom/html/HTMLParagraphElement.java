/*
 * Gets and sets the align attribute of a paragraph element.
 */
package com.cyremex.dom.html;

public interface HTMLParagraphElement extends HTMLElement {

	public String getAlign();
	public void setAlign(String align);
}
