/*
 * Implements the title element by mapping its text property onto the element's text content:
 * getText reads getInnerText, and setText replaces the content through DOMUtil.setTextContent.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLTitleElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

public final class CHTMLTitleElement extends CHTMLElement implements HTMLTitleElement
{
	public CHTMLTitleElement(CDOMDocument document)
	{
		super(document, 97);
	}

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTitleElement#getText()
     */
    public final String getText()
    {
        return getInnerText();
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTitleElement#setText(java.lang.String)
     */
    public final void setText(String text)
    {
        DOMUtil.setTextContent(this,text);
    }
}
