/*
 * Builds the step graph of a vehicle barrier gate state machine when the object is constructed,
 * and starts it on switch-on. The constructor creates steps, attaches commands to each and wires
 * signals from one step to the next. Entry and exit transits branch off a busy step, while
 * effraction, unchecked transit, emergency, open, manual and out-of-order modes hang directly off
 * the initial step. Every branch ends by returning to the initial step, whose commands disable
 * outputs 3 and 4 again. VehicleBarrierSettings and the gate bean are read only in the
 * constructor, so the mode flags and the closing and safety times are fixed for the life of the
 * sequence.
 */
package axs.gate.sequence.base.auto;

import axs.db.types.gate.VehicleBarrierSettings;
import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckAggregateInputGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckInputIfNotManualOrOutOfOrderGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.CustomTimerGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.EntryNotPerformedGateCommand;
import axs.gate.library.base.commands.ExitNotPerformedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.InternalToIdleGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TimerDelayGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * The signal constants used with addSignal, such as GE_TO_XX or IN_CLOSED_ON, and the G_EVENT
 * pairs given to the check commands are not declared here and come from the supertypes.
 */
public class VehicleBarrierSequenceImpl extends BaseGateSequenceImpl implements VehicleBarrierSignals, GSMPool {

    @Override
    public void switchOn() {
        // The base switch-on runs first, and only then is the initial step entered, so each run
        // starts from the step whose commands include disabling outputs 3 and 4.
        super.switchOn();
        this.getInitialStep().enter();
        // alignSpecialStates is called last so that it acts on a machine already sitting in its
        // initial step; it is skipped when there is no holder.
        if ( this.getHolder() != null )
            this.getHolder().alignSpecialStates();
    }

