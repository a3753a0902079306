/*
 * Font element whose color, face and size are plain string attributes, read and written without
 * parsing or defaults.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLFontElement;

import ro.mc.dom.CDOMDocument;

public final class CHTMLFontElement
	extends CHTMLElement
	implements HTMLFontElement
{
	/**
	 * Passes element id 32 to CHTMLElement and does no other setup.
	 */
	public CHTMLFontElement(CDOMDocument doc)
	{
		super(doc,32);
	}


	public final String getColor()
	{
		return getAttribute(ATTR_COLOR);
	}


	public final void setColor(String color)
	{
		setAttribute(ATTR_COLOR,color);
	}


	public final String getFace()
	{
		return getAttribute(ATTR_FACE);
	}


	public final void setFace(String face)
	{
		setAttribute(ATTR_FACE,face);
	}


	public final String getSize()
	{
		return getAttribute(ATTR_SIZE);
	}


	public final void setSize(String size)
	{
		setAttribute(ATTR_SIZE,size);
	}
}
