package axs.util;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/**
 * A buffered stream that tells how much is buffered, whether the buffer is full, and can drop
 * what is buffered.
 */
public class ExtendedBufferedOutputStream extends BufferedOutputStream {

	public ExtendedBufferedOutputStream(OutputStream out, int size) {
		super(out, size);
	}

	public synchronized int getCount() {
		return count;
	}

	public synchronized boolean isFull() {
		return count >= buf.length;
	}

	/** Drops the buffered bytes. */
	public synchronized void reset() {
		count = 0;
	}
}
