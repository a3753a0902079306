/*
 * Entry-side input check: perform() returns null, reading no input and scheduling no event, while
 * the gate is in manual entry, out of order, emergency, lock, lock entry, open or open entry;
 * otherwise it runs the CheckInputGateCommand check.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

/**
 * Check Input if the gate is allowed to enter
 * 
 */
public class CheckInputIfAllowedEntryGateCommand extends CheckInputGateCommand {
	
	public CheckInputIfAllowedEntryGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn, FsmEvent eventOff) {
		super(shell, inputSpecificationNumber, eventOn, eventOff);
	}

	public CheckInputIfAllowedEntryGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn, FsmEvent eventOff, FsmEvent eventError) {
		super(shell, inputSpecificationNumber, eventOn, eventOff, eventError);
	}
	
	@Override
	public Object perform() {
		// One true flag is enough to skip: for example an open gate queues nothing whatever the
		// input reads.
		if(getGate().isManualEntry() || getGate().isOutOfOrder() || getGate().isEmergency() || getGate().isLock() || getGate().isLockEntry() || getGate().isOpen() ||getGate().isOpenEntry())
			return null;
		return super.perform();
	}
}
