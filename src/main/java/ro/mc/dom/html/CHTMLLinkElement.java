package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLLinkElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> enable/disable link</li>
 *  <li><b>DOM attribute:</b> character encoding of resource</li>
 *  <li><b>DOM attribute:</b> URI for linked resource</li>
 *  <li><b>DOM attribute:</b> language code</li>
 *  <li><b>DOM attribute:</b> designed media</li>
 *  <li><b>DOM attribute:</b> forward link types</li>
 *  <li><b>DOM attribute:</b> reverse link types</li>
 *  <li><b>DOM attribute:</b> frame to render</li>
 *  </lu>
 */
final public class CHTMLLinkElement extends CHTMLElement implements
		HTMLLinkElement
{

	/**
	 * The disabled flag is held only in this field, not as an attribute, and is reset on
	 * initialize.
	 */
	private boolean isDisabled;
	
	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLLinkElement(CDOMDocument doc)
	{
		super(doc, 58);
	}
	
	/**
	 * A reused link element always starts enabled.
	 */
	public final void initialize(CDOMDocument doc) {
		super.initialize(doc);
		
		isDisabled = false;
	}

	/**
	 * enable/disable link;
	 */
	@Override
	final public boolean getDisabled()
	{
		return isDisabled;
	}

	/**
	 * enable/disable link
	 */
	@Override
	final public void setDisabled(boolean disabled)
	{
		// Only the field changes; no attribute is written and no event is sent.
		if(isDisabled != disabled) {
			isDisabled = disabled;
		}		
	}

	/**
	 * character encoding of resource
	 */
	@Override
	final public String getCharset()
	{
		// The charset is stored as raw attribute text.
		return getAttribute(ATTR_CHARSET);
	}

	/**
	 * character encoding of resource
	 */
	@Override
	final public void setCharset(String charset)
	{
		setAttribute(ATTR_CHARSET, charset);
	}

	/**
	 * URI for linked resource
	 */
	@Override
	final public String getHref()
	{
		// The href is returned as written, with no URL resolution.
		return getAttribute(ATTR_HREF);
	}

	/**
	 * URI for linked resource
	 */
	@Override
	final public void setHref(String href)
	{
		setAttribute(ATTR_HREF, href);
	}

	/**
	 * language code
	 */
	@Override
	final public String getHreflang()
	{
		return getAttribute(ATTR_HREFLANG);
	}

	/**
	 * language code
	 */
	@Override
	final public void setHreflang(String hreflang)
	{
		setAttribute(ATTR_HREFLANG, hreflang);
	}

	/**
	 * designed media
	 */
	@Override
	final public String getMedia()
	{
		return getAttribute(ATTR_MEDIA);
	}

	/**
	 * designed media
	 */
	@Override
	final public void setMedia(String media)
	{
		setAttribute(ATTR_MEDIA, media);
	}

	/**
	 * forward link types
	 */
	@Override
	final public String getRel()
	{
		// Rel and rev hold space separated link types as raw text.
		return getAttribute(ATTR_REL);
	}

	/**
	 * forward link types
	 */
	@Override
	final public void setRel(String rel)
	{
		setAttribute(ATTR_REL, rel);
	}

	/**
	 * reverse link types
	 */
	@Override
	final public String getRev()
	{
		return getAttribute(ATTR_REV);
	}

	/**
	 * reverse link types
	 */
	@Override
	final public void setRev(String rev)
	{
		setAttribute(ATTR_REV, rev);
	}

	/**
	 * frame to render
	 */
	@Override
	final public String getTarget()
	{
		// The target is stored as raw attribute text.
		return getAttribute(ATTR_TARGET);
	}

	/**
	 * frame to render
	 */
	@Override
	final public void setTarget(String target)
	{
		setAttribute(ATTR_TARGET, target);
	}
}
