/*
 * Exposes a legend's access key, its alignment and the form it belongs to.
 */
package com.cyremex.dom.html;

public interface HTMLLegendElement extends HTMLElement {

	public String getAccessKey();
	public void setAccessKey(String accessKey);
	public HTMLFormElement getForm();
	public String getAlign();
	public void setAlign(String align);
}
