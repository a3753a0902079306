package com.cyremex.dom.range;

/**
 * A document that creates ranges over its content.
 */
public interface DocumentRange {

	/**
	 * Makes a new range over this document, as a separate object.
	 */
	public Range createRange();
}
