/*
 * Fieldset element that adds nothing beyond its element id 31.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLFieldSetElement;

import ro.mc.dom.CDOMDocument;

public final class CHTMLFieldSetElement
	extends CHTMLElement
	implements HTMLFieldSetElement
{
	public CHTMLFieldSetElement(CDOMDocument doc)
	{
		super(doc,31);
	}
}
