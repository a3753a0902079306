/*
 * Sends a raw command string and only logs completion or failure through the debugger it was built
 * with.
 */
package axs.field.bridge.x1;

import axs.field.bridge.CommandMessage;
import axs.interfaces.Debugger;

public class GenericCommand extends CommandMessage {
	
	public GenericCommand(Debugger d, String cmd) {
		super(d, d, cmd, "");
	}
	
	@Override
	public void onSuccess() {
		debugger.debug("COMPLETED: " + this);
	}
	
	@Override
	public void onFailure() {
		debugger.error("FAILED: " + this);
	}

}
