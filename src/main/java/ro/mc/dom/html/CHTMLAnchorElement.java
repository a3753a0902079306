/*
 * Anchor element created with element type 0; all of its behaviour comes from
 * CHTMLAnchorBaseElement.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLAnchorElement;

import ro.mc.dom.CDOMDocument;

public final class CHTMLAnchorElement extends CHTMLAnchorBaseElement implements HTMLAnchorElement
{
    public CHTMLAnchorElement(CDOMDocument document) {
        super(document, 0);
    }
}
