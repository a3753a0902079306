package axs.utilities.enquiry;

import axs.db.Transaction;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.Swipe;
import axs.utilities.bundle.EnquiryForDisplay;
import axs.utilities.bundle.WordConstants;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.html.HtmlStation;
import axs.utilities.xml.html.Table;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The result of an enquiry as an HTML page for the touch terminal: the transits found (date,
 * time, direction, reason) or the count of a counting enquiry.
 */
public class HtmlEnquiry {

	/**
	 * The page of an enquiry that can not be run.
	 */
	public static String getImpossible() {
		// Shows only the service unavailable sentence.
		final HtmlStation station = new HtmlStation();
		station.add("<p align=\"center\">" + WordsForDisplay.getText(WordConstants.SERVICE_UNAVIABLE_SENTENCE) + "</p>");
		return station.getLines();
	}

	/**
	 * Runs the predefined enquiry for the card of the swipe and writes its result.
	 */
	public static String getWritings(final int enquiryId, final Swipe swipe, final RemoteProgressIndicator indicator, final Locale locale) {
		// The result may be null; it is handled like an empty one below.
		final List<?> records = EnquiryUtils.getRecords(new EnquiryMessage(enquiryId), indicator, swipe);
		// A null locale formats dates with the machine default.
		final Locale l = locale == null ? Locale.getDefault() : locale;
		final HtmlStation station = new HtmlStation();
		station.add("<p align=\"center\"><b>" + EnquiryForDisplay.getTextFromId(enquiryId) + "</b></p>");
		// No records give the title and the no-results sentence, with no table.
		if (records == null || records.isEmpty()) {
			station.add("<p align=\"center\">" + WordsForDisplay.getText(WordConstants.NO_RESULTS_SENTENCE) + "</p>");
			return station.getLines();
		}
		// SHORT styles, so the layout follows the locale.
		final DateFormat date = DateFormat.getDateInstance(DateFormat.SHORT, l);
		final DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT, l);
		final Table table = new Table();
		// Each record makes one row: a Transaction fills four cells, and anything else fills one.
		for (Object record : records) {
			if (record instanceof Transaction) {
				final Transaction t = (Transaction) record;
				table.addObject(date.format(t.getTimeStamp()));
				table.addObject(time.format(t.getTimeStamp()));
				table.addObject(WordsForDisplay.getText(t.isEntry() ? WordConstants.ENTRY_WORD : WordConstants.EXIT_WORD));
				// Reason 0 leaves the cell empty.
				table.addObject(t.getReasonCode() == 0 ? null : Integer.valueOf(t.getReasonCode()));
			} else
				table.addObject(record);
			table.carriageReturn();
		}
		station.add(table.evaluate());
		return station.getLines();
	}
}
