/*
 * Further narrows TA-performed transactions to those carrying a non-zero reason code.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.types.CardKey;
import axs.util.message.Swipe;

public class EnquiryWithReasonTaOk extends EnquiryTransitTaOk {
	private static final long serialVersionUID = 386013807900998927L;

	public EnquiryWithReasonTaOk(Swipe s) {
		super(s);
	}

	public EnquiryWithReasonTaOk(boolean isRemote, CardKey ck, int uid) {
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
		// A reason code of 0 means the record is rejected even when all parent checks pass.
		return super.filter(aqrec) && (tran.getReasonCode() != 0);
	}

}
