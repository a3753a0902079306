package axs.util.logger;

/**
 * An interruption that was caught and logged, with the message of the place where it happened.
 */
public class TrappedInterruptedException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * The cause is the caught interruption, and the message names the place.
	 */
	public TrappedInterruptedException(String message, Throwable cause) {
		super(message, cause);
	}
}
