package axs.util.url;

/**
 * The server could not make the URL that was asked for.
 */
public class UrlRetrivingException extends Exception {
	private static final long serialVersionUID = 1L;

	public UrlRetrivingException(final String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public UrlRetrivingException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
