/*
 * Exposes an image's attributes as properties, all strings except the isMap flag, including size
 * and spacing, and adds isComplete, a load-state query outside the attribute set.
 */
package com.cyremex.dom.html;

public interface HTMLImageElement extends HTMLElement {

	public String getLowSrc();
	public void setLowSrc(String lowSrc);
	public String getAlt();
	public void setAlt(String alt);
	public String getBorder();
	public void setBorder(String border);
	public String getHeight();
	public void setHeight(String height);
	public String getHspace();
	public void setHspace(String hspace);
	public boolean getIsMap();
	public void setIsMap(boolean isMap);
	public String getLongDesc();
	public void setLongDesc(String longDesc);
	public String getSrc();
	public void setSrc(String src);
	public String getUseMap();
	public void setUseMap(String useMap);
	public String getVspace();
	public void setVspace(String vspace);
	/**
	 * Width and height are strings, so any numeric parsing falls to the caller.
	 */
	public String getWidth();
	public void setWidth(String width);
	public String getName();
	public void setName(String type);
	public String getAlign();
	public void setAlign(String align);
	/** Whether the image has finished loading. */
	public boolean isComplete();
}
