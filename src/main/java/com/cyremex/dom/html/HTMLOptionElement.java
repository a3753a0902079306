/*
 * Exposes one option of a list: its text, value, label, index, current and default selection,
 * disabled state and form; only the index and form have no setters.
 */
package com.cyremex.dom.html;

public interface HTMLOptionElement extends HTMLElement {

	public boolean getDefaultSelected();
	public void setDefaultSelected(boolean defaultSelected);
	public String getText();
	public int getIndex();
	public boolean getDisabled();
	public void setDisabled(boolean disabled);
	public String getLabel();
	public void setLabel(String label);
	public boolean getSelected();
	public void setSelected(boolean selected);
	public String getValue();
	public void setValue(String value);
	public void setText(String value);
	public HTMLFormElement getForm();
}
