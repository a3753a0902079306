/*
 * One class serves two element kinds, chosen by the id given to the constructor, and exposes a
 * table cell's attributes as string, boolean and integer properties. Strings go straight through
 * getAttribute and setAttribute, no-wrap is true when its attribute is present, and column and row
 * span are stored as integers under numeric keys. The cell index comes from scanning the cells of
 * the nearest ancestor with id 98, which must be an HTMLTableRowElement for the cast to succeed.
 */
package ro.mc.dom.html;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLTableCellElement;
import com.cyremex.dom.html.HTMLTableRowElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * Implementation of HTML element
 * INTERNAL : TD, TH
 *
 */
public final class CHTMLTableCellElement extends CHTMLElement
        implements HTMLTableCellElement {

    public CHTMLTableCellElement(CDOMDocument doc, int id) {
        super(doc, id);

        // The id is checked after the base constructor has run; any id other than 92 or 95 raises
        // an access error.
        if (id != 92 && id != 95) {
            DOMUtil.throwDOMException(DOMException.INVALID_ACCESS_ERR, "Invalid tag id found [" + id + "] , must be one of TD or TH");
        }
    }

    /**
     * Returns -1 both when no such ancestor exists and when this cell is not among its cells; the
     * scan is linear in the row's cell count.
     */
    public final int getCellIndex() {
        HTMLTableRowElement row
          = (HTMLTableRowElement)getParentById(98);
        if (row != null) {
            HTMLCollection cells = row.getCells();
            for (int i = 0; i < cells.getLength(); i++) {
                if (cells.item(i) == this)
                    return i;
            }
            return -1;
        } else
            return -1;
    }

    public final String getAbbr() {
        return getAttribute(ATTR_ABBR);
    }

    public final void setAbbr(String abbr) {
        setAttribute(ATTR_ABBR, abbr);
    }

    public final String getAxis() {
        return getAttribute(ATTR_AXIS);
    }

    public final void setAxis(String axis) {
        setAttribute(ATTR_AXIS, axis);
    }

    public final String getBgColor() {
        return getAttribute(ATTR_BGCOLOR);
    }

    public final void setBgColor(String bgColor) {
        setAttribute(ATTR_BGCOLOR, bgColor);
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
     * Column span uses the numeric key 28 and row span the key 131, both through the base integer
     * accessors; no default or range is enforced here.
     */
    public final int getColSpan() {
        return getAttributeInteger(28);
    }

    public final void setColSpan(int colSpan) {
        setAttributeInteger(28, colSpan);
    }

    public final String getHeaders() {
        return getAttribute(ATTR_HEADERS);
    }

    public final void setHeaders(String headers) {
        setAttribute(ATTR_HEADERS, headers);
    }

    public final String getHeight() {
        return getAttribute(ATTR_HEIGHT);
    }

    public final void setHeight(String height) {
        setAttribute(ATTR_HEIGHT, height);
    }

    public final boolean getNoWrap() {
        return hasAttribute(ATTR_NOWRAP);
    }

    public final void setNoWrap(boolean noWrap) {
        setAttribute(ATTR_NOWRAP, noWrap);
    }

    public final int getRowSpan() {
        return getAttributeInteger(131);
    }

    public final void setRowSpan(int rowSpan) {
        setAttributeInteger(131, rowSpan);
    }

    public final String getScope() {
        return getAttribute(ATTR_SCOPE);
    }

    public final void setScope(String scope) {
        setAttribute(ATTR_SCOPE, scope);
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
