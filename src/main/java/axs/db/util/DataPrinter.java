/*
 * Renders byte, int, char and object arrays as bounded debug text: bytes inside a min..max range
 * print as characters and the rest as bracketed hex from CoreUtils. The many overloads fill in
 * defaults (MIN, MAX, MAX_LENGTH, brackets on) and hand off to a few workers that share one
 * truncation scheme: when input exceeds a limit, only a head, the marker "...", and an equal-sized
 * tail ending at start+offset are printed. In the workers offset is a count of elements from
 * start, not an end index, and most entry points turn null input into the text "null".
 */
package axs.db.util;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * A mapper of the valid symbols to output as readable text,
 * while other symbols will be translated to hexadecimal values
 * for display.  
 */
public class DataPrinter {
	/** First printable symbol in ascii decimal value. */
	public final static int MIN = 32;// space
	/** Last printable printable symbol in ascii decimal value. */
	public final static int MAX = 126;// tilde
	/** No symbos are printable. */
	public final static int NONE = MAX + 130;
	
	/**
	 * Default element limit: beyond it, byte and hex output shows maxLength/2 elements from each
	 * end, while the int-array and String printers use a fixed 1000 per end.
	 */
	public final static int MAX_LENGTH = 2000;
	
	/**
	 * Object arrays longer than this print only five items from each end.
	 */
	public final static int MAX_OBJECTS = 10;
	
	/**
	 * Zero char; in the hex and String printers a delimiter is written only when it is greater
	 * than NOSEP, so passing NOSEP suppresses it.
	 */
	public final static char NOSEP = 0;
	private final static String HEX = "";
	private final static String CHR = "";

	public static String toString(ByteStore bs) {
		return toString(bs, MIN, MAX);
	}// toString

	public static String toString(byte[] array) {
		if(array == null) return "null";
		return toString(array, 0, array.length, MIN, MAX);
	}// toString

	public static String toString(ByteStore bs, int min, int max) {
		if(bs == null) return "null";
		return toString(bs.array(), 0, bs.size(), min, max);
	}// toString

	public static String toString(ByteStore bs, int start, int offset, int min, int max) {
		if(bs == null) return "null";
		return toString(bs.array(), start, offset, min, max);
	}// toString

	public static String toString(byte[] array, int start, int offset) {
		return toString(array, start, offset, MIN, MAX);
	}// toString

	public static String toString(int[] array) {
		if(array == null) return "null";
		return toString(array, 0, array.length);
	}// toString

	/**
	 * Prints up to offset ints, comma-separated; with offset above MAX_LENGTH it prints 1000 from
	 * start, "...", then 1000 ending at start+offset. Example: start 0, offset 2500 gives elements
	 * 0..999, "...", 1500..2499.
	 */
	public static String toString(int[] array, int start, int offset) {
		if(array == null) return "null";
		int max = offset > MAX_LENGTH ? 1000 : offset;
		StringBuffer sb = new StringBuffer(max * 4);
		sb.append('[');
		for(int e = 0; e < max; e++) {
			sb.append(array[start + e]);
			if(e < max - 1) sb.append(',');// e
		}// for e
		if(max == 1000) {
			sb.append("...");
			start = (start + offset) - max;
			for(int e = 0; e < max; e++) {
				sb.append(array[start + e]);
				if(e < max - 1) sb.append(',');// e
			}// for e
		}// if
		sb.append(']');
		return sb.toString();
	}// toString

	public static String toString(byte[] array, int start, int offset, int min, int max) {
		return toString(array, start, offset, min, max, MAX_LENGTH);
	}// toString

	public static String toString(byte[] array, int start, int offset, int min, int max, int maxLength) {
		return toString(array, start, offset, min, max, maxLength, true);
	}// toString

	/**
	 * Worker for byte arrays: count is offset, or maxLength/2 when offset exceeds maxLength, and
	 * the tail is added whenever count equals maxLength/2. Example: maxLength 2000, start 0,
	 * offset 5000 prints bytes 0..999, "...", 4000..4999. force only controls the enclosing
	 * brackets.
	 */
	public static String toString(byte[] array, int start, int offset, int min, int max, int maxLength, boolean force) {
		if(array == null) return "null";
		int maxBy2 = maxLength / 2;
		int count = offset > maxLength ? maxBy2 : offset;
		StringBuffer sb = new StringBuffer(count * 4);
		if(force) sb.append('[');// if
		for(int e = 0; e < count; e++) {
			append(sb, array[start + e], min, max);
		}// for e
		if(count == maxBy2) {
			sb.append("...");
			start = (start + offset) - count;
			for(int e = 0; e < count; e++) {
				append(sb, array[start + e], min, max);
			}// for e
		}// if
		if(force) sb.append(']');// if
		return sb.toString();
	}// toString

