/*
 * PIN control state for the second card; it builds one SecondCardPinSpecificControl with the
 * instance and returns that same object on every call.
 */
package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;

public class FcSecondCardPinControlTS extends FcPinControlTS {
	private final PinSpecificControl pinSC = new SecondCardPinSpecificControl(this);

	public FcSecondCardPinControlTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	@Override
	protected PinSpecificControl getSpecificControl() {
		return pinSC;
	}

}
