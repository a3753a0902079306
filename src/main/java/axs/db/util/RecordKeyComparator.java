/*
 * Orders records by the natural ordering of their record keys.
 */
package axs.db.util;

import axs.db.store.Record;

import java.util.Comparator;

public class RecordKeyComparator implements Comparator {

	public int compare(Object r1, Object r2) {
		return (((Record) r1).getRecordKey()).compareTo(((Record) r2).getRecordKey());
	}

}
