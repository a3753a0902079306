/*
 * Gets and sets the compact flag of a directory list element.
 */
package com.cyremex.dom.html;

public interface HTMLDirectoryElement extends HTMLElement {

	public boolean getCompact();
	public void setCompact(boolean compact);
}
