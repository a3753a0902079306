/*
 * BUTTON form control that caches its type as an int code in inputType: 4 for submit, 5 for reset
 * and 9 for button. getType fills the cache on first use, attributeChanged refreshes it when the
 * type attribute changes and initialize clears it. getEncodedData checks the code, so only submit
 * buttons contribute a name=value pair to form data.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLButtonElement;

import java.net.URLEncoder;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * HTML BUTTON element.
 *
 */
public final class CHTMLButtonElement extends CHTMLFormControlElement
   implements HTMLButtonElement
{
    /**
     * -1 means the type has not been worked out yet; getType computes it on demand.
     */
    private int inputType = -1;

    public CHTMLButtonElement(CDOMDocument document) {
        super(document, 15);
    }

    public final void initialize(CDOMDocument document) {
	    super.initialize(document);
        inputType = -1;
    }

    /**
     * Calls getType first so that the cache is filled before the code is returned.
     */
    public final int getTypeIntern() {
        getType();  // set the input type
        return inputType;
    }

    /**
     * Returns null unless this is a submit button whose name and value are both non-empty; name
     * "q" with value "a b" gives "q=a+b" when encoded and "q=a b" otherwise.
     */
    public final String getEncodedData(boolean encoded) {
        String retval = null;
        if(getTypeIntern() == 4) {
            String name  = getName();
            String value = getValue();
            if(!DOMUtil.isEmptyString(name) && !DOMUtil.isEmptyString(value)) {
                if(encoded) {
                    name    = URLEncoder.encode(name);
                    value   = URLEncoder.encode(value);
                }
                retval = name + "=" + value;
            }
        }
        return retval;
    }

    /**
     * Matching ignores case, and anything other than submit or reset, including an empty type,
     * counts as button.
     */
    public final String getType()
    {
        if(inputType == -1) {
            String type = getAttribute(ATTR_TYPE).toLowerCase();
            if(type.equals("submit"))
                inputType = 4;
            else if(type.equals("reset"))
                inputType = 5;
            else
                inputType = 9;
        }
        if(inputType == 4)
            return "submit";
        else if(inputType == 5)
            return "reset";
        else
            return "button";
    }

    public final String getValue()
    {
        return getAttribute(ATTR_VALUE);
    }

    public final void setValue(String value)
    {
        setAttribute(ATTR_VALUE, value);
    }

    /**
     * Recomputes the cache with the same rule as getType, so a later getType or getEncodedData
     * call sees the new type.
     */
    public void attributeChanged(int key, String oldValue, String newValue) {
        if(key == 149) { // type attribute has changed
            String type = getAttribute(ATTR_TYPE).toLowerCase();
            if(type.equals("submit"))
                inputType = 4;
            else if(type.equals("reset"))
                inputType = 5;
            else
                inputType = 9;
        }
    }
}
