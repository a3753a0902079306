/*
 * Builds and runs a state graph of steps for one gate. The constructor creates every step, gives
 * each its commands and links steps by signal ids, so a signal received in one step moves control
 * to the step registered for it. From the initial step, signals branch into busy handling with
 * entry and exit transits, an unmanaged loop, effraction, emergency, open modes, manual end and
 * out-of-order handling, and each branch leads back to the initial step. The signal ids come from
 * HiddenGateSignals and from the base types. switchOn starts the graph by entering the initial
 * step.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.AllBusyGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckAggregateInputIfNotOutOfOrderGateCommand;
import axs.gate.library.base.commands.CheckInputIfNotManualOrOutOfOrderGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.InternalToIdleGateCommand;
import axs.gate.library.base.commands.LinkForcedToInputGateCommand;
import axs.gate.library.base.commands.NotReadyForTransitGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.ResetForcedImprintGateCommand;
import axs.gate.library.base.commands.TimerDelayGateCommand;
import axs.gate.library.base.commands.TransitEffractionIfImprintedGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.library.base.commands.UnlinkForcedToInputGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * Base gate sequence.
 */
public class HiddenGateSequenceImpl extends BaseGateSequenceImpl implements HiddenGateSignals, GSMPool {

	/**
	 * Enters the initial step only after the base class has been switched on, then aligns special
	 * states, but only when a holder exists.
	 */
	@Override
	public void switchOn() {
		super.switchOn();
        getInitialStep().enter();
		if (getHolder() != null) {
			getHolder().alignSpecialStates();
		}	
	}

