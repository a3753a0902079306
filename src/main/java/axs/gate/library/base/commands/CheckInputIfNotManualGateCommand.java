package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

/**
 * Skips the input invocation if the gate is in manual mode; otherwise it
 * invokes the inherited behavior
 * 
 */
public class CheckInputIfNotManualGateCommand extends CheckInputGateCommand {

	public CheckInputIfNotManualGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff) {
		super(shell, inputSpecificationNumber, eventOn, eventOff);

	}

	public CheckInputIfNotManualGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff, FsmEvent eventError) {
		super(shell, inputSpecificationNumber, eventOn, eventOff, eventError);
	}
	
	@Override
	public Object perform() {
		// The null test leaves a null gate to the parent, which logs it. In either manual mode the
		// read is skipped and no event is queued.
		if(getGate()!=null && (getGate().isManualEntry() || getGate().isManualExit()))
			return null;
		return super.perform();
	}
}
