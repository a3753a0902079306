/*
 * Exposes the attributes of one region of an image map: its shape and coordinates, link target,
 * alternative text, access key, tab index and no-href flag.
 */
package com.cyremex.dom.html;

public interface HTMLAreaElement extends HTMLElement {

	public boolean getNoHref();
	public void setNoHref(boolean nohref);
	public String getAccessKey();
	public void setAccessKey(String value);
	public String getAlt();
	public void setAlt(String value);
	public String getCoords();
	public void setCoords(String value);
	public String getHref();
	public void setHref(String value);
	public String getShape();
	public void setShape(String value);
	public int getTabIndex();
	public void setTabIndex(int value);
	public String getTarget();
	public void setTarget(String target);
}
