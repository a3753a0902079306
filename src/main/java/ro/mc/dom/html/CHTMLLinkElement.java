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
		return getAttribute(17);
	}

	/**
	 * character encoding of resource
	 */
	@Override
	final public void setCharset(String charset)
	{
		setAttribute(17, charset);
	}

	/**
	 * URI for linked resource
	 */
	@Override
	final public String getHref()
	{
		// The href is returned as written, with no URL resolution.
		return getAttribute(47);
	}

	/**
	 * URI for linked resource
	 */
	@Override
	final public void setHref(String href)
	{
		setAttribute(47, href);
	}

	/**
	 * language code
	 */
	@Override
	final public String getHreflang()
	{
		return getAttribute(48);
	}

	/**
	 * language code
	 */
	@Override
	final public void setHreflang(String hreflang)
	{
		setAttribute(48, hreflang);
	}

	/**
	 * designed media
	 */
	@Override
	final public String getMedia()
	{
		return getAttribute(62);
	}

	/**
	 * designed media
	 */
	@Override
	final public void setMedia(String media)
	{
		setAttribute(62, media);
	}

	/**
	 * forward link types
	 */
	@Override
	final public String getRel()
	{
		// Rel and rev hold space separated link types as raw text.
		return getAttribute(128);
	}

	/**
	 * forward link types
	 */
	@Override
	final public void setRel(String rel)
	{
		setAttribute(128, rel);
	}

	/**
	 * reverse link types
	 */
	@Override
	final public String getRev()
	{
		return getAttribute(129);
	}

	/**
	 * reverse link types
	 */
	@Override
	final public void setRev(String rev)
	{
		setAttribute(129, rev);
	}

	/**
	 * frame to render
	 */
	@Override
	final public String getTarget()
	{
		// The target is stored as raw attribute text.
		return getAttribute(146);
	}

	/**
	 * frame to render
	 */
	@Override
	final public void setTarget(String target)
	{
		setAttribute(146, target);
	}
}
