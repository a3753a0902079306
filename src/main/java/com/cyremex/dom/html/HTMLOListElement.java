/*
 * Gets and sets an ordered list's compact flag, its numeric start and its type string.
 */
package com.cyremex.dom.html;

public interface HTMLOListElement extends HTMLElement {

	public boolean getCompact();
	public void setCompact(boolean compact);
	public int getStart();
	public void setStart(int start);
	public String getType();
	public void setType(String type);
}
