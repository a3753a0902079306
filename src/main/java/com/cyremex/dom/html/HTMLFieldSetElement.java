/*
 * Exposes only the form that a fieldset belongs to.
 */
package com.cyremex.dom.html;

public interface HTMLFieldSetElement extends HTMLElement {

	public HTMLFormElement getForm();
}
