/*
 * Builds the step graph for a gate without a barrier: idle, reading and transit steps, each left
 * only through the gate signals registered on it. The transit-time flag is not stored, so the
 * sequence always reports standard timing.
 */
package axs.gate.sequence.base.nogate;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;

public class NoGateSequenceImpl extends BaseGateSequenceImpl {

	/**
	 * Cached once from getInitialStep so that both return edges target the same step object.
	 */
	private Step initialStep = null;

	public NoGateSequenceImpl(Integer id, String label, BaseGateShell gate) {
		super(id, label, gate);
		
		// The machine's initial step is the entry point; reading and transit both return here on GE_TO_OO.
		initialStep = getInitialStep();
		initialStep.addCommand(new IdleBaseGateCommand(this));
		
		Step readingStep = new StepImpl(new Integer(2), "Gate-reading");
		readingStep.addCommand(new ReadingBaseGateCommand(this));
		
		// From OO
		initialStep.addSignal(GSMPool.GE_TO_XX, readingStep);
		
		// From XX
		readingStep.addSignal(GSMPool.GE_TO_OO, initialStep);
		
		Step transitStep = new StepImpl(new Integer(3), "Gate-transit");
		transitStep.addCommand(new DoorPassedGateCommand(this));
		transitStep.addCommand(new TransitedGateCommand(this));

		// To OO
		transitStep.addSignal(GSMPool.GE_TO_OO, initialStep);
		
		// To XI/IX
		readingStep.addSignal(GSMPool.GE_TO_XI, transitStep);
		readingStep.addSignal(GSMPool.GE_TO_IX, transitStep);
		
	}

	public void setStandardTransitTime(boolean standardTransitTime) {}

	public  boolean isStandardTransitTime() { return true; }
	
}
