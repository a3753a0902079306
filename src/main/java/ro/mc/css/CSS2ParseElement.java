package ro.mc.css;

import java.awt.Color;
import java.util.StringTokenizer;
import java.util.Vector;

/// <summary>
/// Class that represents the elementary element of a CSS collection.
/// </summary>
final class CSS2ParseElement implements ICSS2Constants {

	/// <summary>
	/// List of selector that this element is dependent of
	/// </summary>
	CSS2Selector selector; // the element selector
	/// <summary>
	/// List of declarations
	/// </summary>
	CSS2Pear declarations;
	/// <summary>
	/// List of declarations that are declared <code>!important</code>
	/// </summary>
	CSS2Pear impDeclarations;
	/// <summary>
	/// List of declarations that we have added during processing
	/// (not directly from the style).
	/// </summary>
	CSS2Pear extraDeclarations;
	/// <summary>
	/// A mask representing the target media of this element,
	/// represented as a list of media identifiers.
	/// </summary>
	int media;
	/// <summary>
	/// The color pear produced by the last color parsing,
	/// kept so that callers can copy it to other properties.
	/// </summary>
	CSS2Pear colorPear;
	public static final int CLASS_ID = 1;
	CSS2Collection cssCollection;

	CSS2ParseElement() { initialize(); }

	public final void initialize() {
		media = 0;
		declarations = null;
		impDeclarations = null;
		extraDeclarations = null;
		selector = null;
		colorPear = null;
	}

	/// <summary>
	/// Creates a new instance of a CSS2ParseElement object
	/// from the internal pool of objects.
	/// If there are no objects in the pool, a new instance is created.
	/// </summary>
	/// <param name="cssCollection">The collection which the element belongs to.</param>
	/// <returns>A new parse element object.</returns>
	public static final CSS2ParseElement newCSS2ParseElement(CSS2Collection cssCollection) {
		CSS2ParseElement result = null;
		CSS2Pool cssPool = cssCollection.cssPool;
		// Pooling is skipped when the collection has no pool or parse-element pooling is switched
		// off.
		if (cssPool == null || CSS2Pool.noParseElement)
			result = new CSS2ParseElement();
		else {
			result = CSS2Pool.getParseElemObject();
			if (result == null)
				result = new CSS2ParseElement();
			else
				result.initialize();
		}
		// The collection is set after the reset, because initialize() does not touch it.
		result.setCSSCollection(cssCollection); // assign the collection
		return result;
	}

	/// <summary>
	/// Assigns a CSS2Collection object to this instance
	/// </summary>
	/// <param name="cssCollection">The collection which the element belongs to.</param>
	public void setCSSCollection(CSS2Collection cssCollection) {
		this.cssCollection = cssCollection;
	}

	/// <summary>
	/// Sets the element selector, adding a simple
	/// implicit selector if no selector was identified.
	/// </summary>
	/// <param name="sel">The selector set for the current element</param>
	final void setSelector(CSS2Selector sel) {
		selector = sel;
		// An empty selector list gets one implicit simple selector, so every element has at least
		// one selector.
		if (sel.selectors.length == 0)
			sel.addSelector(CSS2SimpleSelector.newCSS2SimpleSelector(cssCollection));
	}

	/// <summary>
	/// Adds this element to the targetted medias as specified by the argument.
	/// The argument should be a collection of media descriptors separated by commas or spaces.
	/// </summary>
	/// <param name="smedia">A media descriptor as a string.</param>
	final void setMedia(String smedia) {
		// Tokens are separated by spaces or commas. Unknown media names are skipped, and known ids
		// are ORed into the mask, so repeated calls accumulate.
		StringTokenizer sm = new StringTokenizer(smedia, " ,", false);
		while (sm.hasMoreTokens()) {
			String smed = sm.nextToken().trim();
			int id = CSSUtil.getMediaId(smed);
			if (id == -1) continue;
			media |= id;
		}
	}

