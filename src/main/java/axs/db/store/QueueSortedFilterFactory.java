/*
 * Picks a SortedFilter for a queue store by the record's type. Transactions and generic events get
 * their own filters. Any other record, a disabled setting or a failed construction falls back to
 * DummySortedFilter.
 */
package axs.db.store;

import axs.db.GenericEvent;
import axs.db.Transaction;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

class QueueSortedFilterFactory {

	private static final boolean ENABLE_QUEUE_FILTER = StoreSettings
			.isQueueFilterEnabled();

	protected static SortedFilter getSortedFilter(QueueStore store,
			Record record) {

		if (ENABLE_QUEUE_FILTER) {

			try {
				if (record instanceof Transaction) {

					return new TransactionSortedFilter(store);

				} else if (record instanceof GenericEvent) {

					return new GenericEventSortedFilter(store);
				}

			} catch (Throwable t) {

				Logger.printTrace(t);
			}
		}

		return new DummySortedFilter();
	}
}
