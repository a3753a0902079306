/*
 * Exposes a frame's attributes as properties, mostly strings with noResize as a flag;
 * getContentDocument and setContentDocument read and replace the document shown in the frame.
 */
package com.cyremex.dom.html;

import com.cyremex.dom.Document;

public interface HTMLFrameElement extends HTMLElement {

	public String getFrameBorder();
	public void setFrameBorder(String frameBorder);
	public String getLongDesc();
	public void setLongDesc(String longDesc);
	public String getMarginHeight();
	public void setMarginHeight(String marginHeight);
	public String getMarginWidth();
	public void setMarginWidth(String marginWidth);
	public boolean getNoResize();
	public void setNoResize(boolean noResize);
	public String getScrolling();
	public void setScrolling(String scrolling);
	public String getSrc();
	public void setSrc(String src);
	public Document getContentDocument();
	public void setContentDocument(Document contentDoc);
	public String getName();
	public void setName(String type);
}
