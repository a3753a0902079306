package ro.mc.css;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The tables and helpers of the CSS engine.
 * <ul>
 * <li>Properties are numbered by their place in the sorted list of CSS2 property names (0 azimuth
 * ... 121 z-index), followed by six scrollbar colors.</li>
 * <li>Keywords (constants) are numbered by their place in the sorted list of CSS2 keyword values
 * (0 above ... 185 xx-small); generic family names are font or voice names, not keywords.</li>
 * <li>A length is an int that carries its unit type: 0 pixels (a plain int is a pixel length),
 * 1 auto, 2 percent, 3 relative ('*'); value + (type &lt;&lt; 29), so auto with value 0,
 * 1 &lt;&lt; 29, also marks a length that is not set.</li>
 * <li>A font is an int id: name index (bits 20 and up), AWT style (bits 16-19), size (bits 0-15).</li>
 * <li>cssValid holds, for each property kept in the flag bits of a CSSElement, the row
 * {property, fallback, mask, bit offset, inherited, keyword...}; the first keyword is the initial
 * value. Rows with mask 0 only list the keywords a property accepts.</li>
 * </ul>
 */
public final class CSSUtil {

	/**
	 * Static tables and helpers only; no instances.
	 */
	private CSSUtil() {
	}

	// ------------------------------------------------------------------ properties

	private static final String[] propNames = {
		"azimuth", "background", "background-attachment", "background-color", "background-image",
		"background-position", "background-repeat", "border", "border-bottom", "border-bottom-color",
		"border-bottom-style", "border-bottom-width", "border-collapse", "border-color", "border-left",
		"border-left-color", "border-left-style", "border-left-width", "border-right", "border-right-color",
		"border-right-style", "border-right-width", "border-spacing", "border-style", "border-top",
		"border-top-color", "border-top-style", "border-top-width", "border-width", "bottom",
		"caption-side", "clear", "clip", "color", "content",
		"counter-increment", "counter-reset", "cue", "cue-after", "cue-before",
		"cursor", "direction", "display", "elevation", "empty-cells",
		"float", "font", "font-family", "font-size", "font-size-adjust",
		"font-stretch", "font-style", "font-variant", "font-weight", "height",
		"left", "letter-spacing", "line-height", "list-style", "list-style-image",
		"list-style-position", "list-style-type", "margin", "margin-bottom", "margin-left",
		"margin-right", "margin-top", "marker-offset", "marks", "max-height",
		"max-width", "min-height", "min-width", "orphans", "outline",
		"outline-color", "outline-style", "outline-width", "overflow", "padding",
		"padding-bottom", "padding-left", "padding-right", "padding-top", "page",
		"page-break-after", "page-break-before", "page-break-inside", "pause", "pause-after",
		"pause-before", "pitch", "pitch-range", "play-during", "position",
		"quotes", "richness", "right", "size", "speak",
		"speak-header", "speak-numeral", "speak-punctuation", "speech-rate", "stress",
		"table-layout", "text-align", "text-decoration", "text-indent", "text-shadow",
		"text-transform", "top", "unicode-bidi", "vertical-align", "visibility",
		"voice-family", "volume", "white-space", "widows", "width",
		"word-spacing", "z-index",
		"scrollbar-3dlight-color", "scrollbar-arrow-color", "scrollbar-base-color",
		"scrollbar-darkshadow-color", "scrollbar-face-color", "scrollbar-highlight-color"
	};

	/**
	 * Ids are indexes into propNames. The numbers in the rows below follow its order, and so do
	 * paintBorders (10, 16, 20, 26, the border side styles) and paintBackground (6,
	 * background-repeat). A name inserted anywhere but the end shifts them all.
	 */
	private static final Hashtable propIds = new Hashtable(256);

	// ------------------------------------------------------------------ keywords

	private static final String[] constNames = {
		"above", "absolute", "always", "armenian", "auto", "avoid", "baseline", "behind", "below",
		"bidi-override", "blink", "block", "bold", "bolder", "both", "bottom", "capitalize",
		"caption", "center", "center-left", "center-right", "circle", "cjk-ideographic",
		"close-quote", "code", "collapse", "compact", "condensed", "continuous", "crop", "cross",
		"crosshair", "dashed", "decimal", "decimal-leading-zero", "default", "digits", "disc",
		"dotted", "double", "e-resize", "embed", "expanded", "extra-condensed", "extra-expanded",
		"far-left", "far-right", "fast", "faster", "fixed", "georgian", "groove", "hebrew", "help",
		"hidden", "hide", "high", "higher", "hiragana", "hiragana-iroha", "icon", "inherit",
		"inline", "inline-table", "inset", "inside", "invert", "italic", "justify", "katakana",
		"katakana-iroha", "landscape", "large", "larger", "left", "left-side", "leftwards", "level",
		"lighter", "line-through", "list-item", "loud", "low", "lower", "lower-alpha",
		"lower-greek", "lower-latin", "lower-roman", "lowercase", "ltr", "marker", "medium", "menu",
		"message-box", "middle", "mix", "move", "n-resize", "narrower", "ne-resize",
		"no-close-quote", "no-open-quote", "no-repeat", "none", "normal", "nowrap", "nw-resize",
		"oblique", "once", "open-quote", "outset", "outside", "overline", "pointer", "portrait",
		"pre", "relative", "repeat", "repeat-x", "repeat-y", "ridge", "right", "right-side",
		"rightwards", "rtl", "run-in", "s-resize", "scroll", "se-resize", "semi-condensed",
		"semi-expanded", "separate", "show", "silent", "slow", "slower", "small", "small-caps",
		"small-caption", "smaller", "soft", "solid", "spell-out", "square", "static", "status-bar",
		"sub", "super", "sw-resize", "table", "table-caption", "table-cell", "table-column",
		"table-column-group", "table-footer-group", "table-header-group", "table-row",
		"table-row-group", "text", "text-bottom", "text-top", "thick", "thin", "top",
		"transparent", "ultra-condensed", "ultra-expanded", "underline", "upper-alpha",
		"upper-latin", "upper-roman", "uppercase", "visible", "w-resize", "wait", "wider",
		"x-fast", "x-high", "x-large", "x-loud", "x-low", "x-slow", "x-small", "x-soft",
		"xx-large", "xx-small"
	};

