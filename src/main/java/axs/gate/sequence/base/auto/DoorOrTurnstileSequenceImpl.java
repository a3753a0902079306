/*
 * Builds the step graph for a door or turnstile gate. It has an idle initial step and a busy step
 * that reads a request, which then branches into separate entry and exit transits. Further steps
 * handle unchecked transit, a door that opens or stays open while idle, emergency, open modes, and
 * returns from manual and out-of-order. Each Step holds commands, exit commands and signal-to-step
 * transitions, all wired once in the constructor from the gate's DoorOrTurnstileSettings, so the
 * chaining and output flags fix the graph for the object's life. The door input's events come from
 * DoorOrTurnstileSignals, and switchOn starts the machine in the initial step.
 */
package axs.gate.sequence.base.auto;

import axs.db.types.gate.DoorOrTurnstileSettings;
import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckGateOpenOrChainedSwipeGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckInputIfNotManualOrOutOfOrderGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.InternalToIdleGateCommand;
import axs.gate.library.base.commands.NotClosedDuringTransitGateCommand;
import axs.gate.library.base.commands.NotClosedGateCommand;
import axs.gate.library.base.commands.NotClosedIfNoChainedSwipeGateCommand;
import axs.gate.library.base.commands.NotReadyForTransitGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.SubmitChainedSwipeGateCommand;
import axs.gate.library.base.commands.TimerDelayGateCommand;
import axs.gate.library.base.commands.TransitEffractionGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * Implementing DoorOrTurnstileSignals gives unqualified access to the door input ids and their
 * FsmEvent objects used throughout the constructor.
 */
