/*
 * Counterpart of DoorNotPassedGateCommand: reports, then sets the door-passed flag to true on the
 * terminal set and on the service.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class DoorPassedGateCommand extends BaseGateCommand {
	public DoorPassedGateCommand(BaseGateMachine machine) {
		super(machine);
	}
	
	@Override
	public Object perform() {
		getMachine().report();
		
		getHolder().getTerminalSet().setDoorPassed(true);
		getHolder().getService().setDoorPassed(true);
		return null;
	}
}
