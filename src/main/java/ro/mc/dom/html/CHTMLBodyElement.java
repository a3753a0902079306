package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLBodyElement;

import ro.mc.dom.CDOMDocument;

public final class CHTMLBodyElement extends CHTMLElement
implements HTMLBodyElement
{

    /**
     * Element type 13.
     */
    public CHTMLBodyElement(CDOMDocument document) {
        super(document, 13);
    }

    /**
     * Event bit mask for the body, which differs from the anchor mask.
     */
    public final long supportedEvents() {
        return 9156277033000960L;
    }

    public final String getALink()
    {
        return getAttribute(6);
    }

	public final void setALink(String alink)
    {
        setAttribute(6, alink);
    }

	public final String getBackground()
    {
        return getAttribute(10);
    }

	public final void setBackground(String background)
    {
        setAttribute(10, background);
    }

	public final String getBgColor()
    {
    	return getAttribute(11);
    }

	public final void setBgColor(String bgcolor)
    {
        setAttribute(11, bgcolor);
    }

	public final String getLink()
    {
    	return getAttribute(56);
    }

	public final void setLink(String link)
    {
    	setAttribute(56, link);
    }

	public final String getText()
    {
    	return getAttribute(147);
    }

	public final void setText(String text)
    {
    	setAttribute(147, text);
    }

	public final String getVLink()
    {
    	return getAttribute(155);
    }

	public final void setVLink(String vlink)
    {
        setAttribute(155, vlink);
    }
}
