/*
 * Byte FIFO that keeps growing instead of refusing a put: when the inner ByteQueue fills, it is
 * replaced by one twice as large with the bytes copied in order. Once drained, an oversized queue
 * shrinks back to the initial capacity.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.util.TextUtils;

public class ExpandableByteQueue implements IByteQueue {
	private final int max;
	private ByteQueue queue;

	public ExpandableByteQueue(int max) {
		this.max = max;
		this.queue = new ByteQueue(max);
	}

	@Override
	public boolean put(int value) {
		if (queue.isFull()) {
			ByteQueue newQueue = new ByteQueue(2 * queue.size());
			while (!queue.isEmpty()) {
				newQueue.put(queue.get());
			}
			queue = newQueue;
		}
		return queue.put(value);
	}

	@Override
	public int get() {
		int value = queue.get();
		if (queue.isEmpty() && queue.available() > max) {
			queue = new ByteQueue(max);
		}
		return value;
	}

	@Override
	public int size() {
		return queue.size();
	}

	public String toString() {
		return TextUtils.getName(this) + queue;
	}
}
