/*
 * Input check that is skipped while the gate reports out of order; in every other case the
 * inherited check runs.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;

/**
 * Skips the input invocation if the gate is out of order
 * 
 */
public class CheckInputIfNotOutOfOrderGateCommand extends CheckInputGateCommand {

	public CheckInputIfNotOutOfOrderGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff) {
		super(shell, inputSpecificationNumber, eventOn, eventOff);

	}

	public CheckInputIfNotOutOfOrderGateCommand(BaseGateShell shell, int inputSpecificationNumber, FsmEvent eventOn,
			FsmEvent eventOff, FsmEvent eventError) {
		super(shell, inputSpecificationNumber, eventOn, eventOff, eventError);

	}
	
	@Override
	public Object perform() {
		// The null test comes first so the out-of-order query is never made on a missing gate; the
		// base perform() then logs the null gate and returns.
		if(getGate()!=null && getGate().isOutOfOrder())
			return null;
		return super.perform();
	}
}
