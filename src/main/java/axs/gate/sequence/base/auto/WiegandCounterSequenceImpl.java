/*
 * Builds, in the constructor, a step graph for a reader-driven gate: idle goes to a reading step
 * on GE_TO_XX, and from there an invalid read (GE_TO_OO) or an opening in either direction
 * (GE_TO_IX, GE_TO_XI) follows. Each opening step pulses with argument 0, then branches on
 * timeout, raw data or suspend; every branch ends with a pulse using argument 1 and waits for
 * GE_TO_OO to return to idle. A separate emergency step, reached only from idle, holds a bistable
 * output while active. Signal names come unqualified from GSMPool, which the class implements.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CounterReasonRawDataGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitFinishedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.MasterToIdleGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.ThrowIdleSignalGateCommand;
import axs.gate.library.base.commands.TransitAnomalyGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * Implementing GSMPool lets the constructor name the GE_ signals without qualifying them.
 */
public class WiegandCounterSequenceImpl extends BaseGateSequenceImpl implements WiegandCounterSignals, GSMPool {
	
	/**
	 * Starts true and is only read or changed through the accessors below; no step built here
	 * consults it.
	 */
	private boolean standardTransitTime = true;

	@Override
	public void switchOn() {
		// The superclass switch-on runs first, and holder alignment follows only when a holder is
		// attached; a null holder is simply skipped.
		super.switchOn();
		if(getHolder() != null) {getHolder().alignSpecialStates();}
	}