	public static String toString(String s) {
		return toString(s, true);
	}// toString

	public static String toString(String s, boolean force) {
		return toString(s, MIN, MAX, force);
	}// toString

	public static String toString(String s, int min, int max) {
		return toString(s, min, max, true);
	}// toString

	/**
	 * force selects square brackets as delimiters, or NOSEP, which leaves them out.
	 */
	public static String toString(String s, int min, int max, boolean force) {
		return toString(s, min, max, force ? '[' : NOSEP, force ? ']' : NOSEP);
	}// toString

	/** Prints all characters from MIN to MAX as they are, without enclosing brackets. */
	public static String plain(String s) {
		return toString(s, MIN, MAX, false);
	}// plain

	/**
	 * Each char is narrowed to a byte, keeping only its low eight bits, so chars from 128 to 255
	 * become negative and fall outside a non-negative min..max range; for example 'é' (233)
	 * becomes -23 and prints as hex. Strings over MAX_LENGTH show 1000 chars from each end.
	 */
	public static String toString(String s, int min, int max, char sep, char eep) {
		if(s == null) return "null";
		int offset = s.length();
		int max2 = offset > MAX_LENGTH ? 1000 : offset;
		StringBuffer sb = new StringBuffer(max2 * 4);
		if(sep > NOSEP) sb.append(sep);// if
		for(int e = 0; e < max2; e++) {
			append(sb, (byte) s.charAt(e), min, max);
		}// for e
		if(max2 == 1000) {
			sb.append("...");
			int start = offset - max2;
			for(int e = 0; e < max2; e++) {
				append(sb, (byte) s.charAt(start + e), min, max);
			}// for e
		}// if
		if(eep > NOSEP) sb.append(eep);// if
		return sb.toString();
	}// toString

	/**
	 * Bytes compare as signed values, so 0x80..0xFF are negative; values in range are appended as
	 * chars, all others as hex wrapped in brackets.
	 */
	private static void append(StringBuffer sb, byte value, int min, int max) {
		if(value >= min && value <= max) {
			sb.append((char) value);
			return;
		}// if
		sb.append('[');
		CoreUtils.hex(value, sb);
		sb.append(']');
	}// append

	/**
	 * Same head, ellipsis and tail layout as the min..max worker, but the ByteFilter decides which
	 * bytes become hex.
	 */
	public static String toString(byte[] array, int start, int offset, ByteFilter filter, int maxLength,
			boolean force) {
		if(array == null) return "null";
		int maxBy2 = maxLength / 2;
		int max = offset > maxLength ? maxBy2 : offset;
		StringBuffer sb = new StringBuffer(max * 4);
		if(force) sb.append('[');// if
		for(int e = 0; e < max; e++) {
			append(sb, array[start + e], filter);
		}// for e
		if(max == maxBy2) {
			sb.append("...");
			start = (start + offset) - max;
			for(int e = 0; e < max; e++) {
				append(sb, array[start + e], filter);
			}// for e
		}// if
		if(force) sb.append(']');// if
		return sb.toString();
	}// toString

	/**
	 * A filter returning true forces hex; a null filter prints every byte as a char. Casting a
	 * negative byte to char sign-extends, so 0xFF is appended as U+FFFF.
	 */
	public static void append(StringBuffer sb, byte value, ByteFilter filter) {
		if(filter != null && filter.filter(value)) {
			sb.append('[');
			CoreUtils.hex(value, sb);
			sb.append(']');
		} else {
			sb.append((char) value);
		}// if else
	}// append

	/**
	 * Only the three tokens below are turned back into control characters; the brackets are
	 * escaped in each regex so the tokens match literally. Null yields "null".
	 */
	public static String printable(String s) {
		if(s == null) return "null";
		/* replace the bracketed codes by their control characters */
		String output = s.replaceAll("\\[09\\]", "\t");
		output = output.replaceAll("\\[0A\\]", "\n");
		output = output.replaceAll("\\[13\\]", "\r");
		return output;
	}// printable

	/* Integer. */
	public static String toString(int i) {
		return toString(i, MIN, MAX);
	}// toString

	/**
	 * Picks one of three forms: 65 in the default range returns "A"; 10 lies in 0..255, so it goes
	 * through CoreUtils.hex on a byte; 300 or any negative value falls through to TextUtils.hex on
	 * the full int.
	 */
	public static String toString(int i, int min, int max) {
		if(i >= min && i <= max) return String.valueOf((char) i);
		if(i >= 0 && i <= 255) return CoreUtils.hex(MathUtils.getByte(i));
		return TextUtils.hex(i);
	}// toString

	public static String hex(ByteStore bs) {
		return hex(bs, MAX_LENGTH);
	}// hex

