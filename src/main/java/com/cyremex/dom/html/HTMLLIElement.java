/*
 * Gets and sets a list item's numeric value and its type string.
 */
package com.cyremex.dom.html;

public interface HTMLLIElement extends HTMLElement {

	public int getValue();
	public void setValue(int value);
	public String getType();
	public void setType(String type);
}
