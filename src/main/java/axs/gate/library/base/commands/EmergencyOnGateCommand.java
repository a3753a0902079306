/*
 * Sets the emergency flag through EmergencyGateCommand, both when performed and on state exit.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class EmergencyOnGateCommand extends EmergencyGateCommand {
	public EmergencyOnGateCommand(BaseGateMachine machine) {
		super(machine);
	}

	@Override
	public Object perform() {
		return super.perform(true);
	}
}
