/*
 * Base HTML element that maps the common HTML properties onto attributes and resolves some state
 * lazily. This state is the enclosing form and, for layer hosts, a nested CHTMLDocument rooted at
 * the element. initialize() and destroy() drop both and destroy the nested document. The move and
 * resize calls only pass a Point under a reserved property name through jsSetNamedProperty.
 */
package ro.mc.dom.html;

import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.dom.html.HTMLFormElement;

import java.awt.Point;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.DOMUtil;

public class CHTMLElement
	extends CDOMElement
	implements HTMLElement
{
	/**
	 * Nested document that getInternalDocument creates for layer hosts. This element owns it and
	 * destroys it.
	 */
	protected CHTMLDocument	internalDocument;

	/**
	 * Form found by getForm or set through setForm.
	 */
	protected HTMLFormElement	cachedForm;


	public CHTMLElement(CDOMDocument doc,int id)
	{
		super(doc,id);
	}


	public void destroy()
	{
		if (internalDocument != null)
			internalDocument.destroy();

		internalDocument = null;
		cachedForm = null;

		super.destroy();
	}

	/**
	 * Runs the inherited setup first, then discards the nested document and cached form so they
	 * are rebuilt on demand.
	 */
	public void initialize(CDOMDocument doc)
	{
		super.initialize(doc);

		if (internalDocument != null)
			internalDocument.destroy();

		internalDocument = null;
		cachedForm = null;
	}


	// falls back to the name attribute when no id is set
	public final String getId()
	{
		String id = getAttribute(ATTR_ID);

		return DOMUtil.isEmptyString(id) ? getAttribute(ATTR_NAME) : id;
	}


	public final void setId(String id)
	{
		setAttribute(ATTR_ID,id);
	}


	public final String getTitle()
	{
		return getAttribute(ATTR_TITLE);
	}


	public final void setTitle(String title)
	{
		setAttribute(ATTR_TITLE,title);
	}


	public final String getLang()
	{
		return getAttribute(ATTR_LANG);
	}


	public final void setLang(String lang)
	{
		setAttribute(ATTR_LANG,lang);
	}


	public final String getDir()
	{
		return getAttribute(ATTR_DIR);
	}


	public final void setDir(String dir)
	{
		setAttribute(ATTR_DIR,dir);
	}


	public final String getClassName()
	{
		return getAttribute(ATTR_CLASS);
	}


	public final void setClassName(String className)
	{
		setAttribute(ATTR_CLASS,className);
	}


	public final void setForm(HTMLFormElement form)
	{
		cachedForm = form;
	}


	public String getType()
	{
		return getAttribute(ATTR_TYPE);
	}


	public void setType(String type)
	{
		setAttribute(ATTR_TYPE,type);
	}


	// falls back to the id attribute when no name is set
	public final String getName()
	{
		String name = getAttribute(ATTR_NAME);

		return DOMUtil.isEmptyString(name) ? getAttribute(ATTR_ID) : name;
	}


	public final void setName(String type)
	{
		setAttribute(ATTR_NAME,type);
	}



	/**
	 * Searches the ancestors for id 33, the id CHTMLFormElement passes to its constructor, and
	 * caches the result. The cache stays until setForm, initialize or destroy changes it. A null
	 * result is looked up again on each call.
	 */
	public final HTMLFormElement getForm()
	{
		if (cachedForm == null)
			cachedForm = (HTMLFormElement)getParentById(33);

		return cachedForm;
	}



	public final String getAlign()
	{
		return getAttribute(ATTR_ALIGN);
	}


	public final void setAlign(String align)
	{
		setAttribute(ATTR_ALIGN,align);
	}


	/**
	 * A non-layer element answers with its owner document. A layer host creates its nested
	 * document once, with itself as top element and sharing the owner's document host.
	 */
	public final CDOMDocument getInternalDocument()
	{
		if (!hostLayer)
			return document;

		if (internalDocument == null)
		{
			internalDocument = new CHTMLDocument(this);
			internalDocument.setDocumentHost(document.getDocumentHost());
		}

		return internalDocument;
	}


	public void blur()
	{
		dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_BLUR));
	}

	public void focus()
	{
		dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_FOCUS));
	}

	public void click()
	{
		dispatchEvent(new CDOMEvent(CDOMEvent.EVENT_CLICK));
	}


	public final void captureEvents(Object event)
	{
	}


	public final void releaseEvents(Object event)
	{
	}


	public final void routeEvent(Object event)
	{
	}


	/**
	 * Coordinates travel as a java.awt.Point in the reserved property. resizeTo and resizeBy use a
	 * Point in the same way for the new or added size.
	 */
	public final void moveTo(int x,int y)
	{
		jsSetNamedProperty("_moveTo_", new Point(x,y));
	}


	public final void moveBy(int x,int y)
	{
		jsSetNamedProperty("_moveBy_", new Point(x,y));
	}


	/**
	 * Alias of moveBy that sends the offset under the same property.
	 */
	public final void offset(int x,int y)
	{
		moveBy(x,y);
	}


	public final void moveToAbsolute(int x,int y)
	{
		jsSetNamedProperty("_moveToAbsolute_", new Point(x,y));
	}


	public final void resizeTo(int x,int y)
	{
		jsSetNamedProperty("_resizeTo_", new Point(x,y));
	}


	public final void resizeBy(int x,int y)
	{
		jsSetNamedProperty("_resizeBy_", new Point(x,y));
	}
}
