package axs.util;

/**
 * Counts the users of a resource up to a maximum (such as the open connections of a stream).
 */
public class Counter {

	private final int max;
	private int count;

	public Counter(int max) {
		this.max = max;
	}

	/** Takes a place; false, and nothing taken, when all places are in use. */
	public synchronized boolean inc() {
		if (count >= max) return false;
		count++;
		return true;
	}

	/** Frees a place. */
	public synchronized void dec() {
		if (count > 0) count--;
	}

	public synchronized String toString() {
		return count + "/" + max;
	}
}