	/**
	 * Ids are indexes into constNames. A keyword missing from it gives -1, which row() stores
	 * without complaint, so every keyword in a row must be listed there.
	 */
	private static final Hashtable constIds = new Hashtable(256);

	/** Pseudo classes and elements; a selector's pseudo flag has bit n for pseudoNames[n]. */
	public static final String[] pseudoNames = {
		"hover", "active", "focus", "link", "visited", "before", "after", "first-child",
		"first-line", "first-letter", "lang"
	};

	// media types; "all" is the last bit
	private static final String[] mediaNames = {
		"aural", "braille", "embossed", "handheld", "print", "projection", "screen", "tty", "tv", "all"
	};

	// ------------------------------------------------------------------ flag table

	private static final String[] BORDER_STYLES_LIST = {
		"none", "hidden", "dotted", "dashed", "solid", "double", "groove", "ridge", "inset", "outset"
	};

	/**
	 * A marker only. row() tests it by reference, so the keyword list is substituted only when
	 * this very constant is passed.
	 */
	private static final String BORDER_STYLES = "border-styles";

	/** Rows {property, fallback, mask, bit offset, inherited, keywords...}, indexed by property. */
	public static final int[][] cssValid = new int[propNames.length][];

	static {
		// propIds and constIds must be filled before the rows, because row() looks keywords up
		// through getConstId.
		for (int i = 0; i < propNames.length; i++)
			propIds.put(propNames[i], new Integer(i));
		for (int i = 0; i < constNames.length; i++)
			constIds.put(constNames[i], new Integer(i));

		// inherited properties, in the bits a CSSElement copies from its parent
		row(41, 1, 3, true, "ltr", "rtl");
		// The bit ranges of mask and offset must not overlap between rows. Here direction takes
		// bit 3, text-align 4-5, empty-cells 8 and white-space 24-25; bits 19-22, 28-31 and 36-46
		// are free.
		row(106, 3, 4, true, "left", "right", "center", "justify");
		row(44, 1, 8, true, "show", "hide");
		row(52, 1, 14, true, "normal", "small-caps");
		row(110, 3, 17, true, "none", "capitalize", "uppercase", "lowercase");
		row(60, 1, 23, true, "outside", "inside");
		row(117, 3, 24, true, "normal", "pre", "nowrap");
		row(30, 3, 26, true, "top", "bottom", "left", "right");
		// Sixteen keywords fill the 4-bit mask 15 exactly. Another list-style-type keyword would
		// need a wider mask and a free offset.
		row(61, 15, 32, true, "disc", "circle", "square", "decimal", "decimal-leading-zero",
				"lower-roman", "upper-roman", "lower-alpha", "upper-alpha", "lower-greek",
				"lower-latin", "upper-latin", "hebrew", "armenian", "georgian", "none");
		// not inherited
		row(2, 1, 0, false, "scroll", "fixed");
		row(6, 3, 1, false, "repeat", "repeat-x", "repeat-y", "no-repeat");
		row(31, 3, 6, false, "none", "left", "right", "both");
		row(45, 3, 9, false, "none", "left", "right");
		row(78, 3, 11, false, "visible", "hidden", "scroll", "auto");
		row(94, 3, 15, false, "static", "relative", "absolute", "fixed");
		row(105, 1, 13, false, "auto", "fixed");
		// Offsets from 47 up to visibility's bits 56-58 lie past bit 31, so the flag word these
		// rows describe is wider than an int.
		row(42, 31, 47, false, "inline", "block", "list-item", "run-in", "compact", "marker",
				"table", "inline-table", "table-row-group", "table-header-group",
				"table-footer-group", "table-row", "table-column-group", "table-column",
				"table-cell", "table-caption", "none");
		row(113, 15, 52, false, "baseline", "sub", "super", "top", "text-top", "middle",
				"bottom", "text-bottom", "center");
		// The first keyword is the initial value, so visibility starts as "inherit".
		row(114, 7, 56, false, "inherit", "visible", "hidden", "collapse", "show", "hide");
		// keyword sets only
		row(48, 0, 0, false, "xx-small", "x-small", "small", "medium", "large", "x-large",
				"xx-large", "larger", "smaller", "inherit");
		// Mask-0 rows, from font-size on, set no flag bits. They only list the keywords
		// checkValidConstant accepts.
		row(51, 0, 0, false, "normal", "italic", "oblique", "inherit");
		row(53, 0, 0, false, "normal", "bold", "bolder", "lighter", "inherit");
		row(107, 0, 0, false, "none", "underline", "overline", "line-through", "blink");
		// 10, 16, 20 and 26 are the border side styles and 76 is outline-style; all take the ten
		// border styles.
		row(10, 0, 0, false, BORDER_STYLES);
		row(16, 0, 0, false, BORDER_STYLES);
		row(20, 0, 0, false, BORDER_STYLES);
		row(26, 0, 0, false, BORDER_STYLES);
		row(76, 0, 0, false, BORDER_STYLES);
	}

	private static void row(int prop, int mask, int shift, boolean inherited, String... keywords) {
		// Compared by reference, not equals. A different string that merely reads "border-styles"
		// is looked up as a keyword and stores -1.
		if (keywords.length == 1 && keywords[0] == BORDER_STYLES)
			keywords = BORDER_STYLES_LIST;
		int[] r = new int[5 + keywords.length];
		r[0] = prop;
		// The fallback is the first keyword, the initial value.
		r[1] = getConstId(keywords[0]);
		r[2] = mask;
		r[3] = shift;
		r[4] = inherited ? 1 : 0;
		for (int i = 0; i < keywords.length; i++)
			r[5 + i] = getConstId(keywords[i]);
		// A second row for the same property replaces the first.
		cssValid[prop] = r;
	}

	public static final int getPropId(String name) {
		if (name == null)
			return -1;
		// Trimmed and lower-cased, so " Color " finds 33; unknown names give -1.
		Integer id = (Integer) propIds.get(name.trim().toLowerCase());
		return id != null ? id.intValue() : -1;
	}

