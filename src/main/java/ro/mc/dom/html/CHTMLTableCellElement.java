package ro.mc.dom.html;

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

    /**
     * TD and TH share this class, so any other tag id raises a DOM exception with code 15.
     */
    public CHTMLTableCellElement(CDOMDocument doc, int id) {
        super(doc, id);

        if (id != 92 && id != 95) {
            DOMUtil.throwDOMException((short) 15, "Invalid tag id found [" + id + "] , must be one of TD or TH");
        }
    }

    /**
     * Returns -1 when there is no parent row or the cell is not in the row's cells.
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
        return getAttribute(0);
    }

    public final void setAbbr(String abbr) {
        setAttribute(0, abbr);
    }

    public final String getAxis() {
        return getAttribute(9);
    }

    public final void setAxis(String axis) {
        setAttribute(9, axis);
    }

    public final String getBgColor() {
        return getAttribute(11);
    }

    public final void setBgColor(String bgColor) {
        setAttribute(11, bgColor);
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
     * The column span is stored as an integer attribute.
     */
    public final int getColSpan() {
        return getAttributeInteger(28);
    }

    public final void setColSpan(int colSpan) {
        setAttributeInteger(28, colSpan);
    }

    public final String getHeaders() {
        return getAttribute(45);
    }

    public final void setHeaders(String headers) {
        setAttribute(45, headers);
    }

    public final String getHeight() {
        return getAttribute(46);
    }

    public final void setHeight(String height) {
        setAttribute(46, height);
    }

    /**
     * No-wrap is true when the attribute is present.
     */
    public final boolean getNoWrap() {
        return hasAttribute(69);
    }

    public final void setNoWrap(boolean noWrap) {
        setAttribute(69, noWrap);
    }

    /**
     * The row span is an integer attribute, with no range check.
     */
    public final int getRowSpan() {
        return getAttributeInteger(131);
    }

    public final void setRowSpan(int rowSpan) {
        setAttributeInteger(131, rowSpan);
    }

    public final String getScope() {
        return getAttribute(134);
    }

    public final void setScope(String scope) {
        setAttribute(134, scope);
    }

    public final String getVAlign() {
        return getAttribute(151);
    }

    public final void setVAlign(String vAlign) {
        setAttribute(151, vAlign);
    }

    /**
     * Width stays a string, so percentages are kept.
     */
    public final String getWidth() {
        return getAttribute(157);
    }

    public final void setWidth(String width) {
        setAttribute(157, width);
    }
}
