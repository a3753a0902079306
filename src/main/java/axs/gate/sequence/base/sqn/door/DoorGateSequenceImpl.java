/*
 * Builds the step graph for a door gate, where a valid read only opens a timed wait and the door
 * sensors decide the outcome. A normal pass runs idle, then reading on GE_TO_XX, waiting on
 * GE_TO_XI or GE_TO_IX, transit on GE_DOOR_OPEN, transited on GE_DOOR_CLOSED, and back to idle on
 * GE_TO_OO.
 */
package axs.gate.sequence.base.sqn.door;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.MasterToIdleGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;

public class  DoorGateSequenceImpl  extends  BaseGateSequenceImpl {
	
	private Step initialStep = null;
	
	public DoorGateSequenceImpl(Integer id, String label, BaseGateShell gate) {
		super(id, label, gate);

		initialStep = getInitialStep();
		initialStep.addCommand(new IdleBaseGateCommand(this));
		
		Step readingStep = new StepImpl(new Integer(2), "Gate-reading");
		readingStep.addCommand(new ReadingBaseGateCommand(this));

		// Waiting and transit are built as timed steps around a timer command, and each gets a
		// GE_TIMEOUT edge below in addition to its door edge.
		Step waitingStep = new TimerizedGateStepImpl(new Integer(3), "Gate-waiting", new IITimerGateCommand(this));
		
		Step transitStep = new TimerizedGateStepImpl(new Integer(4), "Gate-transit", new TransitTimerGateCommand(this));
		transitStep.addCommand(new DoorPassedGateCommand(this));
		
		Step effractionStep = new StepImpl(new Integer(5), "Gate-effraction");
		effractionStep.addCommand(new EffractionGateCommand(this));

		// Steps 6 and 7 run the same command: 6 is reached when the wait times out before the door
		// opens, 7 when the door closes during transit.
		Step transitNotDoneStep = new StepImpl(new Integer(6), "Gate-transit-not-done");
		transitNotDoneStep.addCommand(new TransitedGateCommand(this));
		
		Step transitedStep = new StepImpl(new Integer(7), "Gate-transited");
		transitedStep.addCommand(new TransitedGateCommand(this));

		// A transit that times out with the door still open waits for GE_DOOR_CLOSED, then passes
		// through a step running MasterToIdleGateCommand before GE_TO_OO returns it to idle.
		Step effractionTransitStep = new StepImpl(new Integer(8), "Gate-effraction-during-transit");
		effractionTransitStep.addCommand(new EffractionDuringTransitGateCommand(this));
		
		Step doorClosedStep = new StepImpl(new Integer(9), "Gate-door-closed");
		doorClosedStep.addCommand(new MasterToIdleGateCommand(this));
		
		// From OO
		initialStep.addSignal(GSMPool.GE_TO_XX, readingStep);
		// A door opened from idle with no read leads to effraction, which returns to idle only
		// when the door closes.
		initialStep.addSignal(GSMPool.GE_DOOR_OPEN, effractionStep);
		
		// From XX
		readingStep.addSignal(GSMPool.GE_TO_OO, initialStep);
		readingStep.addSignal(GSMPool.GE_TO_XI, waitingStep);
		readingStep.addSignal(GSMPool.GE_TO_IX, waitingStep);
		
		// From II
		waitingStep.addSignal(GSMPool.GE_DOOR_OPEN, transitStep);
		waitingStep.addSignal(GSMPool.GE_TIMEOUT, transitNotDoneStep);
		
		// From TRANSIT
		transitStep.addSignal(GSMPool.GE_DOOR_CLOSED, transitedStep);
		transitStep.addSignal(GSMPool.GE_TIMEOUT, effractionTransitStep);

		// From EFFRACTION
		effractionStep.addSignal(GSMPool.GE_DOOR_CLOSED, initialStep);
		
		// From TRANSIT NOT DONE
		transitNotDoneStep.addSignal(GSMPool.GE_TO_OO, initialStep);

		// From TRANSITED
		transitedStep.addSignal(GSMPool.GE_TO_OO, initialStep);
		
		// From effractionTransitStep
		effractionTransitStep.addSignal(GSMPool.GE_DOOR_CLOSED, doorClosedStep);

		// From doorClosedStep
		doorClosedStep.addSignal(GSMPool.GE_TO_OO, initialStep);
	
	}
	
	/**
	 * The flag is ignored, so isStandardTransitTime is true whatever was set.
	 */
	public void setStandardTransitTime(boolean standardTransitTime) {
		//Nothing to do..
	}
	
	public boolean isStandardTransitTime() { return true; }
	
}
