package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLMetaElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> associated information</li>
 *  <li><b>DOM attribute:</b> format scheme</li>
 *  <li><b>DOM attribute:</b> HTTP response header name</li>
 *  </lu>
 */
final public class CHTMLMetaElement extends CHTMLElement implements
		HTMLMetaElement
{
	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLMetaElement(CDOMDocument doc)
	{
		// The meta element is constructed with its own fixed tag id.
		super(doc, 61);
	}
	
	/**
	 * associated information
	 */
	@Override
	final public String getContent()
	{
		// Content is stored as raw text; nothing interprets it here.
		return getAttribute(ATTR_CONTENT);
	}

	/**
	 * associated information
	 */
	@Override
	final public void setContent(String content)
	{
		setAttribute(ATTR_CONTENT, content);
	}

	/**
	 * HTTP response header name
	 */
	@Override
	final public String getHttpEquiv()
	{
		// The http-equiv name is stored as raw attribute text.
		return getAttribute(ATTR_HTTP_EQUIV);
	}

	/**
	 * HTTP response header name
	 */
	@Override
	final public void setHttpEquiv(String httpEquiv)
	{
		setAttribute(ATTR_HTTP_EQUIV, httpEquiv);
	}

	/**
	 * format scheme
	 */
	@Override
	final public String getScheme()
	{
		// The scheme is stored as raw attribute text.
		return getAttribute(ATTR_SCHEME);
	}

	/**
	 * format scheme
	 */
	@Override
	final public void setScheme(String scheme)
	{
		setAttribute(ATTR_SCHEME, scheme);
	}
}
