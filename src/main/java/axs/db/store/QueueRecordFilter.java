package axs.db.store;

import java.io.Serializable;

/**
 * Selection on a queue store (see QueueStore.select). The limits count from the top (oldest) or
 * the bottom (newest) record; zero or less means no limit.
 */
public interface QueueRecordFilter extends Serializable {

	/**
	 * True counts the limits from the oldest record, false from the newest.
	 */
	boolean isFromTop();

	/** Records visited at most. */
	int getMaxRecords();

	/** Milliseconds the scan may last. */
	int getMaxTime();

	/** Records returned at most. */
	int getMaxRetrieved();

	boolean filter(QueueRecord record);

	/** True stops the scan at this record. */
	boolean isCompleted(QueueRecord record);
}
