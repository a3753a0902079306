package axs.interfaces.session;

/**
 * Data that lives for one session.
 */
public interface SessionData {
	/**
	 * Each start should be matched by an end. Reading the transaction mask after the end raises
	 * OldSessionException.
	 */
	void startSession();
	void endSession();
}
