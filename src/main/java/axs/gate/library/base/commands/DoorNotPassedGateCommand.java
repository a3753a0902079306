/*
 * Reports through the machine, then marks the door as not passed on both the holder's terminal set
 * and its service.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class DoorNotPassedGateCommand extends BaseGateCommand {
	public DoorNotPassedGateCommand(BaseGateMachine machine) {
		super(machine);
	}
	
	@Override
	public Object perform() {
		getMachine().report();
		getHolder().getTerminalSet().setDoorPassed(false);
		getHolder().getService().setDoorPassed(false);
		return null;
	}

}
