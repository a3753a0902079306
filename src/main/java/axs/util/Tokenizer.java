package axs.util;

import java.util.NoSuchElementException;

/**
 * Splits a text into tokens like {@link java.util.StringTokenizer}, and also gives the rest of
 * the text from the current position.
 */
public class Tokenizer {

	private static final String WHITE = " \t\n\r\f";

	private final String text;
	private String delimiters;
	private int pos;

	public Tokenizer(String text) {
		this(text, WHITE);
	}

	public Tokenizer(String text, String delimiters) {
		// Null text acts as empty.
		this.text = text == null ? "" : text;
		this.delimiters = delimiters;
	}

	private boolean isDelimiter(char c) {
		return delimiters.indexOf(c) >= 0;
	}

	private int skipDelimiters(int from) {
		while (from < text.length() && isDelimiter(text.charAt(from))) from++;
		return from;
	}

	public boolean hasMoreTokens() {
		// Does not move the position.
		return skipDelimiters(pos) < text.length();
	}

	public String nextToken() {
		final int start = skipDelimiters(pos);
		if (start >= text.length()) throw new NoSuchElementException();
		int end = start;
		while (end < text.length() && !isDelimiter(text.charAt(end))) end++;
		// pos stays on the delimiter after the token, so subStringToEnd starts with it: for "a b
		// c", after "a" it gives " b c".
		pos = end;
		return text.substring(start, end);
	}

	/** The next token after switching to <code>delimiters</code>, which stay in use. */
	public String nextToken(String delimiters) {
		// The new delimiters stay for all later calls.
		this.delimiters = delimiters;
		return nextToken();
	}

	public Byte nextByte() {
		// Throws NumberFormatException unless the trimmed token is a number from -128 to 127.
		return Byte.valueOf(nextToken().trim());
	}

	/** "1", "true" or "yes" are true. */
	public Boolean nextBoolean() {
		final String t = nextToken().trim();
		// Anything else, "0" and "false" included, is false; no exception is thrown.
		return Boolean.valueOf("1".equals(t) || "true".equalsIgnoreCase(t) || "yes".equalsIgnoreCase(t));
	}

	/** The rest of the text after the delimiters that follow the last token; the tokenizer ends. */
	public String nextToEnd() {
		final int start = skipDelimiters(pos);
		if (start >= text.length()) throw new NoSuchElementException();
		// Delimiters inside the rest are kept: for "a b c" after "a" this gives "b c".
		pos = text.length();
		return text.substring(start);
	}

	/** The rest of the text from the current position, delimiters included. */
	public String subStringToEnd() {
		final String s = text.substring(pos);
		pos = text.length();
		return s;
	}

	public boolean contains(char c) {
		// Searches the whole text, not only the unread part.
		return text.indexOf(c) >= 0;
	}
}
