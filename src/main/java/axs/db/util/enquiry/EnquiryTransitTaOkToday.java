/*
 * Accepts TA-performed transactions that are entries, and filter itself applies no date check.
 * Only isCompleted uses the midnight cutoff, so the scan counts as completed once a record dated
 * before today is seen.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.types.CardKey;
import axs.util.BaseDateTime;
import axs.util.message.Swipe;

public class EnquiryTransitTaOkToday extends EnquiryTransitTaOk {
	static final long serialVersionUID = -5005171554221534229L;

	private long today = BaseDateTime.getTodayAt(0, 0).getTime();

	public EnquiryTransitTaOkToday(Swipe s) {
		super(s);
	}

	public EnquiryTransitTaOkToday(boolean isRemote, CardKey ck, int uid) {
		super(isRemote, ck, uid);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * axs.db.util.enquiry.ExtendedQueueRecordFilter#filter(axs.db.store.QueueRecord)
	 */
	@Override
	public boolean filter(QueueRecord aqrec) {
		// isEntry is tested first, so non-entries fail without running the parent's checks.
		return ((Transaction) aqrec).isEntry() && super.filter(aqrec);
	}

	/* (non-Javadoc)
	 * @see axs.db.util.enquiry.EnquiryTransitTaOk#isCompleted(axs.db.store.QueueRecord)
	 */
	@Override
	public boolean isCompleted(QueueRecord record) {
		// A record stamped before the midnight captured at construction ends the scan even when
		// the parent would continue.
		return super.isCompleted(record) || (((Transaction) record).getTsDate()<today);
	}

}
