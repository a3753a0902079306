package axs.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An output stream of a network connection that adds the bytes written to the count of all
 * connections.
 */
public class NetOutputStream extends FilterOutputStream {

	private static final AtomicLong COUNT = new AtomicLong();

	public NetOutputStream(OutputStream out) {
		super(out);
	}

	/** The bytes written by all network output streams. */
	public static long getCount() {
		return COUNT.get();
	}

	public void write(int b) throws IOException {
		// Counted only after the wrapped write returns, so a write that throws adds nothing.
		out.write(b);
		COUNT.incrementAndGet();
	}

	/**
	 * Passes the block on whole; FilterOutputStream's own version would send it one byte at a time
	 * through write(int).
	 */
	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
		COUNT.addAndGet(len);
	}
}
