package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLInputElement;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * <lu>
 * <li><b>DOM attribute:</b> accept types</li>
 * <li><b>DOM attribute:</b> alternate text description</li>
 * <li><b>DOM attribute:</b> checked state</li>
 * <li><b>DOM attribute:</b> maximun lenght of text</li>
 * <li><b>DOM attribute:</b> size</li>
 * <li><b>DOM attribute:</b> source of image</li>
 * <li><b>DOM attribute:</b> type of input</li>
 * <li><b>DOM attribute:</b> client side map</li>
 * <li><b>DOM attribute:</b> text value</li>
 * </lu>
 */
final public class CHTMLInputElement extends CHTMLFormControlElement
	implements HTMLInputElement
{

    /**
     * The detected Java version is cached process-wide on first encoding: 3 means 1.2/1.3, 4 means
     * later.
     */
    public static int jdkVersion = -1;
    
    /**
     * The array index is the internal type code, for example 2 is checkbox, 3 radio, 8 image; the
     * code relies on these positions.
     */
    private static final String[] TYPE_NAMES = {"text", "password", "checkbox", 
                                                "radio", "submit", "reset", "file",
                                                "hidden", "image", "button"};
    
    /**
     * -1 means the type attribute has not yet been resolved.
     */
    private int inputType = -1;
    
    /**
     * Tri-state: 0 is unresolved, 1 is checked, -1 is unchecked.
     */
    private int checkedStatus;
    
    private String currentValue;
    
    /**
	 * Constructor for CHTMLInputElement.
	 * @param doc
	 */
	public CHTMLInputElement(CDOMDocument doc)
	{
		super(doc, 50);
	}

	/**
	 * Returns the type of this element as integer
	 */
	final public int getTypeIntern()
	{
		// resolves inputType
		getType();
		
		// The first call seeds the checked state from the checked attribute.
		if (checkedStatus == 0) {
			checkedStatus = hasAttribute(ATTR_CHECKED) ? 1 : -1;
		}
		
		// The first call seeds the current value from the value attribute.
		if (currentValue == null) {
			currentValue = getAttribute(ATTR_VALUE);
		}
		
		return inputType;
	}
	
	/**
	 * Returns the encoded data corresponding to this element.
	 */
	final public String getEncodedData(boolean encoded)
	{
		// File, reset, image and button inputs and unchecked checkboxes or radios contribute
		// nothing to the submission.
		int type = getTypeIntern();
		// file, image, button and reset inputs and unchecked
		// checkboxes or radios don't return any data
		if ( (type == 6) || (type == 8)|| (type == 9) || (type == 5) 
				|| ((type == 3) || (type == 2)) && !getChecked() ) {
			return null;
		}
		
		String name = getName();
		String value = getValue();
		if (value == null || DOMUtil.isEmptyString(value)) {
			// A checked checkbox or radio with no value submits "on"; other types submit an empty
			// value.
			value = ((type == 3) || (type == 2)) ? "on" : ""; 
		}
		// A control without a name never contributes data.
		if (name == null || DOMUtil.isEmptyString(name)) {
				return null;
		}
		
		if (encoded) {
			try {
				if (jdkVersion == -1) {
					String jVersion = System.getProperty("java.version");
					// The version test is a substring match on the java.version property.
					if (jVersion.indexOf("1.2") > -1 || jVersion.indexOf("1.3") > -1) { 
						jdkVersion = 3; // 1.3 or lower
					} else { 
						jdkVersion = 4; //1.4 or higher
					}
				}
				
				if (jdkVersion == 4) {
					name = URLEncoder.encode(name, "UTF-8");
					value = URLEncoder.encode(value, "UTF-8");
				} else {
					name = URLEncoder.encode(name);
					value = URLEncoder.encode(value);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		// The result has the form name=value, for example "q=a+b" once encoded.
		String encodedData = new StringBuffer(name).append("=").append(value).toString();
		
		return encodedData;
	}
	

	@Override
	final public void resetElement()
	{
		// The current value and checked state go back to the defaults from the attributes.
		setValue(getDefaultValue());
		setChecked(getDefaultChecked());
	}
	
	@Override
	final public void initialize(CDOMDocument doc)
	{
		super.initialize(doc);
		
		// All cached state returns to unresolved so a reused instance re-reads its attributes.
		inputType = -1;
		checkedStatus = 0;
		currentValue = null;
	}

	@Override
	final public long supportedEvents()
	{
		// bit set of the event types handled by inputs
		return 289798355187712L;
	}
	
	/**
	 * specified default value of textual content
	 */
	@Override
	final public String getDefaultValue()
	{
		return getAttribute(ATTR_VALUE);
	}

	/**
	 * specified default value of textual content
	 */
	@Override
	final public void setDefaultValue(String value)
	{
		setAttribute(ATTR_VALUE, value);
		// Setting the default value also replaces the current value.
		this.setValue(value);
	}

	/**
	 * specified default value
	 */
	@Override
	final public boolean getDefaultChecked()
	{
		return hasAttribute(ATTR_CHECKED);
	}

	/**
	 * specified default value
	 */
	@Override
	final public void setDefaultChecked(boolean value)
	{
		setAttribute(ATTR_CHECKED, value);
		// Setting the default checked state also changes the current checked state.
		this.setChecked(value);
	}
	
	/**
	 * List of MIME types for file upload
	 */
	@Override
	final public String getAccept()
	{
		return getAttribute(ATTR_ACCEPT);
	}

	/**
	 * List of MIME types for file upload
	 */
	@Override
	final public void setAccept(String accept)
	{
		setAttribute(ATTR_ACCEPT, accept);
	}

	/**
	 * Alternate text for image
	 */
	@Override
	final public String getAlt()
	{
		return getAttribute(ATTR_ALT);
	}

	/**
	 * Alternate text for image
	 */
	@Override
	final public void setAlt(String alt)
	{
		setAttribute(ATTR_ALT, alt);	
	}

	/**
	 * checked state of a radio or checkbox
	 */ 
	@Override
	final public boolean getChecked()
	{
		int type = getTypeIntern();
		// For checkboxes and radios with a host, the host is the source of the checked state.
		if (host != null && (type == 3 || type == 2)) {
			return host.isChecked();
		}
		
		return checkedStatus == 1;
	}

	/**
	 * checked state of a radio or checkbox
	 */
	@Override
	final public void setChecked(boolean checked)
	{
		int type = getTypeIntern();
		// Without a host, the state is kept locally as 1 or -1.
		if (host != null && (type == 3 || type == 2)) {
			host.setChecked(checked);
		} else {
			checkedStatus = (checked ? 1 : -1);			
		}
	}

	/**
	 * maximum number of characters for text fields
	 */
	@Override
	final public int getMaxLength()
	{
		return getAttributeInteger(61);
	}

	/**
	 * maximum number of characters for text fields 
	 */
	@Override
	final public void setMaxLength(int maxlength)
	{
		setAttributeInteger(61, maxlength);		
	}

	/**
	 * size for input fields 
	 */
	@Override
	final public String getSize()
	{
		return getAttribute(ATTR_SIZE);
	}

	/**
	 * size for input fields 
	 */
	@Override
	final public void setSize(String size)
	{
		setAttribute(ATTR_SIZE, size);	
		// A non-numeric size is still stored as the attribute but is not passed to the host.
		try {
			int value = Integer.parseInt(size);
			if (host != null) {
				host.setSize(value);
			}
		} catch (Exception e) {
			// not a number: the host size stays unchanged
		}
	}

	/**
	 * source for image inputs 
	 */
	@Override
	final public String getSrc()
	{
		return getAttribute(ATTR_SRC);
	}

	/**
	 * source for image inputs 
	 */
	@Override
	final public void setSrc(String src)
	{
		setAttribute(ATTR_SRC, src);
	}

	/**
	 * type of control element 
	 */
	@Override
	final public String getType()
	{
		// The type is resolved once; unknown or empty type values default to text.
		if (inputType == -1) {
			inputType = 0; //default value: text
			
			String type = getAttribute(ATTR_TYPE).toLowerCase();
			for (int i = TYPE_NAMES.length; i-- > 0; ) {
				if (TYPE_NAMES[i].equals(type)) {
					inputType = i;
					break;
				}
			}
		}
		
		return TYPE_NAMES[inputType];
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
	 * current value of the control
	 */
	@Override
	final public String getValue()
	{
		int type = getTypeIntern();
		// For text, password, button, reset, submit and file inputs with a host, the value lives
		// in the host.
		if (host != null && 
			(type == 0 || type == 1 || type == 9 || type == 5
			|| type == 4 || type == 6)) {
			return host.getValue();
		}
		
		return currentValue;		
	}

	/**
	 * current value of the control
	 */
	@Override
	final public void setValue(String value)
	{
		// Null is stored as an empty string.
		if (value == null) {
			value = "";
		}
		
		int type = getTypeIntern();
		if (host != null && 
			(type == 0 || type == 1 || type == 9 || type == 5
			|| type == 4 || type == 6)) {
			host.setValue(value);
		} else {
			currentValue = value;
		}
	}
	
	/**
	 * A change of the checked attribute marks the input checked when set and unchecked when removed, and a value attribute change
	 * replaces the current value.
	 */
	public void attributeChanged(int id, String oldValue, String newValue) {
		if (id == 18) {
			checkedStatus = (newValue != null) ? 1 : -1;
		} else if (id == 152) {
			currentValue = newValue;
		}
	}
}
