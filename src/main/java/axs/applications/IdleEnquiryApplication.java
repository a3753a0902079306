package axs.applications;

import axs.fieldcontroller.terminal.SwipePublisher;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.xilo.XiloController;
import axs.xpoint.j.comps.custom.Iks;

/**
 * A class to manage the application enquiry triggered
 * by the simitator of the swipe response.
 *
 **/
public class IdleEnquiryApplication
extends CoreApplication
{

	/**
	 * Manages the setting up the enquiry application.
	 */
	public void run()
	{
		XiloController xiloController =
			Iks.getXpoint().getXiloController();
		// Refresh runs before the session data is read.
		xiloController.refresh();

		SwipePublisher swipePublisher =
			(SwipePublisher)getXiloController().getTerminalSessionData();
		// An enquiry is queued only when no swipe is present and the controller can take messages;
		// the first parameter must be an integer.
		if
		(
			swipePublisher.getSwipe() == null
			&&
			getXiloController() instanceof MessageReceiver
		)
		{
			EnquiryMessage message = new EnquiryMessage
			(
				this, Integer.parseInt(getConfigParams()[0])
			);
			MessageUtils.enque
			(
				message,
				(MessageReceiver)getXiloController()
			);
		}
	}

}
