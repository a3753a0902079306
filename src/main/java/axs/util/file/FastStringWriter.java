/*
 * Collects written characters in a StringBuilder and returns them as one string; the builder is
 * not synchronized, and flush and close do nothing, so the writer stays usable after close.
 */
package axs.util.file;

import java.io.Writer;

/**
 * An unsynchronized writer into a string.
 */
public class FastStringWriter extends Writer {

	private final StringBuilder buffer = new StringBuilder();

	public void write(char[] cbuf, int off, int len) {
		buffer.append(cbuf, off, len);
	}

	public void write(String str) {
		buffer.append(str);
	}

	public void flush() {
	}

	public void close() {
	}

	public String getString() {
		return buffer.toString();
	}

	public String toString() {
		return getString();
	}
}
