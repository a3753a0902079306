/*
 * Abstract transit state that ignores events. On entry it reports, pulses transit-granted on the
 * remote gate, runs the subclass's manageReason, then tells the local gate about the transit and
 * its direction.
 */
package axs.terminal.generic;

import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

public abstract class GenericTransitTS extends TerminalState {
	
	public GenericTransitTS(Integer index, String name, TerminalStateMachine machine) {
		super(index,name,machine);
	}

	public void parseEvent(FsmEvent event) {}
	
	public void entering() {
		getMachine().report();
                // The flag is read once, so manageReason runs exactly once, either before or after
                // the remote gate pulse.
                boolean sendMessagesBeforeStatusChange = isSendMessagesBeforeStatusChange();
                if (sendMessagesBeforeStatusChange)
                        manageReason();
		if (getHolder().getGateRemote() != null ){
			// A RemoteException is logged and dropped, and the rest of entering still runs.
			try {
				getHolder().getGateRemote().setTransitGranted(true);
				getHolder().getGateRemote().setTransitGranted(false);
			} catch (RemoteException e) {
				Logger.drop(e);
				if (Logger.isEnabled()) Logger.cardcontrolError(getHolder()+" : I was not able to set transit granted on the gate.");
			}

		}
                if (!sendMessagesBeforeStatusChange)
                        manageReason();
		
		// The container must be an Outcome; isEntry() on its swipe gives the direction passed to
		// the local gate.
		Outcome container = (Outcome)getContainer();
		if (getHolder().getGateLocal()!=null) {
			getHolder().getGateLocal().setTransit(getMachine(), container.getSwipe().isEntry());
		}
	}

	protected abstract void manageReason();
}
