package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.types.CardKey;
import axs.util.message.Swipe;

/**
 * An extended queue record filter, useful to retrieve TA OK without any reason code
 */

public class EnquiryNoneReasonTaOk extends EnquiryTransitTaOk
{
    private static final long serialVersionUID = -2715726410088098663L;

    public EnquiryNoneReasonTaOk(Swipe swipe) {
        super(swipe);
    }

    public EnquiryNoneReasonTaOk(boolean fromTop, CardKey cardKey, int userId) {
        super(fromTop, cardKey, userId);
    }

    public boolean filter(QueueRecord record) {
        final Transaction transaction = (Transaction)record;
        // Adds the rule that the reason code is 0 to the parent's filter.
        return super.filter(record)&&(transaction.getReasonCode()==0);
    }
}
