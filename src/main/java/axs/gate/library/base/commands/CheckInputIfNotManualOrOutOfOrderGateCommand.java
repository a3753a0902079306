package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

/**
 * Skips the input invocation if the gate is in manual mode or in out-of-order; otherwise it
 * invokes the inherited behavior
 * 
 */
public class CheckInputIfNotManualOrOutOfOrderGateCommand extends CheckInputGateCommand {

	public CheckInputIfNotManualOrOutOfOrderGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff) {
		super(shell, inputSpecificationNumber, eventOn, eventOff);

	}

	public CheckInputIfNotManualOrOutOfOrderGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff, FsmEvent eventError) {
		super(shell, inputSpecificationNumber, eventOn, eventOff, eventError);
	}
	
	@Override
	public Object perform() {
		// A null gate falls through to the parent, which logs it. In manual mode or out of order,
		// nothing is read and no event is queued.
		if((getGate()!=null && (getGate().isManualEntry() || getGate().isManualExit() || getGate().isOutOfOrder())))
			return null;
		return super.perform();
	}
}
