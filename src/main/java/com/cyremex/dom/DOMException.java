/*
 * An unchecked exception that pairs its message with a short numeric code, so callers can branch
 * on the kind of failure without parsing text; the code is meant to be one of the fifteen
 * constants declared here.
 */
package com.cyremex.dom;

/**
 * Raised by DOM operations that cannot be performed; code is one of the constants below.
 */
public class DOMException extends RuntimeException {

	/**
	 * Public and not final, so any holder of the exception can read the code or overwrite it after
	 * construction.
	 */
	public short code;

	public static final short INDEX_SIZE_ERR              = 1;
	public static final short DOMSTRING_SIZE_ERR          = 2;
	public static final short HIERARCHY_REQUEST_ERR       = 3;
	public static final short WRONG_DOCUMENT_ERR          = 4;
	public static final short INVALID_CHARACTER_ERR       = 5;
	public static final short NO_DATA_ALLOWED_ERR         = 6;
	public static final short NO_MODIFICATION_ALLOWED_ERR = 7;
	public static final short NOT_FOUND_ERR               = 8;
	public static final short NOT_SUPPORTED_ERR           = 9;
	public static final short INUSE_ATTRIBUTE_ERR         = 10;
	public static final short INVALID_STATE_ERR           = 11;
	public static final short SYNTAX_ERR                  = 12;
	public static final short INVALID_MODIFICATION_ERR    = 13;
	public static final short NAMESPACE_ERR               = 14;
	public static final short INVALID_ACCESS_ERR          = 15;

	/**
	 * Hands the message to RuntimeException and stores the code as given; nothing checks that it
	 * is one of the constants.
	 */
	public DOMException(short code, String message) {
		super(message);
		this.code = code;
	}
}
