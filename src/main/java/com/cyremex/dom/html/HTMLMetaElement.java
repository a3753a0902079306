/*
 * Gets and sets a meta element's name, http-equiv, content and scheme as strings.
 */
package com.cyremex.dom.html;

public interface HTMLMetaElement extends HTMLElement {

	public String getContent();
	public void setContent(String content);
	public String getHttpEquiv();
	public void setHttpEquiv(String httpEquiv);
	public String getScheme();
	public void setScheme(String scheme);
	public String getName();
	public void setName(String type);
}
