/*
 * Same as the all-today filter, but getMaxRetrieved caps the selection at one record.
 */
package axs.db.util.enquiry;

import axs.util.message.Swipe;

public class EnquiryTransitTaOkLastToday extends EnquiryTransitTaOkAllToday {

	private static final long serialVersionUID = -4547174656677164326L;

	public EnquiryTransitTaOkLastToday(Swipe s) {
		super(s);
	}

	@Override
	public int getMaxRetrieved() {
		return 1;
	}
	
}
