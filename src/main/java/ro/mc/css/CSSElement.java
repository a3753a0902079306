/*
 * Holds the computed style of one element: box offsets and sizes, borders, margins, padding,
 * colors, font, text spacing and shadows, with many keyword-valued properties packed as bit fields
 * in firstFlag and secondFlag. initialize resets everything and, given a parent, copies the
 * inherited bits and text fields from it. newCSSElement takes a pooled instance from CSS2Pool when
 * the collection has a pool, and reinitializes it. encode and decode read each property's bit
 * layout from CSSUtil.cssValid, and encodeBorderStyle packs one byte per type code into
 * borderStyle.
 */
package ro.mc.css;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

public class CSSElement {
	
	/**
	 * firstFlag and secondFlag hold packed keyword indexes, written by encode and by the
	 * decoration setters; propertyFlag holds one bit per id marked by setProperty.
	 */
	public int firstFlag, secondFlag, propertyFlag;

	public int top, bottom, left, right, width, height;
	
	public int borderTopWidth;
	public int borderBottomWidth;
	public int borderLeftWidth;
	public int borderRightWidth;

	public int marginTop;
	public int marginBottom;
	public int marginLeft;
	public int marginRight;

	public int paddingTop;
	public int paddingBottom;
	public int paddingLeft;
	public int paddingRight;

	public int originalWidth;
	public int originalHeight;
	
	public Color borderTopColor;
	public Color borderBottomColor;
	public Color borderLeftColor;
	public Color borderRightColor;
	public int borderStyle;
	public Color backgroundColor;

	public int lineHeight;
	public Color color;
	public String backgroundImage;

	public int background_X;
	public int background_Y;
	public int fontId;
	public int textIndent;
	public int letterSpacing;
	public int wordSpacing;
	public int cursor;
	public int zIndex;

	public int[] shadow_X;
	public int[] shadow_Y;
	public int[] shadow_radius;
	public Color[] shadow_color;
	
	public ClipObject clip;	

	public FontMetrics fontMetrics;

	/**
	 * Makes clearElement run only once; initialize sets it back to false, so a reused element can
	 * be cleared again.
	 */
	public boolean isCleared = false;
	
	public CSSElement() {
		initialize();
	}

	public CSSElement(CSSElement cssParent) {
		initialize(cssParent);
	}

	public final void initialize() {
		initialize(null);
	}	
		
	/**
	 * Must run before an element is used, whether it is pooled or new: it resets every field
	 * except clip to its start value, then copies inherited state from a non-null parent.
	 */
	public final void initialize(CSSElement cssParent) {
		isCleared = false;
		firstFlag = secondFlag = propertyFlag = 0;
		top = bottom = left = right = width = height = 0;
		// Border widths, offsets, sizes, originalWidth, originalHeight and lineHeight all start at
		// the same value 536870912 rather than 0.
		borderTopWidth = borderBottomWidth = borderLeftWidth
				= borderRightWidth = 536870912;
		marginTop = marginBottom = marginLeft = marginRight = 0;
		paddingTop = paddingBottom = paddingLeft = paddingRight = 0;
		borderTopColor = borderBottomColor = null;
		borderLeftColor = borderRightColor = null;
		borderStyle = 0;

		backgroundColor = null;
		color = null;

		backgroundImage = null;
		background_X = background_Y = 0;
		
		textIndent = 0;
		letterSpacing = 0;
		wordSpacing = 0;
		cursor = -1;
		zIndex = 0;

		shadow_X = null;
		shadow_Y = null;
		shadow_radius = null; 
		shadow_color = null;

		// This overwrites the zero set above, so this constant is the start value of borderStyle
		// whose bytes decodeBorderStyle reads.
		borderStyle = 1734829927;

		color = Color.black;
		
		fontId = CSSUtil.defaultFontId;
		fontMetrics = CSSUtil.defaultFontMetrics;

		top = 536870912;
		bottom = 536870912;
		left = 536870912;
		right = 536870912;
		width = 536870912;
		height = 536870912;
		
		originalWidth = originalHeight = 536870912;
		lineHeight = 536870912;

		if (cssParent == null)
			return;
		
		// copy the inherited flag bits from the parent
		int nc = 0;
		int nd = 0;
		int parentFlags = cssParent.firstFlag;
		int parentFlags2 = cssParent.secondFlag;

		// Only these masks pass from the parent: firstFlag bits 3, 4-5, 8, 14, 17, 18, 23 and
		// 24-27; every other bit starts at 0.
		nc |= (parentFlags & 8);
		nc |= (parentFlags & 0x30);
		nc |= (parentFlags & 0x100);
		nc |= (parentFlags & 0x4000);
		nc |= (parentFlags & 0x20000);
		nc |= (parentFlags & 0x40000);

		nc |= (parentFlags & 0x800000);
		nc |= (parentFlags & 0x3000000);
		nc |= (parentFlags & 0xc000000);
		
		// secondFlag bits 0-3 and 5-8 are inherited. Bits 5-8 are the decoration bits that the
		// decoration setters pair with self bits 11-14, and the self bits are not inherited, so a
		// child of an underlined element gets isUnderline(false) true and isUnderline(true) false.
		nd |= (parentFlags2 & 0xf);
		nd |= (parentFlags2 & 0x1e0);
		
		firstFlag = nc;
		secondFlag = nd;

		color = cssParent.color;
		
		lineHeight = cssParent.lineHeight;
		fontId = cssParent.fontId;
		fontMetrics = cssParent.fontMetrics;
		
		letterSpacing = cssParent.letterSpacing;
		wordSpacing = cssParent.wordSpacing;
		textIndent = cssParent.textIndent;
		zIndex = cssParent.zIndex;
		cursor = cssParent.cursor;
	}

