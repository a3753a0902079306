package com.cyremex.dom.css;

/**
 * A computed or declared CSS value; getCssValueType is one of the CSS_ constants.
 */
public interface CSSValue {

	/**
	 * getCssValueType returns one of these four.
	 */
	public static final short CSS_INHERIT         = 0;
	public static final short CSS_PRIMITIVE_VALUE = 1;
	public static final short CSS_VALUE_LIST      = 2;
	public static final short CSS_CUSTOM          = 3;

	public String getCssText();

	public short getCssValueType();
}
