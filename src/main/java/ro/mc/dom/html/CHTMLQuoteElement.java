/*
 * One class serves three element kinds, told apart only by the id given to the constructor; each
 * exposes a single cite string attribute.
 */
package ro.mc.dom.html;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.html.HTMLQuoteElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * Implementation of HTML element
 * INTERNAL : BLOCKQUOTE, Q, CITE
 *
 */
public final class CHTMLQuoteElement extends CHTMLElement
        implements HTMLQuoteElement {

    public CHTMLQuoteElement(CDOMDocument doc, int id) {
        super(doc, id);
        // Java requires the super call first, so the id is checked only after the base element is
        // built; any id other than 18, 76 or 12 raises an access error.
        if (id != 18
                && id != 76
                && id != 12) {
            DOMUtil.throwDOMException(
                    DOMException.INVALID_ACCESS_ERR,
                    "Invalid tag id found [" + id + "] , must be one of CITE ,Q or BLOCKQUOTE");
        }
    }

    public final String getCite() {
        return getAttribute(ATTR_CITE);
    }

    public final void setCite(String cite) {
        setAttribute(ATTR_CITE, cite);
    }
}
