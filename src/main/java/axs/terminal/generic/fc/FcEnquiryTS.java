/*
 * Runs an enquiry while the terminal is busy. entering releases the gate master unless enquiries
 * are set to lock the gate, then asks the holder to run the enquiry. When the holder returns
 * false, the handler gets the container, its writing is shown, and its timer starts with this
 * state as observer. updateObserver stops the timer and returns the machine to idle. exiting
 * always stops the timer, and it ends the session and resets enquiries and results unless the next
 * state is another or a previous enquiry.
 */
package axs.terminal.generic.fc;

import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.interfaces.local.GateLocal;
import axs.statemachine.FsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.utilities.TGPool;
import axs.utilities.observer.IObserver;

public class FcEnquiryTS extends TerminalState implements IObserver {

	private final EnquiryResultHandler handler;
	private final boolean up;

	public FcEnquiryTS(Integer id, String name, TerminalStateMachine machine,
			EnquiryResultHandler handler, boolean up) {
		super(id, name, machine);
		this.handler = handler;
		this.up = up;
	}

	public void parseEvent(FsmEvent event) {
	}

	public void exiting() {
		handler.stopTimer();
		// Moving to another or a previous enquiry keeps the session and results alive, so only
		// other exits clean up.
		if (!getMachine().isNextState(TSMPool.TS_ANOTHER_ENQUIRY)
				&& !getMachine().isNextState(TSMPool.TS_PREVIOUS_ENQUIRY)) {
			getHolder().getLayoutShellManager().setSessionFinished();
			getHolder().resetEnquiries();
			if (TGPool.ENQUIRY_DOES_LOCK_GATE) {
				this.realisingGate();
			}
			handler.resetResults();
		}
	}

	public void entering() {
		getHolder().setBusy(true);
		getMachine().report();
		// This flag is mirrored in exiting, so the gate master is released either on entry or on
		// final exit, never both.
		if (!TGPool.ENQUIRY_DOES_LOCK_GATE) {
			this.realisingGate();
		}
		
		EnquiryContainer container = (EnquiryContainer)this.getContainer();
		if(!getHolder().doEnquiry(container)){
			handler.setContainer(container);
			final String writing = handler.generateWriting(getHolder(), up);
			getHolder().getLayoutShellManager().setSessionWriting(writing);
			handler.startTimer(this);
		}
		
	}

	private void realisingGate() {
		GateLocal gate = getHolder().getGateLocal();
		if (gate != null) {
			gate.releaseMaster();
		}
	}
	
	public void updateObserver(Object argument) {
		handler.stopTimer();
		getMachine().transit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY, getMachine());
	}


	public void terminate() {
		handler.stopTimer();
		super.terminate();
	}
}
