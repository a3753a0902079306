package axs.util;

/**
 * Payload string: the train ticket read by a reader.
 */
public class TrainTicketStringType extends StringType {
	static final long serialVersionUID = 1L;

	public TrainTicketStringType() {
		super();
	}

	public TrainTicketStringType(int chars) {
		super(chars);
	}

	public TrainTicketStringType(String value) {
		super(value);
	}

	@Override
	public byte getUID() {
		return TYPE_TRAIN_TICKET_STRING;
	}
}
