/*
 * Exposes an inline frame's attributes as string properties: its border, margins, scrolling and
 * source, and, unlike the plain frame, its width, height and alignment; the document inside can be
 * read or replaced.
 */
package com.cyremex.dom.html;

import com.cyremex.dom.Document;

public interface HTMLIFrameElement extends HTMLElement {

	public String getFrameBorder();
	public void setFrameBorder(String frameBorder);
	public String getHeight();
	public void setHeight(String height);
	public String getLongDesc();
	public void setLongDesc(String longDesc);
	public String getMarginHeight();
	public void setMarginHeight(String marginHeight);
	public String getMarginWidth();
	public void setMarginWidth(String marginWidth);
	public String getScrolling();
	public void setScrolling(String scrolling);
	public String getSrc();
	public void setSrc(String src);
	public String getWidth();
	public void setWidth(String width);
	public Document getContentDocument();
	public void setContentDocument(Document contentDocument);
	public String getName();
	public void setName(String type);
	public String getAlign();
	public void setAlign(String align);
}
