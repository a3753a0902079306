/*
 * DIV element of type 26; the second constructor lets callers pass another type id while reusing
 * this class.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLDivElement;

import ro.mc.dom.CDOMDocument;

/**
 * HTML DIV element.
 *
 */
public final class CHTMLDivElement extends CHTMLElement
    implements HTMLDivElement
{
    public CHTMLDivElement(CDOMDocument document) {
        super(document, 26);
    }

    public CHTMLDivElement(CDOMDocument document, int id) {
        super(document, id);
    }
}
