/*
 * Implements the table element of the HTML DOM on top of CHTMLElement. It exposes the caption, the
 * header, footer and body sections, and the rows both as child nodes and as collections. The
 * caption and section accessors look children up by tag id on every call and add or replace them
 * through the node's own insertBefore and replaceChild. The rows and tbodies collections are built
 * lazily and cached in fields, and destroy and initialize destroy them and null the fields so the
 * next getter call rebuilds them. insertRow and deleteRow work through the rows collection and
 * DOMUtil, so a new row lands in whichever section holds its neighbour.
 */
package ro.mc.dom.html;

import com.cyremex.dom.Node;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.dom.html.HTMLTableCaptionElement;
import com.cyremex.dom.html.HTMLTableElement;
import com.cyremex.dom.html.HTMLTableSectionElement;
import com.cyremex.dom.traversal.NodeFilter;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.ElementNodeFilter;

/**
 * The table element, with its caption, thead, tfoot and tbody sections.
 */
public final class CHTMLTableElement extends CHTMLElement implements HTMLTableElement
{
    /**
     * Matches elements with id 98, the id CHTMLTableRowElement passes to its superclass, so this
     * collection holds row elements only.
     */
    public static final NodeFilter ROWS_FILTER =
      new ElementNodeFilter(98);
    
    /**
     * Matches elements with id 91, the same id insertRow gives the tbody it creates when the table
     * has none.
     */
    public static final NodeFilter TBODIES_FILTER =
    	new ElementNodeFilter(91);

    /**
     * Cached collections, null until first requested and reset to null by destroy and initialize;
     * while non-null the getters return the same object.
     */
    private CHTMLCollectionLevel  rows;
    private CHTMLCollectionLevel  tbodies;
   
	public CHTMLTableElement(CDOMDocument document)
	{
		// 90 is the table's own id, the id CHTMLTableRowElement.getRowIndex looks for among its
		// parents.
		super(document, 90);
	}

    /* (non-Javadoc)
     * @see ro.mc.dom.CDOMNode#destroy()
     */
    public final void destroy()
    {
        // Each collection is destroyed before its field is dropped, and the superclass tears the
        // node down last.
        if (rows != null){
            rows.destroy();
        }
        if (tbodies != null){
            tbodies.destroy();
        }
        tbodies = null;
        rows = null;
        super.destroy();
    }    

