/*
 * Carries a command string as a Message payload. It reports completion through the debugger at
 * debug level and failure at error level, using the message's own text.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.message.Message;

public class StringCommandMessage extends Message implements ReplyCommand {
	private final Debugger debugger;

	public StringCommandMessage(Debugger debugger, String command) {
		super(0, debugger, command);
		this.debugger = debugger;
	}
	public String getCommandMessage() {
		return (String)getMessage();
	}
	public void onSuccess() {
		debugger.debug("COMPLETED: " + this);
	}
	public void onFailure() {
		debugger.error("FAILED: " + this);
	}
}
