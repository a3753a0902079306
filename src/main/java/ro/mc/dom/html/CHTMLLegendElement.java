/*
 * Exposes the legend element's accesskey attribute as a DOM property; both accessors forward to
 * inherited attribute methods, so the class keeps no state of its own.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLLegendElement;

import ro.mc.dom.CDOMDocument;

/**
 *	<lu>
 *  <li><b>DOM attribute:</b> accesskey</li>
 *  </lu>
 */
final public class CHTMLLegendElement extends CHTMLElement 
	implements HTMLLegendElement
{
	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLLegendElement(CDOMDocument doc)
	{
		// Passes the fixed tag id 56 to CHTMLElement with the owning document.
		super(doc, 56);
	}
	
	/**
	 * accesskey
	 */
	@Override
	final public String getAccessKey()
	{
		return getAttribute(ATTR_ACCESSKEY);
	}

	/**
	 * accesskey
	 */
	@Override
	final public void setAccessKey(String accessKey)
	{
		setAttribute(ATTR_ACCESSKEY, accessKey);
	}
}
