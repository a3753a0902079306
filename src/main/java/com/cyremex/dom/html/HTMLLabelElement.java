/*
 * Exposes a label's access key, its htmlFor target and its form.
 */
package com.cyremex.dom.html;

public interface HTMLLabelElement extends HTMLElement {

	public String getAccessKey();
	public void setAccessKey(String accessKey);
	public String getHtmlFor();
	public void setHtmlFor(String htmlFor);
	public HTMLFormElement getForm();
}
