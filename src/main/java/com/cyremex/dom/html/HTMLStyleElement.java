/*
 * A style element with a disabled flag and readable and writable media and type strings.
 */
package com.cyremex.dom.html;

public interface HTMLStyleElement extends HTMLElement {

	public boolean getDisabled();
	public void setDisabled(boolean disabled);
	public String getMedia();
	public void setMedia(String media);
	public String getType();
	public void setType(String type);
}
