/*
 * Describes a multi-line form text field: its default and current value, its size in columns and
 * rows, and its disabled and read-only flags. It also covers the field's access key, tab order,
 * name, owning form and focus.
 */
package com.cyremex.dom.html;

public interface HTMLTextAreaElement extends HTMLElement {

	public String getDefaultValue();
	public void setDefaultValue(String defaultValue);
	public int getCols();
	public void setCols(int cols);
	public int getRows();
	public void setRows(int rows);
	public String getType();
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
	/**
	 * Unlike IFormHostObject.select, this returns nothing.
	 */
	public void select();
	public void setType(String type);
	public String getName();
	public void setName(String type);
	public HTMLFormElement getForm();
	public void blur();
	public void focus();
}
