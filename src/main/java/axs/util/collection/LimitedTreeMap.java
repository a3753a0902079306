package axs.util.collection;

import java.util.Map;
import java.util.TreeMap;

/**
 * A sorted map that holds at most <code>maxValues</code> keys: a new key beyond that is refused
 * (a value can still be replaced).
 */
public class LimitedTreeMap<K, V> extends TreeMap<K, V> {
	private static final long serialVersionUID = 1L;

	private int maxValues;

	public LimitedTreeMap() {
		// In practice this means no limit: Integer.MAX_VALUE keys.
		this(Integer.MAX_VALUE);
	}

	public LimitedTreeMap(int maxValues) {
		this.maxValues = maxValues;
	}

	public V put(K key, V value) {
		// An existing key is always replaced, even when full. A new key beyond the limit is
		// dropped and null is returned, just as for an added key.
		if (size() >= maxValues && !containsKey(key)) return null;
		return super.put(key, value);
	}

	public void putAll(Map<? extends K, ? extends V> map) {
		// Each entry goes through put, so the limit applies to bulk inserts too.
		for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) put(entry.getKey(), entry.getValue());
	}

	public int getMaxValues() {
		return maxValues;
	}

	public void setMaxValues(int maxValues) {
		// Lowering the limit below the current size removes nothing; it only blocks new keys.
		this.maxValues = maxValues;
	}

	public int getNumValues() {
		return size();
	}

	public int getFreeValues() {
		// Clamped at 0: with maxValues 5 and 7 keys this gives 0, not -2.
		return Math.max(0, maxValues - size());
	}

	/** @throws java.util.NoSuchElementException when empty */
	public K getFirstKey() {
		return firstKey();
	}

	/** @throws java.util.NoSuchElementException when empty */
	public K getLastKey() {
		return lastKey();
	}
}
