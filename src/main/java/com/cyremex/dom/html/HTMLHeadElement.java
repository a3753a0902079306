/*
 * Gets and sets the profile attribute of a head element.
 */
package com.cyremex.dom.html;

public interface HTMLHeadElement extends HTMLElement {

	public String getProfile();
	public void setProfile(String profile);
}