	/**
	 * Copies fields from sursa; object fields are copied by reference, so shadow arrays and colors
	 * are shared. propertyFlag, clip, originalWidth, originalHeight and isCleared keep this
	 * object's own values.
	 */
	public final void cloneCSSElement(CSSElement sursa) {
		top = sursa.top;
		bottom = sursa.bottom;
		left = sursa.left;
		right = sursa.right;
		zIndex = sursa.zIndex;

		marginLeft = sursa.marginLeft;
		marginRight = sursa.marginRight;
		marginTop = sursa.marginTop;
		marginBottom = sursa.marginBottom;

		paddingLeft = sursa.paddingLeft;
		paddingRight = sursa.paddingRight;
		paddingTop = sursa.paddingTop;
		paddingBottom = sursa.paddingBottom;

		borderLeftWidth = sursa.borderLeftWidth;
		borderRightWidth = sursa.borderRightWidth;
		borderTopWidth = sursa.borderTopWidth;
		borderBottomWidth = sursa.borderBottomWidth;

		borderTopColor = sursa.borderTopColor;
		borderBottomColor = sursa.borderBottomColor;
		borderLeftColor = sursa.borderLeftColor;
		borderRightColor = sursa.borderRightColor;
		borderStyle = sursa.borderStyle;

		backgroundColor = sursa.backgroundColor;
		color = sursa.color;

		backgroundImage = sursa.backgroundImage;
		background_X = sursa.background_X;
		background_Y = sursa.background_Y;

		textIndent = sursa.textIndent;

		letterSpacing = sursa.letterSpacing;
		wordSpacing = sursa.wordSpacing;
		cursor = sursa.cursor;
		
		// The shared arrays are never written through, because addShadow always installs new
		// arrays, so adding a shadow to this copy leaves sursa unchanged.
		shadow_X = sursa.shadow_X;
		shadow_Y = sursa.shadow_Y;
		shadow_radius = sursa.shadow_radius;
		shadow_color = sursa.shadow_color;

		borderStyle = sursa.borderStyle;
		fontId = sursa.fontId;
		fontMetrics = sursa.fontMetrics;
		
		lineHeight = sursa.lineHeight;
		width = sursa.width;
		height = sursa.height;
		firstFlag = sursa.firstFlag;
		secondFlag = sursa.secondFlag;
	}

	/**
	 * collection must be non-null. A new object is made when there is no pool or
	 * CSS2Pool.noCSSElement is set. Otherwise one is taken from CSS2Pool and reinitialized, with a
	 * new object made instead when the pool returns null.
	 */
	public static final CSSElement newCSSElement(CSS2Collection collection) {
		CSSElement e;
		if (collection.cssPool == null || CSS2Pool.noCSSElement)
			return new CSSElement();
		e = CSS2Pool.getElemObject();
		if (e != null) {
			e.initialize();
		} else {
			e = new CSSElement();
		}
		return e;
	}

