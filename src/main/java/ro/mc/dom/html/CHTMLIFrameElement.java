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
		return getAttribute(43);
	}

	/**
	 * Frame border
	 */
	@Override
	final public void setFrameBorder(String frameBorder)
	{
		setAttribute(43, frameBorder);
	}

	/**
	 * height of frame
	 */
	@Override
	final public String getHeight()
	{
		// Height and width are raw strings, so values like percentages pass through unchanged.
		return getAttribute(46);
	}

	/**
	 * height of frame
	 */
	@Override
	final public void setHeight(String height)
	{
		setAttribute(46, height);
	}

	/**
	 * long descripton
	 */
	@Override
	final public String getLongDesc()
	{
		return getAttribute(57);
	}

	/**
	 * long descripton
	 */
	@Override
	final public void setLongDesc(String longDesc)
	{
		setAttribute(57, longDesc);
	}

	/**
	 * margin height
	 */
	@Override
	final public String getMarginHeight()
	{
		return getAttribute(59);
	}

	/**
	 * margin height
	 */
	@Override
	final public void setMarginHeight(String marginHeight)
	{
		setAttribute(59, marginHeight);
	}

	/**
	 * margin width
	 */
	@Override
	final public String getMarginWidth()
	{
		return getAttribute(60);
	}

	/**
	 * margin width
	 */
	@Override
	final public void setMarginWidth(String marginWidth)
	{
		setAttribute(60, marginWidth);
	}

	/**
	 * Scrolling
	 */
	@Override
	final public String getScrolling()
	{
		return getAttribute(135);
	}

	/**
	 * Scrolling
	 */
	@Override
	final public void setScrolling(String scrolling)
	{
		setAttribute(135, scrolling);
	}

	/**
	 * source content
	 */
	@Override
	final public String getSrc()
	{
		return getAttribute(140);
	}
	
	/**
	 * source content
	 */
	@Override
	final public void setSrc(String src)
	{
		setAttribute(140, src);
	}
	
	/**
	 * width of frame 
	 */
	@Override
	final public String getWidth()
	{
		return getAttribute(157);
	}
	
	/**
	 * width of frame
	 */
	@Override
	final public void setWidth(String width)
	{
		setAttribute(157, width);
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
