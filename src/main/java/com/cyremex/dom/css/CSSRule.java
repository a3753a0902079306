package com.cyremex.dom.css;

/**
 * One rule of a style sheet; getType is one of the rule type constants.
 */
public interface CSSRule {

	/**
	 * getType returns one of these. UNKNOWN_RULE covers rules of none of the other kinds.
	 */
	public static final short UNKNOWN_RULE   = 0;
	public static final short STYLE_RULE     = 1;
	public static final short CHARSET_RULE   = 2;
	public static final short IMPORT_RULE    = 3;
	public static final short MEDIA_RULE     = 4;
	public static final short FONT_FACE_RULE = 5;
	public static final short PAGE_RULE      = 6;

	public short getType();

	public String getCssText();

	/**
	 * Null for a rule that is not nested in another rule.
	 */
	public CSSRule getParentRule();
}
