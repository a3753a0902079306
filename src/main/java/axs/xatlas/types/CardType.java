package axs.xatlas.types;

import java.io.Serializable;

/**
 * The type code of a card (internal user, external user, vehicle, visitor, temporary, generic,
 * participant), kept apart from plain numbers so that a badge layout prints its name.
 */
public class CardType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Final with no setter, so a CardType keeps its code for life.
	 */
	private final byte type;

	public CardType(byte type) {
		this.type = type;
	}

	public byte getType() {
		return type;
	}

	@Override
	public String toString() {
		// Bare number; for example, type 3 prints "3".
		return String.valueOf(type);
	}
}
