/*
 * Exposes an input control of any type through one interface: its current and default value and
 * checked state, type, size and length limit, source and image map, focus, selection and click
 * actions, and the form it belongs to.
 */
package com.cyremex.dom.html;

public interface HTMLInputElement extends HTMLElement {

	/**
	 * Separate from getValue and getChecked below, which carry the current value and checked
	 * state.
	 */
	public String getDefaultValue();
	public void setDefaultValue(String value);
	public boolean getDefaultChecked();
	public void setDefaultChecked(boolean value);
	public String getAccept();
	public void setAccept(String accept);
	public String getAlt();
	public void setAlt(String alt);
	public boolean getChecked();
	public void setChecked(boolean checked);
	/**
	 * maxLength is an int, while size is a String.
	 */
	public int getMaxLength();
	public void setMaxLength(int maxlength);
	public String getSize();
	public void setSize(String size);
	public String getSrc();
	public void setSrc(String src);
	public String getType();
	public String getUseMap();
	public void setUseMap(String useMap);
	public String getValue();
	public void setValue(String value);
	public int getTabIndex();
	public void setTabIndex(int tabIndex);
	public String getAccessKey();
	public void setAccessKey(String accessKey);
	public boolean getDisabled();
	public void setDisabled(boolean disabled);
	public boolean getReadOnly();
	public void setReadOnly(boolean readonly);
	public void select();
	public void click();
	public void setType(String type);
	public String getName();
	public void setName(String type);
	public HTMLFormElement getForm();
	public String getAlign();
	public void setAlign(String align);
	public void blur();
	public void focus();
}
