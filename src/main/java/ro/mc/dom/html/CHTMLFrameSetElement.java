package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLFrameSetElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> rows listing</li>
 *  <li><b>DOM attribute:</b> cols listing </li>
 *  </lu>
 */
final public class CHTMLFrameSetElement extends CHTMLElement implements
		HTMLFrameSetElement
{

	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLFrameSetElement(CDOMDocument doc)
	{
		// Rows and columns are stored as raw attribute strings; nothing here parses the length
		// lists.
		super(doc, 35);
	}
	
	/**
	 * cols listing 
	 */
	@Override
	final public String getCols()
	{
		return getAttribute(ATTR_COLS);
	}

	/**
	 * cols listing 
	 */
	@Override
	final public void setCols(String cols)
	{
		setAttribute(ATTR_COLS, cols);
	}

	/**
	 * rows listing
	 */
	@Override
	final public String getRows()
	{
		return getAttribute(ATTR_ROWS);
	}

	/**
	 * rows listing 
	 */
	@Override
	final public void setRows(String rows)
	{
		setAttribute(ATTR_ROWS, rows);
	}

}
