/*
 * Adds no behavior beyond the base element; it only fixes the id passed to it as 16.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLTableCaptionElement;

import ro.mc.dom.CDOMDocument;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLTableCaptionElement extends CHTMLElement
        implements HTMLTableCaptionElement {

    public CHTMLTableCaptionElement(CDOMDocument doc) {
        super(doc, 16);
    }
}
