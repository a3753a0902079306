package axs.util.time;

/**
 * Counts calls to isElapsed and tells when the count reaches the maximum. With auto reset (the
 * default) it then starts again, so it fires every max calls; without it, it stays elapsed until
 * reset. A maximum of zero or less is always elapsed.
 */
public class SmartCounter {

	/**
	 * Zero or less makes isElapsed always true.
	 */
	private int max;
	private int count = 0;
	private final boolean autoReset;

	public SmartCounter() {
		this(0);
	}

	public SmartCounter(final int max) {
		this(max, true);
	}

	public SmartCounter(final int max, final boolean autoReset) {
		this.max = max;
		this.autoReset = autoReset;
	}

	public synchronized boolean isElapsed() {
		if (max <= 0)
			return true;
		// The count is capped at max, so without auto reset it never overflows.
		if (count < max)
			count++;
		// With max 3, the first two calls answer false and the third answers true.
		if (count >= max) {
			if (autoReset)
				count = 0;
			return true;
		}
		return false;
	}

	public synchronized void reset() {
		count = 0;
	}

	/**
	 * The next isElapsed answers true.
	 */
	public synchronized void setElapsed() {
		// Without auto reset, this stays elapsed until reset.
		count = max;
	}

	public synchronized boolean isZero() {
		return count == 0;
	}

	public synchronized void setMax(final int max) {
		this.max = max;
	}

	@Override
	public synchronized String toString() {
		return count + "/" + max;
	}
}
