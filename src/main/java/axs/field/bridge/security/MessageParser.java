/*
 * Queues one message; the boolean reports whether it was accepted.
 */
package axs.field.bridge.security;

import axs.util.message.Message;

public interface MessageParser {

	boolean enque(Message message);
}
