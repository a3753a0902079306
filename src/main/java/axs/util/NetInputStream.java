package axs.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An input stream of a network connection that adds the bytes read to the count of all
 * connections.
 */
public class NetInputStream extends FilterInputStream {

	/**
	 * Shared by every instance and thread, hence atomic.
	 */
	private static final AtomicLong COUNT = new AtomicLong();

	public NetInputStream(InputStream in) {
		super(in);
	}

	/** The bytes read by all network input streams. */
	public static long getCount() {
		return COUNT.get();
	}

	public int read() throws IOException {
		final int b = in.read();
		// End of stream (-1) is not a byte and is not counted.
		if (b >= 0) COUNT.incrementAndGet();
		return b;
	}

	/**
	 * FilterInputStream routes read(byte[]) here, so whole-array reads are counted too.
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		final int n = in.read(b, off, len);
		if (n > 0) COUNT.addAndGet(n);
		return n;
	}
}
