package axs.db.util.enquiry;

import axs.util.DateTime;

/**
 * A limited extended queue record filter (previous month), useful to retrieve all canteen transactions in the previous month
 */

public class EnquiryCanteenPrevMonth extends EnquiryCanteenLimited
{
    private static final long serialVersionUID = -794817603794745833L;

    public EnquiryCanteenPrevMonth(int terminalId) {
        // The range runs from the start of the previous month to its month end.
        super(terminalId, DateTime.prevMonth().getTime(), 
                          DateTime.monthEnd(DateTime.prevMonth()).getTime());
    }
}