	/// <summary>
	/// Adds a CSS declaration as an object to the list of declarations
	/// of this element.
	/// </summary>
	/// <param name="decl">The declaration.</param>
	final void addDeclaration(CSS2Declaration decl) {
		// Declarations flagged invalid are dropped without creating any pear; every path below
		// ends by clearing the declaration, because once it has been turned into pears it is no
		// longer needed.
		if (!decl.isValid) return;
		String[] tokens = decl.getTokens();
		int i, id;
		int prop = decl.propId;
		boolean imp = decl.important;
		switch (prop) {
		case 1:
		{
			boolean hasColor = false;
			boolean hasURL = false;
			boolean hasAttachment = false;
			boolean hasRepeat = false;
			boolean hasPosition = false;
			for (i = 0; i < tokens.length; i++) {
				id = CSSUtil.getConstId(tokens[i]);
				if (id != -1) {
					// In the background shorthand, each component is accepted at most once and the
					// tokens can come in any order. Keywords are tried first, then a color, then a
					// URL or a position.
					if (!hasColor && id == 61) {
						addPear(CSS2Pear.newCSS2Pear(3,
								14, new Integer(id), imp, cssCollection));
						hasColor = true;
						continue;
					}
					if (!hasAttachment && CSSUtil.checkValidConstant(2, id)) {
						addPear(CSS2Pear.newCSS2Pear(2,
								14, new Integer(id), imp, cssCollection));
						hasAttachment = true;
						continue;
					}
					if (!hasRepeat && CSSUtil.checkValidConstant(6, id)) {
						addPear(CSS2Pear.newCSS2Pear(6,
								14, new Integer(id), imp, cssCollection));
						hasRepeat = true;
						continue;
					}
				}
				if (!hasColor) {
					id = setColor(tokens, i, 3, true, imp, false);
					if (id != -1) {
						hasColor = true;
						// A multi-token color advances the index past the tokens it used.
						i = id;
						continue;
					}
				}
				// setURL accepts any non-empty token, so the first token that gets here is taken
				// as the URL. Position is only tried after a URL has already been taken.
				if (!hasURL && setURL(tokens[i], 4, true, imp) != null)
					hasURL = true;
				else if (!hasPosition) {
					id = setBackgroundPosition(tokens, i, true, imp);
					if (id != -1) {
						hasPosition = true;
						// When a position consumes two tokens, the index moves past both.
						i = id;
					}
				}
			}
			decl.clear();
			decl = null;
			return;
		}
		case 2:
		case 6:
		case 10:
		case 16:
		case 20:
		case 26:
		case 30:
		case 31:
		case 40:
		case 41:
		case 42:
		case 44:
		case 45:
		case 51:
		case 52:
		case 60:
		case 61:
		case 76:
		case 78:
		case 94:
		case 105:
		case 106:
		case 110:
		case 113:
		case 114:
		case 117:
			setId(tokens[0], prop, true, imp);
			decl.clear();
			decl = null;
			return;
		case 3:
		case 9:
		case 15:
		case 19:
		case 25:
		case 33:
		case 75:
			setColor(tokens, 0, prop, true, imp, false);
			decl.clear();
			decl = null;
			return;
		case 4:
		case 59:
			setURL(tokens[0], prop, true, imp);
			decl.clear();
			decl = null;
			return;
		case 5:
			setBackgroundPosition(tokens, 0, true, imp);
			decl.clear();
			decl = null;
			break;
		case 7:
		{
			boolean hasBorderWidth = false;
			boolean hasBorderStyle = false;
			boolean hasBorderColor = false;
			for (i = 0; i < tokens.length; i++) {
				String strborder = tokens[i];
				if (!hasBorderWidth) {
					String[] tmp = new String[1];
					tmp[0] = strborder;
					// A one-element array is passed because setMultipleLength rewrites the width
					// keywords in place and applies a single value to all four sides.
					if (setMultipleLength(tmp, true, 11, 27, 17, 21, imp)) {
						hasBorderWidth = true;
						continue;
					}
				}
				if (!hasBorderStyle) {
					String[] tmp = new String[1];
					tmp[0] = strborder;
					if (setMultipleId(tmp, 10, 26, 16, 20, imp)) {
						hasBorderStyle = true;
						continue;
					}
				}
				if (!hasBorderColor) {
					int off = setColor(tokens, i, 25, false, imp, false);
					if (off != -1) {
						// For transparent, colorPear is null, so no side color is set, but the
						// index still advances past the color tokens.
						if (colorPear != null) {
							addPear(CSS2Pear.newCSS2Pear(colorPear, 25, imp, cssCollection));
							addPear(CSS2Pear.newCSS2Pear(colorPear, 9, imp, cssCollection));
							addPear(CSS2Pear.newCSS2Pear(colorPear, 15, imp, cssCollection));
							addPear(CSS2Pear.newCSS2Pear(colorPear, 19, imp, cssCollection));
							hasBorderColor = true;
						}
						i = off;
					}
				}
			}
			// A border shorthand without a width sets 3px on all four sides.
			if (!hasBorderWidth)
				setMultipleLength(new String[] { "3px" }, true, 11, 27, 17, 21, imp);
			decl.clear();
			decl = null;
			return;
		}
		case 8:
			setMultipleBorder(tokens, 11, 9, 10, imp);
			decl.clear();
			decl = null;
			return;
		case 11:
		case 17:
		case 21:
		case 27:
		case 77:
		{
			String sborder = tokens[0];
			// Width keywords map to fixed pixel values: thin is 1px, medium is 3px and thick is
			// 6px.
			if ("thin".equalsIgnoreCase(sborder))
				sborder = "1px";
			else if ("medium".equalsIgnoreCase(sborder))
				sborder = "3px";
			else if ("thick".equalsIgnoreCase(sborder))
				sborder = "6px";
			setLength(sborder, prop, true, imp);
			decl.clear();
			decl = null;
			return;
		}
		case 13:
			setMultipleColor(tokens, 9, 25, 15, 19, imp);
			decl.clear();
			decl = null;
			return;
		case 14:
			setMultipleBorder(tokens, 17, 15, 16, imp);
			decl.clear();
			decl = null;
			return;
		case 18:
			setMultipleBorder(tokens, 21, 19, 20, imp);
			decl.clear();
			decl = null;
			return;
		case 22:
		{
			String tokenH = tokens[0];
			// A single value is used for both the horizontal and the vertical length.
			String tokenV = tokenH;
			if (tokens.length > 1)
				tokenV = tokens[1];
			CSS2Pear pearH = setLength(tokenH, 0, false, imp);
			CSS2Pear pearV = setLength(tokenV, 0, false, imp);
			// Keyword pears (type 14) and '*' lengths (type 3) are rejected, and the whole
			// declaration is dropped.
			if (pearH == null || pearH.typeId == 14 ||
					pearH.typeId == 3) {
				decl.clear();
				decl = null;
				return;
			}
			if (pearV == null || pearV.typeId == 14 ||
					pearV.typeId == 3) {
				decl.clear();
				decl = null;
				return;
			}
			CSS2Pear[] values = { pearH, pearV };
			CSS2Pear pear = CSS2Pear.newCSS2Pear(22, 16,
					values, imp, cssCollection);
			addPear(pear);
			decl.clear();
			decl = null;
			return;
		}
		case 23:
			setMultipleId(tokens, 10, 26, 16, 20, imp);
			decl.clear();
			decl = null;
			return;
		case 24:
			setMultipleBorder(tokens, 27, 25, 26, imp);
			decl.clear();
			decl = null;
			return;
		case 28:
			setMultipleLength(tokens, true, 11, 27, 17, 21, imp);
			decl.clear();
			decl = null;
			return;
		case 29:
		case 54:
		case 55:
		case 56:
		case 57:
		case 63:
		case 64:
		case 65:
		case 66:
		case 69:
		case 70:
		case 71:
		case 72:
		case 80:
		case 81:
		case 82:
		case 83:
		case 97:
		case 108:
		case 111:
		case 119:
		case 120:
		case 121:
			setLength(tokens[0], prop, true, imp);
			decl.clear();
			decl = null;
			return;
		case 32:
			setClip(tokens, 0, true, imp);
			decl.clear();
			decl = null;
			return;
		case 34:
			setString(tokens, 0, prop, true, imp);
			decl.clear();
			decl = null;
			break;
		case 46:
		{
			boolean hasFontStyle = false;
			boolean hasFontWeight = false;
			boolean hasFontVariant = false;
			boolean hasFontSize = false;
			for (i = 0; i < tokens.length; i++) {
				String sfont = tokens[i];
				id = CSSUtil.getConstId(sfont);
				if (!hasFontStyle && CSSUtil.checkValidConstant(51, id)) {
					addPear(CSS2Pear.newCSS2Pear(51,
							14, new Integer(id), imp, cssCollection));
					hasFontStyle = true;
				} else if (!hasFontVariant && CSSUtil.checkValidConstant(52, id)) {
					addPear(CSS2Pear.newCSS2Pear(52,
							14, new Integer(id), imp, cssCollection));
					hasFontVariant = true;
				} else if (!hasFontWeight &&
						(CSSUtil.checkValidConstant(53, id) ||
								sfont.length() == 3 && Character.isDigit(sfont.charAt(0)) &&
								Character.isDigit(sfont.charAt(1)) &&
								Character.isDigit(sfont.charAt(2)) &&
								sfont.charAt(0) != '0')) {
					setFontWeight(sfont, true, imp);
					hasFontWeight = true;
				} else if (!hasFontSize && setFontSize(sfont, true, imp) != null) {
					hasFontSize = true;
					// a slash after the size introduces the line height
					if (i < tokens.length - 2 && tokens[i + 1].indexOf('/') != -1) {
						String lineHeigthString = tokens[i + 2];
						setLength(lineHeigthString, 57, true, imp);
						i += 2;
					}
					// Moves past the size (and the line height, if present). The remaining tokens
					// form the family list.
					i++;
					break; // the remaining tokens are the font family
				}
			}
			// If the loop ran through every token, i equals tokens.length and no family pear is
			// created.
			setFontFamily(tokens, i, true, imp);
			decl.clear();
			decl = null;
			return;
		}
		case 47:
			setFontFamily(tokens, 0, true, imp);
			decl.clear();
			decl = null;
			return;
		case 48:
			setFontSize(tokens[0], true, imp);
			decl.clear();
			decl = null;
			return;
		case 53:
			setFontWeight(tokens[0], true, imp);
			decl.clear();
			decl = null;
			return;
		case 58:
		{
			boolean hasStyleType = false;
			boolean hasStylePosition = false;
			for (i = 0; i < tokens.length; i++) {
				String sstyle = tokens[i];
				if (!hasStyleType) {
					id = CSSUtil.getConstId(sstyle);
					if (CSSUtil.checkValidConstant(61, id)) {
						addPear(CSS2Pear.newCSS2Pear(61,
								14, new Integer(id), imp, cssCollection));
						hasStyleType = true;
						continue;
					}
				}
				if (!hasStylePosition) {
					id = CSSUtil.getConstId(sstyle);
					if (CSSUtil.checkValidConstant(60, id)) {
						addPear(CSS2Pear.newCSS2Pear(60,
								14, new Integer(id), imp, cssCollection));
						hasStylePosition = true;
						continue;
					}
				}
				// Any token that is neither a list type nor a list position is taken as the image
				// URL, and processing stops at that token.
				setURL(tokens[i], 59, true, imp);
				decl.clear();
				decl = null;
				return;
			}
			decl.clear();
			decl = null;
			return;
		}
		case 62:
			setMultipleLength(tokens, false, 63, 66, 64, 65, imp);
			decl.clear();
			decl = null;
			return;
		case 74:
			setMultipleBorder(tokens, 77, 75, 76, imp);
			decl.clear();
			decl = null;
			return;
		case 79:
			setMultipleLength(tokens, false, 80, 83, 81, 82, imp);
			decl.clear();
			decl = null;
			return;
		case 107:
		{
			int value = 0;
			for (i = 0; i < tokens.length; i++) {
				id = CSSUtil.getConstId(tokens[i]);
				if (CSSUtil.checkValidConstant(107, id)) {
					if (id == 103) {
						value = 103;
						break;
					}
					// Each valid keyword id is packed into the next 8 bits, with earlier ids
					// moving into the higher bytes. For example, ids 1 then 2 give (1 << 8) | 2 =
					// 258. Past four keywords the earliest ids are shifted out of the int. Id 103
					// stops the loop and replaces whatever was packed so far.
					value = (value << 8) | id;
				}
			}
			// A value of 0 means no valid keyword was found, so no pear is added.
			if (value != 0)
				addPear(CSS2Pear.newCSS2Pear(prop, 14,
						new Integer(value), imp, cssCollection));
			decl.clear();
			decl = null;
			return;
		}
		case 109:
			setTextShadow(tokens, true, imp);
			decl.clear();
			decl = null;
			return;
		case 122:
		case 123:
		case 124:
		case 125:
		case 126:
		case 127:
			setColor(tokens, 0, prop, true, imp, true);
			decl.clear();
			decl = null;
			return;
		default:
			decl.clear();
			decl = null;
			break;
		}
	}

