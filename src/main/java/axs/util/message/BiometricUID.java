package axs.util.message;

import java.io.Serializable;

import axs.db.types.CardKey;

/**
 * What identifies a biometric template: the card it belongs to, the template type and the
 * biometric technology. It is the secondary key of the templates.
 */
public final class BiometricUID implements Serializable, Comparable<BiometricUID> {
	private static final long serialVersionUID = 1L;

	private final CardKey card;
	private final byte templateType;
	private final byte bioTechnology;

	public BiometricUID(CardKey card, byte templateType, byte bioTechnology) {
		this.card = card;
		this.templateType = templateType;
		this.bioTechnology = bioTechnology;
	}

	public CardKey getCard() {
		return card;
	}

	@SuppressWarnings("unchecked")
	public int compareTo(BiometricUID o) {
		// A null card sorts before any card. A card that is not Comparable throws
		// ClassCastException.
		int c = card == null ? (o.card == null ? 0 : -1) : (o.card == null ? 1 : ((Comparable) card).compareTo(o.card));
		if (c == 0) c = Byte.compare(templateType, o.templateType);
		return c != 0 ? c : Byte.compare(bioTechnology, o.bioTechnology);
	}

	public boolean equals(Object o) {
		return o instanceof BiometricUID && compareTo((BiometricUID) o) == 0;
	}

	public int hashCode() {
		// Agrees with equals only if cards that compare equal also hash alike.
		return (card == null ? 0 : card.hashCode()) * 31 + templateType * 7 + bioTechnology;
	}

	public String toString() {
		return "[card=" + card + ",template=" + templateType + ",tech=" + bioTechnology + "]";
	}
}
