/*
 * BODY element of type 13 that reports its own supportedEvents value and maps each colour and
 * background property straight onto the matching attribute as a string.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLBodyElement;

import ro.mc.dom.CDOMDocument;

public final class CHTMLBodyElement extends CHTMLElement
implements HTMLBodyElement
{

    public CHTMLBodyElement(CDOMDocument document) {
        super(document, 13);
    }

    /**
     * Returns the same constant for every body element, whatever its attributes.
     */
    public final long supportedEvents() {
        return 9156277033000960L;
    }

    /**
     * Each getter below returns the attribute text as stored, with no colour or URL parsing.
     */
    public final String getALink()
    {
        return getAttribute(ATTR_ALINK);
    }

	public final void setALink(String alink)
    {
        setAttribute(ATTR_ALINK, alink);
    }

	public final String getBackground()
    {
        return getAttribute(ATTR_BACKGROUND);
    }

	public final void setBackground(String background)
    {
        setAttribute(ATTR_BACKGROUND, background);
    }

	public final String getBgColor()
    {
    	return getAttribute(ATTR_BGCOLOR);
    }

	public final void setBgColor(String bgcolor)
    {
        setAttribute(ATTR_BGCOLOR, bgcolor);
    }

	public final String getLink()
    {
    	return getAttribute(ATTR_LINK);
    }

	public final void setLink(String link)
    {
    	setAttribute(ATTR_LINK, link);
    }

	public final String getText()
    {
    	return getAttribute(ATTR_TEXT);
    }

	public final void setText(String text)
    {
    	setAttribute(ATTR_TEXT, text);
    }

	public final String getVLink()
    {
    	return getAttribute(ATTR_VLINK);
    }

	public final void setVLink(String vlink)
    {
        setAttribute(ATTR_VLINK, vlink);
    }
}
