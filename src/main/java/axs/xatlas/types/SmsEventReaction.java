package axs.xatlas.types;

import axs.wsm.beans.EmailEventReaction;

/**
 * SMS reaction to an event: the same recipients, text and enabled flag as the e-mail reaction.
 */
public class SmsEventReaction extends EmailEventReaction {

	/**
	 * Adds no fields; only its class tells it apart from an e-mail reaction.
	 */
	private static final long serialVersionUID = 1L;
}
