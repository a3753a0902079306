/*
 * Exposes a button's type, value, name, tab index, access key and disabled state, and the form it
 * belongs to, which has no setter here.
 */
package com.cyremex.dom.html;

public interface HTMLButtonElement extends HTMLElement {

	public String getType();
	public String getValue();
	public void setValue(String value);
	public int getTabIndex();
	public void setTabIndex(int tabIndex);
	public String getAccessKey();
	public void setAccessKey(String accessKey);
	public boolean getDisabled();
	public void setDisabled(boolean disabled);
	public void setType(String type);
	public String getName();
	public void setName(String type);
	public HTMLFormElement getForm();
}
