package axs.util.file;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;

/**
 * A stream that discards what is written, taking <code>timeout</code> milliseconds for each
 * write, as a line with nothing attached would.
 */
public class DummyOutputStream extends OutputStream {

	private final int timeout;

	public DummyOutputStream() {
		this(0);
	}

	public DummyOutputStream(int timeout) {
		this.timeout = timeout;
	}

	/** <code>os</code>, or a stream discarding everything when it is null. */
	public static OutputStream ifNull(OutputStream os) {
		// Each null gives a new stream; the result is never null.
		return os != null ? os : new DummyOutputStream();
	}

	public void write(int b) throws IOException {
		// Goes through the array write so a single byte also costs one timeout.
		write(new byte[] { (byte) b }, 0, 1);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		// A timeout of 0 or less makes writes return at once.
		if (timeout > 0) {
			try {
				Thread.sleep(timeout);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new InterruptedIOException();
			}
		}
	}
}
