package axs.util;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Keeps the record whose key is the given id.
 */
public class IdMapRecordFilter implements MapRecordFilter {
	private static final long serialVersionUID = 1L;

	private final int id;

	public IdMapRecordFilter(int id) {
		this.id = id;
	}

	public boolean filter(MapRecord record) {
		// The key is compared as an Integer, so a key of another numeric type, such as Long, never
		// matches.
		return record != null && Integer.valueOf(id).equals(record.getRecordKey());
	}

	public boolean equals(Object o) {
		return o instanceof IdMapRecordFilter && ((IdMapRecordFilter) o).id == id;
	}

	public int hashCode() {
		return id;
	}

	public String toString() {
		return "ID=" + id;
	}
}
