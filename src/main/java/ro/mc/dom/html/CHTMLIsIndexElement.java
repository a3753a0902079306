package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLIsIndexElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> prompt for the input</li>
 *  </lu>
 */
final public class CHTMLIsIndexElement extends CHTMLFormControlElement
	implements HTMLIsIndexElement
{
	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLIsIndexElement(CDOMDocument doc)
	{
		super(doc, 51);
	}
	
	/**
	 * The fixed type code places this element outside the input type table.
	 */
	public final int getTypeIntern() {
		return 13;
	}
	
	/**
	 * prompt for the input
	 */
	@Override
	final public String getPrompt()
	{
		return getAttribute(ATTR_PROMPT);
	}

	/**
	 * prompt for the input
	 */
	@Override
	final public void setPrompt(String prompt)
	{
		setAttribute(ATTR_PROMPT, prompt);
		
		// The prompt is also pushed to the host as its displayed value.
		if (host != null) {
			host.setValue(prompt);
		}
	}
}
