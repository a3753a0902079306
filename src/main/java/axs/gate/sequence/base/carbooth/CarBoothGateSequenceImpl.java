/*
 * Builds a step graph for a car booth with two bars and a photocell, first creating every step
 * with its commands and then mapping signals between them. A read on GE_TO_XX leads to a reading
 * step; an opening in either direction enters a timed open step that pulses with argument 0. When
 * bar 0 lowers, then the photocell turns on, a pulse with argument 1 is sent; photocell off
 * followed by bar 1 lowering records a passed door and a transit. If bar 1 lowers while the
 * photocell is still on, an effraction during transit is recorded instead, and the graph waits for
 * photocell off before master-to-idle. Timeouts lead to steps recording a transit or anomaly, and
 * a photocell trigger in idle without a read raises an effraction until the photocell clears.
 */
package axs.gate.sequence.base.carbooth;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.MasterToIdleGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitAnomalyGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * The class does not implement GSMPool, so its GE_ signals are written qualified, while the car
 * booth signals are inherited from the interface.
 */
public class CarBoothGateSequenceImpl extends BaseGateSequenceImpl implements CarBoothSequenceSignals {

	public CarBoothGateSequenceImpl(Integer integerKey, String iName, BaseGateShell holder) {
		super(integerKey, iName, holder);
		Step reaction, idleRead = null;
		
		IdSet idSet = new IdSet(1);
		
		//----SEQUENCE-----------------------------------------------------------
		//Idle
		
		getInitialStep().addCommand(new IdleBaseGateCommand(this));
		
		//Idle read
		
		idleRead = new StepImpl(idSet.nextIntegerId(), "idle read");
		// Read step entered from idle on GE_TO_XX; GE_TO_OO sends it back to idle.
		idleRead.addCommand(new ReadingBaseGateCommand(this));
		
		//Reader opens barrier
		
		reaction = new TimerizedGateStepImpl(idSet.nextIntegerId(), "idle read open", new IITimerGateCommand(this));
		reaction.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
		
		// Timed steps take their timer command as the third argument: IITimer for the early open
		// phase, and TransitTimer once bar 0 and the photocell have both been seen.
		Step bar1 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "idle read open lower1", new IITimerGateCommand(this));
		
		Step photoON = new TimerizedGateStepImpl(idSet.nextIntegerId(), "idle read open photoON", new IITimerGateCommand(this));
		
		Step photoON_bar1 = new TimerizedGateStepImpl(idSet.nextIntegerId(), "idle read open photoON lower1", new TransitTimerGateCommand(this));
		
		photoON_bar1.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		
		Step photoON_bar1_photoOFF = new TimerizedGateStepImpl(idSet.nextIntegerId(), "idle read open photoON lower1 photoOFF", new TransitTimerGateCommand(this));
		
		Step bar1_photoON = new TimerizedGateStepImpl(idSet.nextIntegerId(), "idle read open lower1 photoON", new TransitTimerGateCommand(this));
		
		bar1_photoON.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		
		Step bar1_photoON_photoOFF = new TimerizedGateStepImpl(idSet.nextIntegerId(), "idle read open lower1 photoON photoOFF", new TransitTimerGateCommand(this));
		
		// Normal completion with photocell cleared before bar 1 lowered: the door is passed and
		// the transit is counted.
		Step bar1_photoON_photoOFF_bar2 = new StepImpl(idSet.nextIntegerId(), "idle read open lower1 photoON photoOFF lower2");
		bar1_photoON_photoOFF_bar2.addCommand(new DoorPassedGateCommand(this));
		bar1_photoON_photoOFF_bar2.addCommand(new TransitedGateCommand(this));
		
		// Bar 1 lowered while the photocell was still on, so an effraction during transit is
		// recorded instead of a transit.
		Step bar1_photoON_bar2 = new StepImpl(idSet.nextIntegerId(), "idle read open lower1 photoON lower2");
		bar1_photoON_bar2.addCommand(new DoorPassedGateCommand(this));
		bar1_photoON_bar2.addCommand(new EffractionDuringTransitGateCommand(this));
		
		Step photoON_bar1_photoOFF_bar2 = new StepImpl(idSet.nextIntegerId(), "idle read open photoON lower1 photoOFF lower2");
		photoON_bar1_photoOFF_bar2.addCommand(new DoorPassedGateCommand(this));
		photoON_bar1_photoOFF_bar2.addCommand(new TransitedGateCommand(this));
		
		Step photoON_bar1_bar2 = new StepImpl(idSet.nextIntegerId(), "idle read open phothoON lower1 lower2");
		photoON_bar1_bar2.addCommand(new DoorPassedGateCommand(this));
		photoON_bar1_bar2.addCommand(new EffractionDuringTransitGateCommand(this));
		
		// Reached by timeout after photocell off; records passage, transit and anomaly together.
		Step bar2 = new StepImpl(idSet.nextIntegerId(), "under bar 2");
		bar2.addCommand(new DoorPassedGateCommand(this));
		bar2.addCommand(new TransitedGateCommand(this));
		bar2.addCommand(new TransitAnomalyGateCommand(this));
		
		Step bar2AndPhoto = new StepImpl(idSet.nextIntegerId(), "under bar 2 and photo");
		bar2AndPhoto.addCommand(new DoorPassedGateCommand(this));
		bar2AndPhoto.addCommand(new EffractionDuringTransitGateCommand(this));
		bar2AndPhoto.addCommand(new TransitAnomalyGateCommand(this));
		
		//Photocell triggered without a reading
				
		Step idlePhotoON = new StepImpl(idSet.nextIntegerId(), "photoON");
		// Photocell triggered with no read in progress; the effraction stays until
		// CAR_BOOTH_PHOTOCELL_OFF returns to idle.
		idlePhotoON.addCommand(new EffractionGateCommand(this));
				
