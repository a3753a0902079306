/*
 * A title element whose text is read and written through one getter and setter.
 */
package com.cyremex.dom.html;

public interface HTMLTitleElement extends HTMLElement {

	public String getText();
	public void setText(String text);
}
