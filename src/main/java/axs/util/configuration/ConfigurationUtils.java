package axs.util.configuration;

import axs.utilities.strings.StringBuilder;

import java.util.LinkedList;
import java.util.List;

/**
 * Auxiliary methods for all types of configuration classes.
 */
public final class ConfigurationUtils {

	/**
	 * {@link Property} key-value separators
	 */
	private static final String SEPARATORS = "=: \t\r\n\f";

	/**
	 * Key-value character separators with the exception of the white spaces.
	 */
	private static final String STRICT_SEPARATORS = "=:";

	/**
	 * Characters to be escaped while writing a property.
	 * 
	 * @see #ESCAPED
	 */
	private static final String UNESCAPED = STRICT_SEPARATORS + "\t\r\n\f#!\\";

	/**
	 * Escaped characters for writing a property.
	 * 
	 * @see #UNESCAPED
	 */
	private static final String ESCAPED = STRICT_SEPARATORS + "trnf#!\\";

	/**
	 * Ends a list attribute values.
	 */
	private static final String TYPE_ENDERS = ",)";

	/**
	 * {@link #UNESCAPED} and {@link #TYPE_ENDERS}.
	 * 
	 * @see #TYPE_ESCAPED
	 */
	private static final String TYPE_UNESCAPED = UNESCAPED + TYPE_ENDERS;

	/**
	 * {@link #ESCAPED} and {@link #TYPE_ENDERS}
	 * 
	 * @see #TYPE_UNESCAPED
	 */
	private static final String TYPE_ESCAPED = ESCAPED + TYPE_ENDERS;

	/**
	 * White spaces in a configuration file to be ignored.
	 */
	private static final String WHITE_SPACES = " \t\r\n\f";

	/**
	 * Returns the index where leading whitespaces end. This index marks the
	 * offset where as substring (without whitespaces) would start.
	 * 
	 * @param buffer reader buffer
	 * @return offset without leading wspaces
	 */
	public static int afterLeadingWhitespaces(final CharSequence buffer) {
		final int length = buffer.length();
		int offset = 0;
		
		// Only the characters in WHITE_SPACES count as whitespace; other control characters do
		// not, unlike String.trim.
		while (offset < length && WHITE_SPACES.indexOf(buffer.charAt(offset)) != -1) {
			++offset;
		}
		
		return offset;
	}

	/**
	 * Calls {@link #beforeTrailingWhitespaces(CharSequence, int, int)
	 * beforeTrailingWhitespaces(buffer, offset, buffer.length())}.
	 * 
	 * @param buffer {@link CharSequence}
	 * @param offset
	 *        offset in <code>buffer</code> to start looking for trailing whitespaces
	 * @return result index of {@link #beforeTrailingWhitespaces(CharSequence, int, int)}
	 */
	static int beforeTrailingWhitespaces(final CharSequence buffer, final int offset) {
		return beforeTrailingWhitespaces(buffer, offset, buffer.length());
	}

	/**
	 * Returns the index after the substring of <code>buffer</code> from
	 * <code>offset</code> to <code>end</code> without trailing whitespaces, that is the index where a trimmed substring of
	 * this part of {@code buffer} ends.
	 * 
	 * @param buffer {@link CharSequence}
	 * @param offset offset where substring inside <code>buffer</code> starts
	 * @param end end of substring inside <code>buffer</code>
	 * @return offset of first trailing WS position; if there are no trailing WS, <code>end</code> (at most
	 *         <code>buffer.length()</code>) is returned
	 */
	static int beforeTrailingWhitespaces(final CharSequence buffer, final int offset, final int end) {
		// Characters at or before offset are never skipped.
		final int max = Math.max(offset, -1);
		// Don't look beyond the end of buffer.
		int i = Math.min(end, buffer.length()) - 1;
		while (i > max && WHITE_SPACES.indexOf(buffer.charAt(i)) != -1) {
			--i;
		}
		
		return i + 1;
	}

