package axs.util;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Filtro che scarta tutti i record
 */
public class NoRecordFilter implements MapRecordFilter {
	/**
	 * Rejects every record.
	 */
	private static final long serialVersionUID=-1556296954652840124L;
	
	public boolean filter(MapRecord mapRecord) {
		return false;
	}
}
