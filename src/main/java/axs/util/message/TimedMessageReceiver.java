package axs.util.message;

/**
 * A receiver that replies to the messages it takes within a bounded time.
 */
public interface TimedMessageReceiver extends MessageReceiver {
	/** @return the longest time in milliseconds a sender waits for a reply */
	int getMaxMessageReply();
}
