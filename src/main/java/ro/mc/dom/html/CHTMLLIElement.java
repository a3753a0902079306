package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLLIElement;

import ro.mc.dom.CDOMDocument;

/**
 * <lu>
 * <li><b>DOM attribute:</b> item value</li>
 * </lu>
 */
final public class CHTMLLIElement extends CHTMLElement implements HTMLLIElement
{
	/**
	 * Constructor for CHTMLLIElement.
	 * @param doc
	 */
	public CHTMLLIElement(CDOMDocument doc)
	{
		super(doc, 57);
	}
	
	/**
	 * item value
	 */
	@Override
	final public int getValue()
	{
	    // The item value is read as an integer, and the parsing is left to getAttributeInteger.
	    return getAttributeInteger(152);
	}

	/**
	 * item value
	 */
	@Override
	final public void setValue(int value)
	{
	    setAttributeInteger(152, value);
	}
}
