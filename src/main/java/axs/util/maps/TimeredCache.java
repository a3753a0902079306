package axs.util.maps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers keys for a time: a key put is found again until its time runs out. At most
 * <code>elements</code> keys are kept, the oldest making room.
 */
public class TimeredCache {

	/** A remembered key: the object put, until when it counts, and whether it was put (or only looked up). */
	public static final class Entry {
		public final Object object;
		public final long expiration;
		public final boolean put;

		Entry(Object object, long expiration, boolean put) {
			this.object = object;
			this.expiration = expiration;
			this.put = put;
		}

		public String toString() {
			return "[" + object + ",until=" + expiration + (put ? ",PUT" : "") + "]";
		}
	}

	private final LinkedHashMap<Object, Entry> map;

	public TimeredCache(final int elements) {
		map = new LinkedHashMap<Object, Entry>() {
			private static final long serialVersionUID = 1L;

			// Called by LinkedHashMap after each put. Returning true drops the eldest entry, so
			// the map never holds more than elements keys.
			protected boolean removeEldestEntry(Map.Entry<Object, Entry> eldest) {
				return size() > elements;
			}
		};
	}

	/** Remembers <code>key</code> for <code>timeout</code> ms; returns the entry made. */
	public synchronized Entry put(Object key, long timeout) {
		final Entry e = new Entry(key, System.currentTimeMillis() + timeout, true);
		// Removing first moves the key to the end of the insertion order. A plain put on an
		// existing key would keep its old place, and the key would be evicted too early.
		map.remove(key);
		map.put(key, e);
		return e;
	}

	/**
	 * The live entry of <code>key</code>, or null. With <code>append</code>, a key not found is
	 * remembered from now for <code>timeout</code> ms (as looked up, not put).
	 */
	public synchronized Entry contains(Object key, long timeout, boolean append) {
		final long now = System.currentTimeMillis();
		Entry e = map.get(key);
		// An expired entry is dropped only here, when it is looked up, or by eviction.
		if (e != null && e.expiration < now) {
			map.remove(key);
			e = null;
		}
		// The new entry is not returned, so the caller still gets null for a key that was not
		// found.
		if (e == null && append) map.put(key, new Entry(key, now + timeout, false));
		return e;
	}

	public synchronized String toString() {
		return "[size=" + map.size() + "]";
	}
}
