/*
 * Exposes the html element's version attribute as a DOM property, reading and writing it through
 * the attribute methods inherited from CHTMLElement.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLHtmlElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> version</li>
 *  </lu>
 */
final public class CHTMLHtmlElement extends CHTMLElement implements HTMLHtmlElement
{
	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLHtmlElement(CDOMDocument doc)
	{
		// The fixed tag id 44 goes to CHTMLElement with the owning document.
		super(doc, 44);
	}
	
	/**
	 * version
	 */
	@Override
	final public String getVersion()
	{
		return getAttribute(ATTR_VERSION);
	}

	/**
	 * version
	 */
	@Override
	final public void setVersion(String version)
	{
		setAttribute(ATTR_VERSION, version);
	}
}
