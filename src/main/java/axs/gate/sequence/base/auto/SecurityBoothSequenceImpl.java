/*
 * Builds the step graph that runs a security booth with an entry door and an exit door, and starts
 * it from its initial step. The constructor links steps through addSignal, so each signal received
 * in a step names the step entered next, and each step holds the commands it runs. A passage opens
 * one door, waits for it to open and close, then waits for the other door. Timeouts, suspends and
 * out-of-order door events lead to failure steps that return to the initial step. Unmanaged,
 * not-closed, effraction, emergency, open, manual and out-of-order modes branch off the initial
 * step.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckAggregateInputIfNotManualOrOutOfOrderGateCommand;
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
import axs.gate.library.base.commands.NotReadyForTransitGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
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
 * Implements SecurityBoothSignals so the door and aggregate-state signal ids used below need no
 * qualifier.
 */
public class SecurityBoothSequenceImpl extends BaseGateSequenceImpl implements SecurityBoothSignals, GSMPool {

    /**
     * The initial step is entered only after super.switchOn(), so its commands run on top of
     * whatever the base class set up: idle, disable outputs 3 and 4, and check status. The holder
     * is asked to align special states only when getHolder() is not null.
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
     * Only wires the graph; nothing runs until switchOn enters the initial step. The initial step
     * is the hub, and every step built here has a route back to it.
     */
    public SecurityBoothSequenceImpl(Integer id, String name, BaseGateShell shell) {
        super(id, name, shell);

        // Every step takes its id from this set as it is created, so the order of construction
        // below decides which id each step gets.
        IdSet ids = new IdSet(1);

        // -> 1 (entry)
        getInitialStep().addCommand(new IdleBaseGateCommand(this));
        // Outputs 3 and 4 are enabled by the first step of the entry and exit passages and are
        // disabled only here. Returning to the initial step is what switches them off after any
        // passage, completed or failed.
        getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
        getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 4));
        getInitialStep().addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
        // Input 0 is checked with the events built on ENTRY_OR_EXIT_STATE_ON and _OFF. The initial
        // step listens for the ON id to enter effraction, and notClosed and effraction listen for
        // the OFF id to come back.
        getInitialStep().addCommand(new CheckAggregateInputIfNotManualOrOutOfOrderGateCommand(getBaseGateHolder(),
                                                                                              0,
                                                                                              G_EVENT_ENTRY_OR_EXIT_STATE_ON,
                                                                                              G_EVENT_ENTRY_OR_EXIT_STATE_OFF));
        // GE_TO_XX lands here to read the request. GE_TO_OO goes back to idle, GE_TO_IX starts the
        // entry passage, and GE_TO_XI (wired further down) starts the exit passage.
        Step busyXX = new StepImpl(ids.nextIntegerId(), "busyXX");
        getInitialStep().addSignal(GE_TO_XX, busyXX);
        busyXX.addCommand(new ReadingBaseGateCommand(this));
        busyXX.addSignal(GE_TO_OO, getInitialStep());
        // One timer command instance is shared by the three first-door steps of the entry passage,
        // so any state it holds is common to them. The second-door step uses its own
        // TransitTimerGateCommand, and the exit passage creates a separate instance.
        IITimerGateCommand checkChoice = new IITimerGateCommand(this);
        Step entryOpenFirstDoor = new TimerizedGateStepImpl(ids.nextIntegerId(), "entryOpenFirstDoor", checkChoice);
        busyXX.addSignal(GE_TO_IX, entryOpenFirstDoor);
        entryOpenFirstDoor.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
        // Output 3 stays enabled until the initial step disables it, while output 0 only gets a
        // pulse command.
        entryOpenFirstDoor.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));
        Step entryNotFirstDoorOpened = new StepImpl(ids.nextIntegerId(), "entryNotFirstDoorOpened");
        entryOpenFirstDoor.addSignal(IN_EXIT_DOOR_STATE_ON, entryNotFirstDoorOpened);
        entryOpenFirstDoor.addSignal(GE_TIMEOUT, entryNotFirstDoorOpened);
        entryOpenFirstDoor.addSignal(GE_SUSPEND, entryNotFirstDoorOpened);
        entryNotFirstDoorOpened.addCommand(new EntryNotPerformedGateCommand(this));
        entryNotFirstDoorOpened.addCommand(new TransitedGateCommand(this));
        entryNotFirstDoorOpened.addSignal(GE_TO_OO, getInitialStep());
        // The expected order is entry door on, then entry door off, then exit door on. The exit
        // door opening too early, the entry door reopening after it closed, a timeout or a suspend
        // each lead to an entry-not-performed failure step that waits for GE_TO_OO.
        Step entryFirstDoorOpened = new TimerizedGateStepImpl(ids.nextIntegerId(), "entryFirstDoorOpened", checkChoice);
        entryOpenFirstDoor.addSignal(IN_ENTRY_DOOR_STATE_ON, entryFirstDoorOpened);
        Step entryNotFirstDoorClosed = new StepImpl(ids.nextIntegerId(), "entryNotFirstDoorClosed");
        entryFirstDoorOpened.addSignal(IN_EXIT_DOOR_STATE_ON, entryNotFirstDoorClosed);
        entryFirstDoorOpened.addSignal(GE_TIMEOUT, entryNotFirstDoorClosed);
        entryFirstDoorOpened.addSignal(GE_SUSPEND, entryNotFirstDoorClosed);
        entryNotFirstDoorClosed.addCommand(new EntryNotPerformedGateCommand(this));
        entryNotFirstDoorClosed.addCommand(new TransitedGateCommand(this));
        entryNotFirstDoorClosed.addSignal(GE_TO_OO, getInitialStep());
        Step entryFirstDoorClosed = new TimerizedGateStepImpl(ids.nextIntegerId(), "entryFirstDoorClosed", checkChoice);
        entryFirstDoorOpened.addSignal(IN_ENTRY_DOOR_STATE_OFF, entryFirstDoorClosed);
        Step entryNotSecondDoorOpened = new StepImpl(ids.nextIntegerId(), "entryNotSecondDoorOpened");
        entryFirstDoorClosed.addSignal(IN_ENTRY_DOOR_STATE_ON, entryNotSecondDoorOpened);
        entryFirstDoorClosed.addSignal(GE_TIMEOUT, entryNotSecondDoorOpened);
        entryFirstDoorClosed.addSignal(GE_SUSPEND, entryNotSecondDoorOpened);
        entryNotSecondDoorOpened.addCommand(new EntryNotPerformedGateCommand(this));
        entryNotSecondDoorOpened.addCommand(new TransitedGateCommand(this));
        entryNotSecondDoorOpened.addSignal(GE_TO_OO, getInitialStep());
        // With the second door open, DoorPassedGateCommand runs on arrival, and the step is timed
        // by its own transit timer.
        Step entrySecondDoorOpened = new TimerizedGateStepImpl(ids.nextIntegerId(), "entrySecondDoorOpened", new TransitTimerGateCommand(this));
        entryFirstDoorClosed.addSignal(IN_EXIT_DOOR_STATE_ON, entrySecondDoorOpened);
        entrySecondDoorOpened.addCommand(new DoorPassedGateCommand(this));
        // This step is reached if the entry door reopens while the exit door is open, or if
        // GE_TIMEOUT arrives before the exit door closes. It runs the not-closed-during-transit,
        // effraction and transited commands.
        Step entryEffractionDuringTransit = new StepImpl(ids.nextIntegerId(), "entryEffractionDuringTransit");
        entrySecondDoorOpened.addSignal(IN_ENTRY_DOOR_STATE_ON, entryEffractionDuringTransit);
        entrySecondDoorOpened.addSignal(GE_TIMEOUT, entryEffractionDuringTransit);
        entryEffractionDuringTransit.addCommand(new NotClosedDuringTransitGateCommand(this));
        entryEffractionDuringTransit.addCommand(new TransitEffractionGateCommand(this));
        entryEffractionDuringTransit.addCommand(new TransitedGateCommand(this));
        entryEffractionDuringTransit.addSignal(GE_TO_OO, getInitialStep());
        entryEffractionDuringTransit.addSignal(GE_SUSPEND, getInitialStep());
        Step entrySecondDoorClosed = new StepImpl(ids.nextIntegerId(), "entrySecondDoorClosed");
        entrySecondDoorOpened.addSignal(IN_EXIT_DOOR_STATE_OFF, entrySecondDoorClosed);
        // A suspend at this point finishes the passage normally, whereas in the three earlier
        // steps a suspend is a failure.
        entrySecondDoorOpened.addSignal(GE_SUSPEND, entrySecondDoorClosed);
        entrySecondDoorClosed.addCommand(new TransitedGateCommand(this));
        entrySecondDoorClosed.addSignal(GE_TO_OO, getInitialStep());
        entrySecondDoorClosed.addSignal(GE_SUSPEND, getInitialStep());

        // -> 2 (exit)
        IITimerGateCommand checkChoice2 = new IITimerGateCommand(this);
        // The exit passage mirrors the entry passage with the door roles swapped: the exit door
        // opens and closes first, then the entry door opens. It enables output 4 and pulses output
        // 1.
        Step exitOpenFirstDoor = new TimerizedGateStepImpl(ids.nextIntegerId(), "exitOpenFirstDoor", checkChoice2);
        busyXX.addSignal(GE_TO_XI, exitOpenFirstDoor);
        exitOpenFirstDoor.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));
        exitOpenFirstDoor.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));
        Step exitNotFirstDoorOpened = new StepImpl(ids.nextIntegerId(), "exitNotFirstDoorOpened");
        exitOpenFirstDoor.addSignal(IN_ENTRY_DOOR_STATE_ON, exitNotFirstDoorOpened);
        exitOpenFirstDoor.addSignal(GE_TIMEOUT, exitNotFirstDoorOpened);
        exitOpenFirstDoor.addSignal(GE_SUSPEND, exitNotFirstDoorOpened);
        exitNotFirstDoorOpened.addCommand(new ExitNotPerformedGateCommand(this));
        exitNotFirstDoorOpened.addCommand(new TransitedGateCommand(this));
        exitNotFirstDoorOpened.addSignal(GE_TO_OO, getInitialStep());
        Step exitFirstDoorOpened = new TimerizedGateStepImpl(ids.nextIntegerId(), "exitFirstDoorOpened", checkChoice2);
        exitOpenFirstDoor.addSignal(IN_EXIT_DOOR_STATE_ON, exitFirstDoorOpened);
        Step exitNotFirstDoorClosed = new StepImpl(ids.nextIntegerId(), "exitNotFirstDoorClosed");
        exitFirstDoorOpened.addSignal(IN_ENTRY_DOOR_STATE_ON, exitNotFirstDoorClosed);
        exitFirstDoorOpened.addSignal(GE_TIMEOUT, exitNotFirstDoorClosed);
        exitFirstDoorOpened.addSignal(GE_SUSPEND, exitNotFirstDoorClosed);
        exitNotFirstDoorClosed.addCommand(new ExitNotPerformedGateCommand(this));
        exitNotFirstDoorClosed.addCommand(new TransitedGateCommand(this));
        exitNotFirstDoorClosed.addSignal(GE_TO_OO, getInitialStep());
        Step exitFirstDoorClosed = new TimerizedGateStepImpl(ids.nextIntegerId(), "exitFirstDoorClosed", checkChoice2);
        exitFirstDoorOpened.addSignal(IN_EXIT_DOOR_STATE_OFF, exitFirstDoorClosed);
        Step exitNotSecondDoorOpened = new StepImpl(ids.nextIntegerId(), "exitNotSecondDoorOpened");
        exitFirstDoorClosed.addSignal(IN_EXIT_DOOR_STATE_ON, exitNotSecondDoorOpened);
        exitFirstDoorClosed.addSignal(GE_TIMEOUT, exitNotSecondDoorOpened);
        exitFirstDoorClosed.addSignal(GE_SUSPEND, exitNotSecondDoorOpened);
        exitNotSecondDoorOpened.addCommand(new ExitNotPerformedGateCommand(this));
        exitNotSecondDoorOpened.addCommand(new TransitedGateCommand(this));
        exitNotSecondDoorOpened.addSignal(GE_TO_OO, getInitialStep());
        Step exitSecondDoorOpened = new TimerizedGateStepImpl(ids.nextIntegerId(), "exitSecondDoorOpened", new TransitTimerGateCommand(this));
        exitFirstDoorClosed.addSignal(IN_ENTRY_DOOR_STATE_ON, exitSecondDoorOpened);
        exitSecondDoorOpened.addCommand(new DoorPassedGateCommand(this));
        Step exitEffractionDuringTransit = new StepImpl(ids.nextIntegerId(), "exitEffractionDuringTransit");
        exitSecondDoorOpened.addSignal(IN_EXIT_DOOR_STATE_ON, exitEffractionDuringTransit);
        exitSecondDoorOpened.addSignal(GE_TIMEOUT, exitEffractionDuringTransit);
        exitEffractionDuringTransit.addCommand(new NotClosedDuringTransitGateCommand(this));
        exitEffractionDuringTransit.addCommand(new TransitEffractionGateCommand(this));
        exitEffractionDuringTransit.addCommand(new TransitedGateCommand(this));
        exitEffractionDuringTransit.addSignal(GE_TO_OO, getInitialStep());
        exitEffractionDuringTransit.addSignal(GE_SUSPEND, getInitialStep());
        Step exitSecondDoorClosed = new StepImpl(ids.nextIntegerId(), "exitSecondDoorClosed");
        exitSecondDoorOpened.addSignal(IN_ENTRY_DOOR_STATE_OFF, exitSecondDoorClosed);
        exitSecondDoorOpened.addSignal(GE_SUSPEND, exitSecondDoorClosed);
        exitSecondDoorClosed.addCommand(new TransitedGateCommand(this));
        exitSecondDoorClosed.addSignal(GE_TO_OO, getInitialStep());
        exitSecondDoorClosed.addSignal(GE_SUSPEND, getInitialStep());

        // -> 3 (unmanaged)
        Step unmanaged = new StepImpl(ids.nextIntegerId(), "unmanaged", true);
        // Unmanaged mode enables output 2. The GE_FROM_UNCHECKED_TRANSIT signal that leaves
        // unmanaged, unmanagedTransit or unmanagedTransitDone goes through a finished step, and
        // that step's exit command disables output 2. Output 2 therefore stays on while transits
        // loop back to unmanaged.
        getInitialStep().addSignal(GE_UNCHECKED_TRANSIT, unmanaged);
        unmanaged.addCommand(new IdleBaseGateCommand(this));
        unmanaged.addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
        unmanaged.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        Step unmanagedFinished = new StepImpl(ids.nextIntegerId(), "unmanagedFinished");
        unmanaged.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinished);
        unmanagedFinished.addCommand(new InternalToIdleGateCommand(this));
        unmanagedFinished.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
        unmanagedFinished.addSignal(GE_TO_OO, getInitialStep());
        // The request is still read, but both directions reach the same unmanagedTransit step,
        // which watches no door signals. GE_TO_OO returns to unmanaged, not to the initial step.
        Step unmanagedTransitRequest = new StepImpl(ids.nextIntegerId(), "unmanagedTransitRequest");
        unmanaged.addSignal(GE_TO_XX, unmanagedTransitRequest);
        unmanagedTransitRequest.addCommand(new ReadingBaseGateCommand(this));
        unmanagedTransitRequest.addSignal(GE_TO_OO, unmanaged);
        Step unmanagedTransit = new StepImpl(ids.nextIntegerId(), "unmanagedTransit");
        unmanagedTransitRequest.addSignal(GE_TO_IX, unmanagedTransit);
        unmanagedTransitRequest.addSignal(GE_TO_XI, unmanagedTransit);
        unmanagedTransit.addCommand(new DoorPassedGateCommand(this));
        // After the door-passed and delay commands, GE_TIMEOUT moves on to unmanagedTransitDone,
        // which runs the transited command and returns to unmanaged on GE_TO_OO.
        unmanagedTransit.addCommand(new TimerDelayGateCommand(this));
        Step unmanagedFinishedOnTransit = new StepImpl(ids.nextIntegerId(), "unmanagedFinishedOnTransit");
        unmanagedTransit.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransit);
        unmanagedFinishedOnTransit.addCommand(new InternalToIdleGateCommand(this));
        unmanagedFinishedOnTransit.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
        unmanagedFinishedOnTransit.addSignal(GE_TO_OO, getInitialStep());
        Step unmanagedTransitDone = new StepImpl(ids.nextIntegerId(), "unmanagedTransitDone");
        unmanagedTransit.addSignal(GE_TIMEOUT, unmanagedTransitDone);
        unmanagedTransitDone.addCommand(new TransitedGateCommand(this));
        unmanagedTransitDone.addSignal(GE_TO_OO, unmanaged);
        Step unmanagedFinishedOnTransitDone = new StepImpl(ids.nextIntegerId(), "unmanagedFinishedOnTransitDone");
        unmanagedTransitDone.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransitDone);
        unmanagedFinishedOnTransitDone.addCommand(new InternalToIdleGateCommand(this));
        unmanagedFinishedOnTransitDone.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
        unmanagedFinishedOnTransitDone.addSignal(GE_TO_OO, getInitialStep());

        // -> 4 (not closed)
        Step notClosed = new StepImpl(ids.nextIntegerId(), "notClosed");
        // notClosed and effraction both run NotReadyForTransitGateCommand and leave on
        // ENTRY_OR_EXIT_STATE_OFF, GE_SUSPEND or GE_TO_IDLE. They differ in the signal that enters
        // them and in their second command.
        getInitialStep().addSignal(GE_NOT_CLOSED, notClosed);
        notClosed.addCommand(new NotReadyForTransitGateCommand(this));
        notClosed.addCommand(new NotClosedGateCommand(this));
        notClosed.addSignal(ENTRY_OR_EXIT_STATE_OFF, getInitialStep());
        notClosed.addSignal(GE_SUSPEND, getInitialStep());
        notClosed.addSignal(GE_TO_IDLE, getInitialStep());

        // -> 5 (effraction)
        Step effraction = new StepImpl(ids.nextIntegerId(), "effraction");
        getInitialStep().addSignal(ENTRY_OR_EXIT_STATE_ON, effraction);
        effraction.addCommand(new NotReadyForTransitGateCommand(this));
        effraction.addCommand(new EffractionGateCommand(this));
        effraction.addSignal(ENTRY_OR_EXIT_STATE_OFF, getInitialStep());
        effraction.addSignal(GE_SUSPEND, getInitialStep());
        effraction.addSignal(GE_TO_IDLE, getInitialStep());

        // -> 6 (emergency)
        Step emergency = new StepImpl(ids.nextIntegerId(), "emergency", true);
        // Emergency and the three open modes follow one pattern. Output 2 is enabled on entry and
        // disabled by an exit command, and each step listens only for its own GE_FROM_ signal back
        // to the initial step.
        getInitialStep().addSignal(GE_EMERGENCY, emergency);
        emergency.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        emergency.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
        emergency.addSignal(GE_FROM_EMERGENCY, getInitialStep());

        // -> 7 (open)
        Step open = new StepImpl(ids.nextIntegerId(), "open", true);
        getInitialStep().addSignal(GE_OPEN, open);
        open.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        open.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
        open.addSignal(GE_FROM_OPEN, getInitialStep());

        Step openEntry = new StepImpl(ids.nextIntegerId(), "openEntry", true);
        getInitialStep().addSignal(GE_OPEN_ENTRY, openEntry);
        openEntry.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        openEntry.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
        openEntry.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());

        Step openExit = new StepImpl(ids.nextIntegerId(), "openExit", true);
        getInitialStep().addSignal(GE_OPEN_EXIT, openExit);
        openExit.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
        openExit.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
        openExit.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());

        // -> 8 (manual)
        Step manualFinished = new StepImpl(ids.nextIntegerId(), "manualFinished", true);
        // All three manual-end signals lead to manualFinished, which runs
        // InternalToIdleGateCommand and then waits for GE_TO_OO.
        getInitialStep().addSignal(GE_FROM_MANUAL, manualFinished);
        getInitialStep().addSignal(GE_FROM_MANUAL_ENTRY, manualFinished);
        getInitialStep().addSignal(GE_FROM_MANUAL_EXIT, manualFinished);
        manualFinished.addCommand(new InternalToIdleGateCommand(this));
        manualFinished.addSignal(GE_TO_OO, getInitialStep());

        // -> 9 (out of order)
        if (!shell.getGateBean().isOutOfOrderInclusive()) {
            // When out-of-order is not inclusive, GE_OUT_OF_ORDER holds the machine in an
            // outOfOrder step with no commands until GE_FROM_OUT_OF_ORDER arrives.
            Step outOfOrder = new StepImpl(ids.nextIntegerId(), "outOfOrder", true);
            getInitialStep().addSignal(GE_OUT_OF_ORDER, outOfOrder);
            outOfOrder.addSignal(GE_FROM_OUT_OF_ORDER, getInitialStep());
        }

        if (shell.getGateBean().isOutOfOrderInclusive()) {
            // When out-of-order is inclusive, GE_FROM_OUT_OF_ORDER in the initial step instead
            // passes through this step to run InternalToIdleGateCommand. Both blocks test the same
            // getter, so if its value is stable exactly one of them is built.
            Step outOfOrderFinished = new StepImpl(ids.nextIntegerId(), "outOfOrderFinished", true);
            getInitialStep().addSignal(GE_FROM_OUT_OF_ORDER, outOfOrderFinished);
            outOfOrderFinished.addCommand(new InternalToIdleGateCommand(this));
            outOfOrderFinished.addSignal(GE_TO_OO, getInitialStep());
        }

    }
}
