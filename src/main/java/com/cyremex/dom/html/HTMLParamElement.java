/*
 * Gets and sets a parameter's name, value, type and valueType, each as a string.
 */
package com.cyremex.dom.html;

public interface HTMLParamElement extends HTMLElement {

	public String getValue();
	public void setValue(String value);
	public String getValueType();
	public void setValueType(String valueType);
	public String getType();
	public void setType(String type);
	public String getName();
	public void setName(String type);
}
