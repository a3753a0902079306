/*
 * Narrows the select-all filter to transactions that are TA and performed, and only records the
 * parent filter also accepts pass.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.types.CardKey;
import axs.util.message.Swipe;

public class EnquiryTransitTaOk extends EnquirySelectAllFilter {
	static final long serialVersionUID = -1990940208116041381L;

	public EnquiryTransitTaOk(Swipe s) {
		// The single-argument form always builds a local filter.
		this(false, s);
	}

	public EnquiryTransitTaOk(boolean isRemote, Swipe s) {
		super(isRemote, s);
	}

	public EnquiryTransitTaOk(boolean isRemote, CardKey ck, int uid) {
		super(isRemote, ck, uid);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * axs.db.util.enquiry.ExtendedQueueRecordFilter#filter(axs.db.store.QueueRecord)
	 */
	@Override
	public boolean filter(QueueRecord aqrec) {
		// The cast assumes every queued record is a Transaction, so any other record type throws
		// ClassCastException.
		final Transaction tran = (Transaction) aqrec;
		return super.filter(aqrec) && tran.isTransactionTa() && tran.isTransactionPerformed();
	}

}
