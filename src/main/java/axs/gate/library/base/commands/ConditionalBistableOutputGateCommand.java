/*
 * Abstract command that sets one gate output to a level chosen by a subclass. perform() calls
 * isOn() and switches the output numbered outputSpecificationNumber on or off through IOUtils.
 * With a null gate it logs and leaves the output alone. Subclasses supply isOn() and can read gate
 * and machine state through the protected getters.
 */
package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.library.BaseGateMachine;
import axs.gate.shells.BaseGateShell;
import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

/**
 * switches an output according to the result of the call to isOn method
 * 
 */

public abstract class ConditionalBistableOutputGateCommand extends ProceduralActivity implements Terminable {

	private final BaseGateShell gate;
	private final int outputSpecificationNumber;

	public ConditionalBistableOutputGateCommand(BaseGateShell gate, int outputSpecificationNumber) {
		this.gate = gate;
		this.outputSpecificationNumber = outputSpecificationNumber;
	}

	@Override
	public Object perform() {
		if (getGate() == null) {
			if (Logger.isEnabled())
				Logger.statemachineError("Gate null: I can't open the output");
			return null;
		}

		if (isOn())
			IOUtils.switchOn(getGate().getGateOutput(outputSpecificationNumber));
		else
			IOUtils.switchOff(getGate().getGateOutput(outputSpecificationNumber));
		return null;
	}

	/**
	 * Asked again on every perform(), so the output follows the answer at the moment the command
	 * runs.
	 */
	protected abstract boolean isOn();

	protected final BaseGateShell getGate() {
		return gate;
	}

	/**
	 * Casts the shell's machine to BaseGateMachine; a machine of another type raises
	 * ClassCastException.
	 */
	protected final BaseGateMachine getMachine() {
		return (BaseGateMachine) gate.getMachine();
	}

	@Override
	public void terminate() {
		// nothing to do
	}
}