		Step readOpenTimeout = new StepImpl(idSet.nextIntegerId(), "read open timeout");
		readOpenTimeout.addCommand(new TransitedGateCommand(this));
		
		// Timeout with only bar 0 lowered; records a transit and returns to idle on GE_TO_OO.
		Step barrier2dontCount = new StepImpl(idSet.nextIntegerId(), "Gate-transited");
		barrier2dontCount.addCommand(new TransitedGateCommand(this));
		
		Step photoTransited = new StepImpl(idSet.nextIntegerId(), "Gate-photo-transited");
		photoTransited.addCommand(new EffractionDuringTransitGateCommand(this));
		photoTransited.addCommand(new TransitAnomalyGateCommand(this));
		
		// Shared end point for effraction paths: waits for photocell off, sends the master to
		// idle, then needs GE_TO_OO.
		Step photoOffBar2 = new StepImpl(idSet.nextIntegerId(), "Gate-door-closed");
		photoOffBar2.addCommand(new MasterToIdleGateCommand(this));
		
		//----MAPPING-----------------------------------------------------------
		//Idle
		getInitialStep().addSignal(GSMPool.GE_TO_XX, idleRead);
		getInitialStep().addSignal(CarBoothSequenceSignals.CAR_BOOTH_PHOTOCELL_ON, idlePhotoON);
		idleRead.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		// Both directions share one open step, so the rest of the graph does not distinguish entry
		// from exit.
		idleRead.addSignal(GSMPool.GE_TO_XI, reaction);
		idleRead.addSignal(GSMPool.GE_TO_IX, reaction);
		
		reaction.addSignal(CarBoothSequenceSignals.CAR_BOOTH_BAR_0_LOWER, bar1);
		reaction.addSignal(CarBoothSequenceSignals.CAR_BOOTH_PHOTOCELL_ON, photoON);
		// Opening timeout with no sensor activity records a transit and waits for GE_TO_OO.
		reaction.addSignal(GSMPool.GE_TIMEOUT, readOpenTimeout);
		
		idlePhotoON.addSignal(CAR_BOOTH_PHOTOCELL_OFF, getInitialStep());
		readOpenTimeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		barrier2dontCount.addSignal(
				GSMPool.GE_TO_OO,
				getInitialStep());

		bar1.addSignal(CAR_BOOTH_PHOTOCELL_ON, bar1_photoON);
		// Photocell off after bar 0 and photocell on continues toward normal completion.
		bar1_photoON.addSignal(
				CarBoothSequenceSignals.CAR_BOOTH_PHOTOCELL_OFF,
				bar1_photoON_photoOFF);
		bar1_photoON_photoOFF.addSignal(
				CarBoothSequenceSignals.CAR_BOOTH_BAR_1_LOWER,
				bar1_photoON_photoOFF_bar2);
		bar1_photoON_photoOFF_bar2.addSignal(
				GSMPool.GE_TO_OO,
				getInitialStep());
		bar1.addSignal(
				GSMPool.GE_TIMEOUT,
				barrier2dontCount);
		// Photocell on without bar 0 lowering that then times out is treated as an effraction with
		// an anomaly.
		photoON.addSignal(
				GSMPool.GE_TIMEOUT,
				photoTransited);
		bar1_photoON.addSignal(
				GSMPool.GE_TIMEOUT,
				bar2AndPhoto);
		bar1_photoON_photoOFF.addSignal(
				GSMPool.GE_TIMEOUT,
				bar2);
		photoON_bar1_photoOFF.addSignal(
				GSMPool.GE_TIMEOUT,
				bar2);
		// Bar 0 lowering after the photocell rejoins the bar-0-first path, so both orders reach
		// the same step.
		photoON.addSignal(
				CAR_BOOTH_BAR_0_LOWER,
				bar1_photoON);
		photoON_bar1.addSignal(
				CAR_BOOTH_PHOTOCELL_OFF, 
				photoON_bar1_photoOFF);
		photoON_bar1_photoOFF.addSignal(
				CAR_BOOTH_BAR_1_LOWER,
				photoON_bar1_photoOFF_bar2);
		photoON_bar1_photoOFF_bar2.addSignal(
				GSMPool.GE_TO_OO,
				getInitialStep());
		
		photoON_bar1.addSignal(
			CAR_BOOTH_BAR_1_LOWER,
			photoON_bar1_bar2);
		
		// Bar 1 lowering before the photocell clears chooses the effraction branch.
		bar1_photoON.addSignal(
			CAR_BOOTH_BAR_1_LOWER,
			bar1_photoON_bar2);
			
		photoON_bar1_bar2.addSignal(
			CAR_BOOTH_PHOTOCELL_OFF, 
			photoOffBar2);
		bar1_photoON_bar2.addSignal(
			CAR_BOOTH_PHOTOCELL_OFF, 
			photoOffBar2);
		bar2.addSignal(
			GSMPool.GE_TO_OO, 
			getInitialStep());
		bar2AndPhoto.addSignal(
			CAR_BOOTH_PHOTOCELL_OFF,
			photoOffBar2);
		photoTransited.addSignal(
			CAR_BOOTH_PHOTOCELL_OFF, 
			photoOffBar2);
		photoOffBar2.addSignal(
			GSMPool.GE_TO_OO,
			getInitialStep());
	}
	
	// The car booth always works with the standard transit time.
	public void setStandardTransitTime(boolean standardTransitTime) {
	}
	
	/**
	 * Returns a constant, so values passed to the setter have no effect.
	 */
	public boolean isStandardTransitTime() {
		return true;
	}
}