	public WiegandCounterSequenceImpl(Integer integerKey, String iName, BaseGateShell holder) {
		super(integerKey, iName, holder);
		// Reused as a scratch holder for the signal of each return or emergency transition before
		// it is registered.
		Integer importedSignal = null;
		Step read, reaction, emergency;
		
		// Supplies each step's id in creation order, so adding or moving a step shifts the ids of
		// every step made after it.
		IdSet idSet = new IdSet(1);
		
		//----SEQUENCE-----------------------------------------------------------
		//Idle
		
		getInitialStep().addCommand(new IdleBaseGateCommand(this));
		
		//Read
		
		read = new StepImpl(idSet.nextIntegerId(), "read");
		// A read event while idle enters the reading step, which runs the reading command on
		// entry.
		getInitialStep().addSignal(GE_TO_XX, read);
		read.addCommand(new ReadingBaseGateCommand(this));
		
		//Read not valid
		
		Step readNotValid = new StepImpl(idSet.nextIntegerId(), "cardNotValid");
		read.addSignal(GE_TO_OO, readNotValid);
		// Rejected credential: pulse with argument 1, throw the idle signal, then return to idle
		// only once GE_TO_OO arrives.
		readNotValid.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		readNotValid.addCommand(new ThrowIdleSignalGateCommand(this));
		importedSignal = GE_TO_OO;
		readNotValid.addSignal(importedSignal, getInitialStep());
				
		//Read openEntry
		
		Step open_Entry = new StepImpl(idSet.nextIntegerId(), "read_openEntry");
		// Entry direction granted; the pulse with argument 0 is sent on entering this step, and it
		// then waits for one of three outcomes.
		read.addSignal(GE_TO_IX, open_Entry);
		open_Entry.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
		
		//Read openEntry timeout
		
		reaction = new StepImpl(idSet.nextIntegerId(), "read_openEntry_timeout");
		// No passage before timeout: the anomaly, effraction start and finish, and master-to-idle
		// commands are registered in that order, followed by the closing pulse.
		open_Entry.addSignal(GE_TIMEOUT, reaction);
		reaction.addCommand(new TransitAnomalyGateCommand(this));
		reaction.addCommand(new EffractionDuringTransitGateCommand(this));
		reaction.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		reaction.addCommand(new MasterToIdleGateCommand(this));
		reaction.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		importedSignal = GE_TO_OO;
		reaction.addSignal(importedSignal, getInitialStep());
				
		//Read openEntry raw
		
		reaction = new StepImpl(idSet.nextIntegerId(), "read_openEntry_raw");
		// Raw data while open records the counter reason, marks the door passed and the transit
		// done, then sends the closing pulse.
		open_Entry.addSignal(GE_RAW_DATA, reaction);
		reaction.addCommand(new CounterReasonRawDataGateCommand(getBaseGateHolder()));
		reaction.addCommand(new DoorPassedGateCommand(this));
		reaction.addCommand(new TransitedGateCommand(this));
		reaction.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		importedSignal = GE_TO_OO;
		reaction.addSignal(importedSignal, getInitialStep());
				
		//Read openEntry suspended
		
		reaction = new StepImpl(idSet.nextIntegerId(), "read_openEntry_suspend");
		// A suspension still records the transit, but flags it as an anomaly and skips the
		// door-passed command.
		open_Entry.addSignal(GE_SUSPEND, reaction);
		reaction.addCommand(new TransitAnomalyGateCommand(this));
		reaction.addCommand(new TransitedGateCommand(this));
		reaction.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		importedSignal = GE_TO_OO;
		reaction.addSignal(importedSignal, getInitialStep());
				
		//Read openExit
		
		open_Entry = new StepImpl(idSet.nextIntegerId(), "read_openExit");
		// The open_Entry variable now holds the exit step; the entry step keeps its transitions
		// because they were already attached to the earlier object.
		read.addSignal(GE_TO_XI, open_Entry);
		open_Entry.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
		
		//Read openExit timeout
		
		reaction = new StepImpl(idSet.nextIntegerId(), "read_openExit_timeout");
		open_Entry.addSignal(GE_TIMEOUT, reaction);
		reaction.addCommand(new TransitAnomalyGateCommand(this));
		reaction.addCommand(new EffractionDuringTransitGateCommand(this));
		reaction.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
		reaction.addCommand(new MasterToIdleGateCommand(this));
		reaction.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		importedSignal = GE_TO_OO;
		reaction.addSignal(importedSignal, getInitialStep());
		
		//Read openExit raw
		
		reaction = new StepImpl(idSet.nextIntegerId(), "read_openExit_raw");
		open_Entry.addSignal(GE_RAW_DATA, reaction);
		reaction.addCommand(new CounterReasonRawDataGateCommand(getBaseGateHolder()));
		reaction.addCommand(new DoorPassedGateCommand(this));
		reaction.addCommand(new TransitedGateCommand(this));
		reaction.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		importedSignal = GE_TO_OO;
		reaction.addSignal(importedSignal, getInitialStep());
		
		//Read openExit suspended
		
		reaction = new StepImpl(idSet.nextIntegerId(), "read_openExit_suspend");
		open_Entry.addSignal(GE_SUSPEND, reaction);
		reaction.addCommand(new TransitAnomalyGateCommand(this));
		reaction.addCommand(new TransitedGateCommand(this));
		reaction.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		importedSignal = GE_TO_OO;
		reaction.addSignal(importedSignal, getInitialStep());
		
		//Emergency
		
		emergency = new StepImpl(idSet.nextIntegerId(), "emergency") {@Override public boolean isIdle() {return true;}};
		importedSignal = GE_EMERGENCY;
		getInitialStep().addSignal(importedSignal, emergency);
		
		// The bistable output with argument 1 is set on entering emergency.
		BistableOutputEnablingGateCommand makeEmergencyOn = new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1);
		emergency.addCommand(makeEmergencyOn);
		
		// Registered as an exit command, so the output is cleared whenever the step is left, not
		// only through one particular signal.
		BistableOutputDisablingGateExitCommand makeEmegencyOff = new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 1);
		emergency.addExitCommand(makeEmegencyOff);
		
		importedSignal = GE_FROM_EMERGENCY;
		// GE_FROM_EMERGENCY is the only way back to idle from emergency.
		emergency.addSignal(importedSignal, getInitialStep());
	}
	
	public boolean isStandardTransitTime() {
		return standardTransitTime;
	}
	
	public void setStandardTransitTime(boolean standardTransitTime) {
		this.standardTransitTime = standardTransitTime;
	}
}
