package axs.interfaces;

import axs.interfaces.local.support.CardControllerUnavailableException;

/**
 * Hands out the card controller that decides access for a terminal.
 */
public interface CardControllerPublisher {
	/**
	 * CardControllerUnavailableException reports that no controller can be handed out.
	 */
	CardController getCardController() throws CardControllerUnavailableException;
}