	/**
	 * Appends next at the tail and returns the head. The walk is linear in the list length. When
	 * parent is null, next itself becomes the list, and any chain already hanging off next is
	 * kept.
	 */
	private static final CSS2Pear addPear(CSS2Pear parent, CSS2Pear next) {
		if (parent == null) return next;
		CSS2Pear first = parent;
		while (parent.nextPear != null)
			parent = parent.nextPear;
		parent.nextPear = next;
		return first;
	}

	/// <summary>
	/// Adds the specified pear to the list of declarations,
	/// depending on whether it is <code>!important</code> or not.
	/// </summary>
	/// <param name="next">The specified declaration.</param>
	private final void addPear(CSS2Pear next) {
		// Font-size pears always go to the head of the plain declarations list, even when they are
		// important, so they come before every other declaration of this element.
		if (next.propId == 48) {
			// font-size declarations are put first in the list
			CSS2Pear last = declarations;
			declarations = next;
			next.nextPear = last;
			return;
		}
		if (next.important)
			impDeclarations = addPear(impDeclarations, next);
		else declarations = addPear(declarations, next);
	}

	/// <summary>
	/// Adds the specified pear to the list of application-added,
	/// to account (later) for memory deallocation.
	/// </summary>
	/// <param name="next">The pear to be added to the list.</param>
	private final void addExtraPear(CSS2Pear next) {
		// Extra pears are tracked separately so that clear() can release them.
		extraDeclarations = addPear(extraDeclarations, next);
	}

