/*
 * Implements the thead, tfoot and tbody elements with one class, telling them apart by the id
 * given to the constructor. It keeps a lazily built collection of its row children, which
 * insertRow and deleteRow index into. destroy and initialize release that collection so it is
 * rebuilt on the next getRows call.
 */
package ro.mc.dom.html;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Node;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.dom.html.HTMLTableSectionElement;
import com.cyremex.dom.traversal.NodeFilter;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.ElementNodeFilter;

public final class CHTMLTableSectionElement extends CHTMLElement implements HTMLTableSectionElement
{
    private CHTMLCollectionLevel  rows;
    /**
     * Uses the same row id 98 as the table's filter, but this collection is rooted at the section
     * itself.
     */
    public static final NodeFilter ROWS_FILTER = new ElementNodeFilter(98);

	public CHTMLTableSectionElement(CDOMDocument document,int id)
	{
	    super(document, id);
        // Java runs the superclass constructor before this check, so an invalid id is reported
        // only after the base node exists; any id other than 96, 94 or 91 goes to
        // DOMUtil.throwDOMException with INVALID_ACCESS_ERR.
        if (id != 96 && id != 94 && id != 91){
            DOMUtil.throwDOMException(DOMException.INVALID_ACCESS_ERR,
                    "Invalid tag id found ["+id+"] , must be one of THEAD,TFOOT or TBODY");
        }
	}

    /* (non-Javadoc)
     * @see ro.mc.dom.html.CHTMLElement#destroy()
     */
    public final void destroy()
    {
        // Destroys the cached rows before the node itself is torn down.
        if (rows != null){
            rows.destroy();
        }
        rows = null;
        super.destroy();
    }    

    /* (non-Javadoc)
     * @see ro.mc.dom.CDOMNode#initialize(ro.mc.dom.CDOMDocument)
     */
    public final void initialize(final CDOMDocument doc)
    {
        super.initialize(doc);
        // Runs after the superclass reset so a reused section discards the rows collection built
        // before.
        if (rows != null){
            rows.destroy();
        }
        rows = null;
    }
    
    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#getCh()
     */
    public final String getCh()
    {
        return getAttribute(ATTR_CHAR);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#setCh(java.lang.String)
     */
    public final void setCh(final String ch)
    {
        setAttribute(ATTR_CHAR,ch);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#getChOff()
     */
    public final String getChOff()
    {
        return getAttribute(ATTR_CHAROFF);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#setChOff(java.lang.String)
     */
    public final void setChOff(final String chOff)
    {
        setAttribute(ATTR_CHAROFF,chOff);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#getVAlign()
     */
    public final String getVAlign()
    {
        return getAttribute(ATTR_VALIGN);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#setVAlign(java.lang.String)
     */
    public final void setVAlign(final String vAlign)
    {
        setAttribute(ATTR_VALIGN,vAlign);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#getRows()
     */
    public HTMLCollection getRows()
    {
    	// Created on first call and shared until destroy or initialize nulls it.
    	if (rows==null){
            rows = new CHTMLCollectionLevel(this,ROWS_FILTER,1);
        }
    	return rows;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#insertRow(int)
     */
    public final HTMLElement insertRow(int index)
    {
        Node newRow = new CHTMLTableRowElement(document);
        // item gives null for a negative index or one not below the row count, and such an insert
        // appends. With 2 rows, index 0 inserts before the first row and index 2 appends.
        Node relRow = getRows().item(index);
        if(relRow == null){
           appendChild(newRow);           
        } else{
           DOMUtil.insertBefore(newRow,relRow); 
        }                 
        return (HTMLElement)newRow;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableSectionElement#deleteRow(int)
     */
    public final void deleteRow(int index)
    {
        // An index with no row is ignored.
        Node row = getRows().item(index);
        if (row != null){
           DOMUtil.removeFromParent(row);
        }
    }
}
