package axs.utilities.factory;

/**
 * An item could not be made.
 */
public class PullerException extends Exception {
	private static final long serialVersionUID = 1L;

	public PullerException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, such as whatever the puller threw while making an item.
	 */
	public PullerException(String message, Throwable cause) {
		super(message, cause);
	}
}
