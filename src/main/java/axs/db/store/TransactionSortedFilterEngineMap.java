package axs.db.store;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Maps a key to a TreeSet of entries; a key stays present only while its set is non-empty.
 */
abstract class TransactionSortedFilterEngineMap {
	private final Map map = new TreeMap();
	
	/**
	 * Returns the element of map with given key.
	 * If element is not found and calloc is true, a new element is created and attached to map.
	 * Returns null if key is null or calloc is false and no element was found for given key. 
	 * 
	 * @return TreeSet or null
	 */
	protected Set getElement(Object key, boolean calloc) {
		// A null key is never stored, so lookups and removals with it do nothing.
		if (key == null) return null;
		Set set = (Set)map.get(key);
		if (set == null && calloc) {
			set = new TreeSet();
			map.put(key,set);
		}
		return set;
	}
	
	protected void removeElement(Object key, Object val) {
		if (key == null) return;
		Set set = (Set)map.get(key);
		if (set != null) {
			set.remove(val);
			// Drops the emptied set so size() and keySet() count only keys that still hold
			// entries.
			if (set.size() <= 0) map.remove(key);
		}
	}


	protected void clear() {
		map.clear();
	}
	
	protected int size() {
		return map.size();
	}
	
	protected Set keySet() {
		return map.keySet();
	}
}
