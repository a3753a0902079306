package axs.interfaces.local.support;

/**
 * Thrown when a terminal has no card controller to decide access.
 */
public class CardControllerUnavailableException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * A checked exception, so callers must handle a terminal without a card controller.
	 */
	public CardControllerUnavailableException(String message) {
		super(message);
	}
}
