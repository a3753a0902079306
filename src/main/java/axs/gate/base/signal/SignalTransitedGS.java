/*
 * State after a completed pass. Entering marks the holder busy, reports, then runs the
 * door-passed, gate-reset and terminal-entering hooks in that order. Exiting runs only the
 * terminal-exiting hook. By default the entering hook marks the terminal master, when one exists,
 * as transited.
 */
package axs.gate.base.signal;

import axs.gate.GateState;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.TerminalModes;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

public abstract class SignalTransitedGS extends GateState {
	
	public SignalTransitedGS(Integer i, String s, StateMachine m) {
		super(i, s, m);
	}
	
	@Override
	public void parseEvent(FsmEvent g_event) {}
	
	@Override
	public void exiting()  {
		terminalToIdleExitingStrategy();
	}
	
	@Override
	public void entering()  {
		getHolder().setBusy(true);
		getMachine().report();
		doorPassedStrategy();
		gateResetStrategy();
		terminalToIdleEnteringStrategy();
	}
	
	protected void terminalToIdleEnteringStrategy() { //master transit implemented by default
		masterTransit(); 
	}
	protected void masterTransit() { //implemented by default in base, to be overriden or appended in children
		TerminalModes master = ((GateLocal)getHolder()).getTerminalMaster();
		if(master!=null)
			master.setTransited();
	}
	/**
	 * Empty by default, as is doorPassedStrategy; subclasses fill them in.
	 */
	protected void terminalToIdleExitingStrategy() {}
	protected void doorPassedStrategy() {} 
	protected abstract void gateResetStrategy();
}
