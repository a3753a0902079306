/*
 * A table caption element whose only own property is its alignment string.
 */
package com.cyremex.dom.html;

public interface HTMLTableCaptionElement extends HTMLElement {

	public String getAlign();
	public void setAlign(String align);
}
