package axs.db.util.enquiry;

import axs.db.store.QueueRecord;

/**
 * A limited extended queue record filter, useful to retrieve all canteen transactions within two limits (t1, t2)
 */

public class EnquiryCanteenLimited extends EnquiryCanteen
{
    private static final long serialVersionUID = 4769202851330488687L;
    private final long t1; //lower bound
    private final long t2; //upper bound

    public EnquiryCanteenLimited(int terminalId, long t1, long t2) {
        super(terminalId);
        this.t1 = t1;
        this.t2 = t2;
    }

    /**
     * Both bounds are inclusive.
     */
    public boolean filter(QueueRecord record) { return super.filter(record)&&record.getTsDate()>=t1&&record.getTsDate()<=t2; }
    /**
     * Stops the scan at the first record older than the lower bound, which assumes records are
     * visited from newest to oldest.
     */
    public boolean isCompleted(QueueRecord record) { return record!=null&&record.getTsDate()<t1; }
}
