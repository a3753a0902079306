package axs.util.file;

import java.io.ByteArrayOutputStream;

/**
 * Collects what is written and gives it back as text (platform charset).
 */
public class StringOutputStream extends ByteArrayOutputStream {
	public synchronized String getString() {
		// Decodes with the platform charset; synchronized like the buffer's own writes.
		return toString();
	}
}