    /**
     * The initial step comes from the base class, and every other step is reached from it, either
     * directly or through busyStep. The holder must be non-null because its gate bean is read
     * here, and settings that are not a VehicleBarrierSettings make the cast below throw
     * ClassCastException.
     */
    public VehicleBarrierSequenceImpl(Integer id, String name, BaseGateShell holder) {
        super(id, name, holder);
        // Each step takes its id from this single IdSet, so the order in which steps are created
        // decides their ids; moving or inserting a step changes the ids of every step built after
        // it.
        IdSet idSet = new IdSet(1);
        // Settings are read only in this constructor, so changing them later has no effect on
        // which commands and signals are wired, nor on the timer lengths given to the commands.
        VehicleBarrierSettings settings = (VehicleBarrierSettings)holder.getGateBean().getGateMachineSettings();

        // init

        this.getInitialStep().addCommand(new IdleBaseGateCommand(this));
        // The entry and exit steps enable outputs 3 and 4. Every entry and exit branch ends with
        // GE_TO_OO back to this step, so disabling both here resets them after each transit,
        // whether it completed or was aborted.
        this.getInitialStep().addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 3));
        this.getInitialStep().addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 4));
        this.getInitialStep().addCommand(new CheckStatusGateCommand(this.getBaseGateHolder()));
        // Input 11 is checked with the effraction event pair; IN_EFFRACTION_ON on the initial step
        // leads to effractionStep, which is built further down.
        this.getInitialStep().addCommand(
            new CheckInputIfNotManualOrOutOfOrderGateCommand(
                this.getBaseGateHolder(), 
                11, 
                G_EVENT_IN_EFFRACTION_ON, 
                G_EVENT_IN_EFFRACTION_OFF
            )
        );

        // busy
        
        Step busyStep = new StepImpl(idSet.nextIntegerId(), "busy");
        // A transit request first moves the machine from idle to busy on GE_TO_XX. Busy then waits
        // for GE_TO_IX to start the entry branch, GE_TO_XI to start the exit branch, or GE_TO_OO
        // to go back to idle.
        this.getInitialStep().addSignal(GE_TO_XX, busyStep);
        // ReadingBaseGateCommand also runs in unmanagedTransitRequestStep, which has the same
        // GE_TO_OO, GE_TO_IX and GE_TO_XI exits as this step.
        busyStep.addCommand(new ReadingBaseGateCommand(this));
        busyStep.addSignal(GE_TO_OO, this.getInitialStep());
        
        // entry
        
        Step entryStep = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entry", new IITimerGateCommand(this));
        // The entry step is timed by an IITimerGateCommand; if no availability signal arrives
        // first, its GE_TIMEOUT ends the entry in entryUnavailableStep.
        busyStep.addSignal(GE_TO_IX, entryStep);

        entryStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 3));
        // Exactly one of these two checks is added. Automatic mode checks aggregate input 0 with
        // the GATE_AVAILABLE_ENTRY events, and semiautomatic mode checks aggregate input 2 with
        // the GATE_AVAILABLE_CLOSED_ENTRY events. Keep these conditions matched with the two
        // addSignal calls below, which choose the availability signal that moves entry to
        // entryAvailable.
        if ( !settings.isSemiautomaticOperation() )
            entryStep.addCommand(
                new CheckAggregateInputGateCommand(
                    this.getBaseGateHolder(), 
                    0,
                    G_EVENT_GATE_AVAILABLE_ENTRY_ON, 
                    G_EVENT_GATE_AVAILABLE_ENTRY_OFF
                )
            );
        if ( settings.isSemiautomaticOperation() )
            entryStep.addCommand(
                new CheckAggregateInputGateCommand(
                    this.getBaseGateHolder(), 
                    2,
                    G_EVENT_GATE_AVAILABLE_CLOSED_ENTRY_ON, 
                    G_EVENT_GATE_AVAILABLE_CLOSED_ENTRY_OFF
                )
            );
        // Effraction, timeout or suspend before availability ends the entry as not performed and
        // then as transited, and returns to idle on GE_TO_OO.
        Step entryUnavailableStep = new StepImpl(idSet.nextIntegerId(), "entryUnavailable");
        entryStep.addSignal(IN_EFFRACTION_ON, entryUnavailableStep);
        entryStep.addSignal(GE_TIMEOUT, entryUnavailableStep);
        entryStep.addSignal(GE_SUSPEND, entryUnavailableStep);
            entryUnavailableStep.addCommand(new EntryNotPerformedGateCommand(this));
            entryUnavailableStep.addCommand(new TransitedGateCommand(this));
        entryUnavailableStep.addSignal(GE_TO_OO, this.getInitialStep());

        // TransitTimerGateCommand times this step. Its GE_TIMEOUT leads to entryNotPassedStep and
        // IN_EXIT_SPIRE_ON leads to entryPassedStep, so whichever signal comes first decides the
        // branch.
        Step entryAvailableStep = new TimerizedGateStepImpl(idSet.nextIntegerId(), "entryAvailable", new TransitTimerGateCommand(this));
        if ( !settings.isSemiautomaticOperation() )
            entryStep.addSignal(GATE_AVAILABLE_ENTRY_ON, entryAvailableStep);
        if ( settings.isSemiautomaticOperation() )
            entryStep.addSignal(GATE_AVAILABLE_CLOSED_ENTRY_ON, entryAvailableStep);

            // Output 0 is pulsed each time this step is entered, in both automatic and
            // semiautomatic operation.
            entryAvailableStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
            // Aborting from the passage window uses the same pair of commands as
            // entryUnavailableStep, not performed then transited.
            Step entryAbortedStep = new StepImpl(idSet.nextIntegerId(), "entryAborted");
            entryAvailableStep.addSignal(IN_EFFRACTION_ON, entryAbortedStep);
            entryAvailableStep.addSignal(GE_SUSPEND, entryAbortedStep);
                entryAbortedStep.addCommand(new EntryNotPerformedGateCommand(this));
                entryAbortedStep.addCommand(new TransitedGateCommand(this));
            entryAbortedStep.addSignal(GE_TO_OO, this.getInitialStep());

            // The closing time is this step's own timeout. Its timeout, a closed report,
            // effraction or suspend all reach entryNotPassedAndClosedStep, and only IN_OPEN_ON
            // branches elsewhere.
            Step entryNotPassedStep = new TimerizedGateStepImpl(
                idSet.nextIntegerId(), 
                "entryNotPassed", 
                new CustomTimerGateCommand(this, settings.getClosingTime())
            );
            // A GE_TIMEOUT from the passage window means no IN_EXIT_SPIRE_ON arrived before the
            // transit timer ran out.
            entryAvailableStep.addSignal(GE_TIMEOUT, entryNotPassedStep);

                // In manual operation, output 1 is pulsed on entering this step; the same pulse is
                // added to entryClosingStep, exitNotPassedStep and exitClosingStep.
                if ( settings.isManualOperation() )
                    entryNotPassedStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
                // Inputs 2 and 3 are checked with the open and closed event pairs, and the
                // IN_OPEN_ON and IN_CLOSED_ON signals wired below pick the next step.
                entryNotPassedStep.addCommand(
                    new CheckInputGateCommand(
                        this.getBaseGateHolder(), 
                        2,
                        G_EVENT_IN_OPEN_ON, 
                        G_EVENT_IN_OPEN_OFF
                    )
                );
                entryNotPassedStep.addCommand(
                    new CheckInputGateCommand(
                        this.getBaseGateHolder(), 
                        3,
                        G_EVENT_IN_CLOSED_ON, 
                        G_EVENT_IN_CLOSED_OFF
                    )
                );
                    // The entry is marked not performed on entering this step, so the closed and
                    // open follow-up steps add only TransitedGateCommand.
                    entryNotPassedStep.addCommand(new EntryNotPerformedGateCommand(this));
                Step entryNotPassedAndClosedStep = new StepImpl(idSet.nextIntegerId(), "entryNotPassedAndClosed");
                // All four ways out converge on one step, so a timeout with no closed report is
                // recorded exactly like a closed gate.
                entryNotPassedStep.addSignal(IN_CLOSED_ON, entryNotPassedAndClosedStep);
                entryNotPassedStep.addSignal(IN_EFFRACTION_ON, entryNotPassedAndClosedStep);
                entryNotPassedStep.addSignal(GE_SUSPEND, entryNotPassedAndClosedStep);
                entryNotPassedStep.addSignal(GE_TIMEOUT, entryNotPassedAndClosedStep);
                    entryNotPassedAndClosedStep.addCommand(new TransitedGateCommand(this));
                entryNotPassedAndClosedStep.addSignal(GE_TO_OO, this.getInitialStep());

                // This step is reached when an open report arrives during the not-passed wait, and
                // it restarts a closing-time timer. Closed, effraction, suspend or timeout then
                // all end in entryNotPassedThenClosedStep. For example, with a closing time of 10,
                // the machine spends at most 10 plus 10 in the two closing-time steps after the
                // passage window expires before returning to idle.
                Step entryNotPassedAndOpenStep = new TimerizedGateStepImpl(
                    idSet.nextIntegerId(), 
                    "entryNotPassedAndOpen", 
                    new CustomTimerGateCommand(this, settings.getClosingTime())
                );
                entryNotPassedStep.addSignal(IN_OPEN_ON, entryNotPassedAndOpenStep);
                    // Only in semiautomatic operation is output 0 pulsed again here; it is the
                    // same output pulsed on entering entryAvailableStep.
                    if ( settings.isSemiautomaticOperation() )
                        entryNotPassedAndOpenStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
                    Step entryNotPassedThenClosedStep = new StepImpl(idSet.nextIntegerId(), "entryNotPassedThenClosed");
                    entryNotPassedAndOpenStep.addSignal(IN_CLOSED_ON, entryNotPassedThenClosedStep);
                    entryNotPassedAndOpenStep.addSignal(IN_EFFRACTION_ON, entryNotPassedThenClosedStep);
                    entryNotPassedAndOpenStep.addSignal(GE_SUSPEND, entryNotPassedThenClosedStep);
                    entryNotPassedAndOpenStep.addSignal(GE_TIMEOUT, entryNotPassedThenClosedStep);
                        entryNotPassedThenClosedStep.addCommand(new TransitedGateCommand(this));
                    entryNotPassedThenClosedStep.addSignal(GE_TO_OO, this.getInitialStep());
            
            // This step is reached on IN_EXIT_SPIRE_ON during the passage window, and it is timed
            // by the safety time rather than the closing time.
            Step entryPassedStep = new TimerizedGateStepImpl(
                idSet.nextIntegerId(), 
                "entryPassed", 
                new CustomTimerGateCommand(this, settings.getSafetyTime())
            );
            entryAvailableStep.addSignal(IN_EXIT_SPIRE_ON, entryPassedStep);

                // DoorPassedGateCommand runs here instead of EntryNotPerformedGateCommand, so an
                // abort via entryPassedAbortedStep adds only TransitedGateCommand.
                entryPassedStep.addCommand(new DoorPassedGateCommand(this));
                Step entryPassedAbortedStep = new StepImpl(idSet.nextIntegerId(), "entryPassedAborted");
                entryPassedStep.addSignal(IN_EFFRACTION_ON, entryPassedAbortedStep);
                entryPassedStep.addSignal(GE_SUSPEND, entryPassedAbortedStep);
                    entryPassedAbortedStep.addCommand(new TransitedGateCommand(this));
                entryPassedAbortedStep.addSignal(GE_TO_OO, this.getInitialStep());
                
                // After the safety time, this step repeats the closing-time pattern of
                // entryNotPassedStep: a manual pulse on output 1, checks on inputs 2 and 3, closed
                // or effraction, suspend or timeout to entryClosedStep, and open to
                // entryPassedAndOpenStep.
                Step entryClosingStep = new TimerizedGateStepImpl(
                    idSet.nextIntegerId(), 
                    "entryClosing", 
                    new CustomTimerGateCommand(this, settings.getClosingTime())
                );
                // Worked path in automatic mode: initial, GE_TO_XX to busy, GE_TO_IX to entry,
                // GATE_AVAILABLE_ENTRY_ON to entryAvailable, IN_EXIT_SPIRE_ON to entryPassed,
                // GE_TIMEOUT after the safety time to entryClosing, IN_CLOSED_ON to entryClosed,
                // then GE_TO_OO back to initial.
                entryPassedStep.addSignal(GE_TIMEOUT, entryClosingStep);

                    if ( settings.isManualOperation() )
                        entryClosingStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
                    entryClosingStep.addCommand(
                        new CheckInputGateCommand(
                            this.getBaseGateHolder(), 
                            2,
                            G_EVENT_IN_OPEN_ON, 
                            G_EVENT_IN_OPEN_OFF
                        )
                    );
                    entryClosingStep.addCommand(
                        new CheckInputGateCommand(
                            this.getBaseGateHolder(), 
                            3,
                            G_EVENT_IN_CLOSED_ON, 
                            G_EVENT_IN_CLOSED_OFF
                        )
                    );
                
                    Step entryClosedStep = new StepImpl(idSet.nextIntegerId(), "entryClosed");
                    entryClosingStep.addSignal(IN_CLOSED_ON, entryClosedStep);
                    entryClosingStep.addSignal(IN_EFFRACTION_ON, entryClosedStep);
                    entryClosingStep.addSignal(GE_SUSPEND, entryClosedStep);
                    entryClosingStep.addSignal(GE_TIMEOUT, entryClosedStep);
                        entryClosedStep.addCommand(new TransitedGateCommand(this));
                    entryClosedStep.addSignal(GE_TO_OO, this.getInitialStep());

                    // This step has the same role as entryNotPassedAndOpenStep but follows a
                    // passage; it also ends through a single step whatever the trigger.
                    Step entryPassedAndOpenStep = new TimerizedGateStepImpl(
                        idSet.nextIntegerId(), 
                        "entryPassedAndOpen", 
                        new CustomTimerGateCommand(this, settings.getClosingTime())
                    );
                    entryClosingStep.addSignal(IN_OPEN_ON, entryPassedAndOpenStep);
                        if ( settings.isSemiautomaticOperation() )
                            entryPassedAndOpenStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
                        Step entryPassedThenClosedStep = new StepImpl(idSet.nextIntegerId(), "entryPassedThenClosed");
                        entryPassedAndOpenStep.addSignal(IN_CLOSED_ON, entryPassedThenClosedStep);
                        entryPassedAndOpenStep.addSignal(IN_EFFRACTION_ON, entryPassedThenClosedStep);
                        entryPassedAndOpenStep.addSignal(GE_SUSPEND, entryPassedThenClosedStep);
                        entryPassedAndOpenStep.addSignal(GE_TIMEOUT, entryPassedThenClosedStep);
                            entryPassedThenClosedStep.addCommand(new TransitedGateCommand(this));
                        entryPassedThenClosedStep.addSignal(GE_TO_OO, this.getInitialStep());

        // exit
        
        Step exitStep = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exit", new IITimerGateCommand(this));
        // The exit branch mirrors the entry branch step for step. It uses output 4 instead of 3,
        // aggregate inputs 1 and 3 instead of 0 and 2, ExitNotPerformedGateCommand in place of
        // EntryNotPerformedGateCommand, and IN_ENTRY_SPIRE_ON as the passage signal; a change to
        // one branch usually needs the matching change in the other.
        busyStep.addSignal(GE_TO_XI, exitStep);

        exitStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 4));
        // As for entry, exactly one check is added depending on semiautomatic operation, and it
        // must match the signal chosen for exitAvailableStep below.
        if ( !settings.isSemiautomaticOperation() )
            exitStep.addCommand(
                new CheckAggregateInputGateCommand(
                    this.getBaseGateHolder(), 
                    1,
                    G_EVENT_GATE_AVAILABLE_EXIT_ON, 
                    G_EVENT_GATE_AVAILABLE_EXIT_OFF
                )
            );
        if ( settings.isSemiautomaticOperation() )
            exitStep.addCommand(
                new CheckAggregateInputGateCommand(
                    this.getBaseGateHolder(), 
                    3,
                    G_EVENT_GATE_AVAILABLE_CLOSED_EXIT_ON, 
                    G_EVENT_GATE_AVAILABLE_CLOSED_EXIT_OFF
                )
            );
        Step exitUnavailableStep = new StepImpl(idSet.nextIntegerId(), "exitUnavailable");
        exitStep.addSignal(IN_EFFRACTION_ON, exitUnavailableStep);
        exitStep.addSignal(GE_TIMEOUT, exitUnavailableStep);
        exitStep.addSignal(GE_SUSPEND, exitUnavailableStep);
            exitUnavailableStep.addCommand(new ExitNotPerformedGateCommand(this));
            exitUnavailableStep.addCommand(new TransitedGateCommand(this));
        exitUnavailableStep.addSignal(GE_TO_OO, this.getInitialStep());

        // The passage window for exit: GE_TIMEOUT goes to exitNotPassedStep and IN_ENTRY_SPIRE_ON
        // goes to exitPassedStep.
        Step exitAvailableStep = new TimerizedGateStepImpl(idSet.nextIntegerId(), "exitAvailable", new TransitTimerGateCommand(this));
        if ( !settings.isSemiautomaticOperation() )
            exitStep.addSignal(GATE_AVAILABLE_EXIT_ON, exitAvailableStep);
        if ( settings.isSemiautomaticOperation() )
            exitStep.addSignal(GATE_AVAILABLE_CLOSED_EXIT_ON, exitAvailableStep);

            // Output 0 is pulsed on entry for exits too, so output 0 is shared by both directions
            // while output 3 or 4 tells them apart.
            exitAvailableStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
            Step exitAbortedStep = new StepImpl(idSet.nextIntegerId(), "exitAborted");
            exitAvailableStep.addSignal(IN_EFFRACTION_ON, exitAbortedStep);
            exitAvailableStep.addSignal(GE_SUSPEND, exitAbortedStep);
                exitAbortedStep.addCommand(new ExitNotPerformedGateCommand(this));
                exitAbortedStep.addCommand(new TransitedGateCommand(this));
            exitAbortedStep.addSignal(GE_TO_OO, this.getInitialStep());

            Step exitNotPassedStep = new TimerizedGateStepImpl(
                idSet.nextIntegerId(), 
                "exitNotPassed", 
                new CustomTimerGateCommand(this, settings.getClosingTime())
            );
            exitAvailableStep.addSignal(GE_TIMEOUT, exitNotPassedStep);

                if ( settings.isManualOperation() )
                    exitNotPassedStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
                exitNotPassedStep.addCommand(
                    new CheckInputGateCommand(
                        this.getBaseGateHolder(), 
                        2,
                        G_EVENT_IN_OPEN_ON, 
                        G_EVENT_IN_OPEN_OFF
                    )
                );
                exitNotPassedStep.addCommand(
                    new CheckInputGateCommand(
                        this.getBaseGateHolder(), 
                        3,
                        G_EVENT_IN_CLOSED_ON, 
                        G_EVENT_IN_CLOSED_OFF
                    )
                );
                    // The exit is marked not performed on entering exitNotPassedStep, before
                    // either of its follow-up steps runs.
                    exitNotPassedStep.addCommand(new ExitNotPerformedGateCommand(this));
                Step exitNotPassedAndClosedStep = new StepImpl(idSet.nextIntegerId(), "exitNotPassedAndClosed");
                exitNotPassedStep.addSignal(IN_CLOSED_ON, exitNotPassedAndClosedStep);
                exitNotPassedStep.addSignal(IN_EFFRACTION_ON, exitNotPassedAndClosedStep);
                exitNotPassedStep.addSignal(GE_SUSPEND, exitNotPassedAndClosedStep);
                exitNotPassedStep.addSignal(GE_TIMEOUT, exitNotPassedAndClosedStep);
                    exitNotPassedAndClosedStep.addCommand(new TransitedGateCommand(this));
                exitNotPassedAndClosedStep.addSignal(GE_TO_OO, this.getInitialStep());

                // This step restarts a closing-time timer after an open report, and all four of
                // its exits converge on exitNotPassedThenClosedStep.
                Step exitNotPassedAndOpenStep = new TimerizedGateStepImpl(
                    idSet.nextIntegerId(), 
                    "exitNotPassedAndOpen",
                    new CustomTimerGateCommand(this, settings.getClosingTime())
                );
                exitNotPassedStep.addSignal(IN_OPEN_ON, exitNotPassedAndOpenStep);
                    if ( settings.isSemiautomaticOperation() )
                        exitNotPassedAndOpenStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
                    Step exitNotPassedThenClosedStep = new StepImpl(idSet.nextIntegerId(), "exitNotPassedThenClosed");
                    exitNotPassedAndOpenStep.addSignal(IN_CLOSED_ON, exitNotPassedThenClosedStep);
                    exitNotPassedAndOpenStep.addSignal(IN_EFFRACTION_ON, exitNotPassedThenClosedStep);
                    exitNotPassedAndOpenStep.addSignal(GE_SUSPEND, exitNotPassedThenClosedStep);
                    exitNotPassedAndOpenStep.addSignal(GE_TIMEOUT, exitNotPassedThenClosedStep);
                        exitNotPassedThenClosedStep.addCommand(new TransitedGateCommand(this));
                    exitNotPassedThenClosedStep.addSignal(GE_TO_OO, this.getInitialStep());

            Step exitPassedStep = new TimerizedGateStepImpl(
                idSet.nextIntegerId(), 
                "exitPassed", 
                new CustomTimerGateCommand(this, settings.getSafetyTime())
            );
            // Exit passage is detected on the entry spire signal, the counterpart of
            // IN_EXIT_SPIRE_ON in the entry branch.
            exitAvailableStep.addSignal(IN_ENTRY_SPIRE_ON, exitPassedStep);

                exitPassedStep.addCommand(new DoorPassedGateCommand(this));
                Step exitPassedAbortedStep = new StepImpl(idSet.nextIntegerId(), "exitPassedAborted");
                exitPassedStep.addSignal(IN_EFFRACTION_ON, exitPassedAbortedStep);
                exitPassedStep.addSignal(GE_SUSPEND, exitPassedAbortedStep);
                    exitPassedAbortedStep.addCommand(new TransitedGateCommand(this));
                exitPassedAbortedStep.addSignal(GE_TO_OO, this.getInitialStep());
                
                // The closing phase after an exit passage, wired exactly like entryClosingStep.
                Step exitClosingStep = new TimerizedGateStepImpl(
                    idSet.nextIntegerId(), 
                    "exitClosing", 
                    new CustomTimerGateCommand(this, settings.getClosingTime())
                );
                exitPassedStep.addSignal(GE_TIMEOUT, exitClosingStep);

                    if ( settings.isManualOperation() )
                        exitClosingStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
                    exitClosingStep.addCommand(
                        new CheckInputGateCommand(
                            this.getBaseGateHolder(), 
                            2,
                            G_EVENT_IN_OPEN_ON, 
                            G_EVENT_IN_OPEN_OFF
                        )
                    );
                    exitClosingStep.addCommand(
                        new CheckInputGateCommand(
                            this.getBaseGateHolder(), 
                            3,
                            G_EVENT_IN_CLOSED_ON, 
                            G_EVENT_IN_CLOSED_OFF
                        )
                    );
                
                    Step exitClosedStep = new StepImpl(idSet.nextIntegerId(), "exitClosed");
                    exitClosingStep.addSignal(IN_CLOSED_ON, exitClosedStep);
                    exitClosingStep.addSignal(IN_EFFRACTION_ON, exitClosedStep);
                    exitClosingStep.addSignal(GE_SUSPEND, exitClosedStep);
                    exitClosingStep.addSignal(GE_TIMEOUT, exitClosedStep);
                        exitClosedStep.addCommand(new TransitedGateCommand(this));
                    exitClosedStep.addSignal(GE_TO_OO, this.getInitialStep());

                    Step exitPassedAndOpenStep = new TimerizedGateStepImpl(
                        idSet.nextIntegerId(), 
                        "exitPassedAndOpen", 
                        new CustomTimerGateCommand(this, settings.getClosingTime())
                    );
                    exitClosingStep.addSignal(IN_OPEN_ON, exitPassedAndOpenStep);
                        if ( settings.isSemiautomaticOperation() )
                            exitPassedAndOpenStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
                        Step exitPassedThenClosedStep = new StepImpl(idSet.nextIntegerId(), "exitPassedThenClosed");
                        exitPassedAndOpenStep.addSignal(IN_CLOSED_ON, exitPassedThenClosedStep);
                        exitPassedAndOpenStep.addSignal(IN_EFFRACTION_ON, exitPassedThenClosedStep);
                        exitPassedAndOpenStep.addSignal(GE_SUSPEND, exitPassedThenClosedStep);
                        exitPassedAndOpenStep.addSignal(GE_TIMEOUT, exitPassedThenClosedStep);
                            exitPassedThenClosedStep.addCommand(new TransitedGateCommand(this));
                        exitPassedThenClosedStep.addSignal(GE_TO_OO, this.getInitialStep());

        // effraction

        Step effractionStep = new StepImpl(idSet.nextIntegerId(), "effraction", true);
        // Only the initial step listens for IN_EFFRACTION_ON to enter effraction; inside a
        // transit, the same signal instead ends the transit through that branch's aborted or
        // closed step, which returns to idle.
        this.getInitialStep().addSignal(IN_EFFRACTION_ON, effractionStep);
        effractionStep.addCommand(new EffractionGateCommand(this));
        // Both the effraction-off signal and a suspend return straight to the initial step, with
        // no intermediate finish step.
        effractionStep.addSignal(IN_EFFRACTION_OFF, this.getInitialStep());
        effractionStep.addSignal(GE_SUSPEND, this.getInitialStep());

        // unmanaged gate

        Step unmanagedStep = new StepImpl(idSet.nextIntegerId(), "unmanaged", true);
        // In unchecked transit mode, output 2 is held enabled from unmanagedStep onward and
        // disabled only by the exit commands of the three finished steps. Putting the disabling
        // exit command on unmanagedStep itself would drop output 2 each time the loop leaves it
        // for unmanagedTransitRequestStep.
        this.getInitialStep().addSignal(GE_UNCHECKED_TRANSIT, unmanagedStep);
        // The idle and status commands repeat those of the initial step, but without disabling
        // outputs 3 and 4.
        unmanagedStep.addCommand(new IdleBaseGateCommand(this));
        unmanagedStep.addCommand(new CheckStatusGateCommand(this.getBaseGateHolder()));
        unmanagedStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 2));
        Step unmanagedFinishedStep = new StepImpl(idSet.nextIntegerId(), "unmanagedFinished");
        unmanagedStep.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedStep);
        unmanagedFinishedStep.addCommand(new InternalToIdleGateCommand(this));
        unmanagedFinishedStep.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 2));
        unmanagedFinishedStep.addSignal(GE_TO_OO, this.getInitialStep());
        // In this inner loop, GE_TO_XX reads the request and GE_TO_OO returns to unmanagedStep.
        // GE_TO_IX and GE_TO_XI both lead to the same unmanagedTransitStep, so this mode does not
        // tell the two directions apart.
        Step unmanagedTransitRequestStep = new StepImpl(idSet.nextIntegerId(), "unmanagedTransitRequest");
        unmanagedStep.addSignal(GE_TO_XX, unmanagedTransitRequestStep);
        unmanagedTransitRequestStep.addCommand(new ReadingBaseGateCommand(this));
        unmanagedTransitRequestStep.addSignal(GE_TO_OO, unmanagedStep);
        // A plain StepImpl that has a TimerDelayGateCommand among its commands. Its GE_TIMEOUT
        // moves to unmanagedTransitDoneStep, which records the transit and loops back to
        // unmanagedStep.
        Step unmanagedTransitStep = new StepImpl(idSet.nextIntegerId(), "unmanagedTransit");
        unmanagedTransitRequestStep.addSignal(GE_TO_IX, unmanagedTransitStep);
        unmanagedTransitRequestStep.addSignal(GE_TO_XI, unmanagedTransitStep);
        unmanagedTransitStep.addCommand(new DoorPassedGateCommand(this));
        unmanagedTransitStep.addCommand(new TimerDelayGateCommand(this));
        // Leaving unchecked mode is wired from unmanagedStep, unmanagedTransitStep and
        // unmanagedTransitDoneStep, each to its own finished step with the same setup:
        // InternalToIdleGateCommand, output 2 disabled as an exit command, and GE_TO_OO to idle.
        Step unmanagedFinishedOnTransitStep = new StepImpl(idSet.nextIntegerId(), "unmanagedFinishedOnTransit");
        unmanagedTransitStep.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransitStep);
        unmanagedFinishedOnTransitStep.addCommand(new InternalToIdleGateCommand(this));
        unmanagedFinishedOnTransitStep.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 2));
        unmanagedFinishedOnTransitStep.addSignal(GE_TO_OO, this.getInitialStep());
        Step unmanagedTransitDoneStep = new StepImpl(idSet.nextIntegerId(), "unmanagedTransitDone");
        unmanagedTransitStep.addSignal(GE_TIMEOUT, unmanagedTransitDoneStep);
        unmanagedTransitDoneStep.addCommand(new TransitedGateCommand(this));
        unmanagedTransitDoneStep.addSignal(GE_TO_OO, unmanagedStep);
        Step unmanagedFinishedOnTransitDoneStep = new StepImpl(idSet.nextIntegerId(), "unmanagedFinishedOnTransitDone");
        unmanagedTransitDoneStep.addSignal(GE_FROM_UNCHECKED_TRANSIT, unmanagedFinishedOnTransitDoneStep);
        unmanagedFinishedOnTransitDoneStep.addCommand(new InternalToIdleGateCommand(this));
        unmanagedFinishedOnTransitDoneStep.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 2));
        unmanagedFinishedOnTransitDoneStep.addSignal(GE_TO_OO, this.getInitialStep());

        // emergency

        Step emergencyStep = new StepImpl(idSet.nextIntegerId(), "emergency", true);
        // Emergency, open, openentry and openexit share one pattern. Output 2 is enabled as a
        // command and disabled as an exit command, so it drops when the matching GE_FROM_ signal
        // takes the machine back to the initial step.
        this.getInitialStep().addSignal(GE_EMERGENCY, emergencyStep);
        emergencyStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 2));
        emergencyStep.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 2));
        emergencyStep.addSignal(GE_FROM_EMERGENCY, this.getInitialStep());

        // open

        Step openStep = new StepImpl(idSet.nextIntegerId(), "open", true);
        this.getInitialStep().addSignal(GE_OPEN, openStep);
        openStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 2));
        openStep.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 2));
        openStep.addSignal(GE_FROM_OPEN, this.getInitialStep());

        // openentry

        Step openentryStep = new StepImpl(idSet.nextIntegerId(), "openentry", true);
        this.getInitialStep().addSignal(GE_OPEN_ENTRY, openentryStep);
        openentryStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 2));
        openentryStep.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 2));
        openentryStep.addSignal(GE_FROM_OPEN_ENTRY, this.getInitialStep());

        // openexit

        Step openexitStep = new StepImpl(idSet.nextIntegerId(), "openexit", true);
        this.getInitialStep().addSignal(GE_OPEN_EXIT, openexitStep);
        openexitStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 2));
        openexitStep.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 2));
        openexitStep.addSignal(GE_FROM_OPEN_EXIT, this.getInitialStep());

        // finished manual mode

        Step manualFinishedStep = new StepImpl(idSet.nextIntegerId(), "manualFinished", true);
        // Three manual-end signals share one step, which runs InternalToIdleGateCommand and
        // returns to idle on GE_TO_OO. Like every mode step reached directly from the initial
        // step, it is built with true as the third constructor argument, while the busy and
        // transit steps use the two-argument form.
        this.getInitialStep().addSignal(GE_FROM_MANUAL, manualFinishedStep);
        this.getInitialStep().addSignal(GE_FROM_MANUAL_ENTRY, manualFinishedStep);
        this.getInitialStep().addSignal(GE_FROM_MANUAL_EXIT, manualFinishedStep);
        manualFinishedStep.addCommand(new InternalToIdleGateCommand(this));
        manualFinishedStep.addSignal(GE_TO_OO, this.getInitialStep());

        // This block and the next are exclusive on isOutOfOrderInclusive. When that flag is false,
        // GE_OUT_OF_ORDER parks the machine in outOfOrderStep, which has no commands and leaves
        // only on GE_FROM_OUT_OF_ORDER.
        if ( !holder.getGateBean().isOutOfOrderInclusive() ) {

            // out of order
    
            Step outOfOrderStep = new StepImpl(idSet.nextIntegerId(), "outOfOrder", true);
            this.getInitialStep().addSignal(GE_OUT_OF_ORDER, outOfOrderStep);
            outOfOrderStep.addSignal(GE_FROM_OUT_OF_ORDER, this.getInitialStep());
    
        }

        // When the flag is true, the initial step has no GE_OUT_OF_ORDER transition.
        // GE_FROM_OUT_OF_ORDER instead passes through outOfOrderFinishedStep, which runs
        // InternalToIdleGateCommand and waits for GE_TO_OO in the same way as manualFinishedStep.
        if ( holder.getGateBean().isOutOfOrderInclusive() ) {

            // finished out of order

            Step outOfOrderFinishedStep = new StepImpl(idSet.nextIntegerId(), "outOfOrderFinished", true);
            this.getInitialStep().addSignal(GE_FROM_OUT_OF_ORDER, outOfOrderFinishedStep);
            outOfOrderFinishedStep.addCommand(new InternalToIdleGateCommand(this));
            outOfOrderFinishedStep.addSignal(GE_TO_OO, this.getInitialStep());

        }
        
    }

}
