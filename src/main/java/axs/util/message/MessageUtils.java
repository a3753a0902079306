package axs.util.message;

/**
 * Sending messages to receivers.
 */
public final class MessageUtils {

	private MessageUtils() {
	}

	/**
	 * Enqueues <code>message</code> to <code>receiver</code>.
	 * @return false when either is null
	 */
	public static boolean enque(Message message, MessageReceiver receiver) {
		if (message == null || receiver == null) return false;
		receiver.enque(message);
		return true;
	}

	/**
	 * Enqueues <code>message</code> to <code>receiver</code> and waits at most
	 * <code>timeout</code> ms for the receiver to reply to it.
	 * @return the reply, or null when none came in time (or the message could not be sent)
	 */
	public static Object send(MessageReceiver receiver, Message message, int timeout) {
		if (!enque(message, receiver)) return null;
		// Returns null both on timeout and for a null reply. A reply set before this call is
		// returned at once.
		return message.waitReply(timeout);
	}

	/** The name at <code>index</code> of a name table, or the index itself when out of the table. */
	public static String getString(String[] names, int index) {
		// For example, index 5 in a table of 3 names gives UNKNOWN(5); a null name gives the same.
		return names != null && index >= 0 && index < names.length && names[index] != null ? names[index] : "UNKNOWN(" + index + ")";
	}
}
