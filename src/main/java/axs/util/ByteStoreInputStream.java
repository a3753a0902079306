package axs.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the wrapped stream in blocks of at most <code>maxSize</code> bytes, which subclasses can
 * transform (decrypt) in {@link #getData()}, and serves them byte by byte.
 * With <code>fully</code>, each block is exactly <code>maxSize</code> bytes long.
 */
public class ByteStoreInputStream extends InputStream {

	private final InputStream in;
	private final int maxSize;
	private final boolean fully;
	private byte[] block = new byte[0];
	private int pos;

	public ByteStoreInputStream(InputStream in, int maxSize, boolean fully) {
		this.in = in;
		this.maxSize = maxSize;
		this.fully = fully;
	}

	/** The next block from the wrapped stream, or null at its end. */
	protected byte[] getData() throws IOException {
		final byte[] b = new byte[maxSize];
		int n = 0;
		do {
			// Without fully, this reads what is available, but at least one byte, so the call
			// blocks instead of returning 0.
			final int r = in.read(b, n, fully ? maxSize - n : Math.max(1, Math.min(maxSize - n, in.available())));
			if (r < 0) break;
			// Example: with fully set, maxSize 16 and a stream that ends after 10 bytes, the last
			// block is 10 bytes.
			n += r;
		} while (fully && n < maxSize);
		// Null comes only at the end of the wrapped stream with nothing read; a short last block
		// is still returned.
		if (n <= 0) return null;
		final byte[] data = new byte[n];
		System.arraycopy(b, 0, data, 0, n);
		return data;
	}

	private boolean fill() throws IOException {
		// Loops because a subclass's getData may return an empty block.
		while (pos >= block.length) {
			final byte[] b = getData();
			if (b == null) return false;
			block = b;
			pos = 0;
		}
		return true;
	}

	public int read() throws IOException {
		return fill() ? block[pos++] & 0xFF : -1;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0) return 0;
		if (!fill()) return -1;
		final int n = Math.min(len, block.length - pos);
		System.arraycopy(block, pos, b, off, n);
		pos += n;
		return n;
	}

	public int available() throws IOException {
		// Counts only the current block, not the wrapped stream.
		return block.length - pos;
	}

	public void close() throws IOException {
		in.close();
	}
}