public class DoorOrTurnstileSequenceImpl extends BaseGateSequenceImpl implements
	DoorOrTurnstileSignals, GSMPool {

    @Override
    public void switchOn() {

	// The base sequence is switched on before the initial step is entered, and the holder's
	// special states are aligned last, once the machine sits in idle; with no holder that
	// alignment is skipped.
	super.switchOn();
	getInitialStep().enter();

	if( getHolder() != null )
	    getHolder().alignSpecialStates();
    }

    public DoorOrTurnstileSequenceImpl( Integer key, String name,
					BaseGateShell gateShell ) {

	super( key, name, gateShell );

	// Every step takes its id from this one IdSet in creation order, so inserting or moving a step
	// changes the ids of all steps created after it.
	IdSet is = new IdSet( 1 );
	// The cast requires this gate's machine settings to be DoorOrTurnstileSettings; any other
	// settings type makes construction fail with a ClassCastException.
	DoorOrTurnstileSettings settings = (DoorOrTurnstileSettings) gateShell
		.getGateBean().getGateMachineSettings();
	Step s_busy = new StepImpl( is.nextIntegerId(), "busy" );

	// The idle and status commands are always added first; then exactly one door-input check on
	// input 0 follows, chosen by transit chaining, raising IN_DOOR_STATE_ON or IN_DOOR_STATE_OFF.
	getInitialStep().addCommand( new IdleBaseGateCommand( this ) );
	getInitialStep()
		.addCommand( new CheckStatusGateCommand( getBaseGateHolder() ) );
	// This test and the next two are exact opposites or repeats of one flag, so with chaining the
	// initial step runs the chained-swipe check and then SubmitChainedSwipeGateCommand, and
	// without it only the manual/out-of-order-aware check.
	if( !settings.isTransitChaining() ) {
	    getInitialStep()
		    .addCommand(
			    new CheckInputIfNotManualOrOutOfOrderGateCommand(
				    getBaseGateHolder(), 0,
				    G_EVENT_IN_DOOR_STATE_ON,
				    G_EVENT_IN_DOOR_STATE_OFF ) );
	}
	if( settings.isTransitChaining() ) {
	    getInitialStep()
		    .addCommand(
			    new CheckGateOpenOrChainedSwipeGateCommand(
				    getBaseGateHolder(), 0,
				    G_EVENT_IN_DOOR_STATE_ON,
				    G_EVENT_IN_DOOR_STATE_OFF ) );
	}
	if( settings.isTransitChaining() ) {
	    getInitialStep().addCommand(
		    new SubmitChainedSwipeGateCommand( this ) );
	}
	// GE_TO_XX moves from idle to busy, where the request is read; busy returns to idle on
	// GE_TO_OO, or branches to entry on GE_TO_IX or to exit on GE_TO_XI.
	getInitialStep().addSignal( GE_TO_XX, s_busy );
	// busy
	s_busy.addCommand( new ReadingBaseGateCommand( this ) );
	s_busy.addSignal( GE_TO_OO, getInitialStep() );

	// Entry is timerized with IITimerGateCommand, so a GE_TIMEOUT before the door opens sends it
	// to entryNotDoorOpened.
	Step s_entry = new TimerizedGateStepImpl( is.nextIntegerId(), "entry",
		new IITimerGateCommand( this ) );

	s_busy.addSignal( GE_TO_IX, s_entry );
	// Entering pulses outputs 0 and 5 and sets bistable outputs 3 and 6; the exit commands below
	// clear 3 and 6 whenever entry is left, whichever signal causes it.
	s_entry.addCommand( new PulseOutputEnablingGateCommand(
		getBaseGateHolder(), 0 ) );
	s_entry.addCommand( new PulseOutputEnablingGateCommand(
		getBaseGateHolder(), 5 ) );
	s_entry.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 3 ) );
	s_entry.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 6 ) );
	// Only with chaining does the entry step get a door-input check of its own on input 0; without
	// chaining it relies on the door events alone.
	if( settings.isTransitChaining() ) {
	    s_entry.addCommand( new CheckInputGateCommand( getBaseGateHolder(),
		    0, G_EVENT_IN_DOOR_STATE_ON,
		    G_EVENT_IN_DOOR_STATE_OFF ) );
	}
	s_entry.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 3 ) );
	s_entry.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 6 ) );
	Step s_entryNotDoorOpened = new StepImpl( is.nextIntegerId(),
		"entryNotDoorOpened" );

	// Timeout or suspend before the door opens records the entry as not performed, still runs
	// TransitedGateCommand, and waits for GE_TO_OO to go back to idle.
	s_entry.addSignal( GE_TIMEOUT, s_entryNotDoorOpened );
	s_entry.addSignal( GE_SUSPEND, s_entryNotDoorOpened );
	s_entryNotDoorOpened.addCommand( new EntryNotPerformedGateCommand( this ) );
	s_entryNotDoorOpened.addCommand( new TransitedGateCommand( this ) );
	s_entryNotDoorOpened
		.addSignal( GE_TO_OO, getInitialStep() );
	// Once the door opens, DoorPassedGateCommand runs and a transit timer applies; a GE_TIMEOUT
	// before IN_DOOR_STATE_OFF means the door stayed open and leads to
	// entryEffractionDuringTransit.
	Step s_entryDoorOpened = new TimerizedGateStepImpl( is.nextIntegerId(),
		"entryDoorOpened", new TransitTimerGateCommand( this ) );

	s_entry.addSignal( DoorOrTurnstileSignals.IN_DOOR_STATE_ON,
		s_entryDoorOpened );
	s_entryDoorOpened.addCommand( new DoorPassedGateCommand( this ) );
	Step s_entryEffractionDuringTransit = new StepImpl(
		is.nextIntegerId(), "entryEffractionDuringTransit" );

	s_entryDoorOpened.addSignal( GE_TIMEOUT,
		s_entryEffractionDuringTransit );
	// The not-closed, effraction and transited commands run in that order, and both GE_TO_OO and
	// GE_SUSPEND return straight to idle.
	s_entryEffractionDuringTransit
		.addCommand( new NotClosedDuringTransitGateCommand( this ) );
	s_entryEffractionDuringTransit
		.addCommand( new TransitEffractionGateCommand( this ) );
	s_entryEffractionDuringTransit
		.addCommand( new TransitedGateCommand( this ) );
	s_entryEffractionDuringTransit.addSignal( GE_TO_OO,
		getInitialStep() );
	s_entryEffractionDuringTransit.addSignal( GE_SUSPEND,
		getInitialStep() );

	Step s_entryDoorClosed = new StepImpl( is.nextIntegerId(),
		"entryDoorClosed" );

	// Door closed, suspend or, with chaining, GE_SWIPE_CHAIN all end the transit in
	// entryDoorClosed, so a chained swipe completes the current transit without waiting for the
	// door to close.
	s_entryDoorOpened.addSignal( DoorOrTurnstileSignals.IN_DOOR_STATE_OFF,
		s_entryDoorClosed );
	s_entryDoorOpened.addSignal( GE_SUSPEND, s_entryDoorClosed );
	if( settings.isTransitChaining() ) {
	    // chained swipe changes state to "door closed"
	    s_entryDoorOpened
		    .addSignal( GE_SWIPE_CHAIN, s_entryDoorClosed );
	}
	// TransitedGateCommand ends every managed transit path: not performed, effraction during
	// transit, and door closed.
	s_entryDoorClosed.addCommand( new TransitedGateCommand( this ) );
	s_entryDoorClosed.addSignal( GE_TO_OO, getInitialStep() );
	s_entryDoorClosed
		.addSignal( GE_SUSPEND, getInitialStep() );
	// The exit branch mirrors entry step for step, with pulse output 1 instead of 0 and bistable
	// output 4 instead of 3; outputs 5 and 6 are driven in both directions.
	Step s_exit = new TimerizedGateStepImpl( is.nextIntegerId(), "exit",
		new IITimerGateCommand( this ) );

	s_busy.addSignal( GE_TO_XI, s_exit );
	s_exit.addCommand( new PulseOutputEnablingGateCommand(
		getBaseGateHolder(), 1 ) );
	s_exit.addCommand( new PulseOutputEnablingGateCommand(
		getBaseGateHolder(), 5 ) );
	s_exit.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 4 ) );
	s_exit.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 6 ) );
	if( settings.isTransitChaining() ) {
	    s_exit.addCommand( new CheckInputGateCommand( getBaseGateHolder(),
		    0, G_EVENT_IN_DOOR_STATE_ON,
		    G_EVENT_IN_DOOR_STATE_OFF ) );
	}
	s_exit.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 4 ) );
	s_exit.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 6 ) );
	Step s_exitNotDoorOpened = new StepImpl( is.nextIntegerId(),
		"exitNotDoorOpened" );

	s_exit.addSignal( GE_TIMEOUT, s_exitNotDoorOpened );
	s_exit.addSignal( GE_SUSPEND, s_exitNotDoorOpened );
	s_exitNotDoorOpened.addCommand( new ExitNotPerformedGateCommand(
		this ) );
	s_exitNotDoorOpened.addCommand( new TransitedGateCommand( this ) );
	s_exitNotDoorOpened
		.addSignal( GE_TO_OO, getInitialStep() );
	Step s_exitDoorOpened = new TimerizedGateStepImpl( is.nextIntegerId(),
		"exitDoorOpened", new TransitTimerGateCommand( this ) );

	s_exit.addSignal( DoorOrTurnstileSignals.IN_DOOR_STATE_ON,
		s_exitDoorOpened );
	s_exitDoorOpened.addCommand( new DoorPassedGateCommand( this ) );
	Step s_exitEffractionDuringTransit = new StepImpl(
		is.nextIntegerId(), "exitEffractionDuringTransit" );

	s_exitDoorOpened.addSignal( GE_TIMEOUT,
		s_exitEffractionDuringTransit );
	s_exitEffractionDuringTransit
		.addCommand( new NotClosedDuringTransitGateCommand( this ) );
	s_exitEffractionDuringTransit
		.addCommand( new TransitEffractionGateCommand( this ) );
	s_exitEffractionDuringTransit
		.addCommand( new TransitedGateCommand( this ) );
	s_exitEffractionDuringTransit.addSignal( GE_TO_OO,
		getInitialStep() );
	s_exitEffractionDuringTransit.addSignal( GE_SUSPEND,
		getInitialStep() );
	Step s_exitDoorClosed = new StepImpl( is.nextIntegerId(),
		"exitDoorClosed" );

	s_exitDoorOpened.addSignal( DoorOrTurnstileSignals.IN_DOOR_STATE_OFF,
		s_exitDoorClosed );
	s_exitDoorOpened.addSignal( GE_SUSPEND, s_exitDoorClosed );
	if( settings.isTransitChaining() ) {
	    // chained swipe changes state to "door closed"
	    s_exitDoorOpened
		    .addSignal( GE_SWIPE_CHAIN, s_exitDoorClosed );
	}
	s_exitDoorClosed.addCommand( new TransitedGateCommand( this ) );
	s_exitDoorClosed.addSignal( GE_TO_OO, getInitialStep() );
	s_exitDoorClosed
		.addSignal( GE_SUSPEND, getInitialStep() );
	// Reached from idle on GE_UNCHECKED_TRANSIT, this step sets output 2, plus 6 when
	// unmanaged-on-regular-output is set, but has no exit commands. The outputs therefore stay on
	// through the unchecked transit steps and are cleared only by the exit commands of the three
	// finished steps.
	Step s_unmanaged = new StepImpl( is.nextIntegerId(), "unmanaged", true );

	getInitialStep().addSignal( GE_UNCHECKED_TRANSIT,
		s_unmanaged );
	s_unmanaged.addCommand( new IdleBaseGateCommand( this ) );
	s_unmanaged
		.addCommand( new CheckStatusGateCommand( getBaseGateHolder() ) );
	s_unmanaged.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_unmanaged.addCommand( new BistableOutputEnablingGateCommand(
		    getBaseGateHolder(), 6 ) );
	}
	// exiting unmanaged
	Step s_unmanagedFinished = new StepImpl( is.nextIntegerId(),
		"unmanagedFinished" );

	s_unmanaged.addSignal( GE_FROM_UNCHECKED_TRANSIT,
		s_unmanagedFinished );
	// The finished step runs InternalToIdleGateCommand on entering; its exit commands clear output
	// 2 (and 6) only when GE_TO_OO takes it back to idle.
	s_unmanagedFinished.addCommand( new InternalToIdleGateCommand( this ) );
	s_unmanagedFinished.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_unmanagedFinished.addExitCommand( new BistableOutputDisablingGateExitCommand(
		    getBaseGateHolder(), 6 ) );
	}
	s_unmanagedFinished.addSignal( GE_TO_OO, getInitialStep() );
	// beginning a transit on top of an unmanaged departure
	Step s_unmanagedTransitRequest = new StepImpl(
		is.nextIntegerId(), "unmanagedTransitRequest" );

	// A new request during unchecked transit is read in unmanagedTransitRequest. GE_TO_OO drops
	// back to unmanaged, while either direction, GE_TO_IX or GE_TO_XI, leads to the single
	// unmanagedTransit step, which drives no direction-specific outputs.
	s_unmanaged.addSignal( GE_TO_XX, s_unmanagedTransitRequest );
	s_unmanagedTransitRequest.addCommand( new ReadingBaseGateCommand(
		this ) );
	s_unmanagedTransitRequest.addSignal( GE_TO_OO, s_unmanaged );
	Step s_unmanagedTransit = new StepImpl( is.nextIntegerId(),
		"unmanagedTransit" );

	s_unmanagedTransitRequest.addSignal( GE_TO_IX,
		s_unmanagedTransit );
	s_unmanagedTransitRequest.addSignal( GE_TO_XI,
		s_unmanagedTransit );
	s_unmanagedTransit.addCommand( new DoorPassedGateCommand( this ) );
	// GE_TIMEOUT here leads to unmanagedTransitDone, while GE_FROM_UNCHECKED_TRANSIT in the
	// meantime leaves unchecked mode straight from the transit.
	s_unmanagedTransit.addCommand( new TimerDelayGateCommand( this ) );
	// exiting unmanaged
	Step s_unmanagedFinishedOnTransit = new StepImpl( is.nextIntegerId(),
		"unmanagedFinishedOnTransit" );

	s_unmanagedTransit.addSignal(
		GE_FROM_UNCHECKED_TRANSIT,
		s_unmanagedFinishedOnTransit );
	s_unmanagedFinishedOnTransit
		.addCommand( new InternalToIdleGateCommand( this ) );
	s_unmanagedFinishedOnTransit
		.addExitCommand( new BistableOutputDisablingGateExitCommand(
			getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_unmanagedFinishedOnTransit
		    .addExitCommand( new BistableOutputDisablingGateExitCommand(
			    getBaseGateHolder(), 6 ) );
	}
	s_unmanagedFinishedOnTransit.addSignal( GE_TO_OO,
		getInitialStep() );
	Step s_unmanagedTransitDone = new StepImpl( is.nextIntegerId(),
		"unmanagedTransitDone" );

	s_unmanagedTransit.addSignal( GE_TIMEOUT,
		s_unmanagedTransitDone );
	s_unmanagedTransitDone.addCommand( new TransitedGateCommand( this ) );
	// After the transit is counted, GE_TO_OO returns to unmanaged rather than idle, so the outputs
	// set by unmanaged stay on.
	s_unmanagedTransitDone.addSignal( GE_TO_OO, s_unmanaged );
	// exiting unmanaged
	Step s_unmanagedFinishedOnTransitDone = new StepImpl(
		is.nextIntegerId(), "unmanagedFinishedOnTransitDone" );

	s_unmanagedTransitDone.addSignal(
		GE_FROM_UNCHECKED_TRANSIT,
		s_unmanagedFinishedOnTransitDone );
	s_unmanagedFinishedOnTransitDone
		.addCommand( new InternalToIdleGateCommand( this ) );
	s_unmanagedFinishedOnTransitDone
		.addExitCommand( new BistableOutputDisablingGateExitCommand(
			getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_unmanagedFinishedOnTransitDone
		    .addExitCommand( new BistableOutputDisablingGateExitCommand(
			    getBaseGateHolder(), 6 ) );
	}
	s_unmanagedFinishedOnTransitDone.addSignal( GE_TO_OO,
		getInitialStep() );
	// not closed
	Step s_notClosed = new StepImpl( is.nextIntegerId(), "notClosed" );

	// Only one not-closed step is linked from idle on GE_NOT_CLOSED: notClosed without chaining,
	// notClosedSwipeChaining with it; the other is built but has no incoming signal.
	if( !settings.isTransitChaining() ) {
	    getInitialStep().addSignal( GE_NOT_CLOSED, s_notClosed );
	}
	s_notClosed.addCommand( new NotReadyForTransitGateCommand( this ) );
	s_notClosed.addCommand( new NotClosedGateCommand( this ) );
	s_notClosed.addSignal( DoorOrTurnstileSignals.IN_DOOR_STATE_OFF,
		getInitialStep() );
	s_notClosed.addSignal( GE_SUSPEND, getInitialStep() );
	s_notClosed.addSignal( GE_TO_IDLE, getInitialStep() );
	// not closed with swipe chaining
	Step s_notClosedSwipeChaining = new StepImpl( is.nextIntegerId(),
		"notClosedSwipeChaining" );

	if( settings.isTransitChaining() ) {
	    getInitialStep()
		    .addSignal( GE_NOT_CLOSED,
			    s_notClosedSwipeChaining );
	}
	// Besides door closed, suspend and GE_TO_IDLE, a GE_SWIPE_CHAIN also returns this step to
	// idle.
	s_notClosedSwipeChaining
		.addCommand( new NotClosedIfNoChainedSwipeGateCommand(this ) );
	s_notClosedSwipeChaining.addSignal(
		DoorOrTurnstileSignals.IN_DOOR_STATE_OFF, getInitialStep() );
	s_notClosedSwipeChaining.addSignal( GE_SUSPEND,
		getInitialStep() );
	s_notClosedSwipeChaining.addSignal( GE_SWIPE_CHAIN,
		getInitialStep() );
	s_notClosedSwipeChaining.addSignal( GE_TO_IDLE,
		getInitialStep() );
	// effraction
	Step s_effraction = new StepImpl( is.nextIntegerId(), "effraction" );

	// IN_DOOR_STATE_ON while idle, with no transit granted, leads to effraction, which returns to
	// idle when the door closes, on suspend, or on GE_TO_IDLE.
	getInitialStep().addSignal( DoorOrTurnstileSignals.IN_DOOR_STATE_ON,
		s_effraction );
	s_effraction.addCommand( new NotReadyForTransitGateCommand( this ) );
	s_effraction.addCommand( new EffractionGateCommand( this ) );
	s_effraction.addSignal( DoorOrTurnstileSignals.IN_DOOR_STATE_OFF,
		getInitialStep() );
	s_effraction.addSignal( GE_SUSPEND, getInitialStep() );
	s_effraction.addSignal( GE_TO_IDLE, getInitialStep() );
	// emergency
	Step s_emergency = new StepImpl( is.nextIntegerId(), "emergency", true );

	// Emergency, open, open-entry and open-exit each set output 2 on entering and clear it on
	// leaving. With unmanaged-on-regular-output they also drive output 6, 3 or 4, the outputs the
	// managed steps use for both directions, entry and exit respectively.
	getInitialStep().addSignal( GE_EMERGENCY, s_emergency );
	s_emergency.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_emergency.addCommand( new BistableOutputEnablingGateCommand(
		    getBaseGateHolder(), 6 ) );
	}
	s_emergency.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_emergency.addExitCommand( new BistableOutputDisablingGateExitCommand(
		    getBaseGateHolder(), 6 ) );
	}
	s_emergency.addSignal( GE_FROM_EMERGENCY,
		getInitialStep() );
	// open
	Step s_open = new StepImpl( is.nextIntegerId(), "open", true );

	getInitialStep().addSignal( GE_OPEN, s_open );
	s_open.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_open.addCommand( new BistableOutputEnablingGateCommand(
		    getBaseGateHolder(), 6 ) );
	}
	s_open.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_open.addExitCommand( new BistableOutputDisablingGateExitCommand(
		    getBaseGateHolder(), 6 ) );
	}
	s_open.addSignal( GE_FROM_OPEN, getInitialStep() );
	// open in
	Step s_open_in = new StepImpl( is.nextIntegerId(), "openentry", true );

	getInitialStep().addSignal( GE_OPEN_ENTRY, s_open_in );
	s_open_in.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_open_in.addCommand( new BistableOutputEnablingGateCommand(
		    getBaseGateHolder(), 3 ) );
	}
	s_open_in.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_open_in.addExitCommand( new BistableOutputDisablingGateExitCommand(
		    getBaseGateHolder(), 3 ) );
	}
	s_open_in.addSignal( GE_FROM_OPEN_ENTRY, getInitialStep() );
	// open out
	Step s_open_out = new StepImpl( is.nextIntegerId(), "openexit", true );

	getInitialStep().addSignal( GE_OPEN_EXIT, s_open_out );
	s_open_out.addCommand( new BistableOutputEnablingGateCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_open_out.addCommand( new BistableOutputEnablingGateCommand(
		    getBaseGateHolder(), 4 ) );
	}
	s_open_out.addExitCommand( new BistableOutputDisablingGateExitCommand(
		getBaseGateHolder(), 2 ) );
	if( settings.isUnmanagedOnRegularOutput() ) {
	    s_open_out.addExitCommand( new BistableOutputDisablingGateExitCommand(
		    getBaseGateHolder(), 4 ) );
	}
	s_open_out
		.addSignal( GE_FROM_OPEN_EXIT, getInitialStep() );
	// manual finished
	Step s_manualFinished = new StepImpl( is.nextIntegerId(),
		"manualFinished", true );

	// All three manual-end signals share manualFinished, which runs InternalToIdleGateCommand and
	// returns to idle on GE_TO_OO.
	getInitialStep().addSignal( GE_FROM_MANUAL,
		s_manualFinished );
	getInitialStep().addSignal( GE_FROM_MANUAL_ENTRY,
		s_manualFinished );
	getInitialStep().addSignal( GE_FROM_MANUAL_EXIT,
		s_manualFinished );
	s_manualFinished.addCommand( new InternalToIdleGateCommand( this ) );
	s_manualFinished.addSignal( GE_TO_OO, getInitialStep() );
	// The two out-of-order tests are opposites. Non-inclusive gates get an outOfOrder step entered
	// on GE_OUT_OF_ORDER and left on GE_FROM_OUT_OF_ORDER. Inclusive gates only handle
	// GE_FROM_OUT_OF_ORDER from idle, passing through InternalToIdleGateCommand before GE_TO_OO.
	if( !gateShell.getGateBean().isOutOfOrderInclusive() ) {
	    // out of order
	    Step s_outOfOrder = new StepImpl( is.nextIntegerId(),
		    "outOfOrder", true );

	    getInitialStep()
		    .addSignal( GE_OUT_OF_ORDER, s_outOfOrder );
	    s_outOfOrder.addSignal( GE_FROM_OUT_OF_ORDER,
		    getInitialStep() );
	}
	if( gateShell.getGateBean().isOutOfOrderInclusive() ) {
	    Step s_outOfOrderFinished = new StepImpl( is.nextIntegerId(),
		    "outOfOrderFinished", true );

	    getInitialStep().addSignal( GE_FROM_OUT_OF_ORDER,
		    s_outOfOrderFinished );
	    s_outOfOrderFinished
		    .addCommand( new InternalToIdleGateCommand( this ) );
	    s_outOfOrderFinished
		    .addSignal( GE_TO_OO, getInitialStep() );
	}
    }
}