	public static String hex(ByteStore bs, int maxLength) {
		if(bs == null) return "null";
		return hex(bs.array(), 0, bs.size(), maxLength);
	}// hex

	public static String hex(byte[] array, int start, int offset) {
		return hex(array, start, offset, MAX_LENGTH);
	}// hex

	public static String hex(byte[] array) {
		if(array == null) return "null";
		return hex(array, 0, array.length, MAX_LENGTH);
	}// hex

	public static String hex(byte[] array, int start, int offset, int maxLength) {
		return hex(array, start, offset, maxLength, ',');
	}// hex

	/**
	 * Each element is followed by sep except the last of the head and the last of the tail, so
	 * "..." sits directly between them; a sep equal to NOSEP writes the hex with no separators.
	 */
	public static String hex(byte[] array, int start, int offset, int maxLength, char sep) {
		if(array == null) return "null";
		int maxBy2 = maxLength / 2;
		int max = offset > maxLength ? maxBy2 : offset;
		StringBuffer sb = new StringBuffer(max * 4);
		sb.append("[");
		for(int e = 0; e < max; e++) {
			hex(sb, array[start + e], e == max - 1, sep);
		}// for e
		if(max == maxBy2) {
			sb.append("...");
			start = (start + offset) - max;
			for(int e = 0; e < max; e++) {
				hex(sb, array[start + e], e == max - 1, sep);
			}// for e
		}// if
		sb.append(']');
		return sb.toString();
	}// hex

	private static void hex(StringBuffer sb, byte value, boolean last, char sep) {
		CoreUtils.hex(value, sb);
		if(!last) {
			if(sep > NOSEP) sb.append(sep);// if
		}// if
	}// hex

	/**
	 * Unlike most entry points, a null store or null backing array returns null rather than the
	 * text "null".
	 */
	public static String chr(ByteStore bs, int maxLength) {
		if(bs == null || bs.array() == null) return null;
		return chr(bs.array(), 0, bs.size(), maxLength, ',');
	}// chr

	public static String chr(byte[] array, int maxLength) {
		if(array == null) return null;
		return chr(array, 0, array.length, maxLength, ',');
	}// chr

	public static String chr(byte[] array, int start, int offset, int maxLength) {
		return chr(array, start, offset, maxLength, ',');
	}// chr

	public static String chr(byte[] array, int start, int offset, int maxLength, char sep) {
		if(array == null) return "null";
		int maxBy2 = maxLength / 2;
		int max = offset > maxLength ? maxBy2 : offset;
		StringBuffer sb = new StringBuffer(max * 4);
		sb.append("[");
		for(int e = 0; e < max; e++) {
			chr(sb, array[start + e], e == max - 1, sep);
		}// for e
		if(max == maxBy2) {
			sb.append("...");
			start = (start + offset) - max;
			for(int e = 0; e < max; e++) {
				chr(sb, array[start + e], e == max - 1, sep);
			}// for e
		}// if
		sb.append(']');
		return sb.toString();
	}// chr

	/**
	 * Converts the byte with MathUtils.getCharFromByte before CoreUtils.chr formats it; sep is
	 * appended after every element but the last.
	 */
	private static void chr(StringBuffer sb, byte b, boolean last, char sep) {
		char c = MathUtils.getCharFromByte(b);
		CoreUtils.chr(c, sb);
		if(!last) sb.append(sep);// last
	}// chr

	public static String toString(Object[] array) {
		if(array == null) return "null";
		return toString(array, 0, array.length);
	}

	/**
	 * More than MAX_OBJECTS items print five from each end. Example: start 0, offset 12 gives
	 * items 0..4, "...", 7..11. Items that ArrayUtils reports as arrays are cast to Object[] and
	 * printed recursively.
	 */
	public static String toString(Object[] array, int start, int offset) {
		if(array == null) return "null";
		int max = offset > MAX_OBJECTS ? 5 : offset;
		StringBuffer sb = new StringBuffer(max * 80 * 2);
		sb.append('[');
		Object item;
		for(int e = 0; e < max; e++) {
			item = array[start + e];
			if(ArrayUtils.isArray(item)) {
				sb.append(toString((Object[]) item));
			} else {
				sb.append(item);
			}// if else
			if(e < max - 1) sb.append(',');// e
		}// for e
		// Only an input longer than MAX_OBJECTS gets the tail after "...".
		if(offset > MAX_OBJECTS) {
			sb.append("...");
			start = (start + offset) - max;
			for(int e = 0; e < max; e++) {
				item = array[start + e];
				if(ArrayUtils.isArray(item)) {
					sb.append(toString((Object[]) item));
				} else {
					sb.append(item);
				}// if else
				if(e < max - 1) sb.append(',');// e
			}// for e
		}// if
		sb.append(']');
		return sb.toString();
	}// toString

}
