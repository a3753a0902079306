package axs.util;

/**
 * A train ticket as the ticket readers give it: the ticket number and the title (fare) number,
 * as 8 and 4 zero-padded digits.
 */
public class TrainTicket {

	/** Ticket numbers are below this bound. */
	public static final long MAX_TICKET = 100000000L;
	/** Title numbers are below this bound. */
	public static final long MAX_TITLE = 10000L;

	private static final int TICKET_DIGITS = 8, TITLE_DIGITS = 4;

	private final long ticket;
	private final long title;

	/** @throws IllegalArgumentException when the text is not a ticket */
	public TrainTicket(String text) {
		// Exactly 12 characters: 8 of ticket, then 4 of title.
		if (text == null || text.length() != TICKET_DIGITS + TITLE_DIGITS || !TextUtils.isDec(text)) {
			throw new IllegalArgumentException("Not a train ticket: " + text);
		}
		this.ticket = Long.parseLong(text.substring(0, TICKET_DIGITS));
		// Leading zeros go: "000000420007" gives ticket 42 and title 7.
		this.title = Long.parseLong(text.substring(TICKET_DIGITS));
	}

	/** A random number in [0, max). */
	public static long random(long max) {
		// Math.random is below 1, so the result stays below max for a positive max.
		return (long) (Math.random() * max);
	}

	public static String toString(long ticket, long title) {
		// The remainder keeps only the low digits, so 123456789 is written as 23456789 and the
		// result is 12 characters the constructor accepts.
		return TextUtils.addChars(Long.toString(ticket % MAX_TICKET), TICKET_DIGITS, true, '0')
			+ TextUtils.addChars(Long.toString(title % MAX_TITLE), TITLE_DIGITS, true, '0');
	}

	public String toString() {
		return "TrainTicket[ticket=" + ticket + ",title=" + title + "]";
	}
}
