/*
 * Reads and writes the attributes of an anchor as typed properties, mostly strings, and adds blur
 * and focus to move keyboard focus away from or onto the anchor.
 */
package com.cyremex.dom.html;

public interface HTMLAnchorElement extends HTMLElement {

	public String getAccessKey();
	public void setAccessKey(String value);
	public String getCharset();
	public void setCharset(String value);
	public String getCoords();
	public void setCoords(String value);
	public String getHref();
	public void setHref(String value);
	public String getHreflang();
	public void setHreflang(String value);
	public String getRel();
	public void setRel(String value);
	public String getRev();
	public void setRev(String value);
	public String getShape();
	public void setShape(String value);
	/**
	 * Typed as int, while every other attribute here is a String.
	 */
	public int getTabIndex();
	public void setTabIndex(int value);
	public String getTarget();
	public void setTarget(String target);
	public String getType();
	public void setType(String type);
	public String getName();
	public void setName(String type);
	public void blur();
	public void focus();
}
