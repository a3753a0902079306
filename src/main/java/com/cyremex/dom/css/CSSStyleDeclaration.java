/*
 * Gives access to one block of style properties, both as whole text and property by property; item
 * and getLength let a caller walk the block by index.
 */
package com.cyremex.dom.css;

import com.cyremex.dom.DOMException;

/**
 * The style properties of one declaration block, such as an element's inline style.
 */
public interface CSSStyleDeclaration {

	public String getCssText();

	public void setCssText(String cssText) throws DOMException;

	public String getPropertyValue(String propertyName);

	public CSSValue getPropertyCSSValue(String propertyName);

	public String removeProperty(String propertyName) throws DOMException;

	public String getPropertyPriority(String propertyName);

	public void setProperty(String propertyName, String value, String priority) throws DOMException;

	public int getLength();

	public String item(int index);

	public CSSRule getParentRule();
}
