/*
 * Walks the set's iterator, taken once at construction, and returns each entry's key; remove takes
 * the whole entry out of the set.
 */
package axs.util.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Iterates the keys of a set of map entries.
 */
public class EntrySetKeyIterator implements Iterator {

	private final Iterator entries;

	public EntrySetKeyIterator(Set entrySet) {
		this.entries = entrySet.iterator();
	}

	public boolean hasNext() {
		return entries.hasNext();
	}

	public Object next() {
		return ((Map.Entry) entries.next()).getKey();
	}

	public void remove() {
		entries.remove();
	}
}