    /* (non-Javadoc)
     * @see ro.mc.dom.CDOMNode#initialize(ro.mc.dom.CDOMDocument)
     */
    public final void initialize(final CDOMDocument doc)
    {
        // The superclass resets first, then any collections built before the reset are destroyed
        // so the reused table starts without them.
        super.initialize(doc);
        if (rows != null){
            rows.destroy();
        }
        if (tbodies != null){
            tbodies.destroy();
        }
        tbodies = null;
        rows = null;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getCaption()
     */
    public final HTMLTableCaptionElement getCaption()
    {
    	return (HTMLTableCaptionElement)getChildById(TAG_CAPTION);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setCaption(com.cyremex.dom.html.HTMLTableCaptionElement)
     */
    public final void setCaption(final HTMLTableCaptionElement caption)
    {
		// With no caption yet, the new one goes in front of the current first child; otherwise it
		// takes the old caption's place and keeps its position.
		Node oldCaption = getCaption();
		if(oldCaption == null)
			insertBefore(caption,first);
		else replaceChild(caption,oldCaption);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getTHead()
     */
    public final HTMLTableSectionElement getTHead()
    {
    	return (HTMLTableSectionElement)getChildById(TAG_THEAD);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setTHead(com.cyremex.dom.html.HTMLTableSectionElement)
     */
    public final void setTHead(final HTMLTableSectionElement tHead)
    {
		// Same pattern as setCaption: a missing header is inserted before the first child, and an
		// existing one is replaced where it stands.
		Node oldTHead = getTHead();
		if(oldTHead == null)
			insertBefore(tHead,first);
		else replaceChild(tHead,oldTHead);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getTFoot()
     */
    public final HTMLTableSectionElement getTFoot()
    {
    	return (HTMLTableSectionElement)getChildById(TAG_TFOOT);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setTFoot(com.cyremex.dom.html.HTMLTableSectionElement)
     */
    public final void setTFoot(final HTMLTableSectionElement tFoot)
    {
		// As in setTHead, a missing footer is inserted before the first child rather than
		// appended, and an existing footer is replaced in place.
		Node oldTFoot = getTFoot();
		if(oldTFoot == null)
			insertBefore(tFoot,first);
		else replaceChild(tFoot,oldTFoot);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getRows()
     */
    public final HTMLCollection getRows()
    {
    	// Built on first use and then shared by every caller until destroy or initialize clears
    	// the field.
    	if(rows==null){
            rows = new CHTMLCollectionLevel(this,ROWS_FILTER,2);
        }
    	return rows;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getTBodies()
     */
    public final HTMLCollection getTBodies()
    {
    	if (tbodies==null){
            tbodies = new CHTMLCollectionLevel(this,TBODIES_FILTER,1);
        }
    	return tbodies;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getBgColor()
     */
    public final String getBgColor()
    {
        // These attribute getters and setters map each property straight onto its attribute as a
        // plain string and keep no state of their own.
        return getAttribute(ATTR_BGCOLOR);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setBgColor(java.lang.String)
     */
    public final void setBgColor(final String bgColor)
    {
        setAttribute(ATTR_BGCOLOR,bgColor);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getBorder()
     */
    public final String getBorder()
    {
        return getAttribute(ATTR_BORDER);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setBorder(java.lang.String)
     */
    public final void setBorder(final String border)
    {
        setAttribute(ATTR_BORDER,border);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getCellPadding()
     */
    public final String getCellPadding()
    {
        return getAttribute(ATTR_CELLPADDING);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setCellPadding(java.lang.String)
     */
    public final void setCellPadding(final String cellPadding)
    {
        setAttribute(ATTR_CELLPADDING,cellPadding);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getCellSpacing()
     */
    public final String getCellSpacing()
    {
        return getAttribute(ATTR_CELLSPACING);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setCellSpacing(java.lang.String)
     */
    public final void setCellSpacing(final String cellSpacing)
    {
        setAttribute(ATTR_CELLSPACING,cellSpacing);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getFrame()
     */
    public final String getFrame()
    {
        return getAttribute(ATTR_FRAME);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setFrame(java.lang.String)
     */
    public final void setFrame(final String frame)
    {
        setAttribute(ATTR_FRAME,frame);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getRules()
     */
    public final String getRules()
    {
        return getAttribute(ATTR_RULES);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setRules(java.lang.String)
     */
    public final void setRules(final String rules)
    {
        setAttribute(ATTR_RULES,rules);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getSummary()
     */
    public final String getSummary()
    {
        return getAttribute(ATTR_SUMMARY);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setSummary(java.lang.String)
     */
    public final void setSummary(final String summary)
    {
        setAttribute(ATTR_SUMMARY,summary);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#getWidth()
     */
    public final String getWidth()
    {
        return getAttribute(ATTR_WIDTH);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#setWidth(java.lang.String)
     */
    public final void setWidth(final String width)
    {
        setAttribute(ATTR_WIDTH,width);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#createTHead()
     */
    public final HTMLElement createTHead()
    {
    	// An existing header is returned as is, so repeated calls never add a second one;
    	// otherwise a section with id 96 is built and handed to setTHead, which puts it before the
    	// first child because no header existed.
    	HTMLTableSectionElement header = getTHead();
    	if(header==null){
    		setTHead(header = new CHTMLTableSectionElement(document,96));
    	}
    	return (HTMLElement)header;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#deleteTHead()
     */
    public final void deleteTHead()
    {
    	// Does nothing when there is no header; otherwise DOMUtil detaches it from the table.
    	HTMLTableSectionElement header = getTHead();
    	if (header != null){
    		DOMUtil.removeFromParent(header);
    	}
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#createTFoot()
     */
    public final HTMLElement createTFoot()
    {
    	// Mirrors createTHead with id 94, and setTFoot also places the new footer before the first
    	// child.
    	HTMLTableSectionElement footer = getTFoot();
    	if(footer==null){
    		setTFoot(footer = new CHTMLTableSectionElement(document,94));
    	}
    	return (HTMLElement)footer;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#deleteTFoot()
     */
    public final void deleteTFoot()
    {
    	HTMLTableSectionElement footer = getTFoot();
    	if (footer != null){
    		DOMUtil.removeFromParent(footer);
    	}
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#createCaption()
     */
    public final HTMLElement createCaption()
    {
    	// Reuses an existing caption; otherwise creates one and lets setCaption insert it at the
    	// front.
    	HTMLTableCaptionElement caption = getCaption();
    	if(caption==null){
    		setCaption(caption = new CHTMLTableCaptionElement(document));
    	}
    	return (HTMLElement)caption;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#deleteCaption()
     */
    public final void deleteCaption()
    {
    	HTMLTableCaptionElement caption = getCaption();
    	if (caption != null){
    		DOMUtil.removeFromParent(caption);
    	}
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#insertRow(int)
     */
    public final HTMLElement insertRow(int index)
    {
        Node newRow = new CHTMLTableRowElement(document);
        
        Node relRow;
        // an index past the end appends after the last row
        boolean isAppend = (index>=getRows().getLength());
        // For example, with three rows index 5 is an append: index becomes 2 and the new row goes
        // directly after the third row, inside that row's section. Index 1 instead inserts the new
        // row before the second row.
        if(isAppend){
           index = getRows().getLength()-1;
        }
        // For an empty table, 0 >= 0 makes the call an append and index becomes -1.
        // HTMLCollection.item returns null for out-of-range indexes, so that case takes the tbody
        // branch, and so does a negative index on a table that has rows.
        relRow = getRows().item(index);
        if(relRow == null){
           // no reference row: add to the last tbody, creating one if needed
           Node tbody = getTBodies().item(getTBodies().getLength()-1);
           // With no bodies, getTBodies().item(-1) is null, so a tbody with id 91 is created and
           // appended as the table's last child before the row goes into it.
           if(tbody==null){
        	   appendChild(tbody = new CHTMLTableSectionElement(document,91));
           }
           tbody.appendChild(newRow);
        } else if(isAppend){
           DOMUtil.insertAfter(newRow,relRow);
        } else{
           DOMUtil.insertBefore(newRow,relRow);
        }
                 
        return (HTMLElement)newRow;
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTableElement#deleteRow(int)
     */
    public final void deleteRow(int index)
    {
        // An index outside the rows collection gives null, and the call then does nothing.
        Node row = getRows().item(index);
        if (row != null){
        	DOMUtil.removeFromParent(row);
        }
    }
}
