package axs.util.message;

/**
 * A PIN typed on a keyboard, as a swipe (KEYBOARD_PIN_SWIPE).
 */
public class PinMessage extends Message implements MessageConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * The PIN is carried as a Swipe, the same type a card swipe uses.
	 */
	public PinMessage(AcronymHandler sender, Swipe pin) {
		super(KEYBOARD_PIN_SWIPE, sender, pin);
	}

	public Swipe getSwipe() {
		return (Swipe) getMessage();
	}
}
