/*
 * Gets and sets an option group's label and disabled flag.
 */
package com.cyremex.dom.html;

public interface HTMLOptGroupElement extends HTMLElement {

	public boolean getDisabled();
	public void setDisabled(boolean disabled);
	public String getLabel();
	public void setLabel(String label);
}