	/**
	 * Strips leading whitespaces from a string.
	 * 
	 * @param line trimmed line
	 * @return trimmed line
	 */
	static String stripLeadingWhitespaces(final String line) {
		return line.substring(afterLeadingWhitespaces(line));
	}

	/**
	 * Trims a type metadata line.
	 * 
	 * @param line type metadata line; the two prefix characters after leading whitespaces are skipped
	 * @return line without prefix and leading whitespaces
	 */
	static String trimTypeMetadata(final String line) {
		// The two skipped characters are the type metadata prefix; a line shorter than its leading
		// whitespace plus two throws StringIndexOutOfBoundsException.
		return stripLeadingWhitespaces(line.substring(afterLeadingWhitespaces(line) + 2));
	}

	/**
	 * Removes beginning and trailing whitespaces (that also includes tabulator
	 * characters) as well as a remark from a line to get a key-value pattern.
	 * 
	 * @param line trimmed remark
	 * @return line with removed whitespaces at the end and the beginning
	 */
	static String trimRemark(final String line) {
		// One prefix character is skipped after leading whitespace; an empty or all-whitespace
		// line throws StringIndexOutOfBoundsException.
		return stripWhitespaces(line.substring(afterLeadingWhitespaces(line) + 1));
	}

	/**
	 * Removes beginning and trailing whitespaces (that also includes tabulator
	 * characters such as '\r' and '\n').
	 * 
	 * @param line trimmed string
	 * @return trimmed string
	 */
	static String stripWhitespaces(final String line) {
		final int offset = afterLeadingWhitespaces(line);
		return line.substring(offset, beforeTrailingWhitespaces(line, offset));
	}

	/**
	 * Tests if the <code>line</code> finalizes a property (i.e. if there is an even number of backslashes at the end
	 * of <code>line</code>.
	 * 
	 * @param line {@link String}
	 * @return <code>true</code> if the line ends with an even number of backslashes; with an odd number the property
	 *         value continues with the next line
	 */
	public static boolean isEndOfProperty(final String line) {
		int numberOfBackslashes = 0;
		// Backslashes are counted from the end: "a\\\\" has two, so the property ends; "a\\\\\\"
		// has three, so it continues on the next line.
		for (int position = line.length() - 1; position >= 0 && line.charAt(position) == '\\'; --position) {
			++numberOfBackslashes;
		}
		/*
		 * An even number of backslashes has the lowest bit not set.
		 */
		return (numberOfBackslashes & 1) == 0;
	}

	/**
	 * Returns the end of a key in <code>buffer</code>.
	 * 
	 * @param buffer key-value sequence
	 * @return end index of key; note that if the key is empty (value only), then result is <code>0</code>
	 */
	static int getKeyEnd(final StringBuilder buffer) {
		final int length = buffer.length();
		int i = 0;
		char ch;
		
		while (i < length) {
			ch = buffer.charAt(i);
			if (ch == '\\') {
				// A backslash skips the next character, so an escaped separator such as "a\=b"
				// stays part of the key.
				i++;
			} else if (SEPARATORS.indexOf(ch) != -1) {
				return i;
			}
			i++;
		}
		
		// With no separator the whole buffer is the key and the value is empty.
		return buffer.length();
	}

	/**
	 * Returns the start of a value (after the separator characters) in
	 * <code>buffer</code>.
	 * 
	 * @param offset
	 *        offset in <code>buffer</code> to start looking for <i>value</i> start
	 * @param buffer key-value sequence
	 * @return start index of value (after WS and separator)
	 */
	static int getValueStart(final int offset, final StringBuilder buffer) {
		final int length = buffer.length();
		int i = offset;
		
		while (i < length && WHITE_SPACES.indexOf(buffer.charAt(i)) != -1) {
			i++;
		}
		// At most one '=' or ':' is consumed, so in "k == v" the value starts at the second '='.
		if (i < length && STRICT_SEPARATORS.indexOf(buffer.charAt(i)) != -1) {
			++i;
		}
		while (i < length && WHITE_SPACES.indexOf(buffer.charAt(i)) != -1) {
			i++;
		}
		
		return i;
	}

