/*
 * Matches performed canteen transactions, either for one terminal or, with ID 0, for all
 * terminals. Scan limits come from StoreSettings, isCompleted never ends a scan early, and the
 * filter carries no user or card.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.types.CardKey;
import axs.util.properties.StoreSettings;

/**
 * An extended queue record filter, useful to retrieve all canteen transactions for a given terminal
 */

public class EnquiryCanteen implements ExtendedQueueRecordFilter
{
    private static final long serialVersionUID = 9050111212023020269L;
    private final int terminalId;

    public EnquiryCanteen(int terminalId) {
        this.terminalId = terminalId;
    }

    public EnquiryCanteen() {
        // Zero disables the terminal check in filter.
        this(0); //all terminal IDs
    }

    /* QueueRecordFilter interface */

    public boolean filter(QueueRecord record) {
        // Assumes queue records are Transactions; a record of another type makes the cast throw
        // ClassCastException.
        final Transaction transaction = (Transaction)record;
        return transaction!=null
               &&( (terminalId==0)||(terminalId==transaction.getTerminalId()) )
               &&transaction.isTransactionCanteen()
               &&transaction.isTransactionPerformed();
    }

    public boolean isFromTop() { return false; }
    public int getMaxRecords() { return StoreSettings.getEnquiryMaxScanRecords(); }
    public int getMaxRetrieved() { return StoreSettings.getEnquiryMaxRetrieved(); }

    public boolean isCompleted(QueueRecord record) { return false; }
    public int getMaxTime() { return StoreSettings.getEnquiryMaxTime(); }

    /* ExtendedQueueRecordFilter interface */

    public int getUserId() { return 0; }
    /**
     * User ID 0 and no card key: only terminal and transaction type restrict the match.
     */
    public CardKey getCardKey() { return null; }
}
