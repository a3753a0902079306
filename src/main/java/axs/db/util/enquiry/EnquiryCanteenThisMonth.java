package axs.db.util.enquiry;

import axs.util.DateTime;

/**
 * A limited extended queue record filter (this month), useful to retrieve all canteen transactions in this month
 */

public class EnquiryCanteenThisMonth extends EnquiryCanteenLimited
{
    private static final long serialVersionUID = -794817603794745833L;

    public EnquiryCanteenThisMonth(int terminalId) {
        // The range runs from the start of this month to its month end.
        super(terminalId, DateTime.thisMonth().getTime(),
                          DateTime.monthEnd(DateTime.thisMonth()).getTime());
    }
}
