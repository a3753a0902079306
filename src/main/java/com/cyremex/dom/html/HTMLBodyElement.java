/*
 * Gets and sets the body's colors for text, links, active links, visited links and background,
 * plus its background attribute.
 */
package com.cyremex.dom.html;

public interface HTMLBodyElement extends HTMLElement {

	public String getALink();
	public void setALink(String alink);
	public String getBackground();
	public void setBackground(String background);
	public String getBgColor();
	public void setBgColor(String bgcolor);
	public String getLink();
	public void setLink(String link);
	public String getText();
	public void setText(String text);
	public String getVLink();
	public void setVLink(String vlink);
}
