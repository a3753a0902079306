/*
 * Adapts a RecordFilter to the GetAllFilter type by passing each queue record straight to the
 * wrapped filter.
 */
package axs.db.store;

import axs.db.recovery.GetAllFilter;

public class QueueFilterAdapter extends GetAllFilter {

	private static final long serialVersionUID = 6878928119513907940L;

	private final RecordFilter filter;

	public QueueFilterAdapter(RecordFilter filter) {

		this.filter = filter;
	}

	public boolean filter(QueueRecord queueRecord) {

		return filter.filter(queueRecord);
	}
}
