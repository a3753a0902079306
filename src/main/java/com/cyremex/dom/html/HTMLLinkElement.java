/*
 * Exposes a link element's attributes, such as href, rel, rev, type, media, charset and target, as
 * string properties, plus a disabled flag that can be toggled.
 */
package com.cyremex.dom.html;

public interface HTMLLinkElement extends HTMLElement {

	public boolean getDisabled();
	public void setDisabled(boolean disabled);
	public String getCharset();
	public void setCharset(String charset);
	public String getHref();
	public void setHref(String href);
	public String getHreflang();
	public void setHreflang(String hreflang);
	public String getMedia();
	public void setMedia(String media);
	public String getRel();
	public void setRel(String rel);
	public String getRev();
	public void setRev(String rev);
	public String getTarget();
	public void setTarget(String target);
	public String getType();
	public void setType(String type);
}
