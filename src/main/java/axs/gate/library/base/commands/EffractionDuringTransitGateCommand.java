/*
 * Reports, switches the sequence director to its effraction policy when one exists, sets the
 * holder's not-closed flag, and passes an effraction-during-transit notice to the terminal set,
 * the service and, when not null, the getRen() object.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;

public class EffractionDuringTransitGateCommand extends BaseGateCommand {

	public EffractionDuringTransitGateCommand(BaseGateMachine machine) {
		super(machine);
	}

	@Override
	public Object perform() {
		getMachine().report();
		
		SequenceGateDirector sequenceGateDirector = getSequenceGateDirector();
		if(sequenceGateDirector!=null)
			sequenceGateDirector.effractionPolicy();
			
		getHolder().setNotClosed(true);
		// The terminal set's timeout-expired flag is set to true here, whereas
		// EffractionGateCommand sets it to false.
		getHolder().getTerminalSet().setTimeoutExpired(true);
		getHolder().getTerminalSet().setEffractionDuringTransit();
		getHolder().getService().setEffractionDuringTransit();
		if (getHolder().getRen() != null)
			getHolder().getRen().setEffractionDuringTransit();
		return null;
	}
}
