/*
 * Gets and sets the href and target attributes of a base element.
 */
package com.cyremex.dom.html;

public interface HTMLBaseElement extends HTMLElement {

	public String getHref();
	public void setHref(String href);
	public String getTarget();
	public void setTarget(String target);
}
