/*
 * Gets and sets the compact flag of a definition list.
 */
package com.cyremex.dom.html;

public interface HTMLDListElement extends HTMLElement {

	public boolean getCompact();
	public void setCompact(boolean compact);
}
