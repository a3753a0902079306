/*
 * Ends during-transit effraction handling: restores the sequence director's normal policy when a
 * director exists and clears the holder's not-closed flag; unlike the starting command, it makes
 * no report.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;

public class EffractionDuringTransitFinishedGateCommand extends BaseGateCommand {

	public EffractionDuringTransitFinishedGateCommand(BaseGateMachine machine) {
		super(machine);
	}

	@Override
	public Object perform() {
		SequenceGateDirector sequenceGateDirector = getSequenceGateDirector();
		if (sequenceGateDirector != null)
			sequenceGateDirector.normalPolicy();

		getHolder().setNotClosed(false); 
		
		return null;
	}
}
