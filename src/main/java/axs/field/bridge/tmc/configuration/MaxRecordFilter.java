/*
 * MapRecordFilter that returns the wrapped filter's answer while counting the records it accepts,
 * and can throw MaxRecordsException once the limit is reached.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

public class MaxRecordFilter implements MapRecordFilter {
	
	private static final long serialVersionUID = -3148703733505687519L;
	
	private final String name;
	
	private final MapRecordFilter filter;
	
	private final int max;
	
	private final boolean fatal;
	
	private int records = 0;

	public MaxRecordFilter(String name, MapRecordFilter filter, int max, boolean fatal) {
		this.name = name;
		this.filter = filter;
		this.max = max;
		this.fatal = fatal;
	}
	
	/**
	 * The count stops at max. With max 2 the first two matches bring it to 2; a third match throws
	 * when fatal, and when not fatal it is still accepted with the count left at 2. Records the
	 * wrapped filter rejects are never counted.
	 */
	public boolean filter(MapRecord rec) {
		if (filter.filter(rec)) {
			if (records < max) {
				records++;
			}
			else if (fatal) {
				throw new MaxRecordsException("Max records reached: " + records + " for table " + name);
			}
			return true;
		}
		return false;
	}
	
	public void reset() {
		records = 0;
	}
	
}
