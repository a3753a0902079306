package axs.util.ftp;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Reports to a {@link ProgressListener} how much of <code>size</code> bytes was written, at
 * least every <code>block</code> bytes (flushing the stream then, when asked), and fails the
 * write when the listener cancels the transfer.
 */
public class ProgressOutputStream extends FilterOutputStream {

	private final ProgressListener listener;
	private final int block;
	private final boolean flush;
	private long count;
	private long reported;
	private boolean closed;

	public ProgressOutputStream(ProgressListener listener, OutputStream out, long size) {
		this(listener, out, size, 1, false);
	}

	public ProgressOutputStream(ProgressListener listener, OutputStream out, long size, int block, boolean flush) {
		super(out);
		this.listener = listener;
		// A block below 1 becomes 1, so every byte is reported.
		this.block = Math.max(1, block);
		this.flush = flush;
		listener.setSize(size);
	}

	public void write(int b) throws IOException {
		out.write(b);
		progress(1);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		int done = 0;
		while (done < len) {
			// Splits large writes so progress and cancel are checked between blocks; 10000 bytes
			// with block 4096 go out as 4096, 4096, 1808.
			final int n = Math.min(block, len - done);
			out.write(b, off + done, n);
			done += n;
			progress(n);
		}
	}

	private void progress(int n) throws IOException {
		count += n;
		// Single-byte writes add up until a whole block is reached.
		if (count - reported >= block) {
			reported = count;
			if (flush) out.flush();
			listener.setProgress(count);
			if (listener.isCanceled()) throw new IOException("Data transfert was canceled.");
		}
	}

	public void close() throws IOException {
		if (!closed) {
			closed = true;
			// Reports the tail smaller than a block before closing the listener.
			if (count > reported) listener.setProgress(count);
			listener.close();
		}
		super.close();
	}
}
