/*
 * Area element of type 5 built on the anchor base; its noHref flag reports whether the nohref
 * attribute is present.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLAreaElement;

import ro.mc.dom.CDOMDocument;

public final class CHTMLAreaElement extends CHTMLAnchorBaseElement implements HTMLAreaElement
{
    public CHTMLAreaElement(CDOMDocument document) {
        super(document, 5);
    }

    public final boolean getNoHref() {
        return hasAttribute(ATTR_NOHREF);
    }

    public final void setNoHref(boolean nohref) {
        setAttribute(ATTR_NOHREF, nohref);
    }
}
