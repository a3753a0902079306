/*
 * Gets and sets the width of a preformatted block as an int.
 */
package com.cyremex.dom.html;

public interface HTMLPreElement extends HTMLElement {

	public int getWidth();
	public void setWidth(int width);
}
