/*
 * Base for the emergency on and off commands: perform(boolean) writes the holder's emergency flag
 * only when it differs, and exitPerform calls the subclass's perform(), so the same value is
 * applied again when the state is left.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.ExitActivity;

abstract public class EmergencyGateCommand extends BaseGateCommand implements ExitActivity {
	public EmergencyGateCommand(BaseGateMachine machine) {
		super(machine);
	}
	
	protected Object perform(boolean emergency) {
		if (getBaseGateHolder().isEmergency() != emergency) 
			getBaseGateHolder().setEmergency(emergency);
		return null;
	}
	
	@Override
	public Object exitPerform() {
		return perform();
	}
}
