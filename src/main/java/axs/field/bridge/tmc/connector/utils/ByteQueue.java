/*
 * Fixed-capacity circular FIFO of bytes: put stores the low 8 bits of a value at tail and get
 * returns them from head as 0 to 255. Both indices wrap back to 0 after passing max, so the array
 * of max+1 slots is reused without shifting while size caps it at max bytes.
 */
package axs.field.bridge.tmc.connector.utils;

import axs.util.MathUtils;

public class ByteQueue implements IByteQueue {
	private final int max;
	private final byte queue[];
	private int head;
	private int tail;
	private int size;

	public ByteQueue(int max) {
		// Non-positive capacities are clamped to 1, so getFullPercentage never divides by zero.
		this.max = (max <= 0) ? 1 : max;
		this.queue = new byte[this.max + 1];
	}

	@Override
	public boolean put(int value) {
		if (size == max) {
			return false;
		}
		queue[tail++] = (byte)value;
		if (tail > max) {
			tail = 0;
		}
		++size;
		return true;
	}

	@Override
	public int size() {
		return size;
	}

	public int available() {
		return max - size;
	}

	@Override
	public int get() {
		if (size == 0) {
			return -1;
		}
		int value = MathUtils.getUnsignedByte(queue[head++]);
		if (head > max) {
			head = 0;
		}
		--size;
		return value;
	}

	public boolean isFull() {
		return size == max;
	}

	public boolean isEmpty() {
		return size == 0;
	}

	public int getFullPercentage() {
		return (100 * size) / max;
	}

	public boolean isFull(int percentage) {
		int getFull = getFullPercentage();
		if (getFull <= 0) {
			return false;
		}
		if (getFull >= 100) {
			return true;
		}
		// Only partial fill reaches this threshold test; for example, 3 of 4 bytes is 75%.
		return getFull >= percentage; 
	}

	public String toString() {
		return isEmpty() ? "[]" : "[" + size + "," + max + "," + getFullPercentage() + "%]";
	}
}
