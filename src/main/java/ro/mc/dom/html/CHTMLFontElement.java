package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLFontElement;

import ro.mc.dom.CDOMDocument;

/**
 * Color, face and size are plain attribute accessors with no parsing.
 */
public final class CHTMLFontElement
	extends CHTMLElement
	implements HTMLFontElement
{
	public CHTMLFontElement(CDOMDocument doc)
	{
		super(doc,32);
	}


	public final String getColor()
	{
		return getAttribute(26);
	}


	public final void setColor(String color)
	{
		setAttribute(26,color);
	}


	public final String getFace()
	{
		return getAttribute(40);
	}


	public final void setFace(String face)
	{
		setAttribute(40,face);
	}


	public final String getSize()
	{
		return getAttribute(138);
	}


	public final void setSize(String size)
	{
		setAttribute(138,size);
	}
}
