package axs.util;

/**
 * Payload string: the ticket read by a reader.
 */
public class TicketStringType extends StringType {
	static final long serialVersionUID = 1L;

	public TicketStringType() {
		super();
	}

	public TicketStringType(int chars) {
		super(chars);
	}

	public TicketStringType(String value) {
		super(value);
	}

	@Override
	public byte getUID() {
		return TYPE_TICKET_STRING;
	}

	/** The ticket text of raw ticket bytes, one character a byte, the whole array included. */
	public static String toString(byte[] ticket) {
		// Null gives null; an empty array gives an empty string.
		if (ticket == null) return null;
		final char[] chars = new char[ticket.length];
		// One char per byte, so the text length always equals the array length.
		for (int i = 0; i < ticket.length; i++) chars[i] = MathUtils.getCharFromByte(ticket[i]);
		return new String(chars);
	}
}
