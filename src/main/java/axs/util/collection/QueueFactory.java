package axs.util.collection;

/**
 * Makes the queues of the system.
 */
public final class QueueFactory {

	/** Capacity of a circular queue made without one. */
	public static final int DEFAULT_CIRCULAR_SIZE = 1024;

	private QueueFactory() {
	}

	/** An unbounded queue. */
	public static IQueue getQueue() {
		// Same as a capacity of Integer.MAX_VALUE.
		return getQueue(Integer.MAX_VALUE);
	}

	/** A queue that refuses elements beyond <code>capacity</code>. */
	public static IQueue getQueue(int capacity) {
		return new CircularQueue(capacity, false);
	}

	public static ICircularQueue getCircularQueue() {
		// Holds 1024 elements before dropping the oldest.
		return getCircularQueue(DEFAULT_CIRCULAR_SIZE);
	}

	/** A queue that drops its oldest element beyond <code>capacity</code>. */
	public static ICircularQueue getCircularQueue(int capacity) {
		return new CircularQueue(capacity);
	}

	/**
	 * The elements of a circular array, oldest first, starting at <code>start</code>; null
	 * slots are left out.
	 */
	public static String toString(Object[] values, int start) {
		final StringBuilder sb = new StringBuilder("[");
		boolean first = true;
		for (int i = 0; i < values.length; i++) {
			// Wraps around: values [c, null, a, b] with start 2 give [a,b,c]. start must not be
			// negative, and an empty array gives [].
			final Object o = values[(start + i) % values.length];
			if (o == null) continue;
			if (!first) sb.append(',');
			sb.append(o);
			first = false;
		}
		return sb.append(']').toString();
	}
}
