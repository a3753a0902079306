package axs.db.util.enquiry;

import axs.util.DateTime;

/**
 * A limited extended queue record filter (today), useful to retrieve all canteen transactions from today
 */

public class EnquiryCanteenToday extends EnquiryCanteenLimited
{
    private static final long serialVersionUID = -2454490188066903714L;

    public EnquiryCanteenToday(int terminalId) {
        // The range is midnight today plus 86,400,000 ms, one day; inclusive bounds also admit the
        // next midnight exactly.
        super(terminalId, DateTime.getTodayAt(0,0).getTime(),
                          DateTime.getTodayAt(0,0).getTime()+86400000L);
    }
}
