/*
 * Form element that gathers its controls into a lazily built collection rooted at the form and
 * filtered by a fixed list of element ids. Submit, reset and the submitter queries go to an
 * optional IFormHost. Without a host they do nothing or return null. Named script lookups try the
 * form's own properties before the controls, and indexed lookups return controls by position.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.dom.html.HTMLFormElement;
import com.cyremex.dom.traversal.NodeFilter;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMNamedNodeList;
import ro.mc.dom.ElementNodeListFilter;

public final class CHTMLFormElement
	extends CHTMLElement
	implements HTMLFormElement
{
	/**
	 * Element ids counted as form controls. Nodes with any other id are left out of getElements().
	 */
	public static final NodeFilter ELEMENTS_FILTER = new ElementNodeListFilter(new int[]{
		15,
		50,
		51,
		80,
		93
	});


	private CDOMNamedNodeList	elements;
	private IFormHost	host;


	public CHTMLFormElement(CDOMDocument doc)
	{
		super(doc,33);
	}


	/**
	 * Releases the collection and lets the host tear down its state for this form before the
	 * inherited cleanup.
	 */
	public final void destroy()
	{
		if (elements != null)
			elements.destroy();

		if (host != null)
			host.destroy(this);

		elements = null;
		host = null;

		super.destroy();
	}

	public final void initialize(CDOMDocument doc)
	{
		super.initialize(doc);

		if (elements != null)
			elements.destroy();

		if (host != null)
			host.destroy(this);

		elements = null;
		host = null;
	}


	public final long supportedEvents()
	{
		return 4547107109494784L;
	}



	public final HTMLCollection getElements()
	{
		if (elements == null)
			elements = new CDOMNamedNodeList(this,ELEMENTS_FILTER);

		return elements;
	}


	/**
	 * Counts the matching controls, building the collection first if needed.
	 */
	public final int getLength()
	{
		return getElements().getLength();
	}


	public final String getAcceptCharset()
	{
		return getAttribute(ATTR_ACCEPT_CHARSET);
	}


	public final void setAcceptCharset(String acceptCharset)
	{
		setAttribute(ATTR_ACCEPT_CHARSET,acceptCharset);
	}


	public final String getAction()
	{
		return getAttribute(ATTR_ACTION);
	}


	public final void setAction(String action)
	{
		setAttribute(ATTR_ACTION,action);
	}


	public final String getEnctype()
	{
		return getAttribute(ATTR_ENCTYPE);
	}


	public final void setEnctype(String enctype)
	{
		setAttribute(ATTR_ENCTYPE,enctype);
	}


	public final String getMethod()
	{
		return getAttribute(ATTR_METHOD);
	}


	public final void setMethod(String method)
	{
		setAttribute(ATTR_METHOD,method);
	}


	public final String getTarget()
	{
		return getAttribute(ATTR_TARGET);
	}


	public final void setTarget(String target)
	{
		setAttribute(ATTR_TARGET,target);
	}


	public final void submit()
	{
		if (host != null)
			host.submit(this);
	}


	public final void reset()
	{
		if (host != null)
			host.reset(this);
	}



	public HTMLElement getCurrentSubmitter()
	{
		return host != null ? host.getCurrentSubmitter() : null;
	}

	public HTMLElement getDefaultSubmitter()
	{
		return host != null ? host.getDefaultSubmitter() : null;
	}

	public HTMLElement getHitImage()
	{
		return host != null ? host.getHitImage() : null;
	}

	// own properties first, then the form controls by name
	public final Object jsGetNamedProperty(String name)
	{
		Object	retval = super.jsGetNamedProperty(name);

		if (retval != null)
			return retval;

		// Called only to make sure elements exists before it is used.
		getElements();

		return elements.jsGetNamedProperty(name);
	}


	/**
	 * Skips the form's own properties and asks only the controls collection.
	 */
	public final Object jsGetNamedPropertyFast(String name)
	{
		getElements();

		return elements.jsGetNamedProperty(name);
	}


	/**
	 * Indexes into the controls collection, creating it first if needed.
	 */
	public final Object jsGetIndexedProperty(int index)
	{
		return getElements().item(index);
	}


	public final IFormHost getFormHost()
	{
		return host;
	}


	public final void setFormHost(IFormHost formObject)
	{
		host = formObject;
	}
}