	/**
	 * All steps and transitions are wired here, so the graph is fixed once the object exists;
	 * switchOn only enters it.
	 */
	public HiddenGateSequenceImpl(Integer id, String name, BaseGateShell shell) {

		super(id, name, shell);
		// Each step created below takes its id from this set through nextIntegerId, in creation
		// order.
		IdSet dict = new IdSet(1);
		//---------------------------------------- InitialStep
		getInitialStep().addCommand(new IdleBaseGateCommand(this));
		getInitialStep().addCommand(new UnlinkForcedToInputGateCommand(getBaseGateHolder(),
				4,
				G_EVENT_IN_EFFRACTION_ON, G_EVENT_IN_EFFRACTION_OFF));
		getInitialStep().addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
		// The busy-state events given here are the ones whose BUSY_STATE_ON and BUSY_STATE_OFF ids
		// move control to and from busyTrapper below.
		getInitialStep().addCommand(new CheckAggregateInputIfNotOutOfOrderGateCommand(getBaseGateHolder(),
				0,
				G_EVENT_BUSY_STATE_ON, G_EVENT_BUSY_STATE_OFF));
		// Uses the same input 4 and effraction events; IN_EFFRACTION_ON then leads from the
		// initial step to the effraction step.
		getInitialStep().addCommand(new CheckInputIfNotManualOrOutOfOrderGateCommand(getBaseGateHolder(),
				4,
				G_EVENT_IN_EFFRACTION_ON, G_EVENT_IN_EFFRACTION_OFF));
		//---------------------------------------- busyTrapper
		Step busyTrapper = new StepImpl(dict.nextIntegerId(), "busyTrapper", true);
		// busyTrapper returns to the initial step either on BUSY_STATE_OFF or on GE_SUSPEND, so a
		// suspend still frees the gate when the off signal never comes.
		getInitialStep().addSignal(BUSY_STATE_ON, busyTrapper); 
		busyTrapper.addCommand(new AllBusyGateCommand(this));
		busyTrapper.addSignal(BUSY_STATE_OFF, getInitialStep());
		//"off" is not ivoked
		busyTrapper.addSignal(GE_SUSPEND, getInitialStep());
		//---------------------------------------- busy
		Step busy = new StepImpl(dict.nextIntegerId(), "busy");
		// busy is reached on GE_TO_XX, reads a request, and from there goes to entry on GE_TO_IX,
		// to exit on GE_TO_XI, or straight back on GE_TO_OO.
		getInitialStep().addSignal(GE_TO_XX, busy);
		busy.addCommand(new LinkForcedToInputGateCommand(getBaseGateHolder(), 4,
				G_EVENT_IN_EFFRACTION_ON, G_EVENT_IN_EFFRACTION_OFF));
		busy.addCommand(new ReadingBaseGateCommand(this));
		busy.addSignal(GE_TO_OO, getInitialStep());
		//entry
		Step entry = new TimerizedGateStepImpl(dict.nextIntegerId(), "entry", new IITimerGateCommand(this));
		// entry is a timerized step built with IITimerGateCommand; its GE_TIMEOUT, like the
		// no-pass-off and suspend signals, ends in entryNotPerformed.
		busy.addSignal(GE_TO_IX, entry); //IIT 
		entry.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
		entry.addCommand(new ResetForcedImprintGateCommand(this));
		Step entryNotPerformed = new StepImpl(dict.nextIntegerId(), "entryTransitNotPerformed");
		entry.addSignal(HiddenGateSignals.IN_ENTRY_BUSY_NOPASS_OFF, entryNotPerformed);
		entry.addSignal(GE_TIMEOUT, entryNotPerformed);
		entry.addSignal(GE_SUSPEND, entryNotPerformed);
		//entryNotPerformed
		entryNotPerformed.addCommand(new EntryNotPerformedGateCommand(this));
		entryNotPerformed.addCommand(new TransitEffractionIfImprintedGateCommand(this));
		// Both endings of an entry run TransitEffractionIfImprinted and then Transited; only the
		// not-performed ending first adds EntryNotPerformedGateCommand.
		entryNotPerformed.addCommand(new TransitedGateCommand(this)); //TODO: why not ini?
		// entryNotPerformed leaves only on GE_TO_OO, whereas entryDoorClosed also leaves on
		// GE_SUSPEND.
		entryNotPerformed.addSignal(GE_TO_OO, getInitialStep());
		Step entryTransitPerformed = new TimerizedGateStepImpl(dict.nextIntegerId(), 
				"entryTransitPerformed", new TransitTimerGateCommand(this));
		// A confirmed passage moves to a second timerized step, which uses
		// TransitTimerGateCommand; its off signal, timeout or suspend each lead to
		// entryDoorClosed.
		entry.addSignal(HiddenGateSignals.IN_ENTRY_TRANSITED_ON, entryTransitPerformed);
		entryTransitPerformed.addCommand(new DoorPassedGateCommand(this));
		Step entryDoorClosed = new StepImpl(dict.nextIntegerId(), "entryDoorClosed");
		entryTransitPerformed.addSignal(HiddenGateSignals.IN_ENTRY_TRANSITED_OFF, entryDoorClosed);
		entryTransitPerformed.addSignal(GE_TIMEOUT, entryDoorClosed);
		entryTransitPerformed.addSignal(GE_SUSPEND, entryDoorClosed);
		entryDoorClosed.addCommand(new TransitEffractionIfImprintedGateCommand(this));
		entryDoorClosed.addCommand(new TransitedGateCommand(this)); //TODO: why not ini?
		entryDoorClosed.addSignal(GE_TO_OO, getInitialStep());
		entryDoorClosed.addSignal(GE_SUSPEND, getInitialStep());
		//exit
		Step exit = new TimerizedGateStepImpl(dict.nextIntegerId(), "exit", new IITimerGateCommand(this));
		busy.addSignal(GE_TO_XI, exit); //IIT 
		exit.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
		exit.addCommand(new ResetForcedImprintGateCommand(this));
		Step exitNotPerformed = new StepImpl(dict.nextIntegerId(), "exitTransitNotPerformed");
		exit.addSignal(HiddenGateSignals.IN_EXIT_BUSY_NOPASS_OFF, exitNotPerformed);
		exit.addSignal(GE_TIMEOUT, exitNotPerformed);
		exit.addSignal(GE_SUSPEND, exitNotPerformed);
		//exitNotPerformed
		exitNotPerformed.addCommand(new ExitNotPerformedGateCommand(this));
		exitNotPerformed.addCommand(new TransitEffractionIfImprintedGateCommand(this));
		exitNotPerformed.addCommand(new TransitedGateCommand(this)); //TODO: why not ini?
		exitNotPerformed.addSignal(GE_TO_OO, getInitialStep());
		Step exitTransitPerformed = new TimerizedGateStepImpl(dict.nextIntegerId(), 
				"exitTransitPerformed", new TransitTimerGateCommand(this));
		exit.addSignal(HiddenGateSignals.IN_EXIT_TRANSITED_ON, exitTransitPerformed);
		exitTransitPerformed.addCommand(new DoorPassedGateCommand(this));
		Step exitDoorClosed = new StepImpl(dict.nextIntegerId(), "exitDoorClosed");
		exitTransitPerformed.addSignal(HiddenGateSignals.IN_EXIT_TRANSITED_OFF, exitDoorClosed);
		exitTransitPerformed.addSignal(GE_TIMEOUT, exitDoorClosed);
		exitTransitPerformed.addSignal(GE_SUSPEND, exitDoorClosed);
		exitDoorClosed.addCommand(new TransitEffractionIfImprintedGateCommand(this));
		exitDoorClosed.addCommand(new TransitedGateCommand(this)); //TODO: why not ini?
		exitDoorClosed.addSignal(GE_TO_OO, getInitialStep());
		exitDoorClosed.addSignal(GE_SUSPEND, getInitialStep());
		//---------------------------- unmanaged
		Step unmanaged = new StepImpl(dict.nextIntegerId(), "unmanaged", true);
		// unmanaged is entered on GE_UNCHECKED_TRANSIT and runs the same idle and status commands
		// as the initial step, then enables bistable output 2.
		getInitialStep().addSignal(GE_UNCHECKED_TRANSIT, unmanaged); 
		unmanaged.addCommand(new IdleBaseGateCommand(this));
		//sets initial manual state
		unmanaged.addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
		unmanaged.addCommand(
				new BistableOutputEnablingGateCommand(getBaseGateHolder(), 
						2));			
		// Leaving unmanaged mode takes GE_FROM_UNCHECKED_TRANSIT and is wired from three places:
		// unmanaged, unmanagedTransit and unmanagedTransitDone. Each leads to its own finished
		// step, which disables output 2 in an exit command before GE_TO_OO returns to the initial
		// step.
		Step unmanagedFinished = new StepImpl(dict.nextIntegerId(), "unmanagedFinished");
		unmanaged.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinished);
		unmanagedFinished.addCommand(new InternalToIdleGateCommand(this));
		unmanagedFinished.addExitCommand(
				new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 
						2));			

		unmanagedFinished.addSignal(GE_TO_OO, getInitialStep()); 
		Step unmanagedTransitRequest = new StepImpl(dict.nextIntegerId(), 
				"unmanagedTransitRequest");
		// The unmanaged loop runs request on GE_TO_XX, then transit on either GE_TO_IX or
		// GE_TO_XI, then done on GE_TIMEOUT, and goes back to unmanaged on GE_TO_OO. A request
		// that gets GE_TO_OO also returns to unmanaged without a transit.
		unmanaged.addSignal(GE_TO_XX, unmanagedTransitRequest); 
		unmanagedTransitRequest.addCommand(new ReadingBaseGateCommand(this));
		unmanagedTransitRequest.addSignal(GE_TO_OO, unmanaged); //=close
		Step unmanagedTransit = new StepImpl(dict.nextIntegerId(), "unmanagedTransit");
		unmanagedTransitRequest.addSignal(GE_TO_IX, unmanagedTransit);
		unmanagedTransitRequest.addSignal(GE_TO_XI, unmanagedTransit);
		unmanagedTransit.addCommand(new DoorPassedGateCommand(this));
		unmanagedTransit.addCommand(new TimerDelayGateCommand(this));
		Step unmanagedFinishedOnTransit = new StepImpl(dict.nextIntegerId(), "unmanagedFinishedOnTransit");
		unmanagedTransit.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransit);
		unmanagedFinishedOnTransit.addCommand(new InternalToIdleGateCommand(this));
		unmanagedFinishedOnTransit.addExitCommand(
				new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 
						2));			
		unmanagedFinishedOnTransit.addSignal(GE_TO_OO, getInitialStep()); 
		Step unmanagedTransitDone = new StepImpl(dict.nextIntegerId(), "unmanagedTransitDone");
		unmanagedTransit.addSignal(GE_TIMEOUT, unmanagedTransitDone);
		unmanagedTransitDone.addCommand(new TransitedGateCommand(this));
		unmanagedTransitDone.addSignal(GE_TO_OO, unmanaged); //=close
		Step unmanagedFinishedOnTransitDone = new StepImpl(dict.nextIntegerId(), "unmanagedFinishedOnTransitDone");
		unmanagedTransitDone.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransitDone);
		unmanagedFinishedOnTransitDone.addCommand(new InternalToIdleGateCommand(this));
		unmanagedFinishedOnTransitDone.addExitCommand(
				new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 
						2));			
		unmanagedFinishedOnTransitDone.addSignal(GE_TO_OO, getInitialStep()); 
		//---------------------------- effracting
		Step effraction = new StepImpl(dict.nextIntegerId(), "effraction");
		getInitialStep().addSignal(HiddenGateSignals.IN_EFFRACTION_ON, effraction); 
		effraction.addCommand(new NotReadyForTransitGateCommand(this));
		effraction.addCommand(new EffractionGateCommand(this));
		effraction.addSignal(HiddenGateSignals.IN_EFFRACTION_OFF, getInitialStep());
		effraction.addSignal(GE_SUSPEND, getInitialStep());
		effraction.addSignal(GE_TO_IDLE, getInitialStep());
		//---------------- emergency
		Step emergency = new StepImpl(dict.nextIntegerId(), "emergency", true);
		getInitialStep().addSignal(GE_EMERGENCY, emergency); 
		emergency.addCommand(
				new BistableOutputEnablingGateCommand(getBaseGateHolder(), 
						2));			
		emergency.addExitCommand(
				new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 
						2));			
		emergency.addSignal(GE_FROM_EMERGENCY, getInitialStep());
		Step open = new StepImpl(dict.nextIntegerId(), "open", true);
		getInitialStep().addSignal(GE_OPEN, open); 
		open.addCommand(
				new BistableOutputEnablingGateCommand(getBaseGateHolder(), 
						2));			
		open.addExitCommand(
				new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 
						2));			
		open.addSignal(GE_FROM_OPEN, getInitialStep());
		Step openentry = new StepImpl(dict.nextIntegerId(), "openentry", true);
		getInitialStep().addSignal(GE_OPEN_ENTRY, openentry); 
		openentry.addCommand(
				new BistableOutputEnablingGateCommand(getBaseGateHolder(), 
						2));			
		openentry.addExitCommand(
				new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 
						2));			
		openentry.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());
		Step openexit = new StepImpl(dict.nextIntegerId(), "openexit", true);
		getInitialStep().addSignal(GE_OPEN_EXIT, openexit); 
		openexit.addCommand(
				new BistableOutputEnablingGateCommand(getBaseGateHolder(), 
						2));			
		openexit.addExitCommand(
				new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 
						2));			
		openexit.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());
		// Any of the three manual-end signals leads to the one manualFinished step, which returns
		// to the initial step on GE_TO_OO.
		Step manualFinished = new StepImpl(dict.nextIntegerId(), "manualFinished", true);
		getInitialStep().addSignal(GE_FROM_MANUAL, manualFinished); 
		getInitialStep().addSignal(GE_FROM_MANUAL_ENTRY, manualFinished); 
		getInitialStep().addSignal(GE_FROM_MANUAL_EXIT, manualFinished); 
		manualFinished.addCommand(new InternalToIdleGateCommand(this));
		manualFinished.addSignal(GE_TO_OO, getInitialStep()); 
		//sometimes "toOO" at all
		if (!shell.getGateBean().isOutOfOrderInclusive()) {
			Step outOfOrder = new StepImpl(dict.nextIntegerId(), "outOfOrder", true);
			getInitialStep().addSignal(GE_OUT_OF_ORDER, outOfOrder); 
			outOfOrder.addSignal(GE_FROM_OUT_OF_ORDER, getInitialStep());
		}
		//if OO is included, critical signals GE_TO_OO and GE_FROM_OO will be transposed
		//when an enter or exit is performed spontaneously and parallel to OO...
		if (shell.getGateBean().isOutOfOrderInclusive()) {
			// In the inclusive case no step is entered on GE_OUT_OF_ORDER; only
			// GE_FROM_OUT_OF_ORDER is handled, and it passes through outOfOrderFinished before
			// GE_TO_OO returns to the initial step.
			Step outOfOrderFinished = new StepImpl(dict.nextIntegerId(), "outOfOrderFinished", true);
			getInitialStep().addSignal(GE_FROM_OUT_OF_ORDER, outOfOrderFinished); 
			outOfOrderFinished.addCommand(new InternalToIdleGateCommand(this));
			outOfOrderFinished.addSignal(GE_TO_OO, getInitialStep()); 
		}
	}
}
