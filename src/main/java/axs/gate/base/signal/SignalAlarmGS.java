/*
 * Shared behaviour for alarm gate states. Entering marks the holder busy and raises either the
 * not-closed or the forced flag. It then reports, tells the terminal set whether a timeout
 * expired, and runs the two subclass hooks. Exiting clears whichever flag was raised.
 */
package axs.gate.base.signal;

import axs.gate.GateState;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

public abstract class SignalAlarmGS extends GateState {
	
	/**
	 * True selects the not-closed flag and false the forced flag, on both entry and exit;
	 * subclasses set it in their constructors.
	 */
	private boolean forTimeout = false;
	
	public SignalAlarmGS(Integer i, String s, StateMachine m) {
		super(i, s, m);
	}
	
	@Override
	public void parseEvent(FsmEvent g_event) {}
	
	@Override
	public void exiting() {
		if(isForTimeout()) getHolder().setNotClosed(false); else getHolder().setForced(false);
		
	}
	
	@Override
	public void entering() {
		getHolder().setBusy(true);
		if(isForTimeout()) getHolder().setNotClosed(true); else getHolder().setForced(true);
		getMachine().report();
		getHolder().getTerminalSet().setTimeoutExpired(isForTimeout());
		terminalComunicationStrategy();
		gateResetStrategy();
	}
	
	protected abstract void terminalComunicationStrategy();
	protected abstract void gateResetStrategy();
	
	protected boolean isForTimeout() {
		return forTimeout;
	}

	protected void setForTimeout(boolean forTimeout) {
		this.forTimeout = forTimeout;
	}
	
}
