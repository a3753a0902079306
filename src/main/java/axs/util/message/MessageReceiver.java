package axs.util.message;

/**
 * An object, usually a thread, that takes {@link Message messages} into its queue.
 */
public interface MessageReceiver {
	/**
	 * Adds message to the receiver's queue; MessageUtils.send then waits for a reply.
	 */
	void enque(Message message);
	void wakeUp();
	String getName();
}
