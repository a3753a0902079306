package axs.util.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most <code>maxValues</code> entries; the oldest entry makes room for a new one.
 * It is not thread-safe.
 */
public class FastCircularBuffer extends LinkedHashMap {
	private static final long serialVersionUID = 1L;

	private final int maxValues;

	public FastCircularBuffer(int maxValues) {
		this.maxValues = maxValues;
	}

	/**
	 * LinkedHashMap calls this after each insertion and drops the entry inserted earliest when it
	 * returns true. With maxValues 2, putting a, b, c leaves b and c; maxValues 0 keeps the map
	 * empty.
	 */
	protected boolean removeEldestEntry(Map.Entry eldest) {
		return size() > maxValues;
	}

	public int getMaxValues() {
		return maxValues;
	}

	public int getNumValues() {
		return size();
	}
}
