package com.cyremex.dom.css;

/**
 * An element whose style attribute is reachable as a declaration block.
 */
public interface ElementCSSInlineStyle {

	/**
	 * The block of the element's style attribute.
	 */
	public CSSStyleDeclaration getStyle();
}
