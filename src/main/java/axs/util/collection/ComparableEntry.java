/*
 * Every Map.Entry method is passed to the wrapped entry. compareTo casts its own key to Comparable
 * and compares it with the other object's key, so that object must be a Map.Entry.
 */
package axs.util.collection;

import java.util.Map;

/**
 * A map entry ordered by its key (the keys must be comparable).
 */
public class ComparableEntry implements Map.Entry, Comparable {

	private final Map.Entry entry;

	public ComparableEntry(Map.Entry entry) {
		this.entry = entry;
	}

	public Object getKey() {
		return entry.getKey();
	}

	public Object getValue() {
		return entry.getValue();
	}

	@SuppressWarnings("unchecked")
	public Object setValue(Object value) {
		return entry.setValue(value);
	}

	@SuppressWarnings("unchecked")
	public int compareTo(Object o) {
		return ((Comparable) getKey()).compareTo(((Map.Entry) o).getKey());
	}

	public boolean equals(Object o) {
		// A wrapper is unwrapped first, so two wrappers are equal when their wrapped entries are.
		return entry.equals(o instanceof ComparableEntry ? ((ComparableEntry) o).entry : o);
	}

	public int hashCode() {
		return entry.hashCode();
	}

	public String toString() {
		return entry.toString();
	}
}
