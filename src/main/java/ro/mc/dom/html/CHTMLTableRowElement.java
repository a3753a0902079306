/*
 * Implements the table row element. It keeps a lazily built collection of its cell children and
 * finds its position by scanning the rows collection of either the enclosing table or its parent
 * section. getSection accepts the parent only when its id is one of three section ids, and
 * getSectionRowIndex depends on it, returning -1 when the row has no such parent. destroy and
 * initialize drop the cached cell collection so the next getCells builds a new one.
 */
package ro.mc.dom.html;

import com.cyremex.dom.Node;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.dom.html.HTMLTableElement;
import com.cyremex.dom.html.HTMLTableRowElement;
import com.cyremex.dom.html.HTMLTableSectionElement;
import com.cyremex.dom.traversal.NodeFilter;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.ElementNodeListFilter;

public final class CHTMLTableRowElement extends CHTMLElement implements HTMLTableRowElement
{
    private CHTMLCollectionLevel  cells;
    /**
     * Accepts the two ids 95 and 92; insertCell always creates cells with 92.
     */
    public static final NodeFilter CELLS_FILTER = new ElementNodeListFilter(new int[]{
        95,92});

	public CHTMLTableRowElement(CDOMDocument document)
	{
		super(document, 98);
	}

    /* (non-Javadoc)
     * @see ro.mc.dom.html.CHTMLElement#destroy()
     */
    public final void destroy()
    {
        if (cells != null){
            cells.destroy();
        }
        cells = null;
        super.destroy();
    }    

    /* (non-Javadoc)
     * @see ro.mc.dom.CDOMNode#initialize(ro.mc.dom.CDOMDocument)
     */
    public final void initialize(final CDOMDocument doc)
    {
        super.initialize(doc);
        if (cells != null){
            cells.destroy();
        }
        cells = null;
    }
    
    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#getRowIndex()
     */
    public final int getRowIndex()
    {
        // Looks for the table through getParentById with the table id 90, then compares rows by
        // identity, so only this exact node matches. A missing table, or a row absent from the
        // table's collection, gives -1, and the scan is linear in the row count.
        HTMLTableElement table = (HTMLTableElement)getParentById(90);
        if (table!= null){
            HTMLCollection rows = table.getRows();
            for(int i=0;i<rows.getLength();i++){
               if (rows.item(i) == this){
                  return i;
               }
            }
            return -1;
        }
        return -1;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#getSectionRowIndex()
     */
    public final int getSectionRowIndex()
    {
        // Same scan over the parent section's own rows, so the first row of a section reports 0
        // however many rows other sections hold.
        HTMLTableSectionElement section = getSection();
        if (section != null){
           HTMLCollection rows = section.getRows();
           for(int i=0;i<rows.getLength();i++){
              if (rows.item(i) == this){
                 return i;
              }
           }
           return -1;
        }
        return -1;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#getCells()
     */
    public final HTMLCollection getCells()
    {
    	// Built once and reused until destroy or initialize clears the field.
    	if (cells==null){
            cells = new CHTMLCollectionLevel(this,CELLS_FILTER,1);
        }
    	return cells;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#getBgColor()
     */
    public final String getBgColor()
    {
        return getAttribute(ATTR_BGCOLOR);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#setBgColor(java.lang.String)
     */
    public final void setBgColor(final String bgColor)
    {
        setAttribute(ATTR_BGCOLOR,bgColor);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#getCh()
     */
    public final String getCh()
    {
        return getAttribute(ATTR_CHAR);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#setCh(java.lang.String)
     */
    public final void setCh(final String ch)
    {
        setAttribute(ATTR_CHAR,ch);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#getChOff()
     */
    public final String getChOff()
    {
        return getAttribute(ATTR_CHAROFF);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#setChOff(java.lang.String)
     */
    public final void setChOff(final String chOff)
    {
        setAttribute(ATTR_CHAROFF,chOff);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#getVAlign()
     */
    public final String getVAlign()
    {
        return getAttribute(ATTR_VALIGN);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#setVAlign(java.lang.String)
     */
    public final void setVAlign(final String vAlign)
    {
        setAttribute(ATTR_VALIGN,vAlign);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#insertCell(int)
     */
    public final HTMLElement insertCell(int index)
    {
        // The reference cell is null for a negative index or one not below the cell count, and the
        // new cell is then appended. With 3 cells, index 1 inserts before the second cell and
        // index 3 appends.
        Node newCell = new CHTMLTableCellElement(document,92);
        Node relCell = getCells().item(index);
        if(relCell == null){
           appendChild(newCell);           
        } else{
           DOMUtil.insertBefore(newCell,relCell); 
        }                 
        return (HTMLElement)newCell;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableRowElement#deleteCell(int)
     */
    public final void deleteCell(int index)
    {
        // An out-of-range index gives null, and nothing is removed.
        Node cell = getCells().item(index);
        if (cell != null){
           DOMUtil.removeFromParent(cell);
        }
    }

    /**
     * Returns the parent section (tbody, thead or tfoot), or null if the
     * parent is not one.
     */
    public final HTMLTableSectionElement getSection()
    {
        // -1 stands for no parent and fails the section test below, so a detached row returns
        // null.
        int  cid = -1;
        if (parent != null){
            cid = parent.getNodeId();
        }
        if (cid != 91 && cid != 96 &&
            cid != 94){
            return null;
        } else return (HTMLTableSectionElement)parent;
    }
}
