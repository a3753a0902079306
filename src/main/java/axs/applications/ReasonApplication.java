package axs.applications;

import axs.db.message.ReasonMessage;
import axs.interfaces.session.TerminalSessionData;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;

/**
 * The reason application of an idle item: the terminal asks for the card whose transaction takes
 * the reason that the item has set in the session.
 */
public class ReasonApplication
extends CoreApplication
{

	/**
	 * Queues the reason of the session to the controller, which waits for the card.
	 */
	public void run()
	{
		TerminalSessionData sessionData =
			getXiloController().getTerminalSessionData();
		// With no session, or with a controller that cannot receive messages, nothing is queued
		// and run returns without a signal.
		if (sessionData != null && getXiloController() instanceof MessageReceiver)
		{
			MessageUtils.enque
			(
				new ReasonMessage(this, sessionData.getReasonId()),
				(MessageReceiver)getXiloController()
			);
		}
	}

}
