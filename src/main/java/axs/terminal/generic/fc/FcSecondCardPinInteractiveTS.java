/*
 * PIN prompt for the second card. After the parent's exit handling, a timeout also marks the first
 * card's recorded result as not passed and reverts its user zone against the manager's current
 * transaction, so both cards' results fail.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.terminal.TerminalStateMachine;
import axs.util.Result;

public class FcSecondCardPinInteractiveTS extends FcPinInteractiveTS {

	public FcSecondCardPinInteractiveTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	@Override
	public void exiting() {
		super.exiting();
		if (isTimedOut()) {
			Result ticket = getHolder().getTransactionManager().getFirstTransactionResult();
			ticket.setPass(false);
			ApbResolver.revertUserZone(ticket, getHolder().getTransactionManager().getTransaction());
		}
	}
}
