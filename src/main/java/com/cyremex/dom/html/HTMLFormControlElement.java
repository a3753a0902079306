package com.cyremex.dom.html;

/**
 * The members shared by the controls of a form (input, select, textarea, button, isindex).
 */
public interface HTMLFormControlElement extends HTMLElement {

	/**
	 * Null when the control is not inside a form.
	 */
	public HTMLFormElement getForm();

	public int getTabIndex();

	public void setTabIndex(int tabIndex);

	public String getAccessKey();

	public void setAccessKey(String accessKey);

	public boolean getDisabled();

	public void setDisabled(boolean disabled);

	public boolean getReadOnly();

	public void setReadOnly(boolean readonly);
}