	/**
	 * Uses the same selection as the one-argument form, but both paths initialize from cssParent,
	 * so pooled and new elements inherit alike.
	 */
	public static final CSSElement newCSSElement(CSSElement cssParent,
			CSS2Collection collection) {
		CSSElement e;
		if (collection.cssPool == null || CSS2Pool.noCSSElement)
			return new CSSElement(cssParent);
		e = CSS2Pool.getElemObject();
		if (e != null) {
			e.initialize(cssParent);
		} else {
			e = new CSSElement(cssParent);
		}
		return e;
	}

	/**
	 * Blanks fields to zero or null, and cursor to -1, instead of the start values initialize
	 * uses; propertyFlag is left as it is, and afterwards getFont returns null.
	 */
	public void clearElement() {
		if(isCleared)
			return;
		isCleared = true;

		firstFlag = secondFlag = 0;
		top = bottom = left = right = width = height = 0;
		borderTopWidth = borderBottomWidth = borderLeftWidth
				= borderRightWidth = 0;
		marginTop = marginBottom = marginLeft = marginRight = 0;
		paddingTop = paddingBottom = paddingLeft = paddingRight = 0;
		borderTopColor = borderBottomColor = null;
		borderLeftColor = borderRightColor = null;
		borderStyle = 0;
		backgroundColor = null;
		color = null;
		backgroundImage = null;
		background_X = background_Y = 0;
		fontId = 0;
		textIndent = 0;
		letterSpacing = 0;
		wordSpacing = 0;
		cursor = -1;
		zIndex = 0;

		shadow_X = null;
		shadow_Y = null;
		shadow_radius = null; 
		shadow_color = null;
		
		fontMetrics = null;
	}

	public final void initFont(int fontvar) {
		fontId = fontvar;
		fontMetrics = CSSUtil.getFontMetrics(fontvar);
	}

	/**
	 * In cpi, index 2 is a bit mask and index 3 a bit offset, where 32 and above selects
	 * secondFlag; entries from index 5 list the allowed tokens. For example, with cpi[2]=3,
	 * cpi[3]=36 and tok at cpi[7], the index is 2 and the field lies in secondFlag at shift 4, so
	 * bits 4-5 are cleared and 0x20 is OR-ed in.
	 */
	public final void encode(int ct, int tok) {
		int[] cpi = CSSUtil.cssValid[ct];
		int pos, cp;

        for (pos = 5; pos < cpi.length; pos++)
            if (cpi[pos] == tok) break;
        // unknown token: flags stay unchanged
        if (pos >= cpi.length)
            return;

        int sh = cpi[3];
        cp = firstFlag;
        if (cpi[3] >= 32) {
            cp = secondFlag;
            sh -= 32;
        }
        pos -= 5;
        // A position above the mask is truncated, so it aliases onto an earlier entry.
        pos &= cpi[2];
        cp &= ~(cpi[2] << sh);
        cp |= pos << sh;
        if (cpi[3] >= 32)
            secondFlag = cp;
        else
            firstFlag = cp;
    }

	/**
	 * Reverses encode by extracting the field and mapping it back to cpi[5 + index], or to cpi[1]
	 * when that index has no entry. With the example above, (secondFlag >> 4) & 3 = 2 gives
	 * cpi[7].
	 */
	public final int decode(int ct) {
		int[] cpi = CSSUtil.cssValid[ct];
		int cp;

        int sh = cpi[3];
        cp = firstFlag;
        if (cpi[3] >= 32) {
            cp = secondFlag;
            sh -= 32;
        }
        cp >>= sh;
        cp &= cpi[2];
        if (cp + 5 < cpi.length)
            return cpi[5 + cp];
        else
            return cpi[1];
    }

	/**
	 * Only type codes 26, 10, 16 and 20 are stored, in bytes 3, 2, 1 and 0 of borderStyle, and
	 * other types are ignored. value is cut to 8 bits, so 0x1FF with type 10 stores 0xFF at bits
	 * 16-23.
	 */
	public final void encodeBorderStyle(int type, int value) {
		value = value & 0xff;
		if(type == 26) {
			borderStyle = (borderStyle & 0xffffff) | (value << 24);
        } else if(type == 10) {
        	borderStyle = (borderStyle & 0xff00ffff) | (value << 16);
        } else if(type == 16) {
        	borderStyle = (borderStyle & 0xffff00ff) | (value << 8);
        } else if(type == 20) {
        	borderStyle = (borderStyle & 0xffffff00) | (value << 0);
        } 
    }
   
