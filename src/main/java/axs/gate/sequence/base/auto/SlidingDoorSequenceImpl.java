/*
 * Builds the gate's signal-driven step graph in the constructor, where every step is wired to the
 * next by signal ids from SlidingDoorSignals or GE_ constants. A read step sits between the
 * initial step and two timed branches, entry and exit. Each branch either records a completed
 * passage or a passage not performed, then returns to the initial step on GE_TO_OO. Special steps
 * are entered only from the initial step; they drive bistable outputs while active and return on
 * their matching leave signal. switchOn realigns the holder's special states after the base
 * switch-on.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.ManualEntryGateCommand;
import axs.gate.library.base.commands.ManualExitGateCommand;
import axs.gate.library.base.commands.OutOfOrderGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

public class SlidingDoorSequenceImpl extends BaseGateSequenceImpl 
										implements SlidingDoorSignals, GSMPool{
	
	/**
	 * Aligns the holder's special states after switching on
	 */
	public void switchOn(){
		// The base switch-on runs first, so the holder's special states are aligned against the
		// switched-on sequence; with no holder the alignment is skipped.
		super.switchOn();
		if( this.getHolder() != null){
			this.getHolder().alignSpecialStates();
		}
	}
	
	/**
	 * By default is true.
	 */
	private boolean standardTransitTime = true;
	
	
	/**
	 * @param id
	 * @param name
	 * @param gateShell
	 */
	public SlidingDoorSequenceImpl(
				Integer id,
				String name,
				BaseGateShell gateShell) {
		super(id,name,gateShell);
		// All steps built below draw ids from this single pool in construction order, so inserting
		// or reordering a step shifts the ids of every later step.
		IdSet idPool = new IdSet(1);
		this.getInitialStep().addCommand(
				new IdleBaseGateCommand(this));
		// Reached from the initial step on GE_TO_XX; GE_TO_OO sends it back with no output driven.
		Step read1Step = new StepImpl(
					idPool.nextIntegerId(),"read");
		this.getInitialStep().addSignal(
				GE_TO_XX,read1Step);
		read1Step.addCommand(
				new ReadingBaseGateCommand(this));
		read1Step.addSignal(
				GE_TO_OO,this.getInitialStep());
		/**
		 * Entry opened, waiting for the pass-in
		 */
		Step read2Step = new TimerizedGateStepImpl(
				idPool.nextIntegerId(),
				"read_openix",
				new IITimerGateCommand(this));
		// GE_TO_IX leads into a timed step carrying IITimerGateCommand; the step is left either on
		// pass-in or on one of the two failure signals below.
		read1Step.addSignal(GE_TO_IX,read2Step);
		// Output 0 is pulsed on the entry branch, while the exit branch pulses output 1.
		read2Step.addCommand(
				new PulseOutputEnablingGateCommand(
						this.getBaseGateHolder(),
						0));
		Step read3Step = new StepImpl(
				idPool.nextIntegerId(),
				"read_openix_passin");
		// Only SIGNAL_PASS_IN_ON completes the entry; the passed step adds DoorPassedGateCommand
		// before TransitedGateCommand.
		read2Step.addSignal(
				SIGNAL_PASS_IN_ON,read3Step);
		read3Step.addCommand(
				new DoorPassedGateCommand(this));
		read3Step.addCommand(new TransitedGateCommand(this));
		read3Step.addSignal(GE_TO_OO,this.getInitialStep());

		/**
		 * The entry has not been performed
		 */
		Step read3IStep = new StepImpl(
					idPool.nextIntegerId(),
					"read_openix_nopassin");
		// Both SIGNAL_BUSY_OUT_OFF and GE_TIMEOUT lead to the same step, so either one marks the
		// entry as not performed.
		read2Step.addSignal(SIGNAL_BUSY_OUT_OFF,read3IStep);
		read2Step.addSignal(GE_TIMEOUT,read3IStep);
		
		read3IStep.addCommand(
					new EntryNotPerformedGateCommand(this));
		read3IStep.addCommand(
					new TransitedGateCommand(this));
		read3IStep.addSignal(GE_TO_OO,this.getInitialStep());
		
		
		/**
		 * Exit opened, waiting for the pass-out
		 */
		Step read4Step = new TimerizedGateStepImpl(	
				idPool.nextIntegerId(),
				"read_openxi",
				new IITimerGateCommand(this));
		
		// Exit branch mirroring the entry one: GE_TO_XI, pulse on output 1, completion on
		// SIGNAL_PASS_OUT_ON.
		read1Step.addSignal(GE_TO_XI,read4Step);
		read4Step.addCommand(
				new PulseOutputEnablingGateCommand(
						this.getBaseGateHolder(),
						1));
		Step read5Step = new StepImpl(
				idPool.nextIntegerId(),
				"read_openxi_passout");
		read4Step.addSignal(
				SIGNAL_PASS_OUT_ON,read5Step);
		read5Step.addCommand(
				new DoorPassedGateCommand(this));
		read5Step.addCommand(
				new TransitedGateCommand(this));
		
		read5Step.addSignal(GE_TO_OO,
							this.getInitialStep());
		/**
		 * The exit has not been performed
		 */
		Step read5BStep = new StepImpl(
					idPool.nextIntegerId(),
					"read_openxi_nopassout");
		// The exit is abandoned on SIGNAL_BUSY_IN_OFF or GE_TIMEOUT, the opposite busy signal from
		// the one used on the entry branch.
		read4Step.addSignal(
					SIGNAL_BUSY_IN_OFF,read5BStep);
		read4Step.addSignal(
					GE_TIMEOUT,
					read5BStep);
		read5BStep.addCommand(
					new ExitNotPerformedGateCommand(this));
		read5BStep.addCommand(
					new TransitedGateCommand(this));
		read5BStep.addSignal(GE_TO_OO,this.getInitialStep());
		
		
		/**
		 * Technoalarm
		 */
		Step technoStep = new StepImpl(
				idPool.nextIntegerId(),"techno_alarm"){
			// Overridden to report idle even though the step is off the initial step.
			public boolean isIdle(){
				return true;
			}
		};
		// Entered only from the initial step; it is left on SIGNAL_TECHNO_ALARM_OFF or GE_SUSPEND,
		// and both return to the initial step.
		getInitialStep().addSignal(SIGNAL_TECHNO_ALARM_ON,technoStep);
		technoStep.addCommand(new OutOfOrderGateCommand(this));
		technoStep.addSignal(SIGNAL_TECHNO_ALARM_OFF,this.getInitialStep());
		technoStep.addSignal(GE_SUSPEND, this.getInitialStep());
		
		
		/**
		 * EMERGENCY_STEP
		 */
		Step emergencyStep = new StepImpl(
				idPool.nextIntegerId(),
				"emergency"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(
				GE_EMERGENCY,emergencyStep);
		// Output 6 is enabled on entering and disabled by the exit command, so it stays set only
		// while the step is active.
		emergencyStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						6));
		/**
		 * Disabled again when leaving the step
		 */
		emergencyStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						6));
		emergencyStep.addSignal(
				GE_FROM_EMERGENCY,
				this.getInitialStep());
		/**
		 * OPEN_STEP
		 */
		Step openStep = new StepImpl(
				idPool.nextIntegerId(),
				"open"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(
				GE_OPEN,openStep);
		// Outputs 4 and 5 are both held here, whereas openentry holds only 4 and openexit only 5.
		openStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						4));
		openStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						5));
		/**
		 * Disabled again when leaving the step
		 */
		openStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						4));
		// Each enabled output has a matching exit command, so leaving on GE_FROM_OPEN clears both
		// outputs.
		openStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						5));
		
		openStep.addSignal(
				GE_FROM_OPEN,
				this.getInitialStep());
		
		/**
		 * OpenEntry  Step
		 */
		Step openEntryStep = new StepImpl(
				idPool.nextIntegerId(),
				"openentry"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(
				GE_OPEN_ENTRY,
				openEntryStep);
		openEntryStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						4));
		openEntryStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						4));
		openEntryStep.addSignal(
				GE_FROM_OPEN_ENTRY,
				this.getInitialStep());
		
		/**
		 * OPEN_EXIT step
		 */
		Step openExitStep = new StepImpl(
				idPool.nextIntegerId(),
				"openexit"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(GE_OPEN_EXIT,openExitStep);
		openExitStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						5));
		openExitStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						5));
		openExitStep.addSignal(
				GE_FROM_OPEN_EXIT,
				this.getInitialStep());
		
		/**
		 * LOCK ENTRY
		 */
		Step lockEntryStep = new StepImpl(
				idPool.nextIntegerId(),
				"lockentry"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(
				GE_LOCK_ENTRY,
				lockEntryStep);
		// Output 2 is held here and output 3 in lockexit, and the lock step holds both.
		lockEntryStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						2));
		lockEntryStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						2));
		lockEntryStep.addSignal(
				GE_FROM_LOCK_ENTRY,
				this.getInitialStep());
		
		/**
		 * LOCK EXIT
		 */
		Step lockExitStep = new StepImpl(
				idPool.nextIntegerId(),
				"lockexit"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(
				GE_LOCK_EXIT,
				lockExitStep);
		lockExitStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						3));
		lockExitStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						3));
		lockExitStep.addSignal(
				GE_FROM_LOCK_EXIT,
				this.getInitialStep());
		
		/**
		 * LOCK
		 */
		Step keyFirstStep = new StepImpl(
				idPool.nextIntegerId(),
				"lock"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(
				GE_LOCK,
				keyFirstStep);
		// Enables the same two outputs as lockentry and lockexit together, with matching exit
		// commands releasing both.
		keyFirstStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						2));
		keyFirstStep.addCommand(
				new BistableOutputEnablingGateCommand(
						this.getBaseGateHolder(), 
						3));
		keyFirstStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						2));
		keyFirstStep.addExitCommand(
				new BistableOutputDisablingGateExitCommand(
						this.getBaseGateHolder(), 
						3));
		keyFirstStep.addSignal(
				GE_FROM_LOCK,
				this.getInitialStep());
		
		/**
		 * MANUAL ENTRY
		 */
		Step manualEntryStep = new StepImpl(
				idPool.nextIntegerId(),
				"manualentry"){
			
			public boolean isIdle(){
				return true;
			}
		};
		// Manual entry is left on SIGNAL_MANUAL_IN_OFF or GE_SUSPEND.
		this.getInitialStep().addSignal(
				SIGNAL_MANUAL_IN_ON,
				manualEntryStep);
		manualEntryStep.addCommand(
				new ManualEntryGateCommand(this));
		manualEntryStep.addSignal(
				SIGNAL_MANUAL_IN_OFF,
				this.getInitialStep());
		manualEntryStep.addSignal(
				GE_SUSPEND, this.getInitialStep());

		/**
		 * MANUAL EXIT
		 */
		Step manualExitStep = new StepImpl(
				idPool.nextIntegerId(),
				"manualexit"){
			
			public boolean isIdle(){
				return true;
			}
		};
		this.getInitialStep().addSignal(
				SIGNAL_MANUAL_OUT_ON,
				manualExitStep);
		// Mirrors manual entry with the OUT signals and ManualExitGateCommand.
		manualExitStep.addCommand(
				new ManualExitGateCommand(this));
		manualExitStep.addSignal(
				SIGNAL_MANUAL_OUT_OFF,
				this.getInitialStep());
		manualExitStep.addSignal(
				GE_SUSPEND, this.getInitialStep());
		
	}
	
	
	
	/**
	 * Defaults to true; this class only stores the flag and hands it back.
	 */
	public boolean isStandardTransitTime() {
		return standardTransitTime;
	}
	public void setStandardTransitTime(boolean transitFlag) {
		this.standardTransitTime = transitFlag;
	}

	
}
