/*
 * Base for form controls that can be paired with an IFormHostObject. Disabled and read-only state
 * live in attributes. Setting either also pushes the inverted flag to the host when one is
 * attached. The host is destroyed on initialize() and destroy(), and select() and click() go to it
 * when it is present.
 */
package ro.mc.dom.html;

import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.html.HTMLFormControlElement;
import com.cyremex.dom.html.IFormHostObject;

import ro.mc.dom.CDOMDocument;

public abstract class CHTMLFormControlElement
	extends CHTMLElement
	implements HTMLFormControlElement
{
	protected IFormHostObject	host;


	public CHTMLFormControlElement(CDOMDocument doc,int id)
	{
		super(doc,id);
	}



	/**
	 * False when no event support has been set up, since no listener can exist then.
	 */
	public final boolean hasEventListener(int eventId)
	{
		return eventSupport != null && eventSupport.hasEvent(eventId);
	}


	public void destroy()
	{
		if (host != null)
			host.destroy();

		host = null;

		super.destroy();
	}

	public void initialize(CDOMDocument doc)
	{
		super.initialize(doc);

		if (host != null)
			host.destroy();

		host = null;
	}


	/**
	 * Reads integer attribute 145, and setTabIndex writes the same id.
	 */
	public final int getTabIndex()
	{
		return getAttributeInteger(145);
	}


	public final void setTabIndex(int tabIndex)
	{
		setAttributeInteger(145,tabIndex);
	}


	public final String getAccessKey()
	{
		return getAttribute(ATTR_ACCESSKEY);
	}


	public final void setAccessKey(String accessKey)
	{
		setAttribute(ATTR_ACCESSKEY,accessKey);
	}


	/**
	 * The presence of the attribute alone means disabled, whatever its value.
	 */
	public final boolean getDisabled()
	{
		return hasAttribute(ATTR_DISABLED);
	}


	public final void setDisabled(boolean disabled)
	{
		setAttribute(ATTR_DISABLED,disabled);

		if (host != null)
			host.setEnabled(!disabled);
	}


	public final boolean getReadOnly()
	{
		return hasAttribute(ATTR_READONLY);
	}


	public final void setReadOnly(boolean readonly)
	{
		setAttribute(ATTR_READONLY,readonly);

		if (host != null)
			host.setEditable(!readonly);
	}


	public final void select()
	{
		if (host != null)
			host.select();
	}

	// lets the host perform the click, or dispatches the event directly without one
	public final void click()
	{
		if (host != null)
			host.click();
		else
			dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CLICK));
	}


	public abstract int getTypeIntern();


	public String getEncodedData(boolean encoded)
	{
		return null;
	}


	public final IFormHostObject getFormHostObject()
	{
		return host;
	}


	/**
	 * Replaces the host without destroying the previous one.
	 */
	public final void setFormHostObject(IFormHostObject formObject)
	{
		host = formObject;
	}


	public void resetElement()
	{
	}


	public void attributeChanged(int attrId,String oldValue,String newValue)
	{
	}
}
