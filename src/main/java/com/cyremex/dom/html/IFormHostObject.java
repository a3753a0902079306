package com.cyremex.dom.html;

/**
 * The on-screen control that shows a form element (text field, check box, list, button); the
 * element passes its state changes on to it and reads the user's input back from it.
 */
public interface IFormHostObject {

	/**
	 * Releases the on-screen control; the element must not use it afterwards.
	 */
	public void destroy();

	public void setEnabled(boolean enabled);

	public void setEditable(boolean editable);

	public boolean isChecked();

	public void setChecked(boolean checked);

	public String getValue();

	public void setValue(String value);

	public void setMultiple(boolean multiple);

	public void setSize(int size);

	/**
	 * selectOption, insertOption, removeOption and getOption work on the options of list controls,
	 * addressed by index.
	 */
	public void selectOption(int index, boolean selected);

	public void insertOption(int index, String label);

	public void removeOption(int index);

	public String getOption(int index);

	/**
	 * Selects the text of the control.
	 * @return the index of the selected option, for lists
	 */
	public int select();

	public void click();
}
