package axs.interfaces.local.support;

/**
 * Sets the reason of the current session, with the transaction setup it brings.
 */
public interface ReasonManager {
	/**
	 * TransactionSetup.fromItem builds a setup that also carries the reason id.
	 */
	void setReason(int reasonCode,TransactionSetup setup);
}
