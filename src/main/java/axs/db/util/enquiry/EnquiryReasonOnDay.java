/*
 * Matches performed transactions whose timestamp lies strictly inside a time range and whose
 * reason code equals one code or appears in an array of codes. The constructor used fixes the
 * mode, and singleQuery is true for the array form.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.util.ArrayUtils;
import axs.util.properties.StoreSettings;

/**
 * Enquiry tool to retrieve the performed transactions with the given reason code(s) in the given time range
 */

public class EnquiryReasonOnDay implements QueueRecordFilter
{
    private static final long serialVersionUID = -2845350778619974827L;

    private int reason;
    /**
     * Read only when singleQuery is true; otherwise it stays null.
     */
    private int multiReason[] = null;
    private long startDay;
    private long endDay;
    /**
     * True selects the array search, false the single-code comparison.
     */
    private boolean singleQuery;

    public EnquiryReasonOnDay(int reason, long startDay, long endDay) {
        this.reason = reason;
        this.startDay = startDay;
        this.endDay = endDay;
        this.singleQuery = false;
    }

    public EnquiryReasonOnDay(int multiReason[], long startDay, long endDay) {
        this.multiReason = multiReason;
        this.startDay = startDay;
        this.endDay = endDay;
        this.singleQuery = true;
    }

    /* QueueRecordFilter interface */

  public boolean filter(QueueRecord record) {
        final Transaction transaction = (Transaction)record;
        // Both bounds are exclusive, so a transaction stamped exactly at startDay or at endDay is
        // rejected.
        final boolean between = transaction.getTsDate()>this.startDay && transaction.getTsDate()<this.endDay;
        final boolean validTransaction=transaction.isTransactionPerformed();
        boolean reasonFound=false;
        if( singleQuery ) {
         
            // A match is any index other than -1 returned by ArrayUtils.search.
            reasonFound= (ArrayUtils.search(multiReason, transaction.getReasonCode())!=-1);
        }
        else
        {
            reasonFound=(transaction.getReasonCode()==this.reason);
        }
        
        return (between && reasonFound && validTransaction);
    }

    public int getMaxRecords() { return StoreSettings.getEnquiryMaxScanRecords(); }
    public int getMaxRetrieved() { return  StoreSettings.getEnquiryMaxRetrieved();  }
    public int getMaxTime() { return StoreSettings.getEnquiryMaxTime(); }

    /**
     * No record ends the scan early.
     */
    public boolean isCompleted(QueueRecord record) { return false; }
    public boolean isFromTop() {return false;}
}
