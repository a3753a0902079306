/*
 * Builds and runs the step graph of an interlocked door gate: the constructor creates every step,
 * attaches the commands each one runs, and wires which signal moves to which step, while switchOn
 * starts the machine in the initial step. A normal transit goes initial → busy → entry or exit → a
 * door-state outcome, and each outcome returns to the initial step on GE_TO_OO. The initial step
 * also branches to interlock, unchecked-transit, not-closed, forced-door, emergency, open,
 * manual-return and out-of-order steps, and each returns on its own signals. Holder outputs 2, 3
 * and 4 are shared state: some steps set them on entry, and other steps or their own exit commands
 * clear them.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.AllBusyGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckAggregateInputIfNotManualOrOutOfOrderGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckInputIfNotOutOfOrderGateCommand;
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
 * Signal ids from InterlockedDoorSignals are used unqualified below, together with the GE_ signals
 * that reach this class through its supertypes.
 */
public class InterlockedDoorSequenceImpl extends BaseGateSequenceImpl implements InterlockedDoorSignals, GSMPool {
    @Override
    public void switchOn() {
        super.switchOn();
        // The base switch-on runs first so the initial step's commands act on a started sequence;
        // after entry, and only when a holder exists, the holder aligns its special states to the
        // state just entered.
        getInitialStep().enter();
        if (getHolder() != null)
            getHolder().alignSpecialStates();
    }

    /**
     * All wiring happens here once, so the graph is fixed after construction; the only choice made
     * at this point is which out-of-order branch to build, read from the gate bean of the shell.
     */
    public InterlockedDoorSequenceImpl(Integer id, String name, BaseGateShell shell) {
        super(id, name, shell);

        // Every step created below draws its id from this one IdSet through nextIntegerId, in
        // creation order.
        IdSet set = new IdSet(1);
        //Initial
        {
            // These commands belong to the initial step, which every finished transit re-enters
            // through GE_TO_OO, so the interlock input (index 2) and the forced-door aggregate
            // input (index 0) are checked again on each return.
            getInitialStep().addCommand(new IdleBaseGateCommand(this));
            getInitialStep().addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
            getInitialStep().addCommand(new CheckInputIfNotOutOfOrderGateCommand(getBaseGateHolder(), 2, G_EVENT_IN_INTERLOCK_ON, G_EVENT_IN_INTERLOCK_OFF));
            getInitialStep().addCommand(new CheckAggregateInputIfNotManualOrOutOfOrderGateCommand(getBaseGateHolder(), 0, G_EVENT_DOOR_FORCED_BIDI_ON, G_EVENT_DOOR_FORCED_BIDI_OFF));
            // Output 4 is cleared only here and set only by busy, so it stays set from a transit
            // request until the sequence comes back to the initial step.
            getInitialStep().addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 4));

