package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLHeadingElement;

import ro.mc.dom.CDOMDocument;

/**
 * Heading element; the concrete heading tag is given by the tag id.
 */
final public class CHTMLHeadingElement extends CHTMLElement implements HTMLHeadingElement
{
	/**
	 * Constructor
	 * @param doc
	 * @param tag
	 */
	public CHTMLHeadingElement(CDOMDocument doc, int tag)
	{ 
		// One class serves every heading level, so the caller must pass the level tag id.
		super(doc, tag);
	}
}
