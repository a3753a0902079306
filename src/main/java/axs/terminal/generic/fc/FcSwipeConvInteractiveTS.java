/*
 * Interactive state whose display text depends on the Integer in the container: 1 and 2 each pick
 * a fixed sentence, and any other value shows an empty string.
 */
package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;
import axs.utilities.bundle.SentencesForDisplay;

public class FcSwipeConvInteractiveTS extends FcInteractiveTS {

	public FcSwipeConvInteractiveTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	@Override
	protected String getTextForDisplayStrategy() {
		switch (((Integer) getContainer())) {
		case 1:
			return SentencesForDisplay.getText(14);
		case 2:
			return SentencesForDisplay.getText(15);
		default:
			return "";
		}
	}
}
