package axs.xpoint4.event;

import java.util.EventListener;

/**
 * Classes implementing this interface will be able to receive important user interaction lifecycle
 * events that are fired during the current XPoint session.
 */
public interface InteractionListener extends EventListener
{
	/**
	 * Will be fired on an interactivity timeout.
	 * 
	 * @param e
	 *            the timeout event.
	 */
	void interactionTimeout(InteractionEvent e);
}
