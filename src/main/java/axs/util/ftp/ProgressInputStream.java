package axs.util.ftp;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reports to a {@link ProgressListener} how much of <code>size</code> bytes was read, and fails
 * the read when the listener cancels the transfer.
 */
public class ProgressInputStream extends FilterInputStream {

	private final ProgressListener listener;
	private long count;
	private boolean closed;

	public ProgressInputStream(ProgressListener listener, InputStream in, long size) {
		super(in);
		this.listener = listener;
		listener.setSize(size);
	}

	private void progress(long n) throws IOException {
		if (n > 0) {
			count += n;
			listener.setProgress(count);
		}
		// Checked on every read, even one that moves no data or hits end of stream, so a cancel is
		// seen at once.
		if (listener.isCanceled()) throw new IOException("Data transfert was canceled.");
	}

	public int read() throws IOException {
		final int b = super.read();
		// -1 at end of stream adds nothing to the count.
		progress(b >= 0 ? 1 : 0);
		return b;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		final int n = super.read(b, off, len);
		progress(n);
		return n;
	}

	public void close() throws IOException {
		super.close();
		// The listener is closed only once, even when close is called again.
		if (!closed) {
			closed = true;
			listener.close();
		}
	}
}
