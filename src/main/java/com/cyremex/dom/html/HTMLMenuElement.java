/*
 * Gets and sets the compact flag of a menu element.
 */
package com.cyremex.dom.html;

public interface HTMLMenuElement extends HTMLElement {

	public boolean getCompact();
	public void setCompact(boolean compact);
}
