package axs.util;

/**
 * Payload string: the ticket code of a transaction.
 */
public class TicketCodeStringType extends StringType {
	static final long serialVersionUID = 1L;

	public TicketCodeStringType() {
		super();
	}

	public TicketCodeStringType(int chars) {
		super(chars);
	}

	public TicketCodeStringType(String value) {
		super(value);
	}

	/**
	 * Only the type byte is added to StringType.
	 */
	@Override
	public byte getUID() {
		return TYPE_TICKET_CODE;
	}
}
