package axs.db.util.enquiry;

import axs.db.types.CardKey;
import axs.util.message.Swipe;

/**
 * An extended queue record filter, useful to retrieve the last TA OK without any reason code
 */

public class EnquiryNoReasonTaOkLastToday extends EnquiryNoneReasonTaOk
{
    private static final long serialVersionUID = -2498609164168378139L;

    public EnquiryNoReasonTaOkLastToday(Swipe swipe) {
        super(swipe);
    }

    public EnquiryNoReasonTaOkLastToday(boolean fromTop, CardKey cardKey, int userId) {
        super(fromTop, cardKey, userId);
    }

    /**
     * Only the single most recent matching record is wanted.
     */
    public int getMaxRetrieved() { return 1; }
}