	/**
	 * Returns where a type declaration - starting at <code>offset</code> - ends.
	 * 
	 * @param offset where the type starts; <code>offset</code> is the first character of the type name
	 * @param buffer possibly type metadata line, must not contain the type metadata prefix characters
	 * @return end index of the possible type; equivalent to start index of the possible list (or the end of the line)
	 */
	static int getTypeEnd(final int offset, final StringBuilder buffer) {
		final int length = buffer.length();
		int i = offset;
		char ch;
		
		while (i < length) {
			ch = buffer.charAt(i);
			
			if (ch == '\\') {
				i++;
			} else if (ch == '(' || SEPARATORS.indexOf(ch) != -1) {
				return i;
			}
			
			i++;
		}
		
		return buffer.length();
	}

	/**
	 * Appends the string <code>key</code> to <code>buffer</code>. All
	 * separator characters - like '=' - in <code>key</code> are escaped with a
	 * single blackslash. Note that spaces are always escaped.
	 * <p>
	 * This is a stateless method.
	 * 
	 * @param key key
	 * @param buffer {@link StringBuilder}
	 */
	static void escapeKey(final String key, final StringBuilder buffer) {
		escapeProperty(key, true, buffer);
	}

	/**
	 * Appends the string <code>value</code> to <code>buffer</code>. All
	 * separator characters - like '=' - in <code>value</code> are escaped with
	 * a single backslash. Of the spaces only a leading one is escaped.
	 * <p>
	 * This is a stateless method.
	 * 
	 * @param value value
	 * @param buffer {@link StringBuilder}
	 */
	static void escapeValue(final String value, final StringBuilder buffer) {
		escapeProperty(value, false, buffer);
	}

	/**
	 * Does the actual work of {@link #escapeKey(String, StringBuilder)} and {@link #escapeValue(String, StringBuilder)}.
	 * 
	 * @param property string to escape
	 * @param isKey
	 *        escape <code>property</code> as a key; as <code>false</code> the value escaping rules are applied
	 * @param buffer {@link StringBuilder}
	 */
	private static void escapeProperty(final String property, final boolean isKey, final StringBuilder buffer) {
		final int length = property.length();
		int index;
		char ch;

		for (int i = 0; i < length; ++i) {
			ch = property.charAt(i);
			
			// A key escapes every space so it is not taken as the separator; a value escapes only
			// a leading space, which the reader would otherwise skip.
			if (ch == ' ' && (i == 0 || isKey)) {
				buffer.append('\\');
			} else if ((index = UNESCAPED.indexOf(ch)) != -1) {
				buffer.append('\\');
				// UNESCAPED and ESCAPED are matched by position, so a tab becomes the two
				// characters backslash and t.
				ch = ESCAPED.charAt(index);
			}
			
			buffer.append(ch);
		}
	}

	/**
	 * Removes leading escaping backslashes in the interval (<code>offset</code>, <code>end</code>) of string
	 * <code>buffer</code>. This is the counterpart of {@link #escapeKey(String, StringBuilder)} and
	 * {@link #escapeValue(String, StringBuilder)}.
	 * 
	 * @param buffer {@link StringBuilder}
	 * @param offset start index in <code>buffer</code>
	 * @param end end index in <code>buffer</code>
	 * @return unescaped string
	 */
	static String unescapeProperty(final StringBuilder buffer, final int offset, final int end) {
		final StringBuilder property = new StringBuilder(end - offset);
		char ch;
		int index;

		for (int i = offset; i < end; ++i) {
			ch = buffer.charAt(i);
			
			if (ch == '\\') {
				// A backslash as the last character before end reads the character at end, and
				// throws if that lies past the buffer.
				ch = buffer.charAt(++i);
				// A backslash before a character not in ESCAPED is dropped and the character is
				// kept as it is.
				if ((index = ESCAPED.indexOf(ch)) != -1) {
					ch = UNESCAPED.charAt(index);
				}
			}
			
			property.append(ch);
		}
		
		return property.toString();
	}

