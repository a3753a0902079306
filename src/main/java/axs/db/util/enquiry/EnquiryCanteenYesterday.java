package axs.db.util.enquiry;

import axs.util.DateTime;

/**
 * A limited extended queue record filter (yesterday), useful to retrieve all canteen transactions from yesterday
 */

public class EnquiryCanteenYesterday extends EnquiryCanteenLimited
{
    private static final long serialVersionUID = -794817603794745833L;

    public EnquiryCanteenYesterday(int terminalId) {
        // The range is midnight yesterday plus one day; inclusive bounds also admit today's
        // midnight exactly.
        super(terminalId, DateTime.getYesterdayAt(0,0).getTime(),
                          DateTime.getYesterdayAt(0,0).getTime()+86400000L);
    }
}
