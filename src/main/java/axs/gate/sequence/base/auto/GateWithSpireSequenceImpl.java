/*
 * Builds, in the constructor, the step graph for a gate that checks a spire input and then a
 * bar-completely-open input before a transit is recorded. From the idle initial step, GE_TO_XX
 * leads to a read step. The read step goes back to idle on GE_TO_OO, or branches to entry on
 * GE_TO_IX or to exit on GE_TO_XI, and the two branches are built the same way. Each branch tests
 * input 0 for the spire, switches the outputs, tests input 1 for the bar, waits on a transit timer
 * and, on GE_TIMEOUT, restores outputs 0 and 1 and returns to idle on GE_TO_OO. The steps are
 * linked only through addSignal. The standardTransitTime flag is the only field this class adds.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.library.base.commands.VehicleOnlyGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * Implementing GateWithSpireSignals and GSMPool lets the constructor name the SIGNAL_* ids and
 * G_EVENT_* events without qualification. The SIGNAL_BAR_* names resolve to GateWithSpireSignals,
 * and with StateMachine.TRADITIONAL_IDS their values differ from the same-named constants in
 * GateWithoutSpireSignals.
 */
public class GateWithSpireSequenceImpl extends BaseGateSequenceImpl implements GateWithSpireSignals, GSMPool {
	/**
	 * Starts true for each new instance and is changed only through setStandardTransitTime. The
	 * constructor's step graph does not depend on it.
	 */
	private boolean standardTransitTime = true;

