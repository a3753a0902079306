package axs.utilities.synchro;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A lock held by at most a given number of holders at a time (no limit when it is 0 or less); a
 * holder is a key with a value, and taking or releasing never waits.
 */
public class LimitedLock {

	private final int max;
	private final Map<String, String> holders = new LinkedHashMap<String, String>();

	public LimitedLock(final int max) {
		this.max = max;
	}

	/**
	 * @return true when the key holds the lock (already or now)
	 */
	public synchronized boolean lock(final String key, final String value) {
		// A key that already holds the lock succeeds again, and its stored value is not replaced.
		if (holders.containsKey(key))
			return true;
		// Only new keys are refused: with max 2 and two holders, a third key gets false.
		if (max > 0 && holders.size() >= max)
			return false;
		holders.put(key, value);
		return true;
	}

	/**
	 * @return true when the key held the lock with the value and released it
	 */
	public synchronized boolean release(final String key, final String value) {
		final String held = holders.get(key);
		// A wrong value leaves the holder in place, so only the matching value releases the key.
		if (held == null || !held.equals(value))
			return false;
		holders.remove(key);
		return true;
	}

	public synchronized String toString(final boolean verbose) {
		return "[" + holders.size() + "/" + (max > 0 ? Integer.toString(max) : "*") + "]" + (verbose ? holders.toString() : "");
	}

	@Override
	public String toString() {
		return toString(false);
	}
}
