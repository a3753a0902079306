package ro.mc.dom.html;

import com.cyremex.dom.Document;
import com.cyremex.dom.html.HTMLIFrameElement;

import ro.mc.dom.CDOMDocument;

/**
 * 	<lu><li><b>DOM attribute:</b> contents of the frame</li>
 *  <li><b>DOM attribute:</b> frame border</li>
 *  <li><b>DOM attribute:</b> height of the frame</li>
 *  <li><b>DOM attribute:</b> long descripton</li>
 *  <li><b>DOM attribute:</b> margin height</li>
 *  <li><b>DOM attribute:</b> margin width</li>
 *  <li><b>DOM attribute:</b> scroll bars</li>
 *  <li><b>DOM attribute:</b> source contents</li>
 *  <li><b>DOM attribute:</b> width of frame</li>
 *  </lu>
 */
final public class CHTMLIFrameElement extends CHTMLElement 
	implements HTMLIFrameElement
{
	/**
	 * The content document is kept beside the attribute table and is reset on both initialize and
	 * destroy.
	 */
	private Document contentDocument;

	/**
	 * Constructor
	 * @param doc
	 */
	public CHTMLIFrameElement(CDOMDocument doc)
	{
		super(doc, 46);
	}
	
	/**
	 * The content document is cleared before the base teardown runs.
	 */
	public final void destroy()
	{
		contentDocument = null;
		
		super.destroy();
	}
	
	/**
	 * A reused instance starts with no content document.
	 */
	public final void initialize(CDOMDocument doc)
	{
		super.initialize(doc);
		
		contentDocument = null;
	}

	/**
	 * Frame border
	 */
	@Override
	final public String getFrameBorder()
	{
		return getAttribute(ATTR_FRAMEBORDER);
	}

	/**
	 * Frame border
	 */
	@Override
	final public void setFrameBorder(String frameBorder)
	{
		setAttribute(ATTR_FRAMEBORDER, frameBorder);
	}

	/**
	 * height of frame
	 */
	@Override
	final public String getHeight()
	{
		// Height and width are raw strings, so values like percentages pass through unchanged.
		return getAttribute(ATTR_HEIGHT);
	}

	/**
	 * height of frame
	 */
	@Override
	final public void setHeight(String height)
	{
		setAttribute(ATTR_HEIGHT, height);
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
	 * Scrolling
	 */
	@Override
	final public String getScrolling()
	{
		return getAttribute(ATTR_SCROLLING);
	}

	/**
	 * Scrolling
	 */
	@Override
	final public void setScrolling(String scrolling)
	{
		setAttribute(ATTR_SCROLLING, scrolling);
	}

	/**
	 * source content
	 */
	@Override
	final public String getSrc()
	{
		return getAttribute(ATTR_SRC);
	}
	
	/**
	 * source content
	 */
	@Override
	final public void setSrc(String src)
	{
		setAttribute(ATTR_SRC, src);
	}
	
	/**
	 * width of frame 
	 */
	@Override
	final public String getWidth()
	{
		return getAttribute(ATTR_WIDTH);
	}
	
	/**
	 * width of frame
	 */
	@Override
	final public void setWidth(String width)
	{
		setAttribute(ATTR_WIDTH, width);
	}
	
	@Override
	final public Document getContentDocument() {
		return contentDocument;
	}

	/**
	 * This setter is not part of the DOM interface; whoever loads the frame content sets it.
	 */
	final public void setContentDocument(Document contentDocument) {
		this.contentDocument = contentDocument;
	}
}