	/// <summary>
	/// Adds a color pear to the list of declarations;
	/// the color is either parsed from the specified string,
	/// or a color object.
	/// </summary>
	/// <param name="tokens">The list of tokens.</param>
	/// <param name="startIndex">The index of the first word describing the color.</param>
	/// <param name="prop">The property to be assigned the specified color.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> color or not.</param>
	/// <param name="extra">A flag indicating if the pear goes to the list of extra declarations.</param>
	/// <returns>The index of the last valid word that described the color, or -1.</returns>
	private final int setColor(String[] tokens, int startIndex, int prop,
			boolean createPear, boolean important, boolean extra) {
		String word = tokens[startIndex];
		colorPear = null;
		// Tokens shorter than three characters are never treated as colors.
		if (word.length() < 3) return -1; // position 0
		// The rgb form is expected as separate tokens. Components sit at startIndex+1, +3 and +5,
		// with the separators at +2 and +4. A missing token throws and is reported as -1.
		if ("rgb".equalsIgnoreCase(word.substring(0, 3))) { // position 0
			try {
				word = tokens[startIndex + 1]; // position 1
				int r = CSSUtil.getUnitValue(CSSUtil.getAttributeValue(word), 255); // position 1
				// Each component is clamped to the range 0..255, so 300 becomes 255 and -5 becomes
				// 0.
				if (r < 0) r = 0; else if (r > 255) r = 255;
				word = tokens[startIndex + 3]; // position 3
				int g = CSSUtil.getUnitValue(CSSUtil.getAttributeValue(word), 255); // position 3
				if (g < 0) g = 0; else if (g > 255) g = 255;
				word = tokens[startIndex + 5]; // position 5
				int b = CSSUtil.getUnitValue(CSSUtil.getAttributeValue(word), 255); // position 5
				if (b < 0) b = 0; else if (b > 255) b = 255;
				Color color = CSSUtil.getColorByValue(r, g, b);
				colorPear = CSS2Pear.newCSS2Pear(
						prop, 15,
						color, important, cssCollection);
				if (createPear)
					if (extra)
						addExtraPear(CSS2Pear.newCSS2Pear(prop, 15,
								color, important, cssCollection));
					else addPear(CSS2Pear.newCSS2Pear(prop, 15,
							color, important, cssCollection));
			} catch (Exception e) {
				return -1;
			}
			// On success this returns startIndex + 6, and callers assign it to their loop index.
			return startIndex + 6;
		}
		try {
			Color c = CSSUtil.getColor(word);
			// "transparent" is accepted even when no Color is found, which gives a pear whose
			// value is null.
			if (c != null || word.equalsIgnoreCase("transparent")) {
				colorPear = CSS2Pear.newCSS2Pear(prop,
						15, c, important, cssCollection);
				if (createPear)
					if (extra)
						addExtraPear(CSS2Pear.newCSS2Pear(prop, 15,
								c, important, cssCollection));
					else addPear(CSS2Pear.newCSS2Pear(prop, 15,
							c, important, cssCollection));
				return startIndex;
			}
		} catch (Exception e) {
			return -1;
		}
		int id = -1;
		Color color = null;
		// Name-based fallback. For transparent, colorPear stays null and nothing is added, but
		// startIndex is still returned, so callers must check colorPear as well as the return
		// value.
		if ("transparent".equalsIgnoreCase(word)) id = 164;
		else if ("inherit".equalsIgnoreCase(word)) id = 61;
		else if ("invert".equalsIgnoreCase(word)) id = 66;
		else color = CSSUtil.getColorByName(word);
		if (color == null && id != 164 && id != 61 && id != 66)
			return -1;
		if (id == 164) colorPear = null;
		else if (id == 61)
			colorPear = CSS2Pear.newCSS2Pear(prop, 14,
					new Integer(id), important, cssCollection);
		else if (id == 66)
			colorPear = CSS2Pear.newCSS2Pear(prop, 15,
					Color.black, important, cssCollection);
		else colorPear = CSS2Pear.newCSS2Pear(prop, 15, color, important, cssCollection);
		if (createPear && colorPear != null) // we don't add it if it doesn't exist
			if (extra)
				addExtraPear(colorPear);
			else addPear(colorPear);
		return startIndex;
	}

