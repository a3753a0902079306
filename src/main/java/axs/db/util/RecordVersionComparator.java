/*
 * Orders map records by ascending record version, so version 3 gives a negative result against 7
 * and sorts first.
 */
package axs.db.util;

import axs.db.store.MapRecord;

import java.util.Comparator;

public class RecordVersionComparator implements Comparator {

	public int compare(Object r1, Object r2) {
		return (((MapRecord) r1).getRecordVersion() - ((MapRecord) r2).getRecordVersion());
	}

}
