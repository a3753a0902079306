/*
 * Waits for a second card. On entry it records the current outcome's result with the transaction
 * manager as the first card's result, which the second-card PIN state reads back on timeout. A
 * timeout leads to control failed, and a timed-out exit marks the outcome as not passed with
 * result code 47 and reverts the user zone.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.utilities.bundle.SentencesForDisplay;

public class FcSecondCardWaitTS extends FcInteractiveTS {
	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(
			TSMPool.TE_TO_CARD_INCORRECT, "to control failed", true);

	public FcSecondCardWaitTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
		// The timeout target is fixed once here; entering() only refreshes the container it
		// carries.
		setTimeoutTransit(toControlFailed);
	}

	@Override
	public void entering() {
		Outcome container = (Outcome) getContainer();
		getHolder().getTransactionManager().recordFirstTransactionResult(container.getResult());
		// Set before super.entering() so the timeout event carries this visit's outcome, not one
		// from an earlier visit.
		toControlFailed.setContainer(container);
		super.entering();
	}

	@Override
	public void exiting() {
		super.exiting();
		if (isTimedOut()) {
			Outcome container = (Outcome) getContainer();
			container.getResult().setPass(false);
			container.getResult().setResult((short) 47);
			ApbResolver.revertUserZone(container.getResult(), container.getTransaction());
		}
	}

	@Override
	protected String getTextForDisplayStrategy() {
		return SentencesForDisplay.getText(59);
	}

}
