/*
 * Exit-side input check: perform() skips the read and schedules nothing while the gate is in
 * manual exit, out of order, emergency, lock, lock exit, open or open exit; otherwise the
 * inherited check runs.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

public class CheckInputIfAllowedExitGateCommand extends CheckInputGateCommand {
	
	public CheckInputIfAllowedExitGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff) {
		super(shell, inputSpecificationNumber, eventOn, eventOff);

	}
	
	public CheckInputIfAllowedExitGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn, FsmEvent eventOff, FsmEvent eventError) {
		super(shell, inputSpecificationNumber, eventOn, eventOff, eventError);
	}
	
	@Override
	public Object perform() {
		// Same guard as the entry variant, with the manual, lock and open flags for the exit side
		// in place of the entry ones.
		if(getGate().isManualExit() || getGate().isOutOfOrder() || getGate().isEmergency() || getGate().isLock() || getGate().isLockExit() || getGate().isOpen() ||getGate().isOpenExit())
			return null;
		return super.perform();
	}
}
