/*
 * Waits on a selection. On entry it shows an alarm message, flags the holder as user-selected, and
 * stores the container and a CLOSE_SELECTION second-swipe purpose in the session. On timeout the
 * outcome goes to transit unless its selection blocks transit, in which case it goes to control
 * failed. The timeout is the gate's selection timeout, or 3 when the holder has no gate. Exit
 * clears the user-selected flag.
 */
package axs.terminal.generic.fc;

import axs.interfaces.local.GateLocal;
import axs.interfaces.session.SecondSwipePurpose;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.utilities.bundle.AlarmsForDisplay;

public class FcSelectorWaitTS extends FcInteractiveTS {
	private final ContainerFsmEvent toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", true);
	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to transit", true);

	public FcSelectorWaitTS(Integer id, String name, TerminalStateMachine machine) {
		/*
		 * Default timeout: 3. The actual timeout comes from the gate configuration
		 */
		super(id, name, machine, 3, null);
	}

	@Override
	public void entering() {
		// The alarm text is written before super.entering(); since writeOnDisplayStrategy does
		// nothing here, later display writes leave it on screen.
		getHolder().getLayoutShellManager().setSessionWarnAndWriting(getTextForDisplayStrategy());
		getHolder().setUserSelected(true);
		getHolder().getTerminalSessionData().setContainer(getContainer());
		getHolder().getTerminalSessionData().setSecondSwipePurpose(SecondSwipePurpose.CLOSE_SELECTION);

		// The same two event objects are reused on every visit, so the chosen one gets this
		// visit's container each time.
		ContainerFsmEvent to = getTimeoutStrategy();
		to.setContainer(getContainer());
		setTimeoutTransit(to);

		super.entering();
	}

	@Override
	public void exiting() {
		super.exiting();
		getHolder().setUserSelected(false);
	}

	@Override
	protected String getTextForDisplayStrategy() {
		return AlarmsForDisplay.getMessage(467);
	}

	@Override
	protected void writeOnDisplayStrategy(String digit) {
		/*
		 * Do nothing - alarm shall not be deleted
		 */
	}

	protected ContainerFsmEvent getTimeoutStrategy() {
		if (((Outcome) getContainer()).getSelection().isBlockTransit()) {
			return toControlFailed;
		}
		return toTransit;
	}

	@Override
	public int getTimeout() {
		// The 3 passed to the constructor is only a default; this override reads the live gate
		// setting on each call.
		GateLocal gate = getHolder().getGateLocal();
		if (gate == null)
			return 3;
		return gate.getGateBean().getSelectionTimeout();
	}

}
