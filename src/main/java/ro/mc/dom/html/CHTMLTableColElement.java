package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLTableColElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * Implementation of HTML element
 * INTERNAL : COL, COLGROUP
 *
 */
public final class CHTMLTableColElement extends CHTMLElement
        implements HTMLTableColElement {

    /**
     * COL and COLGROUP share this class, so any other tag id raises a DOM exception with code 15.
     */
    public CHTMLTableColElement(CDOMDocument doc, int id) {
        super(doc, id);
        if (id != 20
                && id != 21) {
            DOMUtil.throwDOMException(
                    (short) 15,
                    "Invalid tag id found [" + id + "] , must be one of COL or COLGROUP");
        }
    }

    public final String getCh() {
        return getAttribute(15);
    }

    public final void setCh(String ch) {
        setAttribute(15, ch);
    }

    public final String getChOff() {
        return getAttribute(16);
    }

    public final void setChOff(String chOff) {
        setAttribute(16, chOff);
    }

    /**
     * Span is stored as an integer attribute, with no range check.
     */
    public final int getSpan() {
        return getAttributeInteger(139);
    }

    public final void setSpan(int span) {
        setAttributeInteger(139, span);
    }

    public final String getVAlign() {
        return getAttribute(151);
    }

    public final void setVAlign(String vAlign) {
        setAttribute(151, vAlign);
    }

    /**
     * Width stays a string, so relative values are kept.
     */
    public final String getWidth() {
        return getAttribute(157);
    }

    public final void setWidth(String width) {
        setAttribute(157, width);
    }
}
