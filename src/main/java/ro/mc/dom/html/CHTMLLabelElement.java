package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLLabelElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> accesskey</li>
 *  <li><b>DOM attribute:</b> associated form control</li>
 *  </lu>
 */
final public class CHTMLLabelElement extends CHTMLElement implements
		HTMLLabelElement
{
	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLLabelElement(CDOMDocument doc)
	{
		// The for attribute holds the id of the associated control as raw text; nothing here
		// resolves it.
		super(doc, 54);
	}
	
	/**
	 * accesskey
	 */
	@Override
	final public String getAccessKey()
	{
		// The access key is stored as raw attribute text.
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

	/**
	 * associated form control
	 */
	@Override
	final public String getHtmlFor()
	{
		return getAttribute(ATTR_FOR);
	}

	/**
	 * associated form control
	 */
	@Override
	final public void setHtmlFor(String htmlFor)
	{
		setAttribute(ATTR_FOR, htmlFor);
	}
}