	/**
	 * Returns 0 for an unknown type; the & 0xff removes the sign extension that >> gives the top
	 * byte.
	 */
	public final int decodeBorderStyle(int type) {
		int retVal = 0;
		if(type == 26) {
			retVal = (borderStyle >> 24) & 0xff;
        } else if(type == 10) {
        	retVal = ((borderStyle >> 16) & 0xff);
        } else if(type == 16) {
        	retVal = (borderStyle >> 8) & 0xff;
        } else if(type == 20) {
        	retVal =  (borderStyle >> 0) & 0xff;
        }
		return retVal;
    }

	public final Font getFont() {
        if (fontMetrics == null)
            return null;
        return fontMetrics.getFont();
	}
	
	/**
	 * Sets or clears self bit 11 and inherited bit 5 together; initialize passes only bit 5 on to
	 * children.
	 */
	public final void setUnderline(boolean val) {
		if(val) {
			secondFlag |= (1 << 11);
			secondFlag |= (1 << 5);
		} else {
			secondFlag &= ~(1 << 11);
			secondFlag &= ~(1 << 5);
		}
	}
	
	/**
	 * absSelf true reads the bit set on this element itself; false reads the bit that initialize
	 * may also have copied from an ancestor.
	 */
	public final boolean isUnderline(boolean absSelf) {
		return ((secondFlag >> (absSelf ? 11 : 5)) & 1) == 1;
	}
	
	/**
	 * Overline, strike and blink follow the same pairing, with self bits 12, 13 and 14 and
	 * inherited bits 6, 7 and 8.
	 */
	final void setOverline(boolean val) {
		if(val) {
			secondFlag |= (1 << 12);
			secondFlag |= (1 << 6);
		} else {
			secondFlag &= ~(1 << 12);
			secondFlag &= ~(1 << 6);
		}
	}
	
	public final boolean isOverline(boolean absSelf) {
		return ((secondFlag >> (absSelf ? 12 : 6)) & 1) == 1;
	}
	
	final void setStrike(boolean val) {
		if(val) {
			secondFlag |= (1 << 13);
			secondFlag |= (1 << 7);
		} else {
			secondFlag &= ~(1 << 13);
			secondFlag &= ~(1 << 7);
		}
	}
	
	public final boolean isStrike(boolean absSelf) {
		return ((secondFlag >> (absSelf ? 13 : 7)) & 1) == 1;
	}
	
	final void setBlink(boolean val) {
		if(val) {
			secondFlag |= (1 << 14);
			secondFlag |= (1 << 8);
		} else {
			secondFlag &= ~(1 << 14);
			secondFlag &= ~(1 << 8);
		}
	}
		
	public final boolean isBlink(boolean absSelf) {
		return ((secondFlag >> (absSelf ? 14 : 8)) & 1) == 1;
	}
	
	// each tracked property id owns one bit of propertyFlag
	public boolean hasPropertySet(int id) {
		// Ids not in the switch return false; no id maps to bits 8 or 18.
		boolean result = false;
		switch(id) {
		case 0: result = ((propertyFlag >> 0) & 1) == 1;
			break;
		case 12: result = ((propertyFlag >> 1) & 1) == 1;
			break;
		case 22: result = ((propertyFlag >> 2) & 1) == 1;
			break;
		case 30: result = ((propertyFlag >> 3) & 1) == 1;
			break;
		case 33: result = ((propertyFlag >> 4) & 1) == 1;
			break;
		case 40: result = ((propertyFlag >> 5) & 1) == 1;
			break;
		case 41: result = ((propertyFlag >> 6) & 1) == 1;
			break;
		case 44: result = ((propertyFlag >> 7) & 1) == 1;
			break;
		case 47: result = ((propertyFlag >> 9) & 1) == 1;
			break;
		case 48: result = ((propertyFlag >> 10) & 1) == 1;
			break;
		case 49: result = ((propertyFlag >> 11) & 1) == 1;
			break;
		case 50: result = ((propertyFlag >> 12) & 1) == 1;
			break;
		case 51: result = ((propertyFlag >> 13) & 1) == 1;
			break;
		case 52: result = ((propertyFlag >> 14) & 1) == 1;
			break;
		case 53: result = ((propertyFlag >> 15) & 1) == 1;
			break;
		case 56: result = ((propertyFlag >> 16) & 1) == 1;
			break;
		case 57: result = ((propertyFlag >> 17) & 1) == 1;
			break;
		case 59: result = ((propertyFlag >> 19) & 1) == 1;
			break;
		case 60: result = ((propertyFlag >> 20) & 1) == 1;
			break;
		case 61: result = ((propertyFlag >> 21) & 1) == 1;
			break;
		case 106: result = ((propertyFlag >> 22) & 1) == 1;
			break;
		case 108: result = ((propertyFlag >> 23) & 1) == 1;
			break;
		case 109:	result = ((propertyFlag >> 24) & 1) == 1;
			break;
		case 110: result = ((propertyFlag >> 25) & 1) == 1;
			break;
		case 117: result = ((propertyFlag >> 26) & 1) == 1;
			break;
		case 120: result = ((propertyFlag >> 27) & 1) == 1;
			break;	
		}
		
		return result;
	}
	
