/*
 * Gets and sets the align attribute of a heading element.
 */
package com.cyremex.dom.html;

public interface HTMLHeadingElement extends HTMLElement {

	public String getAlign();
	public void setAlign(String align);
}
