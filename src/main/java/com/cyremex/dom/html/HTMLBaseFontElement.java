/*
 * Gets and sets a base font's color, face and size, each as a string.
 */
package com.cyremex.dom.html;

public interface HTMLBaseFontElement extends HTMLElement {

	public String getColor();
	public void setColor(String text);
	public String getFace();
	public void setFace(String text);
	public String getSize();
	public void setSize(String text);
}
