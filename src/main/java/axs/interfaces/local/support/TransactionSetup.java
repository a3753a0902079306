package axs.interfaces.local.support;

import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.object.beans.ItemBean;

import java.io.Serializable;

/**
 * Transaction choices that a menu item makes for the session of a terminal: transaction type
 * mask, whether the transaction is sent, whether a transit follows, the forced direction and the
 * reason. Only the choices that were set are applied; the others leave the session as it is.
 */
public class TransactionSetup implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null means not set; applyTo then leaves that session value as it is.
	 */
	private Byte transactionTypeMask = null;
	private Boolean sendTransaction = null;
	private Boolean transitGeneration = null;
	private Boolean entryForce = null;
	private Integer reasonId = null;

	/**
	 * The setup of a menu item; the direction is forced only when the item enables it. The item's
	 * reason is the session's, as the classic terminal's reason item activity sets it.
	 */
	public static TransactionSetup fromItem(ItemBean item) {
		TransactionSetup setup = new TransactionSetup();
		// Mask, send and transit are always set from the item, so applying them always overrides
		// the session.
		setup.setTransactionTypeMask(Byte.valueOf(item.getTransactionTypeMask()));
		setup.setSendTransaction(Boolean.valueOf(item.isSendTransaction()));
		setup.setTransitGeneration(Boolean.valueOf(item.isTransit()));
		// Without this flag entryForce stays null and the session's direction is left untouched.
		if (item.isForceDirectionEnabled()) {
			setup.setEntryForce(item.isForceDirectionEntry());
		}
		// Always set, so applying an item's setup always replaces the session's reason id.
		setup.reasonId = Integer.valueOf(item.getReasonId());
		return setup;
	}

	public void setTransactionTypeMask(Byte transactionTypeMask) {
		this.transactionTypeMask = transactionTypeMask;
	}

	public void setSendTransaction(Boolean sendTransaction) {
		this.sendTransaction = sendTransaction;
	}

	public void setTransitGeneration(Boolean transitGeneration) {
		this.transitGeneration = transitGeneration;
	}

	/**
	 * Takes a primitive, so once set the forced direction cannot be cleared back to null.
	 */
	public void setEntryForce(boolean entry) {
		this.entryForce = Boolean.valueOf(entry);
	}

	/**
	 * Copies the choices that were set into the current session of the publisher; without a
	 * session nothing is applied.
	 */
	public void applyTo(TerminalSessionDataPublisher publisher) {
		// A null publisher is treated like one without a session.
		TerminalSessionData data = publisher == null ? null : publisher.getTerminalSessionData();
		if (data == null) {
			return;
		}
		if (transactionTypeMask != null) {
			data.setTransactionMask(transactionTypeMask.byteValue());
		}
		if (sendTransaction != null) {
			data.setStoreTransaction(sendTransaction.booleanValue());
		}
		if (transitGeneration != null) {
			data.setShouldTransit(transitGeneration.booleanValue());
		}
		if (entryForce != null) {
			data.setEntryForce(entryForce);
		}
		if (reasonId != null) {
			data.setReasonId(reasonId.intValue());
		}
	}

	public String toString() {
		return "TransactionSetup[mask="+transactionTypeMask+",send="+sendTransaction+",transit="+transitGeneration+",entryForce="+entryForce+",reason="+reasonId+"]";
	}
}