	/// <summary>
	/// Sets the clipping region represented by the value of this property.
	/// </summary>
	/// <param name="tokens">The word tokens.</param>
	/// <param name="startIndex">The index of the starting token.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> clip object or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setClip(String[] tokens, int startIndex,
			boolean createPear, boolean important) {
		StringBuffer sb = new StringBuffer();
		// Every token is joined with a trailing space, and the resulting text is handed to the
		// clip parser.
		for (int i = 0; i < tokens.length; i++) {
			sb.append(tokens[i]);
			sb.append(' ');
		}
		ClipObject clip = CSSUtil.getClipObject(sb.toString(), null);
		CSS2Pear pear = CSS2Pear.newCSS2Pear(
				32,
				17, clip, important,
				cssCollection);
		if (createPear) addPear(pear);
		return pear;
	}

	/// <summary>
	/// Sets the position of the background graphic on the screen,
	/// specified by two length dimensions or by position keywords.
	/// </summary>
	/// <param name="tokens">The word tokens.</param>
	/// <param name="startIndex">The index of the starting token.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> position or not.</param>
	/// <returns>The index of the last position token, or -1.</returns>
	private final int setBackgroundPosition(String[] tokens, int startIndex,
			boolean createPear, boolean important) {
		CSS2Pear pearX, pearY;
		// With one token, the vertical value defaults to "50%".
		boolean multi = tokens.length - startIndex > 1;
		int idX = CSSUtil.getConstId(tokens[startIndex]);
		int idY = multi ? CSSUtil.getConstId(tokens[startIndex + 1]) : -1;
		String strX = tokens[startIndex];
		String strY = multi ? tokens[startIndex + 1] : "50%";
		// Keyword pairs are accepted in either order and are rewritten as percentage pairs before
		// parsing.
		if ((idX == 163 && idY == 74) ||
				(idX == 74 && idY == 163)) {
			strX = "0%"; strY = "0%";
		} else if (!multi && idX == 163 ||
				idX == 163 && idY == 18 ||
				idX == 18 && idY == 163) {
			strX = "50%"; strY = "0%";
		} else if (idX == 121 && idY == 163 ||
				idX == 163 && idY == 121) {
			strX = "100%"; strY = "0%";
		} else if (!multi && idX == 74 ||
				idX == 74 && idY == 18 ||
				idX == 18 && idY == 74) {
			strX = "0%"; strY = "50%";
		} else if (!multi && idX == 18 ||
				idX == 18 && idY == 18) {
			strX = "50%"; strY = "50%";
		} else if (!multi && idX == 121 ||
				idX == 121 && idY == 18 ||
				idX == 18 && idY == 121) {
			strX = "100%"; strY = "50%";
		} else if (idX == 15 && idY == 74 ||
				idX == 74 && idY == 15) {
			strX = "0%"; strY = "100%";
		} else if (!multi && idX == 15 ||
				idX == 15 && idY == 18 ||
				idX == 18 && idY == 15) {
			strX = "50%"; strY = "100%";
		} else if (idX == 15 && idY == 121 ||
				idX == 121 && idY == 15) {
			strX = "100%"; strY = "100%";
		}
		pearX = setLength(strX, 0,
				false, important);
		pearY = setLength(strY, 0,
				false, important);
		// Keyword and '*' results are not valid positions.
		if (pearX == null || pearX.typeId == 14 ||
				pearX.typeId == 3) return -1;
		if (pearY == null || pearY.typeId == 14 ||
				pearY.typeId == 3) return -1;

		CSS2Pear[] values = { pearX, pearY };
		CSS2Pear pear = CSS2Pear.newCSS2Pear(5,
				16, values, important, cssCollection);
		if (createPear) addPear(pear);
		// Returns the index of the last token consumed, which is startIndex + 1 when two tokens
		// were read.
		if (multi) startIndex++;
		return startIndex;
	}

	/// <summary>
	/// Sets the font size corresponding to this property.
	/// </summary>
	/// <param name="token">The string token.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> font size or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setFontSize(String token, boolean createPear, boolean important) {
		int id = CSSUtil.getConstId(token);
		CSS2Pear pear = null;
		if (CSSUtil.checkValidConstant(48, id)) {
			pear = CSS2Pear.newCSS2Pear(48,
					14, new Integer(id), important, cssCollection);
		} else { // numeric font-size value
			pear = setLength(token, 48,
					false, important);
		}
		if (createPear && pear != null)
			addPear(pear);
		return pear;
	}

	/// <summary>
	/// Checks and sets the font weight object corresponding to the specified string token.
	/// </summary>
	/// <param name="token">The string token.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> weight or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setFontWeight(String token, boolean createPear, boolean important) {
		int id = CSSUtil.getConstId(token);
		if (!(id == 61 || id == 104 || id == 12 || id == 13 || id == 78)) {
			// Apart from the listed keyword ids, only the weights 100..900 are accepted, mapped to
			// consecutive ids. For example, "400" becomes 989. A leading '0', as in "000", gives
			// -1.
			if (token.length() == 3 && token.charAt(1) == '0' && token.charAt(2) == '0') {
				char start = token.charAt(0);
				id = -1;
				if (start == '1') id = 986;
				else if (start == '2') id = 987;
				else if (start == '3') id = 988;
				else if (start == '4') id = 989;
				else if (start == '5') id = 990;
				else if (start == '6') id = 991;
				else if (start == '7') id = 992;
				else if (start == '8') id = 993;
				else if (start == '9') id = 994;
			} else id = -1;
		} // besides the keywords, only the numeric weights 100, 200, ..., 900 are accepted
		CSS2Pear pear = null;
		if (id != -1)
			pear = CSS2Pear.newCSS2Pear(53,
					14, new Integer(id), important, cssCollection);
		if (createPear && pear != null)
			addPear(pear);
		return pear;
	}

	/// <summary>
	/// Checks and sets the text-shadow object corresponding to the specified string tokens.
	/// </summary>
	/// <param name="tokens">The word tokens.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> shadow or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setTextShadow(String[] tokens,
			boolean createPear, boolean important) {
		CSS2Pear pear = null, shadow_X = null, shadow_Y = null;
		CSS2Pear shadow_radius = null, shadow_color = null;
		CSS2Pear pear_X = null, pear_Y = null;
		CSS2Pear pear_radius = null, pear_color = null;
		int i;
		for (i = 0; i < tokens.length; i++) {
			String token = tokens[i];
			// A comma closes one shadow. That shadow is stored only if both offsets were found;
			// otherwise its partial values are discarded.
			if (token.equals(",")) {
				if (pear_X != null && pear_Y != null) {
					// Default values: used are the pure initial ones, not the inherited ones !
					if (pear_radius == null)
						pear_radius = CSS2Pear.newCSS2Pear(
								0, 5,
								new Float(0f), important, cssCollection);
					if (pear_color == null)
						pear_color = CSS2Pear.newCSS2Pear(
								0, 15,
								null, important, cssCollection);
					// Shadows are kept as four parallel chains, so the n-th node in each chain
					// belongs to the same shadow.
					shadow_X = addPear(shadow_X, pear_X);
					shadow_Y = addPear(shadow_Y, pear_Y);
					shadow_radius = addPear(shadow_radius, pear_radius);
					shadow_color = addPear(shadow_color, pear_color);
				}
				pear_X = null;
				pear_Y = null;
				pear_radius = null;
				pear_color = null;
			} else { // the set* functions denote either success or failure
				// 1. the new token is horizontal offset
				if (pear_X == null) {
					// Lengths fill the slots in order: the first is the horizontal offset, the
					// second the vertical offset, and the third the blur radius.
					pear_X = setLength(token,
							0, false, important);
					if (pear_X != null) continue;
				}
				// 2. the new token is vertical offset
				if (pear_Y == null) {
					pear_Y = setLength(token,
							0, false, important);
					if (pear_Y != null) continue;
				}
				// 3. the new token is the blur radius
				if (pear_radius == null) {
					pear_radius = setLength(token,
							0, false, important);
					if (pear_radius != null) continue;
				}
				// 4. the new token is the color
				if (pear_color == null) {
					int off = setColor(tokens, i,
							0, false, important, false);
					// A transparent color leaves colorPear null and is not stored.
					if (off != -1 && colorPear != null) {
						pear_color = colorPear; // added to the lists at the "," case
						i = off;
					}
				}
			}
		}
		// the last shadow is not followed by a ","
		if (pear_X != null && pear_Y != null) {
			// Default values: used are the pure initial ones, not the inherited ones !
			if (pear_radius == null)
				pear_radius = CSS2Pear.newCSS2Pear(
						0, 5,
						new Float(0f), important, cssCollection);
			if (pear_color == null)
				pear_color = CSS2Pear.newCSS2Pear(
						0, 15,
						null, important, cssCollection);
			shadow_X = addPear(shadow_X, pear_X);
			shadow_Y = addPear(shadow_Y, pear_Y);
			shadow_radius = addPear(shadow_radius, pear_radius);
			shadow_color = addPear(shadow_color, pear_color);

		}
		// No complete shadow means no pear.
		if (shadow_X == null) return null;
		CSS2Pear[] slist = new CSS2Pear[4];
		slist[0] = shadow_X; slist[1] = shadow_Y;
		slist[2] = shadow_radius; slist[3] = shadow_color;
		pear = CSS2Pear.newCSS2Pear(109,
				16, slist, important, cssCollection);
		if (createPear)
			addPear(pear);
		return pear;
	}

	/// <summary>
	/// Checks and sets the string pear for the font family.
	/// </summary>
	/// <param name="tokens">The string token.</param>
	/// <param name="startIndex">The first index in the array of tokens.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> font family or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setFontFamily(String[] tokens,
			int startIndex, boolean createPear, boolean important) {
		// A start index at or past the end yields no pear.
		if (startIndex >= tokens.length) return null;
		Vector list = new Vector();
		StringBuffer fullName = new StringBuffer(10);
		String token;
		boolean startNew = true;
		for (int i = startIndex; i < tokens.length; i++) {
			token = tokens[i];
			// Commas separate family names. The words within one name are joined with single
			// spaces and then unquoted.
			if (token.equals(",")) {
				list.addElement(CSSUtil.unQuote(fullName.toString()));
				fullName = new StringBuffer(10);
				startNew = true;
				continue;
			}
			if (startNew) {
				fullName.append(token);
				startNew = false;
			} else
				fullName.append(" ").append(token);
		}
		// The last name is not followed by a comma and is added here.
		list.addElement(CSSUtil.unQuote(fullName.toString()));
		String[] slist = new String[list.size()];
		list.copyInto(slist);
		CSS2Pear pear = CSS2Pear.newCSS2Pear(47,
				16, slist, important, cssCollection);
		if (createPear)
			addPear(pear);
		return pear;
	}

	/// <summary>
	/// Checks and sets the string pear corresponding to this property.
	/// </summary>
	/// <param name="tokens">The word tokens.</param>
	/// <param name="startIndex">The index of the starting token.</param>
	/// <param name="prop">The property identifier that will hold this one.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> string or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setString(String[] tokens,
			int startIndex, int prop, boolean createPear, boolean important) {
		if (startIndex >= tokens.length) return null;
		// All tokens from startIndex on are joined with single spaces and unquoted as one string.
		StringBuffer buffer = new StringBuffer(tokens[startIndex]);
		for (int i = startIndex + 1; i < tokens.length; i++) {
			buffer.append(" ");
			buffer.append(tokens[i]);
		}
		String str = CSSUtil.unQuote(buffer.toString());
		CSS2Pear pear = CSS2Pear.newCSS2Pear(prop, 13,
				str, important, cssCollection);
		if (createPear)
			addPear(pear);
		return pear;
	}

	/// <summary>
	/// Checks and sets the URL pear corresponding to the specified string token.
	/// </summary>
	/// <param name="token">The string token.</param>
	/// <param name="prop">The property identifier that will hold this URL</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> URL or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setURL(String token, int prop,
			boolean createPear, boolean important) {
		String url = token;
		// An empty token gives null. "none" gives a pear whose URL value is null.
		if (url.length() == 0) return null;
		if ("none".equalsIgnoreCase(url))
			url = null;
		else {
			// if we have url(), we extract the URL from it
			if ((url.length() > 4) && (url.charAt(0) == 'u' || url.charAt(0) == 'U') && (url.charAt(1) == 'r' || url.charAt(1) == 'R') && (url.charAt(2) == 'l' || url.charAt(2) == 'L') &&
					url.charAt(3) == '(' & url.charAt(url.length() - 1) == ')')
				url = url.substring(4, url.length() - 1).trim();
			url = CSSUtil.unQuote(url);
			// The URL is resolved against the stylesheet base only when both the provider and the
			// base are set.
			if (cssCollection.resourceProvider != null &&
					cssCollection.stylesheetBaseURL != null)
				url = cssCollection.resourceProvider.getURL(url,
						cssCollection.stylesheetBaseURL).toString();
		}
		CSS2Pear pear = CSS2Pear.newCSS2Pear(prop, 13,
				url, important, cssCollection);
		if (createPear)
			addPear(pear);
		return pear;
	}

	/// <summary>
	/// Checks and sets the pear corresponding to the element identifier
	/// specified as the argument.
	/// </summary>
	/// <param name="sid">The CSS identifier as an argument.</param>
	/// <param name="prop">The property identifier that will hold this id</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> id or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setId(String sid, int prop, boolean createPear, boolean important) {
		int id = CSSUtil.getConstId(sid);
		// Unknown identifiers produce no pear.
		if (id == -1) return null;
		CSS2Pear pear = CSS2Pear.newCSS2Pear(prop, 14,
				new Integer(id), important, cssCollection);
		pear.important = important;
		if (createPear)
			addPear(pear);
		return pear;
	}

	/// <summary>
	/// Checks and sets the pear corresponding to the length specified
	/// as the argument.
	/// </summary>
	/// <param name="slength">The length in the current unit of measure.</param>
	/// <param name="prop">The property identifier that will hold this length.</param>
	/// <param name="createPear">A flag indicating if we add the new pear to the list, or just return it.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> length or not.</param>
	/// <returns>The pear created.</returns>
	private final CSS2Pear setLength(String slength,
			int prop, boolean createPear, boolean important) {
		// Keywords are checked first. "auto" becomes type 1 with value 4, "inherit" becomes type
		// 14 with id 61, and "normal" becomes type 14 with id 0, each under the given property.
		if ("auto".equalsIgnoreCase(slength)) {
			CSS2Pear pear = CSS2Pear.newCSS2Pear(prop, 1,
					new Integer(4), important, cssCollection);
			if (createPear)
				addPear(pear);
			return pear;
		} else if ("inherit".equalsIgnoreCase(slength)) {
			CSS2Pear pear = CSS2Pear.newCSS2Pear(prop,
					14, new Integer(61), important, cssCollection);
			if (createPear)
				addPear(pear);
			return pear;
		} else if ("normal".equalsIgnoreCase(slength)) {
			CSS2Pear pear = CSS2Pear.newCSS2Pear(prop,
					14, new Integer(0), important, cssCollection);
			if (createPear)
				addPear(pear);
			return pear;
		}
		int size = slength.length();
		if (size == 0 || slength.equals("")) return null;
		int dec = 0;
		int type = 5;
		char char2, char1, char0;
		// A one-character token such as "5" skips the suffix checks and is parsed as a bare number
		// of type 5.
		if (size > 1) {
			char2 = slength.charAt(size - 1);
			char1 = slength.charAt(size - 2);
			char0 = slength.charAt(0);
			dec = 2;
			if (char2 == '%') {
				dec = 1;
				type = 2;
			} else if (char2 == '*') {
				dec = 1;
				type = 3;
			} else if ((char1 == 'p' || char1 == 'P') &&
					(char2 == 'x' || char2 == 'X'))
				type = 0;
			else if ((char1 == 'i' || char1 == 'I') &&
					(char2 == 'n' || char2 == 'N'))
				type = 6;
			else if ((char1 == 'c' || char1 == 'C') &&
					(char2 == 'm' || char2 == 'M'))
				type = 7;
			else if ((char1 == 'm' || char1 == 'M') &&
					(char2 == 'm' || char2 == 'M'))
				type = 8;
			else if ((char1 == 'p' || char1 == 'P') &&
					(char2 == 't' || char2 == 'T'))
				type = 9;
			else if ((char1 == 'p' || char1 == 'P') &&
					(char2 == 'c' || char2 == 'C'))
				type = 10;
			else if ((char1 == 'e' || char1 == 'E') &&
					(char2 == 'm' || char2 == 'M'))
				type = 11;
			else if ((char1 == 'e' || char1 == 'E') &&
					(char2 == 'x' || char2 == 'X'))
				type = 12;
			else dec = 0;
		}
		try {
			// The unit suffix is removed before the number is parsed. "12px" keeps "12" with type
			// 0, "50%" keeps "50" with type 2, and "2em" keeps "2" with type 11. A token with no
			// recognised suffix keeps dec 0, so the whole token is parsed and the type stays 5.
			Float value = new Float(slength.substring(0, size - dec));
			CSS2Pear pear = CSS2Pear.newCSS2Pear(prop, type, value, important, cssCollection);
			if (createPear)
				addPear(pear);
			return pear;
		} catch (Exception ex) {
			// Any token that does not parse as a float after the suffix is removed yields null, so
			// callers use null as the signal that the token is not a length.
			return null;
		}
	}

	/// <summary>
	/// Sets from a list of up to 4 values length values for
	/// the 4 sides of a box.
	/// The <code>value</code> parameter represents the set of lengths;
	/// if the array has one element, it applies to all sides;
	/// if 2 values are present, the first one is for top and bottom, the second one for left and right;
	/// if 3 values are present, they are for top, left and right, bottom;
	/// if 4 are present, they are for top, right, bottom, left.
	/// </summary>
	/// <param name="value">The array of string length specifications.</param>
	/// <param name="isBorder">Whether the border width keywords (thin, medium, thick) are translated.</param>
	/// <param name="bottom">The property for the bottom length.</param>
	/// <param name="top">The property for the top length.</param>
	/// <param name="left">The property for the left length.</param>
	/// <param name="right">The property for the right length.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> length or not.</param>
	/// <returns>A boolean flag indicating if the function succeeded to set the corresponding pears.</returns>
	private final boolean setMultipleLength(String[] value, boolean isBorder,
			int bottom, int top, int left, int right, boolean important) {
		// Width keywords are rewritten in the caller's array itself.
		if (isBorder)
			for (int i = 0; i < value.length; i++) {
				String sborder = value[i];
				if ("thin".equalsIgnoreCase(sborder))
					sborder = "1px";
				else if ("medium".equalsIgnoreCase(sborder))
					sborder = "3px";
				else if ("thick".equalsIgnoreCase(sborder))
					sborder = "6px";
				value[i] = sborder;
			}
		if (value.length == 1) {
			// Each value is parsed once under the top property and then copied to each side,
			// following the 1-, 2-, 3- and 4-value box rules.
			CSS2Pear pear0 = setLength(value[0], top, false, important);
			if (pear0 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, bottom, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, left, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, right, important, cssCollection));
		} else if (value.length == 2) {
			CSS2Pear pear0 = setLength(value[0], top, false, important);
			CSS2Pear pear1 = setLength(value[1], top, false, important);
			if (pear0 == null || pear1 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, bottom, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, left, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, right, important, cssCollection));
		} else if (value.length == 3) {
			CSS2Pear pear0 = setLength(value[0], top, false, important);
			CSS2Pear pear1 = setLength(value[1], top, false, important);
			CSS2Pear pear2 = setLength(value[2], top, false, important);
			if (pear0 == null || pear1 == null || pear2 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, left, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, right, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear2, bottom, important, cssCollection));
		} else {
			// An empty array fails. Beyond four values, only the first four are used.
			if (value.length < 4) return false;
			CSS2Pear pear0 = setLength(value[0], top, false, important);
			CSS2Pear pear1 = setLength(value[1], top, false, important);
			CSS2Pear pear2 = setLength(value[2], top, false, important);
			CSS2Pear pear3 = setLength(value[3], top, false, important);
			if (pear0 == null || pear1 == null || pear2 == null ||
					pear3 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, right, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear2, bottom, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear3, left, important, cssCollection));
		}
		return true;
	}

	/// <summary>
	/// Sets from a list of up to 4 values color values for
	/// the 4 sides of a box.
	/// The <code>tokens</code> parameter represents the set of colors;
	/// if one color is present, it applies to all sides;
	/// if 2 colors are present, the first one is for top and bottom, the second one for left and right;
	/// if 3 colors are present, they are for top, left and right, bottom;
	/// if 4 are present, they are for top, right, bottom, left.
	/// </summary>
	/// <param name="tokens">The array of color represented by components.</param>
	/// <param name="bottom">The property for the bottom color.</param>
	/// <param name="top">The property for the top color.</param>
	/// <param name="left">The property for the left color.</param>
	/// <param name="right">The property for the right color.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> color or not.</param>
	/// <returns>A boolean flag indicating if the function succeeded to set the corresponding pears.</returns>
	private final boolean setMultipleColor(String[] tokens,
			int bottom, int top, int left, int right, boolean important) {
		int i, off;
		Color color0 = null, color1 = null, color2 = null, color3 = null;
		int Colors = 0;
		for (i = 0; i < tokens.length; i++) {
			off = setColor(tokens, i, top, false, important, false);
			if (off != -1) {
				if (colorPear != null && colorPear.value instanceof Color) {
					// Colors counts every color parsed, including transparent and inherit, which
					// leave their slot null and make the function return false below.
					if (Colors == 0)
						color0 = (Color) colorPear.value;
					else if (Colors == 1)
						color1 = (Color) colorPear.value;
					else if (Colors == 2)
						color2 = (Color) colorPear.value;
					else if (Colors == 3)
						color3 = (Color) colorPear.value;
				}
				i = off;
				Colors++;
			}
		}
		if (Colors == 1) { // copy color0 everywhere
			if (color0 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(top, 15, color0, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(bottom, 15, color0, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(left, 15, color0, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(right, 15, color0, important, cssCollection));
		} else if (Colors == 2) {
			if (color0 == null || color1 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(top, 15, color0, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(bottom, 15, color0, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(left, 15, color1, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(right, 15, color1, important, cssCollection));
		} else if (Colors == 3) {
			if (color0 == null || color1 == null || color2 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(top, 15, color0, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(left, 15, color1, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(right, 15, color1, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(bottom, 15, color2, important, cssCollection));
		} else {
			// No colors at all fails. Beyond four colors, only the first four are used.
			if (Colors < 4) return false;
			if (color0 == null || color1 == null || color2 == null ||
					color3 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(top, 15, color0, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(right, 15, color1, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(bottom, 15, color2, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(left, 15, color3, important, cssCollection));
		}
		return true;
	}

	/// <summary>
	/// Sets the width, style and color of a border line from a list of tokens,
	/// in any order. If no width is given, a width of 3px is set.
	/// </summary>
	/// <param name="tokens">The array of composite specifications for borders.</param>
	/// <param name="widthProp">The property identifier that will hold the width of the border.</param>
	/// <param name="colorProp">The property identifier that will hold the color of the border.</param>
	/// <param name="styleProp">The property identifier that will hold the style of the border.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> border or not.</param>
	private final void setMultipleBorder(String[] tokens,
			int widthProp, int colorProp, int styleProp, boolean important) {
		int i, id;
		boolean hasBorderWidth = false;
		boolean hasBorderStyle = false;
		boolean hasBorderColor = false;
		for (i = 0; i < tokens.length; i++) {
			String sborder = tokens[i];
			// Width, style and color may appear in any order, and each is taken once. Width is
			// tried first, so a numeric token is always read as the width.
			if (!hasBorderWidth) {
				if ("thin".equalsIgnoreCase(sborder))
					sborder = "1px";
				else if ("medium".equalsIgnoreCase(sborder))
					sborder = "3px";
				else if ("thick".equalsIgnoreCase(sborder))
					sborder = "6px";
				if (setLength(sborder, widthProp, true, important) != null) {
					hasBorderWidth = true;
					continue; // do the width and skip to next step
				}
			}
			if (!hasBorderStyle) {
				// if the style of the border is specified
				if (setId(sborder, styleProp, true, important) != null) {
					hasBorderStyle = true;
					continue; // do the style and skip to next step
				}
			}
			if (!hasBorderColor) {
				// if the color of the border is specified
				id = setColor(tokens, i, colorProp, true, important, false);
				if (id != -1) {
					hasBorderColor = true;
					i = id;
					continue; // do the color and skip to next step
				}
			}
		}
		// Without an explicit width, the border gets 3px.
		if (!hasBorderWidth)
			setLength("3px", widthProp, true, important);
	}

	/// <summary>
	/// Sets from a list of up to 4 values IDs for
	/// the 4 sides of a box.
	/// The <code>value</code> parameter represents the set of IDs;
	/// if the array has one element, it applies to all sides;
	/// if 2 values are present, the first one is for top and bottom, the second one for left and right;
	/// if 3 values are present, they are for top, left and right, bottom;
	/// if 4 are present, they are for top, right, bottom, left.
	/// </summary>
	/// <param name="value">The values to process.</param>
	/// <param name="bottom">The property for the bottom component.</param>
	/// <param name="top">The property for the top component.</param>
	/// <param name="left">The property for the left component.</param>
	/// <param name="right">The property for the right component.</param>
	/// <param name="important">A boolean flag indincating if we have an <code>!important</code> ID or not.</param>
	/// <returns>A boolean flag indicating if the function succeeded to set the corresponding pears.</returns>
	private final boolean setMultipleId(String[] value,
			int bottom, int top, int left, int right, boolean important) {
		if (value.length == 1) {
			CSS2Pear pear0 = setId(value[0], top, false, important);
			if (pear0 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, bottom, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, left, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, right, important, cssCollection));
		} else if (value.length == 2) {
			CSS2Pear pear0 = setId(value[0], top, false, important);
			CSS2Pear pear1 = setId(value[1], top, false, important);
			if (pear0 == null || pear1 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear0, bottom, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, left, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, right, important, cssCollection));
		} else if (value.length == 3) {
			CSS2Pear pear0 = setId(value[0], top, false, important);
			CSS2Pear pear1 = setId(value[1], top, false, important);
			CSS2Pear pear2 = setId(value[2], top, false, important);
			if (pear0 == null || pear1 == null || pear2 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, left, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, right, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear2, bottom, important, cssCollection));
		} else {
			if (value.length < 4) return false;
			CSS2Pear pear0 = setId(value[0], top, false, important);
			CSS2Pear pear1 = setId(value[1], top, false, important);
			CSS2Pear pear2 = setId(value[2], top, false, important);
			CSS2Pear pear3 = setId(value[3], top, false, important);
			if (pear0 == null || pear1 == null || pear2 == null ||
					pear3 == null) return false;
			addPear(CSS2Pear.newCSS2Pear(pear0, top, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear1, right, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear2, bottom, important, cssCollection));
			addPear(CSS2Pear.newCSS2Pear(pear3, left, important, cssCollection));
		}
		return true;
	}

	/// <summary>
	/// Frees all declarations, as well as the memory occupied by this element.
	/// </summary>
	final void clear() {
		CSS2Pear decl;
		// Each node is unlinked before moving on, so the nodes leave no chain behind.
		while (declarations != null) {
			decl = declarations.nextPear;
			declarations.clear();
			declarations.nextPear = null;
			declarations = decl;
		}
		while (impDeclarations != null) {
			decl = impDeclarations.nextPear;
			impDeclarations.clear();
			impDeclarations.nextPear = null;
			impDeclarations = decl;
		}
		// Extra declarations are released here but not in clearPrev().
		while (extraDeclarations != null) {
			decl = extraDeclarations.nextPear;
			extraDeclarations.clear();
			extraDeclarations.nextPear = null;
			extraDeclarations = decl;
		}
		CSS2Pear newColor;
		while (colorPear != null) {
			newColor = colorPear.nextPear;
			colorPear.clear();
			colorPear.nextPear = null;
			colorPear = null;
			colorPear = newColor;
		}
		colorPear = null;
		// After clear() the element has no collection or selector and must be set up again before
		// use.
		cssCollection = null;
		selector = null;
	}

	/**
	 * Like clear(), but each node is released with clearPrev(), and the extra declarations are
	 * left untouched.
	 */
	public void clearPrev() {
		CSS2Pear decl;
		while (declarations != null) {
			decl = declarations.nextPear;
			declarations.clearPrev();
			declarations.nextPear = null;
			declarations = null;
			declarations = decl;
		}
		while (impDeclarations != null) {
			decl = impDeclarations.nextPear;
			impDeclarations.clearPrev();
			impDeclarations.nextPear = null;
			impDeclarations = null;
			impDeclarations = decl;
		}
		CSS2Pear newColor;
		while (colorPear != null) {
			newColor = colorPear.nextPear;
			colorPear.clearPrev();
			colorPear.nextPear = null;
			colorPear = null;
			colorPear = newColor;
		}
		colorPear = null;
		cssCollection = null;
		selector = null;
	}

	final String toStringSelector() {
		StringBuffer buffer = new StringBuffer(64);
		CSS2Selector sel = selector;
		while (sel != null) {
			buffer.append(sel.toString());
			sel = sel.nextSelector;
			if (sel != null) buffer.append(",");
		}
		return buffer.toString();
	}

	/**
	 * Only the plain declarations are printed; important and extra ones are left out.
	 */
	final String toStringDeclaration() {
		StringBuffer buffer = new StringBuffer(128);
		CSS2Pear pear = declarations;
		while (pear != null) {
			buffer.append(pear.toString());
			buffer.append("; ");
			pear = pear.nextPear;
		}
		return buffer.toString();
	}

	public String toString() {
		CSS2Selector sel = selector;
		// An element without a selector prints this marker instead of a rule.
		if (sel == null) return "NONE SELECTOR";
		StringBuffer buffer = new StringBuffer(512);
		buffer.append(toStringSelector());
		buffer.append(" {");
		buffer.append(toStringDeclaration());
		buffer.append(" \n}");
		return buffer.toString();
	}
}
