/*
 * BR element of type 14 whose only property, clear, is read and written as the clear attribute.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLBRElement;

import ro.mc.dom.CDOMDocument;

/**
* HTML BR element.
*
*/
public final class CHTMLBRElement extends CHTMLElement implements HTMLBRElement
{
    public CHTMLBRElement(CDOMDocument document) {
        super(document, 14);
    }

    public final String getClear() {
        return getAttribute(ATTR_CLEAR);
    }

    public final void setClear(String clear) {
        setAttribute(ATTR_CLEAR, clear);
    }
}
