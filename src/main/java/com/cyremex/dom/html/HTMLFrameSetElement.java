/*
 * Gets and sets the rows and cols layout strings of a frameset.
 */
package com.cyremex.dom.html;

public interface HTMLFrameSetElement extends HTMLElement {

	public String getCols();
	public void setCols(String cols);
	public String getRows();
	public void setRows(String rows);
}
