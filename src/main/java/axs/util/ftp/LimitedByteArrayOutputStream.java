package axs.util.ftp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects at most <code>max</code> bytes in memory; writing more fails.
 */
public class LimitedByteArrayOutputStream extends ByteArrayOutputStream {

	private final int max;

	public LimitedByteArrayOutputStream(int initial, int max) {
		// At least 1 and never more than max; for example initial 4096 with max 1000 starts at
		// 1000.
		super(Math.max(1, Math.min(initial, max)));
		this.max = max;
	}

	public synchronized void write(int b) {
		// IllegalStateException, since the inherited write declares no IOException.
		if (count + 1 > max) throw new IllegalStateException("More than " + max + " bytes");
		super.write(b);
	}

	public synchronized void write(byte[] b, int off, int len) {
		if (count + len > max) throw new IllegalStateException("More than " + max + " bytes");
		super.write(b, off, len);
	}

	/** Empties the buffer, keeping its memory. */
	public synchronized void rewind() {
		reset();
	}

	/** Writes through {@link java.io.OutputStream#write(byte[])}, failing with an IOException beyond the limit. */
	public void write(byte[] b) throws IOException {
		try {
			// One checked write of the whole array, so nothing is written when the limit would be
			// passed.
			write(b, 0, b.length);
		} catch (IllegalStateException e) {
			throw new IOException(e.getMessage());
		}
	}
}
