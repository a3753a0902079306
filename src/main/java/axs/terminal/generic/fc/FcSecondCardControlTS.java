/*
 * Card control state for the second card; it keeps the parent control flow but supplies a new
 * SecondCardSpecificControl, bound to this state, on each call.
 */
package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;

public class FcSecondCardControlTS extends FcControlTS {

	public FcSecondCardControlTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	@Override
	protected SpecificControl getSpecificControl() {
		return new SecondCardSpecificControl(this);
	}
}
