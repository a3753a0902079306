package axs.util.file;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InputStream;

/**
 * A stream with no data: each read waits <code>timeout</code> milliseconds, like a line with
 * nothing attached, and returns no byte.
 */
public class DummyInputStream extends InputStream {

	private volatile int timeout;

	public DummyInputStream(int timeout) {
		this.timeout = timeout;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int read() throws IOException {
		if (timeout > 0) {
			try {
				Thread.sleep(timeout);
			} catch (InterruptedException e) {
				// Restores the interrupt flag so callers up the stack still see the interruption.
				Thread.currentThread().interrupt();
				throw new InterruptedIOException();
			}
		}
		// -1 is end of stream, so readers stop after the wait.
		return -1;
	}

	public int available() {
		return 0;
	}
}
