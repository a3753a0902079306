/*
 * Gets and sets a horizontal rule's size, width and alignment as strings, and its no-shade flag.
 */
package com.cyremex.dom.html;

public interface HTMLHRElement extends HTMLElement {

	public boolean getNoShade();
	public void setNoShade(boolean noShade);
	public String getSize();
	public void setSize(String size);
	public String getWidth();
	public void setWidth(String width);
	public String getAlign();
	public void setAlign(String align);
}
