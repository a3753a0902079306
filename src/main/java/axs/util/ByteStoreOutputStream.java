package axs.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Collects what is written, at most <code>maxSize</code> bytes at a time, and sends it on
 * flush (or when full) as one block, which subclasses can transform (encrypt) in
 * {@link #getData()}.
 */
public class ByteStoreOutputStream extends OutputStream {

	private final OutputStream out;
	private final ByteStore store;

	public ByteStoreOutputStream(OutputStream out, int maxSize) {
		this.out = out;
		this.store = new ByteStore(maxSize);
	}

	/** The collected bytes of the block being sent. */
	protected byte[] getData() throws IOException {
		return store.array(0, store.getPosition());
	}

	public synchronized void write(int b) throws IOException {
		if (store.available() <= 0) flush();
		store.putByte((byte) b);
	}

	public synchronized void flush() throws IOException {
		if (store.getPosition() > 0) {
			final byte[] data = getData();
			store.rewind();
			out.write(data);
		}
		out.flush();
	}

	public void close() throws IOException {
		flush();
		out.close();
	}
}
