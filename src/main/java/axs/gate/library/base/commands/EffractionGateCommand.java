/*
 * Handles a forced gate. perform() first switches the sequence director to its effraction policy.
 * With the holder in manual entry or exit, it then only suspends the machine. Otherwise it
 * reports, raises the machine level, marks the holder forced and notifies the terminal set, the
 * service and, when not null, the getRen() object. The exit activity from getExitActivity restores
 * the normal policy and clears the forced flag when the state is left.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class EffractionGateCommand extends BaseGateCommand implements DoubleDecker {

	private final ExitActivity onExit = new ExitActivity() {
		@Override
		public Object exitPerform() {
			SequenceGateDirector sequenceGateDirector = getSequenceGateDirector();
			if(sequenceGateDirector!=null)
				sequenceGateDirector.normalPolicy();
			
			getHolder().setForced(false);
			return null;
		}
	};
	
	public EffractionGateCommand(BaseGateMachine machine) {
		super(machine);
	}

	@Override
	public Object perform() {
		SequenceGateDirector sequenceGateDirector = getSequenceGateDirector();
		if(sequenceGateDirector!=null)
			sequenceGateDirector.effractionPolicy();
		
		// In manual mode the effraction policy is already applied, but the forced flag stays unset
		// and G_EVENT_SUSPEND is fired in place of the report and notices.
		if(getHolder().isManualEntry() || getHolder().isManualExit()) {
			getMachine().transit(GSMPool.G_EVENT_SUSPEND);
			return null;
		}

		getMachine().report();
		
		getMachine().increaseLevel();

		getHolder().setForced(true);
		getHolder().getTerminalSet().setTimeoutExpired(false);
		getHolder().getTerminalSet().setEffraction(getMachine());
		getHolder().getService().setEffraction(getMachine());
		if (getHolder().getRen() != null)
			getHolder().getRen().setEffraction(getMachine());

		return null;
	}

	@Override
	public ExitActivity getExitActivity() {
		return onExit;
	}
}
