package axs.util.message;

/**
 * exception thrown upon unhandled message
 *
 */
public class UnknownMessageException extends Exception {
	private static final long serialVersionUID = -5199266568962996834L;

	/**
	 * prints the message type and the sender of the inconsistency
	 * 
	 * @param type the type
	 * 
	 * @param sender the sender
	 */
	public UnknownMessageException(Class type, Object sender) {
		// sender must not be null, because its class is read here.
		super("Unknown message: its type is: "+type+" | its sender is the "+sender.getClass()+" named "+sender.toString());
	}
	
	/**
	 * Use this form when the sender is unknown or null.
	 */
	public UnknownMessageException(Class type) {
		super("Unknown message: its type is: "+type+" | its sender is unknown.");
	}

	public UnknownMessageException() {
	}

	public UnknownMessageException(String message) {
		super(message);
	}

	public UnknownMessageException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnknownMessageException(Throwable cause) {
		super(cause);
	}

	
}