	/**
	 * Must map each id to the same bit as hasPropertySet does. Unknown ids are ignored, and bits
	 * are cleared only by initialize.
	 */
	public void setProperty(int id) {
		switch(id) {
		case 0: propertyFlag |= 1 << 0;
			break;
		case 12: propertyFlag |= 1 << 1;
			break;
		case 22: propertyFlag |= 1 << 2;
			break;
		case 30: propertyFlag |= 1 << 3;
			break;
		case 33: propertyFlag |= 1 << 4;
			break;
		case 40: propertyFlag |= 1 << 5;
			break;
		case 41: propertyFlag |= 1 << 6;
			break;
		case 44: propertyFlag |= 1 << 7;
			break;	
		case 47: propertyFlag |= 1 << 9;
			break;
		case 48: propertyFlag |= 1 << 10;
			break;
		case 49: propertyFlag |= 1 << 11;
			break;
		case 50: propertyFlag |= 1 << 12;
			break;
		case 51: propertyFlag |= 1 << 13;
			break;
		case 52: propertyFlag |= 1 << 14;
			break;
		case 53: propertyFlag |= 1 << 15;
			break;
		case 56: propertyFlag |= 1 << 16;
			break;
		case 57: propertyFlag |= 1 << 17;
			break;
		case 59: propertyFlag |= 1 << 19;
			break;
		case 60: propertyFlag |= 1 << 20;
			break;
		case 61: propertyFlag |= 1 << 21;
			break;
		case 106: propertyFlag |= 1 << 22;
			break;
		case 108: propertyFlag |= 1 << 23;
			break;	
		case 109: propertyFlag |= 1 << 24;
			break;
		case 110: propertyFlag |= 1 << 25;
			break;
		case 117: propertyFlag |= 1 << 26;
			break;
		case 120: propertyFlag |= 1 << 27;
			break;
		} 
	}
	
	/**
	 * Appends one shadow and keeps the four arrays the same length, in call order, so it requires
	 * them to be all null or all non-null. Each call allocates arrays one longer and copies the
	 * old entries: the third shadow lands at index 2 in arrays of length 3.
	 */
	public final void addShadow(int x, int y, int r, Color color) {
		int[] _x, _y;
		int[] _r;
		Color[] _c;
		int l;
		if(shadow_X == null) {
			shadow_X = new int[1];
			shadow_Y = new int[1];
			shadow_radius = new int[1];
			shadow_color = new Color[1];
			l = 0;
		} else {
			l = shadow_X.length;
			_x = new int[l + 1];
			_y = new int[l + 1];
			_r = new int[l + 1];
			_c = new Color[l + 1];
			System.arraycopy(shadow_X, 0, _x, 0, l);
			System.arraycopy(shadow_Y, 0, _y, 0, l);
			System.arraycopy(shadow_radius, 0, _r, 0, l);
			System.arraycopy(shadow_color, 0, _c, 0, l);
			shadow_X = _x;
			shadow_Y = _y;
			shadow_radius = _r;
			shadow_color = _c;
		}
		shadow_X[l] = x;
		shadow_Y[l] = y;
		shadow_radius[l] = r;
		shadow_color[l] = color;
	}
	
}
