/*
 * Splits a string into consecutive pieces of a fixed number of characters, the last piece possibly
 * shorter.
 */
package axs.util;

import java.util.NoSuchElementException;

public class FixedStringTokenizer {
	private final ByteStore buffer;
	private final int len;

	public FixedStringTokenizer(String string, int len) {
		if (string == null) {
			throw new NullPointerException("'string' parameter must be not null!");
		}
		if (len <= 0) {
			throw new RuntimeException("'len' parameter must be > 0!");
		}
		// Two bytes per character, which is why later counts divide the available bytes by 2.
		this.buffer = new ByteStore(string.length() * 2);
		this.buffer.putString(string, string.length());
		this.buffer.rewind();

		this.len = len;
	}

	public int countTokens() {
		final int chars = this.buffer.available() / 2; // 1 char = 2 bytes!
		final int rem = chars % this.len;
		// Rounds up: 10 characters with len 4 gives 2 full tokens plus one for the remainder, 3 in
		// total (4, 4, 2); an empty string gives 0.
		return (chars / this.len) + ((rem > 0) ? 1 : 0);
	}

	public boolean hasMoreTokens() {
		return countTokens() > 0;
	}

	public String nextToken() {
		if (hasMoreTokens()) {
			// Takes len characters, or fewer for the final piece, advancing the buffer so
			// countTokens shrinks.
			final int nb = Math.min(this.buffer.available() / 2, this.len);
			return this.buffer.getString(nb);
		}

		throw new NoSuchElementException();
	}
}
