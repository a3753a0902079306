/*
 * Adds a date cut to the TA-performed filter: records pass only if stamped at or after midnight
 * today. Scanning also counts as completed once an earlier record appears.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.types.CardKey;
import axs.util.BaseDateTime;
import axs.util.message.Swipe;

public class EnquiryTransitTaOkAllToday extends EnquiryTransitTaOk {
	static final long serialVersionUID = -5005171554221534229L;

	/**
	 * The midnight timestamp is captured once, when the object is built, so a filter kept past
	 * midnight still uses the earlier day.
	 */
	private long today = BaseDateTime.getTodayAt(0, 0).getTime();

	public EnquiryTransitTaOkAllToday(Swipe s) {
		super(s);
	}

	public EnquiryTransitTaOkAllToday(boolean isRemote, CardKey ck, int uid) {
		super(isRemote, ck, uid);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * axs.db.util.enquiry.ExtendedQueueRecordFilter#filter(axs.db.store.QueueRecord)
	 */
	@Override
	public boolean filter(QueueRecord aqrec) {
		final Transaction tran = (Transaction) aqrec;
		return super.filter(aqrec) && (tran.getTsDate() >= today);
	}

	/*
	 * (non-Javadoc)
	 * @see axs.db.util.enquiry.EnquiryTransitTaOk#isCompleted(axs.db.store.QueueRecord)
	 */
	@Override
	public boolean isCompleted(QueueRecord record) {
		// Completion is reported either by the parent's rule or at the first record dated before
		// that midnight.
		return super.isCompleted(record) || (((Transaction) record).getTsDate()<today);
	}

}
