/*
 * Implements the textarea form control. Its default value is the element's text content, and its
 * current value lives either in a host object or in a private field. getValue and setValue go to
 * the host when one is set; otherwise the field is filled from the text content on first read.
 * resetElement and setDefaultValue copy the default back into the current value, and
 * getEncodedData turns name and value into a name=value pair for form submission.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLTextAreaElement;

import java.net.URLEncoder;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

public final class CHTMLTextAreaElement extends CHTMLFormControlElement implements HTMLTextAreaElement
{
    /**
     * Current value used when there is no host; null means it has not been read yet, and getValue
     * then fills it from getDefaultValue.
     */
    private String currentValue;    
    
	public CHTMLTextAreaElement(CDOMDocument document)
	{
		super(document, 93);
	}
	
	/* (non-Javadoc)
     * @see ro.mc.dom.html.CHTMLFormControlElement#getTypeIntern()
     */
    public final int getTypeIntern()
    {
        return 10;
    }
    
	/* (non-Javadoc)
     * @see ro.mc.dom.html.CHTMLFormControlElement#getEncodedData(boolean)
     */
    public final String getEncodedData(final boolean encoded)
    {
        // Returns null when the control has no name, so an unnamed textarea contributes no pair.
        // Otherwise it builds name=value, URL-encoding both parts first when encoded is true; for
        // example, name "a b" with value "x&y" gives a+b=x%26y.
        String data = null;
        String name = getName();
        String value = getValue();
        if (!DOMUtil.isEmptyString(name)){
            if (encoded){
                name = URLEncoder.encode(name);
                value = URLEncoder.encode(value);
            }
            data = new StringBuffer().append(name).append("=").append(value).toString();
        }
        return data;
    }
    
    /* (non-Javadoc)
     * @see ro.mc.dom.html.CHTMLFormControlElement#resetElement()
     */
    public final void resetElement()
    {
        setValue(getDefaultValue());    
    }    

    /* (non-Javadoc)
     * @see ro.mc.dom.CDOMNode#initialize(ro.mc.dom.CDOMDocument)
     */
    public final void initialize(final CDOMDocument doc)
    {
        super.initialize(doc);
        // Clearing the stored value makes the next getValue fill it again from the text content.
        currentValue = null;
    }    
    
    /* (non-Javadoc)
     * @see ro.mc.dom.html.CHTMLElement#supportedEvents()
     */
    public final long supportedEvents()
    {
        return 289798355187712L;
    }    

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#getDefaultValue()
     */
    public final String getDefaultValue()
    {
        return getInnerText();
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#setDefaultValue(java.lang.String)
     */
    public final void setDefaultValue(String defaultValue)
    {
        DOMUtil.setTextContent(this,defaultValue);
        // Changing the default also overwrites the current value, discarding any edit made to it.
        setValue(defaultValue);    
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#getCols()
     */
    public final int getCols()
    {
        // Columns and rows are read and written as integer attributes.
        return getAttributeInteger(27);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#setCols(int)
     */
    public final void setCols(final int cols)
    {
        setAttributeInteger(27,cols);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#getRows()
     */
    public final int getRows()
    {
        return getAttributeInteger(130);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#setRows(int)
     */
    public final void setRows(final int rows)
    {
        setAttributeInteger(130,rows);
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#getType()
     */
    public final String getType()
    {
        return "textarea";
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#getValue()
     */
    public final String getValue()
    {
        if (host != null){
            return host.getValue();
        } else{
           // Filled lazily, so text content set before the first read becomes the starting value.
           if (currentValue == null){
               currentValue = getDefaultValue();
           }
           return currentValue;
        }
    }

    /* (non-Javadoc)
     * @see com.cyremex.dom.html.HTMLTextAreaElement#setValue(java.lang.String)
     */
    public final void setValue(String value)
    {
        // Null becomes the empty string, so a value stored by this method is never null.
        if (null == value){
            value = "";
        }
        if (host != null){
            host.setValue(value);
        }else{
            currentValue = value;
        }
    }
}
