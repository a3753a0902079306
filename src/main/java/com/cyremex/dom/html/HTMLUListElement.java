/*
 * An unordered list element with a compact flag and a type string.
 */
package com.cyremex.dom.html;

public interface HTMLUListElement extends HTMLElement {

	public boolean getCompact();
	public void setCompact(boolean compact);
	public String getType();
	public void setType(String type);
}
