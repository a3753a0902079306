package axs.interfaces.session.support;

/**
 * Thrown when data of a session that is already over is read.
 */
public class OldSessionException extends Exception {

	/**
	 * Fixed so serialized instances stay readable after the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A checked exception with a fixed message; callers of getTransactionMask must catch or
	 * declare it.
	 */
	public OldSessionException() {
		super("The session is over.");
	}
}
