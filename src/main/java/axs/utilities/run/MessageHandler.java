package axs.utilities.run;

import axs.util.message.Message;

/**
 * Takes command messages to run in its own thread.
 */
public interface MessageHandler {
	/**
	 * Queues the command; it runs later, in the handler's thread.
	 */
	void enqueCommand(Message command);
}
