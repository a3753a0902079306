package ro.mc.dom.html;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.html.HTMLModElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * The Mod element (INS or DEL). 
 * <p>
 *  <lu><li><b>DOM attribute:</b> info on reason for change</li>
 *  <li><b>DOM attribute:</b> date and time of change</li>
 *  </lu>
 */
final public class CHTMLModElement extends CHTMLElement  
	implements HTMLModElement
{
	public CHTMLModElement(CDOMDocument doc, int tag)
	{
		// The base constructor runs first, so the tag is already applied when it is checked.
		super(doc, tag);
		
		// Only the INS and DEL tag ids are accepted; any other id raises a DOM exception with code
		// 15.
		if (  (tag != 49) 
			&& (tag != 22) )
			DOMUtil.throwDOMException(DOMException.INVALID_ACCESS_ERR, "Invalid tag id found ["+tag+"] , must be one of INS or DEL");
	}

	/**
	 * info on reason for change;
	 */
	@Override
	final public String getCite() 
	{
		return getAttribute(ATTR_CITE);
	}

	/**
	 * info on reason for change;
	 */
	@Override
	final public void setCite(String cite) 
	{
		setAttribute(ATTR_CITE, cite);
	}

	/**
	 * date and time of change;
	 */
	@Override
	final public String getDateTime() 
	{
		// The date and time are returned unparsed.
		return getAttribute(ATTR_DATETIME);
	}

	/**
	 * date and time of change;
	 */
	@Override
	final public void setDateTime(String dateTime) 
	{
		setAttribute(ATTR_DATETIME, dateTime);
	}

}
