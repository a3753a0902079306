/*
 * Timeout alarm state that uses the not-closed flag and reports effraction during transit to the
 * terminal set, service and ren when present. On exit it also sets the terminal master, if any, to
 * idle.
 */
package axs.gate.base.signal;

import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.TerminalModes;
import axs.statemachine.StateMachine;

public abstract class SignalTimeoutGS extends SignalAlarmGS {

	public SignalTimeoutGS(Integer i, String s, StateMachine m) {
		super(i, s, m);
		setForTimeout(true);
	}
	
	@Override
	public void exiting() {
		super.exiting();
		TerminalModes master = ((GateLocal)getHolder()).getTerminalMaster();
		if(master!=null)
			master.setIdle();
	}

	@Override
	protected void terminalComunicationStrategy() {
		getHolder().getTerminalSet().setEffractionDuringTransit();
		getHolder().getService().setEffractionDuringTransit();
		if(getHolder().getRen()!=null) getHolder().getRen().setEffractionDuringTransit();
	}
	
}
