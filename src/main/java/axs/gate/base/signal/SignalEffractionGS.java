/*
 * Break-in alarm state: on entry it raises the machine level and reports effraction to the
 * terminal set, the service and the ren when present.
 */
package axs.gate.base.signal;

import axs.statemachine.StateMachine;

public class SignalEffractionGS extends SignalAlarmGS {
	
	public SignalEffractionGS(Integer i, String n, StateMachine p) {
		super(i, n, p);
		// False makes the base class raise the forced flag on entry and clear it on exit.
		setForTimeout(false);
	}

	@Override
	protected void terminalComunicationStrategy() {
		getMachine().increaseLevel();
		getHolder().getTerminalSet().setEffraction(getMachine());
		getHolder().getService().setEffraction(getMachine());
		if(getHolder().getRen()!=null) getHolder().getRen().setEffraction(getMachine());
	}

	@Override
	protected void gateResetStrategy() {}
	
}
