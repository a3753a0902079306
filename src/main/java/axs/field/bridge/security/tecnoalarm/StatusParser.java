/*
 * Contract for turning a panel status reply, given its id, command, data word and a ByteStore,
 * into an array of messages.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.ByteStore;
import axs.util.message.Message;

public interface StatusParser {
	Message[] parse(final int id,
						  final int command,
						  final short data,
						  final ByteStore prg);
}
