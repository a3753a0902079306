package axs.xatlas.types;

import java.io.Serializable;

/**
 * Acknowledgement state of an operator journal entry: 'N' none, 'P' pending, or another of the
 * values OperatorJournalUtils accepts; null when not set.
 */
public class JournalAcknowledgement implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Character so it can hold null. There is no setter, so the constructor fixes it.
	 */
	private Character acknowledgement;

	public JournalAcknowledgement(Character acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	public Character getAcknowledgement() {
		return acknowledgement;
	}
}
