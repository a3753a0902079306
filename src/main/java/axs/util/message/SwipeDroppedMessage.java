package axs.util.message;

/**
 * fired when a swipe was dropped
 *
 */
public class SwipeDroppedMessage extends Message  implements MessageConstants{
	public SwipeDroppedMessage(Object sender) {
		// 65540 is the message type for a dropped swipe. The message carries no body.
		super(65540, sender, null);
	}
}
