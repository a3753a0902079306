package axs.util.message;

/**
 * A receiver with a second, priority queue that is read before the normal one.
 */
public interface TwoTieredMessageReceiver extends MessageReceiver {
	void enqueWithPriority(Message message);
	/**
	 * Whether the caller runs on this receiver's own thread.
	 */
	boolean isCurrentThread();
}
