package axs.util;

/**
 * Why a card could not be checked: 1 the database cannot be read, 2 the card (or its user) is
 * not in the database.
 */
public class CardControlException extends Exception {
	private static final long serialVersionUID = 1L;

	private final byte type;

	public CardControlException(String message, byte type) {
		super(message);
		this.type = type;
	}

	public byte getType() {
		return type;
	}
}
