/*
 * Interactive state that asks the cardholder for a PIN. On entry it picks where a timeout should
 * lead, hands it the current container, runs the parent's entry and then flags the PIN request on
 * the holder. On exit it clears that flag and, if the wait timed out, marks the outcome as failed
 * with result code 54 and reverts the user zone. The timeout target depends on the session and the
 * result: a multi-card semi-automatic session, an escort case, or otherwise control failed.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.utilities.bundle.SentencesForDisplay;

public class FcPinInteractiveTS extends FcInteractiveTS {

	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(
			TSMPool.TE_TO_CARD_INCORRECT, "to control failed", true);
	private final ContainerFsmEvent toMultiCardWait = new ContainerFsmEvent(TSMPool.TE_TO_MULTI_CARD_WAITING,
			"to wait state (wait for other cards).", true);
	private final ContainerFsmEvent toEscort = new ContainerFsmEvent(TSMPool.TE_ESCORT,
			"to escort (wait for second swipe)", true);

	public FcPinInteractiveTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	/**
	 * Add a pin request on the shell
	 */
	@Override
	public void entering() {
		// The event is chosen and filled with the container before super.entering(), so the
		// parent's entry already sees the right timeout transition.
		ContainerFsmEvent timeoutStrategy = getTimeoutStrategy();
		timeoutStrategy.setContainer(getContainer());
		setTimeoutTransit(timeoutStrategy);
		super.entering();
		getHolder().togglePin();
		getHolder().setPinRequested(true);
	}

	@Override
	public void exiting() {
		getHolder().setPinRequested(false);
		super.exiting();
		// The code is written to both the result and the transaction before the user zone is
		// reverted from them.
		if (isTimedOut()) {
			Outcome container = (Outcome) getContainer();
			container.getResult().setResult((short) 54);
			container.getResult().setPass(false);
			container.getTransaction().setResult((short) 54);
			ApbResolver.revertUserZone(container.getResult(), container.getTransaction());
		}
	}

	protected ContainerFsmEvent getTimeoutStrategy() {
		// An open multi-card semi-automatic session wins over every other case.
		if (getHolder().getMultiSemiAutoSessionData().getSession() != null) {
			return toMultiCardWait;
		} else {
			Outcome container = (Outcome) getContainer();
			// Escort is used only when all three checks hold: the holder manages escort, the
			// result asks for it, and the machine accepts the escort transition from here.
			if (getHolder().isEscortManaged() && container.getResult().isEscortRequired()
					&& getMachine().isValidTransit(TSMPool.TE_ESCORT)) {
				return toEscort;
			} else {
				return toControlFailed;
			}
		}
	}

	@Override
	protected String getTextForDisplayStrategy() {
		return SentencesForDisplay.getText(13);
	}
}
