/*
 * A table column element: the number of columns it spans, as an integer, and its alignment and
 * width strings.
 */
package com.cyremex.dom.html;

public interface HTMLTableColElement extends HTMLElement {

	public String getCh();
	public void setCh(String ch);
	public String getChOff();
	public void setChOff(String chOff);
	public int getSpan();
	public void setSpan(int span);
	public String getVAlign();
	public void setVAlign(String vAlign);
	public String getWidth();
	public void setWidth(String width);
	public String getAlign();
	public void setAlign(String align);
}
