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
        return getAttribute(ATTR_LOWSRC);
    }
    
    /**
     * low resolution alternate URL
     */
    @Override
    final public void setLowSrc(String lowSrc)
    {
        setAttribute(ATTR_LOWSRC, lowSrc);
    }
	
	/**
     * alternate text description
     */
    @Override
    final public String getAlt()
    {
        return getAttribute(ATTR_ALT);
    }
    
    /**
     * alternate text description
     */
    @Override
    final public void setAlt(String alt)
    {
        setAttribute(ATTR_ALT, alt);
    }
    
    	
	/**
     * border width
     */
    @Override
    final public String getBorder()
    {
        return getAttribute(ATTR_BORDER);
    }
    
    /**
     * border width
     */
    @Override
    final public void setBorder(String border)
    {
        setAttribute(ATTR_BORDER, border);
    }
    
	/**
     * height of image
     */
    @Override
    final public String getHeight()
    {
        return getAttribute(ATTR_HEIGHT);
    }
    
    /**
     * height of image
     */
    @Override
    final public void setHeight(String height)
    {
        setAttribute(ATTR_HEIGHT, height);
    }
    
	/**
     * horizontal space
     */
    @Override
    final public String getHspace()
    {
        return getAttribute(ATTR_HSPACE);
    }
    
    /**
     * horizontal space
     */
    @Override
    final public void setHspace(String hspace)
    {
        setAttribute(ATTR_HSPACE, hspace);
    }
    
	/**
     * use server side image map
     */
    @Override
    final public boolean getIsMap()
    {
        // True whenever the attribute is present, whatever its value.
        return hasAttribute(ATTR_ISMAP);
    }
    
    /**
     * use server side image map
     */
    @Override
    final public void setIsMap(boolean isMap)
    {
    	setAttribute(ATTR_ISMAP, isMap);
    }
    
	/**
     * longdesc
     */
    @Override
    final public String getLongDesc()
    {
        return getAttribute(ATTR_LONGDESC);
    }
    
    /**
     * longdesc
     */
    @Override
    final public void setLongDesc(String longDesc)
    {
        setAttribute(ATTR_LONGDESC, longDesc);
    }
    
	/**
     * URL of image to embed
     */
    @Override
    final public String getSrc()
    {
        return getAttribute(ATTR_SRC);
    }
    
    /**
     * URL of image to embed
     */
    @Override
    final public void setSrc(String src)
    {
        setAttribute(ATTR_SRC, src);
    }
    
	/**
     * use client side image map
     */
    @Override
    final public String getUseMap()
    {
        return getAttribute(ATTR_USEMAP);
    }
    
    /**
     * use client side image map
     */
    @Override
    final public void setUseMap(String useMap)
    {
        setAttribute(ATTR_USEMAP, useMap);
    }
    
	/**
     * vertical space
     */
    @Override
    final public String getVspace()
    {
        return getAttribute(ATTR_VSPACE);
    }
    
    /**
     * vertical space
     */
    @Override
    final public void setVspace(String vspace)
    {
        setAttribute(ATTR_VSPACE, vspace);
    }
    
	/**
     * width of image
     */
    @Override
    final public String getWidth()
    {
        return getAttribute(ATTR_WIDTH);
    }
    
    /**
     * width of image
     */
    @Override
    final public void setWidth(String width) 
    {
        setAttribute(ATTR_WIDTH, width);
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
