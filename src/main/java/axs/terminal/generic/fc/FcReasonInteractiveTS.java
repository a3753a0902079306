/*
 * Interactive state that displays the reason string loaded from the database for the Integer
 * reason id held in the container, passed through TextUtils.fill with 32; if that gives null, an
 * error is logged and a fixed sentence is shown instead.
 */
package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;
import axs.util.DbWrapper;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.utilities.bundle.SentencesForDisplay;

public class FcReasonInteractiveTS extends FcInteractiveTS {

	public FcReasonInteractiveTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	@Override
	protected String getTextForDisplayStrategy() {
		Integer reason = (Integer) getContainer();
		String stringFromDb = DbWrapper.getReasonStringFromDb(reason);
		String text = TextUtils.fill(stringFromDb, 32);
		if (text == null) {
			if (Logger.isEnabled()) {
				Logger.statemachineError("Reason #" + reason + " has a null string");
			}
			text = SentencesForDisplay.getText(6);
		}
		return text;
	}

}
