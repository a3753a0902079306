/*
 * Serializable predicate on records; QueueStore.query wraps one to select records.
 */
package axs.db.store;

import java.io.Serializable;

public interface RecordFilter extends Serializable {
	
	public boolean filter(Record r);
	
}// end RecordFilter
