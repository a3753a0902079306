package axs.db.util.enquiry;

import axs.db.store.QueueRecordFilter;

/**
 * Queue record filter that also identifies the user and card of a transaction
 */
public interface ExtendedQueueRecordFilter extends QueueRecordFilter, TransactionIdentificator {

}
