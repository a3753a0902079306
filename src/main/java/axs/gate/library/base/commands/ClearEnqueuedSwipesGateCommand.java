/*
 * Reports through the machine, then clears the swipes queued in the holder's terminal set. Because
 * it is also an exit activity, leaving the state runs the same two steps again.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.ExitActivity;

public class ClearEnqueuedSwipesGateCommand extends BaseGateCommand implements ExitActivity  {
	
	public ClearEnqueuedSwipesGateCommand(BaseGateMachine machine) {
		super(machine);
	}

	@Override
	public Object perform() {
		getMachine().report();

		getHolder().getTerminalSet().clearEnqueuedSwipes();
		return null;
	}

	@Override
	public Object exitPerform() {
		return perform();
	}
}
