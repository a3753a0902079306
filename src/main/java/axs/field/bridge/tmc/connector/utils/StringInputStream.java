/*
 * InputStream fed from strings: putString enqueues one byte per char (its low 8 bits) and read
 * dequeues them as 0 to 255, with both locking the queue so producer and consumer threads can
 * share it. read returns -1 whenever the queue is empty, which callers treat as end of stream even
 * though later puts may add more data.
 */
package axs.field.bridge.tmc.connector.utils;

import java.io.IOException;
import java.io.InputStream;

public class StringInputStream extends InputStream {
	private final IByteQueue queue;
	private final boolean errorCheck;
	private boolean closed;

	public StringInputStream(int capacity, boolean errorCheck, boolean expandable) {
		this.queue = expandable ? new ExpandableByteQueue(capacity) : new ByteQueue(capacity);
		this.errorCheck = errorCheck;
	}

	public StringInputStream(int capacity) {
		this(capacity, false, false);
	}

	public StringInputStream() {
		this(1024);
	}

	@Override
	public int read() throws IOException {
		check();
		synchronized (queue) {
			return queue.get();
		}
	}

	@Override
	public int available() throws IOException {
		check();
		synchronized (queue) {
			return queue.size();
		}
	}

	public void putString(String s) throws IOException {
		check();
		if (s == null) {
			return;
		}
		synchronized (queue) {
			for (int index = 0; index < s.length(); index++) {
				boolean ok = queue.put(s.charAt(index));
				if (errorCheck && !ok) {
					throw new IOException("StringInputStream queue is full!");
				}
			}
		}
	}

	@Override
	public void close() throws IOException {
		closed = true;
		super.close();
	}

	private void check() throws IOException {
		// Without errorCheck a closed stream keeps working, and puts into a full fixed queue
		// silently drop characters.
		if (errorCheck && closed) {
			throw new IOException("StringInputStream closed.");
		}
	}
}
