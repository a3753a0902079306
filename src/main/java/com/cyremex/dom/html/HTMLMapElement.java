/*
 * Exposes an image map's name and its areas as a collection.
 */
package com.cyremex.dom.html;

public interface HTMLMapElement extends HTMLElement {

	public HTMLCollection getAreas();
	public String getName();
	public void setName(String type);
}
