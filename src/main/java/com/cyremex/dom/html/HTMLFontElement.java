/*
 * Gets and sets a font element's color, face and size as strings.
 */
package com.cyremex.dom.html;

public interface HTMLFontElement extends HTMLElement {

	public String getColor();
	public void setColor(String color);
	public String getFace();
	public void setFace(String face);
	public String getSize();
	public void setSize(String size);
}
