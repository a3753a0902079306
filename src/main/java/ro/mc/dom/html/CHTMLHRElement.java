package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLHRElement;

import ro.mc.dom.CDOMDocument;

/**
 * The HR element. 
 * <p>
 *  <lu><li><b>DOM attribute:</b> no shading</li>
 *  <li><b>DOM attribute:</b> size</li>
 *  <li><b>DOM attribute:</b> width</li>
 *  </lu>
 */
final public class CHTMLHRElement extends CHTMLElement implements HTMLHRElement
{

	public CHTMLHRElement(CDOMDocument doc) 
	{
		super(doc, 43);
	}
								
	/**
	 * no shading
	 */
	@Override
	final public boolean getNoShade() 
	{
		// No shading is reported as true whenever the attribute is present, whatever its value.
		return hasAttribute(ATTR_NOSHADE);
	}

	/**
	 * no shading
	 */
	@Override
	final public void setNoShade(boolean noShade) 
	{
		setAttribute(ATTR_NOSHADE, noShade);
	}

	/**
	 * Size of the horizontal bar
	 */
	@Override
	public String getSize() 
	{
		// Size and width are returned as raw strings; no unit or number conversion takes place.
		return getAttribute(ATTR_SIZE);
	}

	/**
	 * Size of the horizontal bar
	 */
	@Override
	public void setSize(String size) 
	{
		setAttribute(ATTR_SIZE, size);
	}

	/**
	 * Width of the horizontal bar
	 */
	@Override
	public String getWidth() 
	{
		return getAttribute(ATTR_WIDTH);
	}

	/**
	 * Width of the horizontal bar
	 */
	@Override
	public void setWidth(String width) 
	{
		setAttribute(ATTR_WIDTH, width);
	}
}
