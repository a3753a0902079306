package axs.util.collection;

/**
 * The last <code>n</code> values put, oldest first.
 */
public class LongSet {

	private final long[] values;
	private int start;
	private int size;

	public LongSet(int n) {
		// A ring of at least one slot: start is the oldest value's index and size is how many are
		// held. An n of 0 or less gives one slot.
		values = new long[Math.max(1, n)];
	}

	/** Adds a value, dropping the oldest when full. */
	public synchronized void putValue(long value) {
		if (size < values.length) {
			// Not full yet: the value is written after the newest one. size never decreases.
			values[(start + size++) % values.length] = value;
		} else {
			// Full: the oldest value is overwritten. With 3 slots, putting 1, 2, 3, 4 leaves [4,
			// 2, 3] with start 1, so getFirst gives 2.
			values[start] = value;
			start = (start + 1) % values.length;
		}
	}

	/** The oldest value, or null when empty. */
	public synchronized Object getFirst() {
		return size == 0 ? null : Long.valueOf(values[start]);
	}

	public synchronized boolean isEmpty() {
		return size == 0;
	}

	public synchronized int size() {
		return size;
	}
}