            Step busy = new StepImpl(set.nextIntegerId(), "busy");
            // GE_TO_XX opens a request; busy then waits for GE_TO_IX (entry), GE_TO_XI (exit) or
            // GE_TO_OO, which drops back to initial and clears output 4.
            getInitialStep().addSignal(GE_TO_XX, busy);
            {
                busy.addCommand(new ReadingBaseGateCommand(this));
                busy.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 4));
                busy.addSignal(GE_TO_OO, getInitialStep());

                // A timed step whose IITimerGateCommand is passed to the TimerizedGateStepImpl
                // constructor rather than added as a command. Trace of a normal entry: GE_TO_IX
                // enters here and pulses output 0, IN_DOOR_STATE_ENTRY_ON moves to
                // entryDoorOpened, IN_DOOR_STATE_ENTRY_OFF moves to entryDoorClosed, its
                // TransitedGateCommand runs, and GE_TO_OO returns to initial, which clears output
                // 4.
                Step entry = new TimerizedGateStepImpl(set.nextIntegerId(), "entry", new IITimerGateCommand(this));
                busy.addSignal(GE_TO_IX, entry);
                {
                    entry.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 0));

                    Step entryNotDoorOpened = new StepImpl(set.nextIntegerId(), "entryNotDoorOpened");
                    // No door opened before GE_TIMEOUT, or the sequence was suspended: the entry
                    // is reported as not performed and the transit is closed.
                    entry.addSignal(GE_TIMEOUT, entryNotDoorOpened);
                    entry.addSignal(GE_SUSPEND, entryNotDoorOpened);
                    {
                        entryNotDoorOpened.addCommand(new EntryNotPerformedGateCommand(this));
                        entryNotDoorOpened.addCommand(new TransitedGateCommand(this));
                        entryNotDoorOpened.addSignal(GE_TO_OO, getInitialStep());
                    }

                    Step entryWrongDoorOpened = new StepImpl(set.nextIntegerId(), "entryWrongDoorOpened");
                    // The exit-side door opening while an entry is expected counts as the wrong
                    // door: the entry is reported as not performed and as a transit effraction.
                    entry.addSignal(IN_DOOR_STATE_EXIT_ON, entryWrongDoorOpened);
                    {
                        entryWrongDoorOpened.addCommand(new EntryNotPerformedGateCommand(this));
                        entryWrongDoorOpened.addCommand(new TransitEffractionGateCommand(this));
                        entryWrongDoorOpened.addCommand(new TransitedGateCommand(this));
                        entryWrongDoorOpened.addSignal(GE_TO_OO, getInitialStep());
                        entryWrongDoorOpened.addSignal(GE_SUSPEND, getInitialStep());
                    }

                    // Second timed phase, driven by TransitTimerGateCommand, which starts once the
                    // entry-side door is seen open.
                    Step entryDoorOpened = new TimerizedGateStepImpl(set.nextIntegerId(), "entryDoorOpened", new TransitTimerGateCommand(this));
                    entry.addSignal(IN_DOOR_STATE_ENTRY_ON, entryDoorOpened);
                    {
                        entryDoorOpened.addCommand(new DoorPassedGateCommand(this));

                        Step entryNotClosedDuringTransit = new StepImpl(set.nextIntegerId(), "entryNotClosedDuringTransit");
                        // The door stayed open until the transit timer's GE_TIMEOUT, so the
                        // transit is recorded as not closed and as an effraction.
                        entryDoorOpened.addSignal(GE_TIMEOUT, entryNotClosedDuringTransit);
                        {
                            entryNotClosedDuringTransit.addCommand(new NotClosedDuringTransitGateCommand(this));
                            entryNotClosedDuringTransit.addCommand(new TransitEffractionGateCommand(this));
                            entryNotClosedDuringTransit.addCommand(new TransitedGateCommand(this));
                            entryNotClosedDuringTransit.addSignal(GE_TO_OO, getInitialStep());
                            entryNotClosedDuringTransit.addSignal(GE_SUSPEND, getInitialStep());
                        }

                        Step entryEffractionDuringTransit = new StepImpl(set.nextIntegerId(), "entryEffractionDuringTransit");
                        // Opening the opposite door while the entry door is open counts as an
                        // effraction during transit.
                        entryDoorOpened.addSignal(IN_DOOR_STATE_EXIT_ON, entryEffractionDuringTransit);
                        {
                            entryEffractionDuringTransit.addCommand(new TransitEffractionGateCommand(this));
                            entryEffractionDuringTransit.addCommand(new TransitedGateCommand(this));
                            entryEffractionDuringTransit.addSignal(GE_TO_OO, getInitialStep());
                            entryEffractionDuringTransit.addSignal(GE_SUSPEND, getInitialStep());
                        }

                        Step entryDoorClosed = new StepImpl(set.nextIntegerId(), "entryDoorClosed");
                        entryDoorOpened.addSignal(IN_DOOR_STATE_ENTRY_OFF, entryDoorClosed);
                        // GE_SUSPEND is routed to the same outcome as a normal close, so a
                        // suspended transit counts as transited and not as an effraction.
                        entryDoorOpened.addSignal(GE_SUSPEND, entryDoorClosed);
                        {
                            entryDoorClosed.addCommand(new TransitedGateCommand(this));
                            entryDoorClosed.addSignal(GE_TO_OO, getInitialStep());
                            entryDoorClosed.addSignal(GE_SUSPEND, getInitialStep());
                        }
                    }
                }

                // Mirror of the entry branch: output 1 is pulsed instead of output 0, and the
                // roles of the two door-state inputs are swapped in every child step.
                Step exit = new TimerizedGateStepImpl(set.nextIntegerId(), "exit", new IITimerGateCommand(this));
                busy.addSignal(GE_TO_XI, exit);
                {
                    exit.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(), 1));

                    Step exitNotDoorOpened = new StepImpl(set.nextIntegerId(), "exitNotDoorOpened");
                    exit.addSignal(GE_TIMEOUT, exitNotDoorOpened);
                    exit.addSignal(GE_SUSPEND, exitNotDoorOpened);
                    {
                        exitNotDoorOpened.addCommand(new ExitNotPerformedGateCommand(this));
                        exitNotDoorOpened.addCommand(new TransitedGateCommand(this));
                        exitNotDoorOpened.addSignal(GE_TO_OO, getInitialStep());
                    }

                    Step exitWrongDoorOpened = new StepImpl(set.nextIntegerId(), "exitWrongDoorOpened");
                    // Here IN_DOOR_STATE_ENTRY_ON is the wrong door, the reverse of
                    // entryWrongDoorOpened.
                    exit.addSignal(IN_DOOR_STATE_ENTRY_ON, exitWrongDoorOpened);
                    {
                        exitWrongDoorOpened.addCommand(new ExitNotPerformedGateCommand(this));
                        exitWrongDoorOpened.addCommand(new TransitEffractionGateCommand(this));
                        exitWrongDoorOpened.addCommand(new TransitedGateCommand(this));
                        exitWrongDoorOpened.addSignal(GE_TO_OO, getInitialStep());
                        exitWrongDoorOpened.addSignal(GE_SUSPEND, getInitialStep());
                    }

                    Step exitDoorOpened = new TimerizedGateStepImpl(set.nextIntegerId(), "exitDoorOpened", new TransitTimerGateCommand(this));
                    // IN_DOOR_STATE_EXIT_ON starts the exit transit timer, and
                    // IN_DOOR_STATE_EXIT_OFF later ends the transit normally.
                    exit.addSignal(IN_DOOR_STATE_EXIT_ON, exitDoorOpened);
                    {
                        exitDoorOpened.addCommand(new DoorPassedGateCommand(this));

                        Step exitNotClosedDuringTransit = new StepImpl(set.nextIntegerId(), "exitNotClosedDuringTransit");
                        exitDoorOpened.addSignal(GE_TIMEOUT, exitNotClosedDuringTransit);
                        {
                            exitNotClosedDuringTransit.addCommand(new NotClosedDuringTransitGateCommand(this));
                            exitNotClosedDuringTransit.addCommand(new TransitEffractionGateCommand(this));
                            exitNotClosedDuringTransit.addCommand(new TransitedGateCommand(this));
                            exitNotClosedDuringTransit.addSignal(GE_TO_OO, getInitialStep());
                            exitNotClosedDuringTransit.addSignal(GE_SUSPEND, getInitialStep());
                        }

                        Step exitEffractionDuringTransit = new StepImpl(set.nextIntegerId(), "exitEffractionDuringTransit");
                        // The entry-side door opening while the exit door is open is the
                        // effraction case for an exit.
                        exitDoorOpened.addSignal(IN_DOOR_STATE_ENTRY_ON, exitEffractionDuringTransit);
                        {
                            exitEffractionDuringTransit.addCommand(new TransitEffractionGateCommand(this));
                            exitEffractionDuringTransit.addCommand(new TransitedGateCommand(this));
                            exitEffractionDuringTransit.addSignal(GE_TO_OO, getInitialStep());
                            exitEffractionDuringTransit.addSignal(GE_SUSPEND, getInitialStep());
                        }

                        Step exitDoorClosed = new StepImpl(set.nextIntegerId(), "exitDoorClosed");
                        exitDoorOpened.addSignal(IN_DOOR_STATE_EXIT_OFF, exitDoorClosed);
                        exitDoorOpened.addSignal(GE_SUSPEND, exitDoorClosed);
                        {
                            exitDoorClosed.addCommand(new TransitedGateCommand(this));
                            exitDoorClosed.addSignal(GE_TO_OO, getInitialStep());
                            exitDoorClosed.addSignal(GE_SUSPEND, getInitialStep());
                        }
                    }
                }
            }

            Step interlock = new StepImpl(set.nextIntegerId(), "interlock");
            // No transit step has an IN_INTERLOCK_ON transition; among the steps built here only
            // the initial step and the unchecked-transit steps react to it.
            getInitialStep().addSignal(IN_INTERLOCK_ON, interlock);
            {
                // While interlocked the gate reports all busy, and each signal below only returns
                // to the initial step; a GE_OPEN received here, for example, does not reach the
                // open step, which initial enters only on a further GE_OPEN.
                interlock.addCommand(new AllBusyGateCommand(this));
                interlock.addSignal(IN_INTERLOCK_OFF, getInitialStep());
                interlock.addSignal(GE_SUSPEND, getInitialStep());
                interlock.addSignal(GE_TO_IDLE, getInitialStep());
                interlock.addSignal(GE_OPEN, getInitialStep());
                interlock.addSignal(GE_OPEN_ENTRY, getInitialStep());
                interlock.addSignal(GE_OPEN_EXIT, getInitialStep());
                interlock.addSignal(GE_LOCK, getInitialStep());
                interlock.addSignal(GE_LOCK_ENTRY, getInitialStep());
                interlock.addSignal(GE_LOCK_EXIT, getInitialStep());
            }

            // Unchecked transit has two levels: GE_UNCHECKED_TRANSIT from initial enters
            // unmanagedStart, which clears outputs 2 and 3 and checks interlock input 2 and the
            // status; a second GE_UNCHECKED_TRANSIT moves on to unmanaged, which sets both outputs
            // again.
            Step unmanagedStart = new StepImpl(set.nextIntegerId(), "unmanagedStart", true);
            getInitialStep().addSignal(GE_UNCHECKED_TRANSIT, unmanagedStart);
            unmanagedStart.addCommand(new IdleBaseGateCommand(this));
            unmanagedStart.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 2));
            unmanagedStart.addCommand(new BistableOutputDisablingGateCommand(getBaseGateHolder(), 3));
            {
                unmanagedStart.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 2, G_EVENT_IN_INTERLOCK_ON, G_EVENT_IN_INTERLOCK_OFF));
                unmanagedStart.addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
                // Leaving before unmanaged is reached goes straight back to initial; outputs 2 and
                // 3 are already cleared by this step's own commands, so it needs no exit commands.
                unmanagedStart.addSignal(GE_FROM_UNCHECKED_TRANSIT, getInitialStep());

                Step unmanaged = new StepImpl(set.nextIntegerId(), "unmanaged", true);
                unmanagedStart.addSignal(GE_UNCHECKED_TRANSIT, unmanaged);
                unmanaged.addCommand(new IdleBaseGateCommand(this));
                {
                    unmanaged.addCommand(new CheckStatusGateCommand(getBaseGateHolder()));
                    unmanaged.addCommand(new CheckInputGateCommand(getBaseGateHolder(), 2, G_EVENT_IN_INTERLOCK_ON, G_EVENT_IN_INTERLOCK_OFF));
                    unmanaged.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
                    unmanaged.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));

                    // An interlock while unmanaged falls back to unmanagedStart, whose commands
                    // clear outputs 2 and 3 again.
                    unmanaged.addSignal(IN_INTERLOCK_ON, unmanagedStart);

                    Step unmanagedFinished = new StepImpl(set.nextIntegerId(), "unmanagedFinished");
                    // InternalToIdleGateCommand runs on entry; the exit commands clear outputs 2
                    // and 3 when the step is left, and with only GE_TO_OO wired that means on the
                    // return to initial.
                    unmanaged.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinished);
                    {
                        unmanagedFinished.addCommand(new InternalToIdleGateCommand(this));
                        unmanagedFinished.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
                        unmanagedFinished.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
                        unmanagedFinished.addSignal(GE_TO_OO, getInitialStep());
                    }

                    Step unmanagedTransitRequest = new StepImpl(set.nextIntegerId(), "unmanagedTransitRequest");
                    // A transit request while unmanaged uses no timer and checks no door state;
                    // GE_TO_OO cancels it back to unmanaged.
                    unmanaged.addSignal(GE_TO_XX, unmanagedTransitRequest);
                    {
                        unmanagedTransitRequest.addCommand(new ReadingBaseGateCommand(this));

                        unmanagedTransitRequest.addSignal(GE_TO_OO, unmanaged);

                        Step unmanagedTransit = new StepImpl(set.nextIntegerId(), "unmanagedTransit");
                        // Both directions lead to the same step, so the direction of an unchecked
                        // transit is not tracked by this graph.
                        unmanagedTransitRequest.addSignal(GE_TO_IX, unmanagedTransit);
                        unmanagedTransitRequest.addSignal(GE_TO_XI, unmanagedTransit);
                        {
                            unmanagedTransit.addCommand(new DoorPassedGateCommand(this));
                            // DoorPassedGateCommand runs before TimerDelayGateCommand, and the
                            // transit counts as done on GE_TIMEOUT, not on any door input.
                            unmanagedTransit.addCommand(new TimerDelayGateCommand(this));

                            // Same finish as unmanagedFinished, but reachable in the middle of a
                            // transit; it also clears outputs 2 and 3 through exit commands.
                            Step unmanagedFinishedOnTransit = new StepImpl(set.nextIntegerId(), "unmanagedFinishedOnTransit");
                            unmanagedTransit.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransit);
                            {
                                unmanagedFinishedOnTransit.addCommand(new InternalToIdleGateCommand(this));
                                unmanagedFinishedOnTransit.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
                                unmanagedFinishedOnTransit.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
                                unmanagedFinishedOnTransit.addSignal(GE_TO_OO, getInitialStep());
                            }

                            Step unmanagedTransitDone = new StepImpl(set.nextIntegerId(), "unmanagedTransitDone");
                            unmanagedTransit.addSignal(GE_TIMEOUT, unmanagedTransitDone);
                            {
                                unmanagedTransitDone.addCommand(new TransitedGateCommand(this));
                                // After a finished transit the sequence returns to unmanaged, not
                                // to initial, so unmanaged's commands check status and interlock
                                // again and set outputs 2 and 3 again.
                                unmanagedTransitDone.addSignal(GE_TO_OO, unmanaged);

                                Step unmanagedFinishedOnTransitDone = new StepImpl(set.nextIntegerId(), "unmanagedFinishedOnTransitDone");
                                unmanagedTransitDone.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransitDone);
                                {
                                    unmanagedFinishedOnTransitDone.addCommand(new InternalToIdleGateCommand(this));
                                    unmanagedFinishedOnTransitDone.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
                                    unmanagedFinishedOnTransitDone.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
                                    unmanagedFinishedOnTransitDone.addSignal(GE_TO_OO, getInitialStep());
                                }
                            }
                        }
                    }
                }

                // Interlock while in unmanagedStart reports all busy; interlock off, suspend or
                // the end of unchecked transit all lead back to unmanagedStart, so ending
                // unchecked mode from here needs a second GE_FROM_UNCHECKED_TRANSIT to reach
                // initial.
                Step interlockWhileUnmanaged = new StepImpl(set.nextIntegerId(), "interlockWhileUnmanaged", true);
                unmanagedStart.addSignal(IN_INTERLOCK_ON, interlockWhileUnmanaged);
                {
                    interlockWhileUnmanaged.addCommand(new AllBusyGateCommand(this));
                    interlockWhileUnmanaged.addSignal(IN_INTERLOCK_OFF, unmanagedStart);
                    interlockWhileUnmanaged.addSignal(GE_SUSPEND, unmanagedStart);
                    interlockWhileUnmanaged.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedStart);
                }
            }

            // GE_NOT_CLOSED and DOOR_FORCED_BIDI_ON both mark the gate not ready for transit; each
            // step leaves on DOOR_FORCED_BIDI_OFF, GE_SUSPEND or GE_TO_IDLE, so notClosed also
            // ends on the forced-door off event.
            Step notClosed = new StepImpl(set.nextIntegerId(), "notClosed");
            getInitialStep().addSignal(GE_NOT_CLOSED, notClosed);
            {
                notClosed.addCommand(new NotReadyForTransitGateCommand(this));
                notClosed.addCommand(new NotClosedGateCommand(this));
                notClosed.addSignal(DOOR_FORCED_BIDI_OFF, getInitialStep());
                notClosed.addSignal(GE_SUSPEND, getInitialStep());
                notClosed.addSignal(GE_TO_IDLE, getInitialStep());
            }

            Step effraction = new StepImpl(set.nextIntegerId(), "effraction");
            getInitialStep().addSignal(DOOR_FORCED_BIDI_ON, effraction);
            {
                effraction.addCommand(new NotReadyForTransitGateCommand(this));
                effraction.addCommand(new EffractionGateCommand(this));
                effraction.addSignal(DOOR_FORCED_BIDI_OFF, getInitialStep());
                effraction.addSignal(GE_SUSPEND, getInitialStep());
                effraction.addSignal(GE_TO_IDLE, getInitialStep());
            }

            // Emergency, open, openentry and openexit share one pattern: entry commands set
            // outputs, matching exit commands clear them, and one GE_FROM_ signal is the only way
            // out. Emergency and open set outputs 2 and 3, openentry only 2, openexit only 3.
            Step emergency = new StepImpl(set.nextIntegerId(), "emergency", true);
            getInitialStep().addSignal(GE_EMERGENCY, emergency);
            {
                emergency.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
                emergency.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
                // The clearing sits in exit commands because initial itself touches only output 4,
                // so without them outputs 2 and 3 would stay set after the return.
                emergency.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
                emergency.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
                emergency.addSignal(GE_FROM_EMERGENCY, getInitialStep());
            }

            Step open = new StepImpl(set.nextIntegerId(), "open", true);
            getInitialStep().addSignal(GE_OPEN, open);
            {
                open.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
                open.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
                open.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
                open.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
                open.addSignal(GE_FROM_OPEN, getInitialStep());
            }

            Step openentry = new StepImpl(set.nextIntegerId(), "openentry", true);
            getInitialStep().addSignal(GE_OPEN_ENTRY, openentry);
            {
                openentry.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 2));
                openentry.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 2));
                openentry.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());
            }

            Step openexit = new StepImpl(set.nextIntegerId(), "openexit", true);
            getInitialStep().addSignal(GE_OPEN_EXIT, openexit);
            {
                openexit.addCommand(new BistableOutputEnablingGateCommand(getBaseGateHolder(), 3));
                openexit.addExitCommand(new BistableOutputDisablingGateExitCommand(getBaseGateHolder(), 3));
                openexit.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());
            }

            // All three manual-return signals pass through manualFinished, which runs
            // InternalToIdleGateCommand and goes back to initial on GE_TO_OO.
            Step manualFinished = new StepImpl(set.nextIntegerId(), "manualFinished", true);
            getInitialStep().addSignal(GE_FROM_MANUAL, manualFinished);
            getInitialStep().addSignal(GE_FROM_MANUAL_ENTRY, manualFinished);
            getInitialStep().addSignal(GE_FROM_MANUAL_EXIT, manualFinished);
            {
                manualFinished.addCommand(new InternalToIdleGateCommand(this));
                manualFinished.addSignal(GE_TO_OO, getInitialStep());
            }

            // The gate bean decides which of the two branches below is built. In this
            // non-inclusive one, GE_OUT_OF_ORDER enters an outOfOrder step with no commands, and
            // GE_FROM_OUT_OF_ORDER leaves it.
            if (!shell.getGateBean().isOutOfOrderInclusive()) {
                Step outOfOrder = new StepImpl(set.nextIntegerId(), "outOfOrder", true);
                getInitialStep().addSignal(GE_OUT_OF_ORDER, outOfOrder);
                outOfOrder.addSignal(GE_FROM_OUT_OF_ORDER, getInitialStep());
            }

            // In the inclusive branch the initial step gets no GE_OUT_OF_ORDER transition; only
            // the return signal is wired, into a finishing step that goes on to initial with
            // GE_TO_OO.
            if (shell.getGateBean().isOutOfOrderInclusive()) {
                // inclusive out of order: returning from it passes through an internal step back to idle
                Step outOfOrder = new StepImpl(set.nextIntegerId(), "outOfOrderFinished", true);
                getInitialStep().addSignal(GE_FROM_OUT_OF_ORDER, outOfOrder);
                {
                    outOfOrder.addCommand(new InternalToIdleGateCommand(this));
                    outOfOrder.addSignal(GE_TO_OO, getInitialStep());
                }
            }
        }
    }
}
