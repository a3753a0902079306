package axs.util;

/**
 * Splits a line on commas, keeping empty fields: "a,,b" gives "a", "" and "b".
 */
public class CommaTokenizer {

	private final String text;
	private int pos;

	public CommaTokenizer(String text) {
		this.text = text == null ? "" : text;
		this.pos = text == null ? -1 : 0;
	}

	public boolean hasMoreTokens() {
		return pos >= 0 && pos <= text.length();
	}

	/** @throws java.util.NoSuchElementException when all fields have been read */
	public String nextToken() {
		if (!hasMoreTokens()) throw new java.util.NoSuchElementException();
		final int end = text.indexOf(',', pos);
		final String token;
		if (end < 0) {
			token = text.substring(pos);
			pos = -1;
		} else {
			token = text.substring(pos, end);
			pos = end + 1;
		}
		return token;
	}
}
