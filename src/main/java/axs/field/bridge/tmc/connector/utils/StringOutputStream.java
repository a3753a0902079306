/*
 * OutputStream that buffers written bytes in a queue and hands them back as lines: getString
 * drains bytes, dropping each 0 and 13 and stopping after the first 10, so bytes after it remain
 * for the next call. All queue access is synchronized on the queue, letting a writer thread and a
 * reader thread share the stream.
 */
package axs.field.bridge.tmc.connector.utils;

import java.io.IOException;
import java.io.OutputStream;

public class StringOutputStream extends OutputStream {
	private final IByteQueue queue;
	/**
	 * getString reads these arrays on every call, so changing their contents changes which bytes
	 * are skipped and which byte ends a line.
	 */
	public final byte[] discard; 
	public final byte[] terminator;
	private final boolean errorCheck;
	private boolean closed;

	public StringOutputStream(int capacity, boolean errorCheck, boolean expandable) {
		this.queue = expandable ? new ExpandableByteQueue(capacity) : new ByteQueue(capacity);
		this.discard = new byte[] {0, 13};
		this.terminator = new byte[] {10};
		this.errorCheck = errorCheck;
	}

	public StringOutputStream(int capacity) {
		this(capacity, false, false);
	}

	public StringOutputStream() {
		this(1024);
	}

	@Override
	public void write(int b) throws IOException {
		check();
		synchronized (queue) {
			boolean ok = queue.put(b);
			if (errorCheck && !ok) {
				throw new IOException("StringOutputStream queue is full!");
			}
		}
	}

	@Override
	public void write(byte b[], int off, int len) throws IOException {
		check();
		if (b == null) {
			throw new NullPointerException();
		} else if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			return;
		}
		synchronized (queue) {
			for (int i = 0 ; i < len ; i++) {
				boolean ok = queue.put(b[off+i]);
				if (errorCheck && !ok) {
					throw new IOException("StringOutputStream queue is full!");
				}
			}
		}
	}

	public String getString() throws IOException {
		check();
		synchronized (queue) {
			int available = queue.size();
			if (available <= 0) {
				return "";
			}
			StringBuffer buffer = new StringBuffer(available);
			int value;
			// For written bytes "AB\r\nCD", the first call returns "AB" and consumes the newline,
			// and the next call returns "CD". Each byte becomes the char with the same 0 to 255
			// code.
			while ((value = queue.get()) != -1) {
				char c = (char)value;
				if (StringUtils.match(discard, c)) {
					continue;
				}
				if (StringUtils.match(terminator, c)) {
					break;
				}
				buffer.append(c);
			}
			return buffer.toString();
		}
	}

	@Override
	public void close() throws IOException {
		closed = true;
		super.close();
	}

	private void check() throws IOException {
		if (errorCheck && closed) {
			throw new IOException("StringOutputStream closed.");
		}
	}
}
