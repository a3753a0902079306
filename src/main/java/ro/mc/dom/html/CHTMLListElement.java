package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLDListElement;
import com.cyremex.dom.html.HTMLDirectoryElement;
import com.cyremex.dom.html.HTMLMenuElement;
import com.cyremex.dom.html.HTMLOListElement;
import com.cyremex.dom.html.HTMLUListElement;

import ro.mc.dom.CDOMDocument;

/**
 * <lu>
 * <li><b>DOM attribute:</b> compact rendering</li>
 * <li><b>DOM attribute:</b> number to start sequence</li>
 * </lu>
 */
final public class CHTMLListElement extends CHTMLElement
	implements HTMLDirectoryElement, HTMLMenuElement, HTMLDListElement, HTMLOListElement, HTMLUListElement
{
	/**
	 * Constructor
	 * @param doc
	 * @param id
	 */
	public CHTMLListElement(CDOMDocument doc, int id)
	{
		// One class serves several list kinds, so the tag id passed in decides which list this is.
		super(doc, id);
	}
	
	/**
	 * compact rendering
	 */
	@Override
	final public boolean getCompact()
	{
		// Compact is true whenever the attribute is present.
		return hasAttribute(ATTR_COMPACT);
	}

	/**
	 * compact rendering
	 */
	@Override
	final public void setCompact(boolean compact)
	{
		setAttribute(ATTR_COMPACT, compact);
	}

	/**
	 * number to start sequence
	 */
	@Override
	final public int getStart()
	{
	    // The start number is read as an integer, and the parsing is left to getAttributeInteger.
	    return getAttributeInteger(142);
	}

	/**
	 * number to start sequence
	 */
	@Override
	final public void setStart(int start)
	{
	    setAttributeInteger(142, start);
	}
}
