/*
 * Gets and sets the cite and dateTime strings of this element.
 */
package com.cyremex.dom.html;

public interface HTMLModElement extends HTMLElement {

	public String getCite();
	public void setCite(String cite);
	public String getDateTime();
	public void setDateTime(String dateTime);
}