	public GateWithSpireSequenceImpl(Integer id, String name, BaseGateShell shell) {
		super(id, name, shell);
		
		// Every step created below takes its id from this one IdSet, created fresh for each
		// constructor call, in creation order.
		IdSet bootstrapIdset = new IdSet(1);

		// Start step - idle
		getInitialStep().addCommand(new IdleBaseGateCommand(this));

		// Reading step
		Step read = new StepImpl(bootstrapIdset.nextIntegerId(), "read");
		// GE_TO_XX is the only transition added out of the idle step. Any other signal arriving
		// there has no target step in this graph.
		getInitialStep().addSignal(GSMPool.GE_TO_XX, read);
		// The read step adds no output command, so a GE_TO_OO while reading returns to idle
		// without this step switching outputs 0, 1 or 2.
		read.addCommand(new ReadingBaseGateCommand(this));
		read.addSignal(GSMPool.GE_TO_OO, getInitialStep());

		// Open Entry
		Step read_openEntry = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry");
		// GE_TO_IX selects the entry branch and GE_TO_XI further down selects the exit branch. The
		// exit branch repeats this one step for step, with the same inputs and outputs, so a
		// change made here normally needs the same change there.
		read.addSignal(GSMPool.GE_TO_IX, read_openEntry);
		// Tests input 0 against the spire events, and the step then leaves on SIGNAL_SPIRE_ON or
		// SIGNAL_SPIRE_OFF. The last argument here is the spire OFF event, while the bar check
		// further down passes its ON event in that place.
		read_openEntry.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 0, G_EVENT_SIGNAL_SPIRE_ON, G_EVENT_SIGNAL_SPIRE_OFF, G_EVENT_SIGNAL_SPIRE_OFF));

		// Open Entry - Spire ON !!!
		TimerizedGateStepImpl read_openEntry_spireOk = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk", new IITimerGateCommand(this));
		// Spire ON enters a timed step built with IITimerGateCommand, unlike the later waits,
		// which use TransitTimerGateCommand.
		read_openEntry.addSignal(SIGNAL_SPIRE_ON, read_openEntry_spireOk);
		// Output 1 is disabled and output 0 enabled, which is the reverse of the pair that each
		// timeout step and the initial step apply.
		read_openEntry_spireOk.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 1));
		read_openEntry_spireOk.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 0));
		// Input 1 is checked with the bar events only after both output commands have been added.
		// The step leaves on SIGNAL_BAR_COMPLETELY_OPEN_OFF or SIGNAL_BAR_COMPLETELY_OPEN_ON.
		read_openEntry_spireOk.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 1, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON));

		// Open Entry - Spire ON - Bar Not Completely Open !!!
		Step read_openEntry_spireOk_barNotCompOpen = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barNotCompOpen");
		read_openEntry_spireOk.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_OFF, read_openEntry_spireOk_barNotCompOpen);
		// Output 2 is pulsed only on the not-completely-open path. The completely-open path adds
		// no command at this point, and that pulse is the only difference between the two
		// sub-branches.
		read_openEntry_spireOk_barNotCompOpen.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 2));
		
		// Open Entry - Spire ON - Bar Not Completely Open - Spire On !!!
		TimerizedGateStepImpl read_openEntry_spireOk_barNotCompOpen_spireOn = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barNotCompOpen_spireOn", new TransitTimerGateCommand(this));
		// After the pulse the step waits for the next spire event. Spire ON and spire OFF each
		// lead to their own transit-timed step, and those steps carry only their timer command.
		read_openEntry_spireOk_barNotCompOpen.addSignal(SIGNAL_SPIRE_ON, read_openEntry_spireOk_barNotCompOpen_spireOn);

		// Open Entry - Spire ON - Bar Not Completely Open - Spire On - Timeout !!!
		Step read_openEntry_spireOk_barCompNotOpen_spireOn_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompNotOpen_spireOn_timeout");
		// GE_TIMEOUT is the only transition added out of this transit-timed step, so a spire
		// change during the wait has no target here.
		read_openEntry_spireOk_barNotCompOpen_spireOn.addSignal(GSMPool.GE_TIMEOUT, read_openEntry_spireOk_barCompNotOpen_spireOn_timeout);
		// Disabling output 0 and then enabling output 1 puts the outputs back into the pair that
		// the initial step also sets at the end of the constructor.
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		// When the spire is still ON, only TransitedGateCommand is added. The spire-OFF timeout
		// below also adds DoorPassedGateCommand ahead of it.
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new TransitedGateCommand(this));
		// GE_TO_OO is the only transition out of this timeout step, and it leads back to the
		// initial step.
		read_openEntry_spireOk_barCompNotOpen_spireOn_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		// Open Entry - Spire ON - Bar Not Completely Open - Spire Off !!!
		TimerizedGateStepImpl read_openEntry_spireOk_barNotCompOpen_spireOff = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barNotCompOpen_spireOff", new TransitTimerGateCommand(this));
		read_openEntry_spireOk_barNotCompOpen.addSignal(SIGNAL_SPIRE_OFF, read_openEntry_spireOk_barNotCompOpen_spireOff);
		
		// Open Entry - Spire ON - Bar Not Completely Open - Spire Off - Timeout !!!
		Step read_openEntry_spireOk_barCompNotOpen_spireOff_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompNotOpen_spireOff_timeout");
		read_openEntry_spireOk_barNotCompOpen_spireOff.addSignal(GSMPool.GE_TIMEOUT, read_openEntry_spireOk_barCompNotOpen_spireOff_timeout);
		read_openEntry_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openEntry_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		// Of the timeout steps in this class, only the spire-OFF ones add DoorPassedGateCommand,
		// and each adds it before TransitedGateCommand.
		read_openEntry_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new TransitedGateCommand(this));
		read_openEntry_spireOk_barCompNotOpen_spireOff_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		
		// Open Entry - Spire ON - Bar Completely Open - Spire ON !!!
		Step read_openEntry_spireOk_barCompOpen = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompOpen");
		// The completely-open step has no commands of its own. It only waits for the next spire
		// event.
		read_openEntry_spireOk.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_ON, read_openEntry_spireOk_barCompOpen);
		TimerizedGateStepImpl read_openEntry_spireOk_barCompOpen_spireOn = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompOpen_spireOn", new TransitTimerGateCommand(this));
		// The wait that follows works the same way as on the not-completely-open path, with one
		// transit-timed step for spire ON and one for spire OFF.
		read_openEntry_spireOk_barCompOpen.addSignal(SIGNAL_SPIRE_ON, read_openEntry_spireOk_barCompOpen_spireOn);

		// Open Entry - Spire ON - Bar Completely Open - Spire On - Timeout !!!
		Step read_openEntry_spireOk_barCompOpen_spireOn_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompOpen_spireOn_timeout");
		read_openEntry_spireOk_barCompOpen_spireOn.addSignal(GSMPool.GE_TIMEOUT, read_openEntry_spireOk_barCompOpen_spireOn_timeout);
		read_openEntry_spireOk_barCompOpen_spireOn_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openEntry_spireOk_barCompOpen_spireOn_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		// Only the transit is recorded, because the spire has not gone off.
		read_openEntry_spireOk_barCompOpen_spireOn_timeout.addCommand(new TransitedGateCommand(this));
		read_openEntry_spireOk_barCompOpen_spireOn_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		
		// Open Entry - Spire ON - Bar Completely Open - Spire OFF !!!
		TimerizedGateStepImpl read_openEntry_spireOk_barCompOpen_spireOff = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompOpen_spireOff", new TransitTimerGateCommand(this));
		// Spire OFF after the bar is completely open leads to its own transit timer, and its
		// timeout records both the door pass and the transit.
		read_openEntry_spireOk_barCompOpen.addSignal(SIGNAL_SPIRE_OFF, read_openEntry_spireOk_barCompOpen_spireOff);
		
		// Open Entry - Spire ON - Bar Completely Open - Spire Off - Timeout !!!
		Step read_openEntry_spireOk_barCompOpen_spireOff_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_spireOk_barCompOpen_spireOff_timeout");
		read_openEntry_spireOk_barCompOpen_spireOff.addSignal(GSMPool.GE_TIMEOUT, read_openEntry_spireOk_barCompOpen_spireOff_timeout);
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addCommand(new TransitedGateCommand(this));
		// Each timeout step in the entry branch, four in all, returns to idle on GE_TO_OO.
		read_openEntry_spireOk_barCompOpen_spireOff_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		// Open Entry - Spire Off !!!
		Step read_openEntry_SpireOff = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openEntry_SpireOff");
		// When the spire is off at the first check, no output is switched on this path. The step
		// records the vehicle-only case and a transit, then returns to idle on GE_TO_OO.
		read_openEntry.addSignal(SIGNAL_SPIRE_OFF, read_openEntry_SpireOff);
		read_openEntry_SpireOff.addCommand(new VehicleOnlyGateCommand(this));
		read_openEntry_SpireOff.addCommand(new TransitedGateCommand(this));
		read_openEntry_SpireOff.addSignal(GSMPool.GE_TO_OO, getInitialStep());

		
		
		// Open Exit
		Step read_openExit = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit");
		// GE_TO_XI enters the exit branch, which uses the same inputs, outputs, events and timers
		// as the entry branch.
		read.addSignal(GSMPool.GE_TO_XI, read_openExit);
		// Input 0 is again the spire input, checked with the same events as on entry.
		read_openExit.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 0, G_EVENT_SIGNAL_SPIRE_ON, G_EVENT_SIGNAL_SPIRE_OFF, G_EVENT_SIGNAL_SPIRE_OFF));

		// Open Exit - Spire ON !!!
		TimerizedGateStepImpl read_openExit_spireOk = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk", new IITimerGateCommand(this));
		// As on entry, the spire-ON step is timed by IITimerGateCommand and switches outputs 1 and
		// 0 before the bar check on input 1.
		read_openExit.addSignal(SIGNAL_SPIRE_ON, read_openExit_spireOk);
		read_openExit_spireOk.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 1));
		read_openExit_spireOk.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 0));
		read_openExit_spireOk.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 1, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON));

		// Open Exit - Spire ON - Bar Not Completely Open !!!
		Step read_openExit_spireOk_barNotCompOpen = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barNotCompOpen");
		read_openExit_spireOk.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_OFF, read_openExit_spireOk_barNotCompOpen);
		// Output 2 is pulsed only when the bar is not completely open, as on entry.
		read_openExit_spireOk_barNotCompOpen.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 2));
		
		// Open Exit - Spire ON - Bar Not Completely Open - Spire On !!!
		TimerizedGateStepImpl read_openExit_spireOk_barNotCompOpen_spireOn = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barNotCompOpen_spireOn", new TransitTimerGateCommand(this));
		read_openExit_spireOk_barNotCompOpen.addSignal(SIGNAL_SPIRE_ON, read_openExit_spireOk_barNotCompOpen_spireOn);

		// Open Exit - Spire ON - Bar Not Completely Open - Spire On - Timeout !!!
		Step read_openExit_spireOk_barCompNotOpen_spireOn_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompNotOpen_spireOn_timeout");
		read_openExit_spireOk_barNotCompOpen_spireOn.addSignal(GSMPool.GE_TIMEOUT, read_openExit_spireOk_barCompNotOpen_spireOn_timeout);
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		// With the spire still ON, only the transit is recorded.
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addCommand(new TransitedGateCommand(this));
		read_openExit_spireOk_barCompNotOpen_spireOn_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		// Open Exit - Spire ON - Bar Not Completely Open - Spire Off !!!
		TimerizedGateStepImpl read_openExit_spireOk_barNotCompOpen_spireOff = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barNotCompOpen_spireOff", new TransitTimerGateCommand(this));
		read_openExit_spireOk_barNotCompOpen.addSignal(SIGNAL_SPIRE_OFF, read_openExit_spireOk_barNotCompOpen_spireOff);
		
		// Open Exit - Spire ON - Bar Not Completely Open - Spire Off - Timeout !!!
		Step read_openExit_spireOk_barCompNotOpen_spireOff_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompNotOpen_spireOff_timeout");
		read_openExit_spireOk_barNotCompOpen_spireOff.addSignal(GSMPool.GE_TIMEOUT, read_openExit_spireOk_barCompNotOpen_spireOff_timeout);
		read_openExit_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openExit_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		// With the spire OFF, the door pass is recorded before the transit.
		read_openExit_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openExit_spireOk_barCompNotOpen_spireOff_timeout.addCommand(new TransitedGateCommand(this));
		read_openExit_spireOk_barCompNotOpen_spireOff_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		
		// Open Exit - Spire ON - Bar Completely Open - Spire ON !!!
		Step read_openExit_spireOk_barCompOpen = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompOpen");
		// The bar-completely-open step on exit also adds no commands and only waits for the next
		// spire event.
		read_openExit_spireOk.addSignal(SIGNAL_BAR_COMPLETELY_OPEN_ON, read_openExit_spireOk_barCompOpen);
		TimerizedGateStepImpl read_openExit_spireOk_barCompOpen_spireOn = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompOpen_spireOn", new TransitTimerGateCommand(this));
		read_openExit_spireOk_barCompOpen.addSignal(SIGNAL_SPIRE_ON, read_openExit_spireOk_barCompOpen_spireOn);

		// Open Exit - Spire ON - Bar Completely Open - Spire On - Timeout !!!
		Step read_openExit_spireOk_barCompOpen_spireOn_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompOpen_spireOn_timeout");
		read_openExit_spireOk_barCompOpen_spireOn.addSignal(GSMPool.GE_TIMEOUT, read_openExit_spireOk_barCompOpen_spireOn_timeout);
		read_openExit_spireOk_barCompOpen_spireOn_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openExit_spireOk_barCompOpen_spireOn_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		read_openExit_spireOk_barCompOpen_spireOn_timeout.addCommand(new TransitedGateCommand(this));
		read_openExit_spireOk_barCompOpen_spireOn_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		
		// Open Exit - Spire ON - Bar Completely Open - Spire OFF !!!
		TimerizedGateStepImpl read_openExit_spireOk_barCompOpen_spireOff = new TimerizedGateStepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompOpen_spireOff", new TransitTimerGateCommand(this));
		read_openExit_spireOk_barCompOpen.addSignal(SIGNAL_SPIRE_OFF, read_openExit_spireOk_barCompOpen_spireOff);
		
		// Open Exit - Spire ON - Bar Completely Open - Spire Off - Timeout !!!
		Step read_openExit_spireOk_barCompOpen_spireOff_timeout = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_spireOk_barCompOpen_spireOff_timeout");
		read_openExit_spireOk_barCompOpen_spireOff.addSignal(GSMPool.GE_TIMEOUT, read_openExit_spireOk_barCompOpen_spireOff_timeout);
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
		// As in every spire-OFF timeout, DoorPassedGateCommand is added ahead of
		// TransitedGateCommand.
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new DoorPassedGateCommand(this));
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addCommand(new TransitedGateCommand(this));
		read_openExit_spireOk_barCompOpen_spireOff_timeout.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		// Open Exit - Spire Off !!!
		Step read_openExit_SpireOff = new StepImpl(bootstrapIdset.nextIntegerId(), "read_openExit_SpireOff");
		// Spire off at the exit check records the vehicle-only case and a transit without
		// switching any output.
		read_openExit.addSignal(SIGNAL_SPIRE_OFF, read_openExit_SpireOff);
		read_openExit_SpireOff.addCommand(new VehicleOnlyGateCommand(this));
		read_openExit_SpireOff.addCommand(new TransitedGateCommand(this));
		read_openExit_SpireOff.addSignal(GSMPool.GE_TO_OO, getInitialStep());
		
		
		
		// Initial commands to consolidate wait/hold states to default positions
		getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 0));
		// These two commands are appended after IdleBaseGateCommand, so the initial step's command
		// list ends with output 0 disabled and output 1 enabled, the same pair each timeout step
		// sets before GE_TO_OO.
		getInitialStep().addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 1));
	}

	@Override
	public boolean isStandardTransitTime() {
		// Returns true until setStandardTransitTime changes it.
		return standardTransitTime;
	}

	@Override
	public void setStandardTransitTime(boolean standardTransitTime) {
		// Only the flag changes. The step graph built in the constructor is not rebuilt when this
		// is called.
		this.standardTransitTime = standardTransitTime;
	}
	
}
