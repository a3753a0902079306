package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLHeadElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> profile</li>
 *  </lu>
 */
final public class CHTMLHeadElement extends CHTMLElement implements HTMLHeadElement
{

	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLHeadElement(CDOMDocument doc)
	{
		// The head element is constructed with its own fixed tag id.
		super(doc, 42);
	}
	
	/**
	 * text profile URI
	 */
	@Override
	final public String getProfile()
	{
		// The profile is stored as raw attribute text.
		return getAttribute(ATTR_PROFILE);
	}

	/**
	 * text profile URI
	 */
	@Override
	final public void setProfile(String profile)
	{
		setAttribute(ATTR_PROFILE, profile);
	}

}
