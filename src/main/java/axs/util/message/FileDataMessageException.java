package axs.util.message;

/**
 * A reader's file message that carries no file.
 */
public class FileDataMessageException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Thrown by FileDataMessage when the message is null or has no bytes left.
	 */
	public FileDataMessageException(String message) {
		super(message);
	}
}
