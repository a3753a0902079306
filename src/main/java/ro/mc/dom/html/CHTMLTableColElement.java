/*
 * One class serves two element kinds chosen by the constructor id, rejecting any id other than 20
 * or 21 with an access error once the base element is built. It exposes the ATTR_CHAR,
 * ATTR_CHAROFF, ATTR_VALIGN and ATTR_WIDTH attributes as plain strings, and span as an integer
 * under the numeric key 139.
 */
package ro.mc.dom.html;

import com.cyremex.dom.DOMException;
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

    public CHTMLTableColElement(CDOMDocument doc, int id) {
        super(doc, id);
        if (id != 20
                && id != 21) {
            DOMUtil.throwDOMException(
                    DOMException.INVALID_ACCESS_ERR,
                    "Invalid tag id found [" + id + "] , must be one of COL or COLGROUP");
        }
    }

    public final String getCh() {
        return getAttribute(ATTR_CHAR);
    }

    public final void setCh(String ch) {
        setAttribute(ATTR_CHAR, ch);
    }

    public final String getChOff() {
        return getAttribute(ATTR_CHAROFF);
    }

    public final void setChOff(String chOff) {
        setAttribute(ATTR_CHAROFF, chOff);
    }

    /**
     * No default or minimum is applied; the value is whatever the base integer accessor returns.
     */
    public final int getSpan() {
        return getAttributeInteger(139);
    }

    public final void setSpan(int span) {
        setAttributeInteger(139, span);
    }

    public final String getVAlign() {
        return getAttribute(ATTR_VALIGN);
    }

    public final void setVAlign(String vAlign) {
        setAttribute(ATTR_VALIGN, vAlign);
    }

    public final String getWidth() {
        return getAttribute(ATTR_WIDTH);
    }

    public final void setWidth(String width) {
        setAttribute(ATTR_WIDTH, width);
    }
}
