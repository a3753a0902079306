/*
 * Asks the gate shell to run alignSpecialStates(); when no gate was supplied it logs the problem
 * and returns instead. terminate() has nothing to release.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

/**
 * Asks the gate to align its special states
 * 
 */
public class CheckStatusGateCommand extends ProceduralActivity implements Terminable {
	private final BaseGateShell gate;

	public CheckStatusGateCommand(BaseGateShell gate) {
		this.gate = gate;
	}

	@Override
	public Object perform() {
		// The error is logged only when logging is enabled, and in both branches perform() returns
		// null.
		if (getGate() == null) {
			if (Logger.isEnabled())
				Logger.statemachineError("Gate null: I can't read the input.");
			return null;
		}

		getGate().alignSpecialStates();
		return null;
	}

	private BaseGateShell getGate() {
		return gate;
	}

	@Override
	public void terminate() {
		// nothing to do
	}
}
