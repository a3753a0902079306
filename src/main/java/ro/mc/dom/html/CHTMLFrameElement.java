package ro.mc.dom.html;

import com.cyremex.dom.Document;
import com.cyremex.dom.html.HTMLFrameElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> contents of the frame</li>
 *  <li><b>DOM attribute:</b> frame border</li>
 *  <li><b>DOM attribute:</b> long descripton</li>
 *  <li><b>DOM attribute:</b> margin height</li>
 *  <li><b>DOM attribute:</b> margin width</li>
 *  <li><b>DOM attribute:</b> no resizing</li>
 *  <li><b>DOM attribute:</b> scroll bars</li>
 *  <li><b>DOM attribute:</b> sourcecontent</li>
 *  </lu>
 */
final public class CHTMLFrameElement extends CHTMLElement implements HTMLFrameElement
{
	/**
	 * contents of the frame
	 */
	private Document contentDocument;

	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLFrameElement(CDOMDocument doc)
	{
		// The tag id is fixed by the element class, so one instance always represents the same
		// tag.
		super(doc, 34);
	}

	/**
	 * The content document reference is dropped before the base teardown, so a destroyed frame no
	 * longer holds the document it displayed.
	 */
	public final void destroy()
	{
		contentDocument = null;
		
		super.destroy();
	}
	
	/**
	 * The base initialization runs first; then the content document is cleared, so a reused
	 * instance never shows the document of its previous use.
	 */
	public final void initialize(CDOMDocument doc)
	{
		super.initialize(doc);
		
		contentDocument = null;
	}

	/**
	 * frame border
	 */
	@Override
	final public String getFrameBorder()
	{
		// Attribute ids are shared across element classes, so the same id serves frame border on
		// frames and iframes.
		return getAttribute(ATTR_FRAMEBORDER);
	}

	/**
	 * frame border
	 */
	@Override
	final public void setFrameBorder(String frameBorder)
	{
		setAttribute(ATTR_FRAMEBORDER, frameBorder);
	}

	/**
	 * long descripton
	 */
	@Override
	final public String getLongDesc()
	{
		return getAttribute(ATTR_LONGDESC);
	}

	/**
	 * long descripton
	 */
	@Override
	final public void setLongDesc(String longDesc)
	{
		setAttribute(ATTR_LONGDESC, longDesc);
	}

	/**
	 * margin height
	 */
	@Override
	final public String getMarginHeight()
	{
		return getAttribute(ATTR_MARGINHEIGHT);
	}

	/**
	 * margin height
	 */
	@Override
	final public void setMarginHeight(String marginHeight)
	{
		setAttribute(ATTR_MARGINHEIGHT, marginHeight);
	}

	/**
	 * margin width
	 */
	@Override
	final public String getMarginWidth()
	{
		return getAttribute(ATTR_MARGINWIDTH);

	}

	/**
	 * margin width
	 */
	@Override
	final public void setMarginWidth(String marginWidth)
	{
		setAttribute(ATTR_MARGINWIDTH, marginWidth);
	}

	/**
	 * no resizing
	 */
	@Override
	final public boolean getNoResize()
	{
		// A boolean attribute is true whenever it is present, whatever its value.
		return hasAttribute(ATTR_NORESIZE);
	}

	/**
	 * no resizing
	 */
	@Override
	final public void setNoResize(boolean noResize)
	{
		setAttribute(ATTR_NORESIZE, noResize);
	}

	/**
	 * scroll bars
	 */
	@Override
	final public String getScrolling()
	{
		return getAttribute(ATTR_SCROLLING);
	}

	/**
	 * scroll bars
	 */
	@Override
	final public void setScrolling(String scrolling)
	{
		setAttribute(ATTR_SCROLLING, scrolling);
	}

	/**
	 * sourcecontent
	 */
	@Override
	final public String getSrc()
	{
		return getAttribute(ATTR_SRC);
	}

	/**
	 * sourcecontent
	 */
	@Override
	final public void setSrc(String src)
	{
		setAttribute(ATTR_SRC, src);
	}

	/**
	 * frame content document
	 */
	@Override
	final public Document getContentDocument()
	{
		return contentDocument;
	}

	/**
	 * frame content document
	 */
	final public void setContentDocument(Document contentDoc)
	{
		// This setter is not part of the DOM interface; the content document is held here and does
		// not live in the attribute table.
		this.contentDocument = contentDoc;
	}
}
