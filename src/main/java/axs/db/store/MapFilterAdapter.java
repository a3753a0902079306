/*
 * Wraps a RecordFilter for use where a MapRecordFilter is needed, passing each MapRecord straight
 * to the wrapped filter.
 */
package axs.db.store;

/**
 * Adapts a RecordFilter to the MapRecordFilter interface.
 */
public class MapFilterAdapter implements MapRecordFilter {
	
	private static final long serialVersionUID=3122553827543225535L;
	private final RecordFilter filter;
	
	public MapFilterAdapter(RecordFilter filter) {
		this.filter=(filter);
	}
	
	public boolean filter(MapRecord entry) {
		return filter.filter(entry);
	}
	
}
