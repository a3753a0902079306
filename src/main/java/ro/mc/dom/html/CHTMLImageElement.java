package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLImageElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.IDocumentHost;

/**
 * <lu>
 * <li><b>DOM attribute:</b> low resolution alternate URL</li>
 * <li><b>DOM attribute:</b> alternate text description</li>
 * <li><b>DOM attribute:</b> border width</li>
 * <li><b>DOM attribute:</b> height of image</li>
 * <li><b>DOM attribute:</b> horizontal space</li>
 * <li><b>DOM attribute:</b> use server side image map</li>
 * <li><b>DOM attribute:</b> long description</li>
 * <li><b>DOM attribute:</b> URL of image to embed</li>
 * <li><b>DOM attribute:</b> use client side image map</li>
 * <li><b>DOM attribute:</b> vertical space</li>
 * <li><b>DOM attribute:</b> width of image</li>
 * </lu>
 */

final public class CHTMLImageElement extends CHTMLElement 
	implements HTMLImageElement
{
	/**
	 * Constructor for CHTMLImageElement.
	 * @param doc
	 */
	public CHTMLImageElement(CDOMDocument doc)
	{
		super(doc, 48);
	}
	
	/**
	 * The event mask is a bit set over event type ids and must stay in step with the ids used by
	 * event dispatch.
	 */
	@Override
	public final long supportedEvents()
	{
		// bit set of the event types handled by images
		return 25932878604288L;
	}

    /**
     * low resolution alternate URL
     */
    @Override
    final public String getLowSrc()
    {
        return getAttribute(58);
    }
    
    /**
     * low resolution alternate URL
     */
    @Override
    final public void setLowSrc(String lowSrc)
    {
        setAttribute(58, lowSrc);
    }
	
	/**
     * alternate text description
     */
    @Override
    final public String getAlt()
    {
        return getAttribute(7);
    }
    
    /**
     * alternate text description
     */
    @Override
    final public void setAlt(String alt)
    {
        setAttribute(7, alt);
    }
    
    	
	/**
     * border width
     */
    @Override
    final public String getBorder()
    {
        return getAttribute(12);
    }
    
    /**
     * border width
     */
    @Override
    final public void setBorder(String border)
    {
        setAttribute(12, border);
    }
    
	/**
     * height of image
     */
    @Override
    final public String getHeight()
    {
        return getAttribute(46);
    }
    
    /**
     * height of image
     */
    @Override
    final public void setHeight(String height)
    {
        setAttribute(46, height);
    }
    
	/**
     * horizontal space
     */
    @Override
    final public String getHspace()
    {
        return getAttribute(49);
    }
    
    /**
     * horizontal space
     */
    @Override
    final public void setHspace(String hspace)
    {
        setAttribute(49, hspace);
    }
    
	/**
     * use server side image map
     */
    @Override
    final public boolean getIsMap()
    {
        // True whenever the attribute is present, whatever its value.
        return hasAttribute(52);
    }
    
    /**
     * use server side image map
     */
    @Override
    final public void setIsMap(boolean isMap)
    {
    	setAttribute(52, isMap);
    }
    
	/**
     * longdesc
     */
    @Override
    final public String getLongDesc()
    {
        return getAttribute(57);
    }
    
    /**
     * longdesc
     */
    @Override
    final public void setLongDesc(String longDesc)
    {
        setAttribute(57, longDesc);
    }
    
	/**
     * URL of image to embed
     */
    @Override
    final public String getSrc()
    {
        return getAttribute(140);
    }
    
    /**
     * URL of image to embed
     */
    @Override
    final public void setSrc(String src)
    {
        setAttribute(140, src);
    }
    
	/**
     * use client side image map
     */
    @Override
    final public String getUseMap()
    {
        return getAttribute(150);
    }
    
    /**
     * use client side image map
     */
    @Override
    final public void setUseMap(String useMap)
    {
        setAttribute(150, useMap);
    }
    
	/**
     * vertical space
     */
    @Override
    final public String getVspace()
    {
        return getAttribute(156);
    }
    
    /**
     * vertical space
     */
    @Override
    final public void setVspace(String vspace)
    {
        setAttribute(156, vspace);
    }
    
	/**
     * width of image
     */
    @Override
    final public String getWidth()
    {
        return getAttribute(157);
    }
    
    /**
     * width of image
     */
    @Override
    final public void setWidth(String width) 
    {
        setAttribute(157, width);
    }
	
    /**
     * An image counts as complete only when a document host exists and reports the node loaded;
     * with no host it is always false.
     */
    @Override
    public final boolean isComplete() {
    	IDocumentHost host = document.getDocumentHost();
    	return (host != null) ? host.isNodeLoaded(this) : false;
    }
}
