/*
 * Describes a form list box: which option is selected, by index or by value, whether several may
 * be selected, how many rows show, and the option collection that add and remove grow or shrink.
 * It also covers the list's tab order, disabled state, name, owning form and focus.
 */
package com.cyremex.dom.html;

public interface HTMLSelectElement extends HTMLElement {

	public String getType();
	public int getSelectedIndex();
	public void setSelectedIndex(int selectedIndex);
	public String getValue();
	public void setValue(String value);
	public int getLength();
	public HTMLCollection getOptions();
	public boolean getMultiple();
	public void setMultiple(boolean multiple);
	public int getSize();
	public void setSize(int size);
	/**
	 * Adds element to the options, placed relative to before.
	 */
	public void add(HTMLElement element, HTMLElement before);
	public void remove(int index);
	public int getTabIndex();
	public void setTabIndex(int tabIndex);
	public boolean getDisabled();
	public void setDisabled(boolean disabled);
	public void setType(String type);
	public String getName();
	public void setName(String type);
	public HTMLFormElement getForm();
	public void blur();
	public void focus();
}
