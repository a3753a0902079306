package axs.util.exception;

/**
 * The parameters of a request or message are not valid.
 */
public class InvalidParametersException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked: callers must catch or declare it.
	 */
	public InvalidParametersException(String message) {
		super(message);
	}
}