	/**
	 * Appends the attribute <code>string</code> to <code>buffer</code>, escaping special characters as well as
	 * leading and trailing spaces.
	 * 
	 * @param string attribute string to be escaped
	 * @param buffer {@link StringBuilder}
	 */
	public static void escapeAttribute(final String string, final StringBuilder buffer) {
		final int length = string.length();

		final int end = length - 1;
		char ch;
		int index;

		for (int i = 0; i < length; ++i) {
			ch = string.charAt(i);
			
			// Only the first and last spaces are escaped, because splitAttributeString trims
			// unescaped whitespace at both ends of an attribute.
			if (ch == ' ' && (i == 0 || i == end)) {
				buffer.append('\\');
			} else if ((index = TYPE_UNESCAPED.indexOf(ch)) != -1) {
				buffer.append('\\');
				ch = TYPE_ESCAPED.charAt(index);
			}
			
			buffer.append(ch);
		}
	}

	/**
	 * Converts a string stored in type meta data or in a key of an element to a
	 * common <code>String</code> by removing escaping backslashes.
	 * 
	 * @param buffer type metadata value
	 * @param offset start index
	 * @param end after-last index
	 * @return unescaped substring of <code>buffer</code> starting at <code>offset</code>;
	 *         <code>end - offset</code> characters are read
	 */
	static String unescapeAttribute(final StringBuilder buffer, final int offset, final int end) {
		final StringBuilder string = new StringBuilder(end - offset);
		char ch;
		int index;
		
		for (int i = offset; i < end; ++i) {
			ch = buffer.charAt(i);
			if (ch == '\\') {
				ch = buffer.charAt(++i);
				if ((index = TYPE_ESCAPED.indexOf(ch)) != -1) {
					ch = TYPE_UNESCAPED.charAt(index);
				}
			}
			
			string.append(ch);
		}
		
		return string.toString();
	}

	/**
	 * Splits an attribute list of the form <code>(a, b, c)</code>, starting at <code>offset</code>, into a list of
	 * unescaped strings. Empty attributes are omitted.
	 * 
	 * @param buffer non-atomic attribute string
	 * @param offset start of a string list in <code>buffer</code>
	 * @return the parsed attribute string list
	 */
	static List<String> splitAttributeString(final StringBuilder buffer, final int offset) {
		final List<String> result = new LinkedList<>();
		final int length = buffer.length();

		int index = offset;
		if (index < length && buffer.charAt(index) == '(') { // optional: List declaration
			index++;
		}
		
		while (index < length) {
			if (buffer.charAt(index) == ')') {
				break;
			}
			// At most one comma is consumed per step, so ",," leaves an empty attribute, which is
			// skipped below.
			if (buffer.charAt(index) == ',') { // previous attribute
				index++;
			}
			// Skip whitespaces until an attribute starts
			while (index < length && WHITE_SPACES.indexOf(buffer.charAt(index)) != -1) {
				index++;
			}

			final int attributeStart = index;
			// This scan skips escaped characters, so an escaped ',' or ')' from
			// escapeAttribute stays part of the attribute.
			while (index < length && TYPE_ENDERS.indexOf(buffer.charAt(index)) == -1) {
				if (buffer.charAt(index) == '\\') {
					index++;
				}
				index++;
			}
			// Attribute end without trailing whitespaces
			final int attributeEnd = beforeTrailingWhitespaces(buffer, attributeStart, index);

			// Add attribute string
			if (attributeEnd > attributeStart) {
				result.add(unescapeAttribute(buffer, attributeStart, attributeEnd));
			}
		}

		return result;
	}

	/**
	 * No need for a constructor.
	 */
	private ConfigurationUtils() {}
}