	public static final String getPropName(int id) {
		return id >= 0 && id < propNames.length ? propNames[id] : null;
	}

	public static final int getConstId(String name) {
		if (name == null)
			return -1;
		Integer id = (Integer) constIds.get(name.trim().toLowerCase());
		return id != null ? id.intValue() : -1;
	}

	public static final String getConstName(int id) {
		return id >= 0 && id < constNames.length ? constNames[id] : null;
	}

	/**
	 * @return whether the keyword is a value the property accepts
	 */
	public static final boolean checkValidConstant(int prop, int id) {
		// A property with no row accepts no keyword; a mask-0 row counts like any other.
		if (id < 0 || prop < 0 || prop >= cssValid.length || cssValid[prop] == null)
			return false;
		int[] r = cssValid[prop];
		// Keywords start at index 5, after the five header fields.
		for (int i = 5; i < r.length; i++)
			if (r[i] == id)
				return true;
		return false;
	}

	/**
	 * Turns a script name such as "backgroundColor" into the CSS name "background-color".
	 */
	public static final String getValidCSSName(String name) {
		if (name == null)
			return null;
		StringBuffer out = new StringBuffer(name.length() + 4);
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			// Every capital becomes "-" plus its lower case: "borderTopWidth" gives
			// "border-top-width". A leading capital gives a leading "-".
			if (Character.isUpperCase(c))
				out.append('-').append(Character.toLowerCase(c));
			else
				out.append(c);
		}
		return out.toString();
	}

	/**
	 * @return the bit of the media type, or -1 when it is not known
	 */
	public static final int getMediaId(String name) {
		for (int i = 0; i < mediaNames.length; i++)
			if (mediaNames[i].equalsIgnoreCase(name))
				return 1 << i;
		return -1;
	}

	/**
	 * Parses the value of a property given in one string (from a script), shorthands included.
	 * @return the chain of pears it gives, or null
	 */
	public static final CSS2Pear getMultiplePears(int prop, String value) {
		// A fresh collection, so nothing parsed here is added to any style sheet in use.
		CSS2Collection collection = new CSS2Collection();
		CSS2ParseElement element = CSS2ParseElement.newCSS2ParseElement(collection);
		CSS2Declaration decl = CSS2Declaration.newCSS2Declaration(collection);
		// An id outside propNames gives a null property.
		decl.setProperty(getPropName(prop));
		String[] tokens = splitValue(value);
		for (int i = 0; i < tokens.length; i++)
			decl.addValue(tokens[i]);
		element.addDeclaration(decl);
		return element.impDeclarations != null ? element.impDeclarations : element.declarations;
	}

	/**
	 * Splits a property value into the tokens a declaration takes: words, strings with their
	 * quotes, url(...) whole, and a function such as rgb( as its name, its arguments, the commas
	 * and the closing parenthesis each apart; "," and "/" are tokens of their own.
	 */
	static final String[] splitValue(String value) {
		java.util.Vector out = new java.util.Vector();
		StringBuffer tok = new StringBuffer();
		// value must not be null.
		int n = value.length();
		for (int i = 0; i < n; i++) {
			char c = value.charAt(i);
			if (c == '"' || c == '\'') {
				int end = value.indexOf(c, i + 1);
				// An unclosed quote runs to the end of the value.
				if (end < 0)
					end = n - 1;
				// The quotes stay in the token, and text next to a quote joins it: a"b" is one
				// token.
				tok.append(value, i, end + 1);
				i = end;
			} else if (c == '(') {
				tok.append(c);
				// The test is case-insensitive, so "URL(" also keeps its whole argument, and the
				// ")" is consumed with it. "rgb(1, 2, 3)" instead gives "rgb(", "1", ",", "2",
				// ",", "3", ")".
				if (tok.toString().equalsIgnoreCase("url(")) {
					int end = value.indexOf(')', i + 1);
					if (end < 0)
						end = n - 1;
					tok.append(value, i + 1, end + 1);
					i = end;
				}
				out.addElement(tok.toString());
				tok.setLength(0);
			} else if (Character.isWhitespace(c) || c == ',' || c == '/' || c == ')') {
				if (tok.length() > 0)
					out.addElement(tok.toString());
				tok.setLength(0);
				// "12px/1.5 serif" gives "12px", "/", "1.5", "serif"; whitespace only separates.
				if (!Character.isWhitespace(c))
					out.addElement(String.valueOf(c));
			} else {
				tok.append(c);
			}
		}
		if (tok.length() > 0)
			out.addElement(tok.toString());
		String[] result = new String[out.size()];
		out.copyInto(result);
		return result;
	}

	/**
	 * @return the text of a content value: its strings, without quotes, joined
	 */
	public static final String parseGeneratedString(String content) {
		if (content == null)
			return null;
		StringBuffer out = new StringBuffer();
		// Commas are dropped and each token unquoted: "a" "b" gives ab.
		String[] tokens = splitValue(content);
		for (int i = 0; i < tokens.length; i++)
			if (!",".equals(tokens[i]))
				out.append(unQuote(tokens[i]));
		return out.toString();
	}

	public static final String unQuote(String s) {
		if (s == null)
			return null;
		s = s.trim();
		int n = s.length();
		// Only a matching pair of quotes is removed; the result is trimmed either way.
		if (n >= 2 && (s.charAt(0) == '"' || s.charAt(0) == '\'') && s.charAt(n - 1) == s.charAt(0))
			return s.substring(1, n - 1);
		return s;
	}

	// ------------------------------------------------------------------ lengths

	public static final int setUnitType(int value, int type) {
		// The value sits in the low bits and the type from bit 29 up: setUnitType(50, 2) is
		// 1073741874.
		return value + (type << 29);
	}

	public static final int getUnitType(int length) {
		// Adding 1<<28 before the shift lets values be negative. A value in -268435456..268435455
		// keeps its type, so -5 px stays type 0; values outside that range spill into the type.
		return (length + (1 << 28)) >> 29;
	}

	public static final int getUnitValue(int length) {
		return length - (getUnitType(length) << 29);
	}

	/**
	 * @return the length in pixels: a percentage of base, a pixel length as it is, 0 otherwise
	 */
	public static final int getUnitValue(int length, int base) {
		int type = getUnitType(length);
		int value = length - (type << 29);
		if (type == 0)
			return value;
		if (type == 2)
			return (int) ((long) base * value / 100);
		return 0;
	}

	/**
	 * Parses an HTML length attribute: "10", "10px", "50%", "3*", "*", "+2".
	 * @return the length with its type, or auto when the text is no length
	 */
	public static final int getAttributeValue(String text) {
		if (text == null)
			return setUnitType(0, 1);
		text = text.trim();
		int type = 0;
		if (text.endsWith("%")) {
			type = 2;
			text = text.substring(0, text.length() - 1);
		} else if (text.endsWith("*")) {
			type = 3;
			text = text.substring(0, text.length() - 1);
			// A bare "*" means one share, 1*.
			if (text.length() == 0)
				return setUnitType(1, 3);
		} else if (text.toLowerCase().endsWith("px")) {
			text = text.substring(0, text.length() - 2);
		}
		if (text.startsWith("+"))
			text = text.substring(1);
		int end = 0;
		int n = text.length();
		// Only an optional '-' and digits are read: "10.5" gives 10 and "12em" gives 12 pixels.
		// "-" or "abc" give auto.
		if (end < n && text.charAt(end) == '-')
			end++;
		while (end < n && Character.isDigit(text.charAt(end)))
			end++;
		if (end == 0 || (end == 1 && text.charAt(0) == '-'))
			return setUnitType(0, 1);
		try {
			// parseInt can still fail on too many digits, e.g. "99999999999", which gives auto.
			return setUnitType(Integer.parseInt(text.substring(0, end)), type);
		} catch (NumberFormatException ex) {
			return setUnitType(0, 1);
		}
	}

	/**
	 * @return the CSS text of a length, such as "12px", "50%" or "auto"
	 */
	public static final String getStringLength(int length) {
		int type = getUnitType(length);
		int value = getUnitValue(length);
		switch (type) {
			case 1:
				return "auto";
			case 2:
				return value + "%";
			case 3:
				return value + "*";
			// Type 0 and any unknown type print as pixels.
			default:
				return value + "px";
		}
	}

	/**
	 * Converts a parsed length (pear type and value) to a length int. Percentages stay
	 * percentages; em and ex count from the element's own font when ownFont is set, else from the
	 * parent's.
	 * @param typeId 0 px, 1 auto, 2 %, 3 *, 5 number, 6 in, 7 cm, 8 mm, 9 pt, 10 pc, 11 em, 12 ex,
	 *               14 keyword, -1 text still to parse
	 */
	public static final int getPixelDimension(int typeId, Object value, boolean ownFont, CSSElement css, ICSSElementHost host) {
		if (typeId == -1) {
			String text = value == null ? "" : value.toString().trim();
			CSS2Pear pear = parseLength(text);
			// Text that is no length gives auto.
			if (pear == null)
				return setUnitType(0, 1);
			typeId = pear.typeId;
			value = pear.value;
		}
		// Auto and keywords have no pixel size.
		if (typeId == 1 || typeId == 14)
			return setUnitType(0, 1);
		float v;
		if (value instanceof Number)
			v = ((Number) value).floatValue();
		else {
			try {
				v = Float.parseFloat(String.valueOf(value).trim());
			} catch (NumberFormatException ex) {
				return setUnitType(0, 1);
			}
		}
		switch (typeId) {
			case 2:
				return setUnitType(Math.round(v), 2);
			case 3:
				return setUnitType(Math.round(v), 3);
			case 6:
				// 96 pixels to the inch, so 1cm gives 38, 12pt gives 16, and 1pc (12pt) gives 16.
				return Math.round(v * 96f);
			case 7:
				return Math.round(v * 96f / 2.54f);
			case 8:
				return Math.round(v * 96f / 25.4f);
			case 9:
				return Math.round(v * 96f / 72f);
			case 10:
				return Math.round(v * 16f);
			case 11:
			case 12: {
				// The element's own font is used only when ownFont is set. Otherwise the host
				// element's font is used, then css's, then the default 14-pixel font.
				int fontId = defaultFontId;
				if (ownFont && css != null)
					fontId = css.fontId;
				else if (host != null && host.getElement() != null)
					fontId = host.getElement().fontId;
				else if (css != null)
					fontId = css.fontId;
				float size = getFontSize(fontId);
				// An ex is half an em: with a 14-pixel font, 2em gives 28 and 2ex gives 14.
				return Math.round(typeId == 11 ? v * size : v * size / 2f);
			}
			default:
				// Plain numbers (type 5) and pixels are both rounded as pixels.
				return Math.round(v);
		}
	}

	// the unit suffixes of lengths, with their pear types
	private static final String[] UNITS = { "px", "in", "cm", "mm", "pt", "pc", "em", "ex" };
	private static final int[] UNIT_TYPES = { 0, 6, 7, 8, 9, 10, 11, 12 };

	static final CSS2Pear parseLength(String text) {
		if (text.length() == 0)
			return null;
		// In the pear for "auto", 4 is the id of "auto" in constNames.
		if ("auto".equalsIgnoreCase(text))
			return new CSS2Pear(0, 1, new Integer(4), false);
		// Type 5 is a number without a unit.
		int type = 5;
		String number = text;
		if (text.endsWith("%")) {
			type = 2;
			number = text.substring(0, text.length() - 1);
		} else if (text.endsWith("*")) {
			type = 3;
			number = text.substring(0, text.length() - 1);
		} else {
			String lower = text.toLowerCase();
			for (int i = 0; i < UNITS.length; i++) {
				// Unit suffixes match case-insensitively, so "10PX" gives 10 with type 0. "%" and
				// "*" are checked first.
				if (lower.endsWith(UNITS[i])) {
					type = UNIT_TYPES[i];
					number = text.substring(0, text.length() - 2);
					break;
				}
			}
		}
		try {
			// Decimals are accepted, as in "1.5em"; a number that does not parse gives null.
			return new CSS2Pear(0, type, new Float(number.trim()), false);
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	// ------------------------------------------------------------------ clip

	/**
	 * Parses "rect(top, right, bottom, left)" or "auto" into the clip (a new one when null).
	 */
	public static final ClipObject getClipObject(String text, ClipObject clip) {
		if (clip == null)
			clip = new ClipObject();
		if (text == null)
			return clip;
		text = text.trim();
		int open = text.indexOf('(');
		int close = text.lastIndexOf(')');
		// Anything other than rect(...), "auto" included, makes all four edges auto.
		if (!text.toLowerCase().startsWith("rect") || open < 0 || close < open) {
			clip.top = clip.right = clip.bottom = clip.left = setUnitType(0, 1);
			return clip;
		}
		StringTokenizer tok = new StringTokenizer(text.substring(open + 1, close), " ,");
		int[] edges = new int[4];
		for (int i = 0; i < 4; i++) {
			// The edges are top, right, bottom, left, split on spaces or commas, and missing ones
			// are auto. "rect(5px 10px)" leaves bottom and left auto.
			String part = tok.hasMoreTokens() ? tok.nextToken() : "auto";
			edges[i] = getPixelDimension(-1, part, true, null, null);
		}
		clip.top = edges[0];
		clip.right = edges[1];
		clip.bottom = edges[2];
		clip.left = edges[3];
		return clip;
	}

	public static final String getStringClip(ClipObject clip) {
		if (clip == null)
			return "auto";
		// Writes commas between edges, which getClipObject reads back.
		return "rect(" + getStringLength(clip.top) + ", " + getStringLength(clip.right) + ", "
				+ getStringLength(clip.bottom) + ", " + getStringLength(clip.left) + ")";
	}

	// ------------------------------------------------------------------ colors

	private static final Object[] namedColors = {
		"aqua", new Color(0x00ffff), "black", Color.black, "blue", new Color(0x0000ff),
		"fuchsia", new Color(0xff00ff), "gray", new Color(0x808080), "green", new Color(0x008000),
		"lime", new Color(0x00ff00), "maroon", new Color(0x800000), "navy", new Color(0x000080),
		"olive", new Color(0x808000), "purple", new Color(0x800080), "red", new Color(0xff0000),
		"silver", new Color(0xc0c0c0), "teal", new Color(0x008080), "white", Color.white,
		"yellow", new Color(0xffff00), "orange", new Color(0xffa500),
		"grey", new Color(0x808080), "brown", new Color(0xa52a2a), "pink", new Color(0xffc0cb),
		"gold", new Color(0xffd700), "darkblue", new Color(0x00008b),
		"darkgreen", new Color(0x006400), "darkred", new Color(0x8b0000),
		"lightgrey", new Color(0xd3d3d3), "lightgray", new Color(0xd3d3d3),
		"darkgray", new Color(0xa9a9a9), "darkgrey", new Color(0xa9a9a9),
		"lightblue", new Color(0xadd8e6), "lightgreen", new Color(0x90ee90),
		"lightyellow", new Color(0xffffe0), "cyan", new Color(0x00ffff),
		"magenta", new Color(0xff00ff), "violet", new Color(0xee82ee)
	};

	private static final Hashtable colorsByName = new Hashtable(64);
	private static final Hashtable colorsByValue = new Hashtable(64);

	static {
		for (int i = 0; i < namedColors.length; i += 2) {
			colorsByName.put(namedColors[i], namedColors[i + 1]);
			Integer rgb = new Integer(((Color) namedColors[i + 1]).getRGB());
			// The first name of a value wins: getColorName gives "aqua" not "cyan", "fuchsia" not
			// "magenta", "gray" not "grey".
			if (!colorsByValue.containsKey(rgb))
				colorsByValue.put(rgb, namedColors[i]);
		}
	}

	public static final Color getColorByName(String name) {
		return name == null ? null : (Color) colorsByName.get(name.trim().toLowerCase());
	}

	public static final Color getColorByValue(int r, int g, int b) {
		// Out-of-range parts are clamped: (300, -5, 0) gives red.
		return new Color(clamp(r), clamp(g), clamp(b));
	}

	private static int clamp(int c) {
		return c < 0 ? 0 : c > 255 ? 255 : c;
	}

	/**
	 * Parses a color name, "#rgb", "#rrggbb", "rrggbb" or "rgb(r, g, b)" (numbers or percents).
	 * @return the color, or null when the text is no color
	 */
	public static final Color getColor(String text) {
		if (text == null)
			return null;
		text = text.trim();
		if (text.length() == 0)
			return null;
		// Names are tried first, case-insensitively.
		Color named = getColorByName(text);
		if (named != null)
			return named;
		String lower = text.toLowerCase();
		if (lower.startsWith("rgb(") && lower.endsWith(")")) {
			// Parts split on commas or spaces; tokens past the third are ignored.
			StringTokenizer tok = new StringTokenizer(lower.substring(4, lower.length() - 1), ", ");
			int[] c = new int[3];
			for (int i = 0; i < 3; i++) {
				if (!tok.hasMoreTokens())
					return null;
				String part = tok.nextToken();
				try {
					// Percentages scale to 255, so 50% gives 128.
					if (part.endsWith("%"))
						c[i] = Math.round(Float.parseFloat(part.substring(0, part.length() - 1)) * 255f / 100f);
					else
						c[i] = Integer.parseInt(part);
				} catch (NumberFormatException ex) {
					return null;
				}
			}
			return getColorByValue(c[0], c[1], c[2]);
		}
		// The '#' is optional, so "f00" and "ff0000" are both red. Three digits are doubled:
		// "#f80" is "#ff8800".
		String hex = text.startsWith("#") ? text.substring(1) : text;
		if (hex.length() == 3)
			hex = new StringBuffer().append(hex.charAt(0)).append(hex.charAt(0)).append(hex.charAt(1))
					.append(hex.charAt(1)).append(hex.charAt(2)).append(hex.charAt(2)).toString();
		if (hex.length() != 6)
			return null;
		try {
			return new Color(Integer.parseInt(hex, 16));
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	/**
	 * @return "#rrggbb", or "transparent" for no color
	 */
	public static final String getStringColor(Color color) {
		if (color == null)
			return "transparent";
		// Alpha is masked off and the hex padded with zeros: blue gives "ff", then "#0000ff".
		String hex = Integer.toHexString(color.getRGB() & 0xffffff);
		return "#000000".substring(0, 7 - hex.length()) + hex;
	}

	/**
	 * @return the name of the color when it has one, else "#rrggbb"
	 */
	public static final String getColorName(Color color) {
		if (color != null) {
			// getRGB includes alpha and the table holds opaque colors, so a color whose alpha is
			// not 255 finds no name and is written as hex.
			String name = (String) colorsByValue.get(new Integer(color.getRGB()));
			if (name != null)
				return name;
		}
		return getStringColor(color);
	}

	// ------------------------------------------------------------------ fonts

	private static final String[] fontNames = {
		"serif", "sans-serif", "monospace", "cursive", "fantasy",
		"times", "times new roman", "helvetica", "arial", "verdana", "tahoma", "courier",
		"courier new", "dialog", "dialoginput", "sansserif", "monospaced"
	};

	// the AWT logical font of each name
	private static final String[] fontFamilies = {
		"Serif", "SansSerif", "Monospaced", "Serif", "SansSerif",
		"Serif", "Serif", "SansSerif", "SansSerif", "SansSerif", "SansSerif", "Monospaced",
		"Monospaced", "Dialog", "DialogInput", "SansSerif", "Monospaced"
	};

	/** The font of text without style: serif, plain, 14 pixels (medium). */
	public static final int defaultFontId = makeFontId(0, Font.PLAIN, 14);

	public static FontMetrics defaultFontMetrics;

	/**
	 * Entries are never removed. The keys are font ids here and FontMetrics objects in fontWidths.
	 */
	private static final Hashtable fontMetrics = new Hashtable(64);
	private static final Hashtable fontWidths = new Hashtable(64);
	/**
	 * Made once as a 1x1 image, only for measuring, and used only inside the synchronized methods.
	 */
	private static Graphics2D metricsGraphics;

	private static int makeFontId(int nameId, int style, int size) {
		// The name index goes from bit 20, style in bits 16-19, size in bits 0-15, so the default
		// (serif, plain, 14) is 14. A size above 65535 is cut to its low 16 bits.
		return (nameId << 20) | ((style & 0xf) << 16) | (size & 0xffff);
	}

	/**
	 * @return the index of a known font name, or -1
	 */
	public static final int getFontNameId(String name) {
		if (name == null)
			return -1;
		String n = unQuote(name).trim().toLowerCase();
		for (int i = 0; i < fontNames.length; i++)
			if (fontNames[i].equals(n))
				return i;
		return -1;
	}

	public static final String getFontName(int fontId) {
		// The unsigned shift keeps the name bits from reading negative. An index past fontNames
		// falls back to serif.
		int nameId = fontId >>> 20;
		return nameId < fontNames.length ? fontNames[nameId] : fontNames[0];
	}

	public static final int getFontSize(int fontId) {
		return fontId & 0xffff;
	}

	public static final int getFontStyle(int fontId) {
		return (fontId >> 16) & 0xf;
	}

	public static final int setFontName(int fontId, String name) {
		int nameId = getFontNameId(name);
		// An unknown name leaves the font as it was.
		if (nameId == -1)
			return fontId;
		return makeFontId(nameId, getFontStyle(fontId), getFontSize(fontId));
	}

	public static final int setFontSize(int fontId, int size) {
		return makeFontId(fontId >>> 20, getFontStyle(fontId), size);
	}

	public static final int setFontStyle(int fontId, int style) {
		return makeFontId(fontId >>> 20, style, getFontSize(fontId));
	}

	/**
	 * @param name an AWT font name (logical or family) or a CSS font name
	 */
	public static final int getFontId(String name, int style, int size) {
		int nameId = getFontNameId(name);
		if (nameId == -1) {
			// CSS names are tried first, then AWT names, taking the first match: "SansSerif" gives
			// 1, "Monospaced" 2, "Dialog" 13. Unknown names fall back to serif.
			for (int i = 0; i < fontFamilies.length && nameId == -1; i++)
				if (fontFamilies[i].equalsIgnoreCase(name))
					nameId = i;
		}
		return makeFontId(nameId == -1 ? 0 : nameId, style, size);
	}

	/**
	 * Synchronized because the caches and the one Graphics2D are shared by all callers.
	 */
	public static final synchronized FontMetrics getFontMetrics(int fontId) {
		Integer key = new Integer(fontId);
		FontMetrics fm = (FontMetrics) fontMetrics.get(key);
		if (fm == null) {
			if (metricsGraphics == null)
				metricsGraphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
			int nameId = fontId >>> 20;
			// A size of 0 is measured as 1, while the cache key still holds 0.
			Font font = new Font(fontFamilies[nameId < fontFamilies.length ? nameId : 0],
					getFontStyle(fontId), Math.max(1, getFontSize(fontId)));
			fm = metricsGraphics.getFontMetrics(font);
			fontMetrics.put(key, fm);
		}
		return fm;
	}

	/**
	 * @return the advance widths of the first 256 characters of the font
	 */
	public static final synchronized int[] getFontWidths(FontMetrics fm) {
		// Keyed by the FontMetrics object. The cached array itself is returned, so callers must
		// not change it.
		int[] widths = (int[]) fontWidths.get(fm);
		if (widths == null) {
			widths = fm.getWidths();
			fontWidths.put(fm, widths);
		}
		return widths;
	}

	/**
	 * Prepares the metrics of the default font.
	 */
	public static final void initFontMetrics() {
		defaultFontMetrics = getFontMetrics(defaultFontId);
	}

	static {
		// Must stay after the fields it uses (fontMetrics, fontFamilies, defaultFontId). Static
		// initializers run in text order, and a block placed earlier would find a null table.
		initFontMetrics();
	}

	// ------------------------------------------------------------------ painting

	/**
	 * Paints a horizontal border line of the given style.
	 * @param width    thickness of the line
	 * @param leftW    width of the border meeting the line at its left end
	 * @param rightW   width of the border meeting it at its right end
	 * @param isTop    whether the line is the top border (for the 3D styles)
	 */
	public static final void paintHorizontalLine(Graphics g, Color color, int style, int x, int y,
			int length, int width, int leftW, int rightW, boolean isTop) {
		// Nothing is painted for none, hidden, an unknown style id, zero width or length, or no
		// color.
		if (width <= 0 || length <= 0 || color == null || !isVisibleStyle(style))
			return;
		String name = getConstName(style);
		g.setColor(shade(color, name, isTop));
		for (int i = 0; i < width; i++) {
			// mitred corners: each row is shortened by the share of the neighbouring borders
			int l = leftW * i / width;
			// Row i counts from the outer edge inward, for the bottom line too. With width 4 and
			// leftW 4, the rows are shortened by 0, 1, 2 and 3 pixels.
			int r = rightW * i / width;
			int row = isTop ? y + i : y + width - 1 - i;
			// Double skips the middle third: width 6 paints rows 0-1 and 4-5. Below width 3 it
			// paints solid.
			if ("double".equals(name) && width >= 3 && i >= width / 3 && i < width - width / 3)
				continue;
			if ("groove".equals(name) || "ridge".equals(name)) {
				boolean outer = i < width / 2;
				// Groove shades the outer half as inset and the inner half as outset; ridge does
				// the reverse. Width 4 puts rows 0 and 1 in the outer half.
				g.setColor(shade(color, "groove".equals(name) == outer ? "inset" : "outset", isTop));
			}
			drawDashed(g, x + l, row, length - l - r, true, name, width);
		}
	}

	/**
	 * Paints a vertical border line of the given style.
	 * @param topW    width of the border meeting the line at its top end
	 * @param bottomW width of the border meeting it at its bottom end
	 * @param isLeft  whether the line is the left border (for the 3D styles)
	 */
	public static final void paintVerticalLine(Graphics g, Color color, int style, int x, int y,
			int length, int width, int topW, int bottomW, boolean isLeft) {
		if (width <= 0 || length <= 0 || color == null || !isVisibleStyle(style))
			return;
		String name = getConstName(style);
		g.setColor(shade(color, name, isLeft));
		for (int i = 0; i < width; i++) {
			// Same mitres as the horizontal lines, so the corners meet on the diagonal.
			int t = topW * i / width;
			int b = bottomW * i / width;
			int col = isLeft ? x + i : x + width - 1 - i;
			if ("double".equals(name) && width >= 3 && i >= width / 3 && i < width - width / 3)
				continue;
			if ("groove".equals(name) || "ridge".equals(name)) {
				boolean outer = i < width / 2;
				g.setColor(shade(color, "groove".equals(name) == outer ? "inset" : "outset", isLeft));
			}
			drawDashed(g, col, y + t, length - t - b, false, name, width);
		}
	}

	private static boolean isVisibleStyle(int style) {
		String name = getConstName(style);
		return name != null && !"none".equals(name) && !"hidden".equals(name);
	}

	// the 3D styles darken the top/left or the bottom/right side
	private static Color shade(Color color, String style, boolean topOrLeft) {
		// Shading is relative to the line's own side: inset darkens top and left and brightens
		// bottom and right.
		if ("inset".equals(style) || "groove".equals(style))
			return topOrLeft ? color.darker() : color.brighter();
		if ("outset".equals(style) || "ridge".equals(style))
			return topOrLeft ? color.brighter() : color.darker();
		return color;
	}

	private static void drawDashed(Graphics g, int x, int y, int length, boolean horizontal, String style, int width) {
		if (length <= 0)
			return;
		int on = length, off = 0;
		if ("dotted".equals(style)) {
			// Dots are as long as the width, with gaps the same; dashes are three widths, at least
			// 3 pixels. Solid draws one segment.
			on = Math.max(1, width);
			off = on;
		} else if ("dashed".equals(style)) {
			on = Math.max(3, width * 3);
			off = on;
		}
		for (int p = 0; p < length; p += on + off) {
			// drawLine includes both end points, hence the -1, and the last segment is cut at
			// length. Length 10, dotted with width 2, draws 0-1, 4-5 and 8-9.
			int seg = Math.min(on, length - p) - 1;
			if (horizontal)
				g.drawLine(x + p, y, x + p + seg, y);
			else
				g.drawLine(x, y + p, x, y + p + seg);
		}
	}

	/**
	 * Paints the four borders of a box whose outer edge is (x, y, width, height).
	 * @param noLeft  the box goes on from a previous line: no left border
	 * @param noRight the box goes on in the next line: no right border
	 */
	public static final void paintBorders(Graphics g, CSSElement css, int clipX, int clipY, int clipWidth,
			int clipHeight, int x, int y, int width, int height, boolean noLeft, boolean noRight) {
		int top = borderWidth(css.borderTopWidth, css.decodeBorderStyle(26));
		int bottom = borderWidth(css.borderBottomWidth, css.decodeBorderStyle(10));
		// A missing side also counts as width 0 in the mitres of the top and bottom lines, so they
		// run square at that end.
		int left = noLeft ? 0 : borderWidth(css.borderLeftWidth, css.decodeBorderStyle(16));
		int right = noRight ? 0 : borderWidth(css.borderRightWidth, css.decodeBorderStyle(20));
		if (top + bottom + left + right == 0)
			return;
		// Skips boxes wholly outside the clip; a box touching the edge still paints.
		if (x + width < clipX || y + height < clipY || x > clipX + clipWidth || y > clipY + clipHeight)
			return;
		// A border without its own color takes the element's color.
		paintHorizontalLine(g, colorOf(css.borderTopColor, css), css.decodeBorderStyle(26),
				x, y, width, top, left, right, true);
		paintHorizontalLine(g, colorOf(css.borderBottomColor, css), css.decodeBorderStyle(10),
				x, y + height - bottom, width, bottom, left, right, false);
		if (!noLeft)
			paintVerticalLine(g, colorOf(css.borderLeftColor, css), css.decodeBorderStyle(16),
					x, y, height, left, top, bottom, true);
		if (!noRight)
			paintVerticalLine(g, colorOf(css.borderRightColor, css), css.decodeBorderStyle(20),
					x + width - right, y, height, right, top, bottom, false);
	}

	private static int borderWidth(int length, int style) {
		// Percentages are taken of 0 and auto gives 0; negative widths become 0.
		return isVisibleStyle(style) ? Math.max(0, getUnitValue(length, 0)) : 0;
	}

	private static Color colorOf(Color border, CSSElement css) {
		return border != null ? border : css.color;
	}

	/**
	 * Paints the background color and image of a box whose area is (x, y, width, height), within
	 * the clip.
	 * @param scale      zoom in percent, applied to the image when zoomImages is set
	 */
	public static final void paintBackground(Graphics g, CSSElement css, float scale, boolean zoomImages,
			Image image, int clipX, int clipY, int clipWidth, int clipHeight, int x, int y, int width, int height) {
		int x1 = Math.max(x, clipX), y1 = Math.max(y, clipY);
		int x2 = Math.min(x + width, clipX + clipWidth), y2 = Math.min(y + height, clipY + clipHeight);
		// Only the part of the box inside the clip is painted. An empty overlap paints neither
		// color nor image.
		if (x2 <= x1 || y2 <= y1)
			return;
		if (css.backgroundColor != null) {
			g.setColor(css.backgroundColor);
			g.fillRect(x1, y1, x2 - x1, y2 - y1);
		}
		if (image == null)
			return;
		int iw = image.getWidth(null), ih = image.getHeight(null);
		// getWidth(null) is -1 while the image is not yet loaded; nothing is drawn then.
		if (iw <= 0 || ih <= 0)
			return;
		if (zoomImages && scale > 0 && scale != 100) {
			// scale is a percent: 150 makes a 40-pixel image 60, and never less than 1 pixel.
			iw = Math.max(1, Math.round(iw * scale / 100f));
			ih = Math.max(1, Math.round(ih * scale / 100f));
		}
		// A 50-pixel image at 50% in a 200-pixel box starts at 75.
		int px = x + position(css.background_X, width - iw);
		int py = y + position(css.background_Y, height - ih);
		String repeat = getConstName(css.decode(6));
		boolean rx = "repeat".equals(repeat) || "repeat-x".equals(repeat);
		boolean ry = "repeat".equals(repeat) || "repeat-y".equals(repeat);
		if (rx)
			px -= ((px - x1) / iw + 1) * iw;
		if (ry)
			py -= ((py - y1) / ih + 1) * ih;
		// A clipped copy with its origin at (x1, y1), hence tx - x1. It is disposed in the finally
		// block.
		Graphics clip = g.create(x1, y1, x2 - x1, y2 - y1);
		try {
			for (int ty = py; ty < y2; ty += ih) {
				for (int tx = px; tx < x2; tx += iw) {
					if (tx + iw > x1 && ty + ih > y1)
						clip.drawImage(image, tx - x1, ty - y1, iw, ih, null);
					// A non-repeating axis draws a single tile.
					if (!rx)
						break;
				}
				if (!ry)
					break;
			}
		} finally {
			clip.dispose();
		}
	}

	// a background position: a percentage places the same point of image and box
	private static int position(int length, int room) {
		// A percent of the room left, so 0% aligns the left edges and 100% the right edges. Other
		// types go through getUnitValue, so auto and '*' give 0.
		return getUnitType(length) == 2 ? room * getUnitValue(length) / 100 : getUnitValue(length, room);
	}

	/**
	 * Paints the characters start..stop-1 of a text box, each advanced by its offset, with the
	 * decoration lines of the given colors; a selected text is painted inverted.
	 * @param base   distance of the baseline from the top of the box
	 */
	public static final void paintText(Graphics g, char[] chars, byte[] offsets, int start, int stop, int base,
			boolean smallCaps, CSSElement css, int width, int height, Color underline, Color overline,
			Color strike, boolean selected) {
		// Drawing starts at 0, 0 and fills width by height, so g must already be translated to the
		// top left of the box. An empty range paints nothing, not even the selection.
		if (chars == null || stop <= start)
			return;
		Color color = css.color != null ? css.color : Color.black;
		// Selected text is inverted: the box is filled with the text color, and the text is drawn
		// in the background color, or white when there is none.
		if (selected) {
			g.setColor(color);
			g.fillRect(0, 0, width, height);
			color = css.backgroundColor != null ? css.backgroundColor : Color.white;
		}
		FontMetrics fm = css.fontMetrics != null ? css.fontMetrics : defaultFontMetrics;
		Font normal = fm.getFont();
		Font small = smallCaps ? normal.deriveFont(normal.getSize2D() * 3f / 4f) : null;
		g.setColor(color);
		int x = 0;
		for (int i = start; i < stop; i++) {
			char c = chars[i];
			// Advances are unsigned bytes, 0-255. Where offsets is null or too short, the font's
			// own width is used.
			int advance = offsets != null && i < offsets.length ? (offsets[i] & 0xff) : fm.charWidth(c);
			// Whitespace advances but is not drawn.
			if (!Character.isWhitespace(c)) {
				// Small caps draws lower-case letters as capitals at three quarters of the size.
				if (smallCaps && Character.isLowerCase(c)) {
					g.setFont(small);
					g.drawString(String.valueOf(Character.toUpperCase(c)), x, base);
					g.setFont(normal);
				} else {
					g.setFont(normal);
					g.drawString(String.valueOf(c), x, base);
				}
			}
			x += advance;
		}
		// One pixel per 14 pixels of font size, at least 1: a 28-pixel font gives 2.
		int thickness = Math.max(1, normal.getSize() / 14);
		if (underline != null) {
			// When selected, the decoration lines take the inverted color too.
			g.setColor(selected ? color : underline);
			// One pixel below the baseline, kept inside the box.
			g.fillRect(0, Math.min(height - thickness, base + 1), width, thickness);
		}
		if (overline != null) {
			g.setColor(selected ? color : overline);
			g.fillRect(0, Math.max(0, base - fm.getAscent()), width, thickness);
		}
		if (strike != null) {
			g.setColor(selected ? color : strike);
			// A third of the ascent above the baseline.
			g.fillRect(0, base - fm.getAscent() / 3, width, thickness);
		}
	}
}
