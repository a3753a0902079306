/*
 * Sorts queue records by transaction index keys. When the extended queue filter setting is on,
 * transaction-identification filters are answered from a user and card lookup engine instead of
 * the general filter path. The onAdd, onRemove and onClear hooks keep that engine in step with the
 * sorted keys.
 */
package axs.db.store;

import axs.db.Transaction;
import axs.db.util.enquiry.TransactionIdentificator;
import axs.util.TransactionList;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.util.Set;

class TransactionSortedFilter extends ArraySortedFilter {
	private static final boolean ENABLED = StoreSettings.isQueueFilterExtendedEnabled();
	private static final boolean MIXED = StoreSettings.isQueueFilterExtendedMixed();
	
	private final TransactionSortedFilterEngine engine = new TransactionSortedFilterEngine(MIXED);

	protected TransactionSortedFilter(QueueStore queueStore) {
		super(queueStore);
	}

	@Override
	protected Object getKey(Record record) {
		return new TransactionSortedIndex((Transaction)record);
	}

	@Override
	public PercentageListIterator getListIterator(QueueRecordFilter filter) {
		// Only TransactionIdentificator filters with the setting enabled take the engine route.
		// Anything else, including null, falls back to the superclass iteration.
		if (filter != null && filter instanceof TransactionIdentificator && ENABLED) {
			Set set = getIndexes((TransactionIdentificator)filter);
			Logger.databaseReport("Filter="+filter+" --> "+TransactionList.getStrings(set));
			return (PercentageListIterator)getListIterator(set, filter.isFromTop());
		}
		return super.getListIterator(filter);
	}
	
	public Set getIndexes(TransactionIdentificator f) {
		// Returns null when disabled, but getListIterator never calls this in that case.
		return ENABLED ? engine.get(f.getUserId(),f.getCardKey()) : null;
	}
	
	protected void onRemove(Object key) { if (ENABLED) { engine.onRemove((TransactionSortedIndex)key); }}
	protected void onAdd(Object key)    { if (ENABLED) { engine.onAdd((TransactionSortedIndex)key); }}
	protected void onClear()            { if (ENABLED) { engine.onClear(); }}
	
	public String getEngineToString() {
		return ENABLED ? engine.toString() : "[no engine]";
	}
}
