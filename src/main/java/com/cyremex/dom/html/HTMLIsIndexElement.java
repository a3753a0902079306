/*
 * Gets and sets an isindex element's prompt and exposes its form.
 */
package com.cyremex.dom.html;

public interface HTMLIsIndexElement extends HTMLElement {

	public String getPrompt();
	public void setPrompt(String prompt);
	public HTMLFormElement getForm();
}
