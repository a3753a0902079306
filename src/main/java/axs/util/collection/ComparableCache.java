package axs.util.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A thread-safe cache of at most <code>size</code> values by comparable key; the least recently
 * used value makes room for a new one.
 */
public class ComparableCache implements Serializable {
	private static final long serialVersionUID = 1L;

	private final LinkedHashMap<Comparable, Object> map;

	public ComparableCache(final int size) {
		// Access order is true, so get moves an entry to the newest position and eviction drops
		// the least recently used one.
		this.map = new LinkedHashMap<Comparable, Object>(16, 0.75f, true) {
			private static final long serialVersionUID = 1L;

			protected boolean removeEldestEntry(Map.Entry<Comparable, Object> eldest) {
				// The eldest entry is evicted once an insertion pushes the count past size. A size
				// of 0 or less keeps nothing.
				return size() > size;
			}
		};
	}

	public synchronized Object get(Comparable key) {
		// This is synchronized because a get on an access-ordered map reorders it.
		return map.get(key);
	}

	public synchronized Object put(Comparable key, Object value) {
		return map.put(key, value);
	}

	public synchronized String toString() {
		return "cache[" + map.size() + "]";
	}
}
