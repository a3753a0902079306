/*
 * Builds a gate state machine in the constructor by creating steps and wiring signals between
 * them, all rooted at the inherited initial (idle) step. A read step leads either back to idle or,
 * for either direction, to a timed open step that pulses output 0. Door open and close signals
 * then walk a transit path whose timeouts branch to an effraction-during-transit path or to a
 * transit recorded without the door opening. From idle, a door opening with no read enters an
 * effraction step. Override signals enter steps that report idle and, except the manual ones, hold
 * bistable output 1 until their matching return signal.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateExitCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitFinishedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.MasterToIdleGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

/**
 * The door signal ids come from RichmontGuardsSignals; the GE_ signals used below are not declared
 * there, so they come through the other supertypes.
 */
public class RichmontGuardsSequenceImpl
        extends BaseGateSequenceImpl
        implements RichmontGuardsSignals, GSMPool {

    @Override
    public void switchOn() {
        // The base switch-on runs first; the holder, when present, is then asked to realign its
        // special states, and without a holder that call is skipped.
        super.switchOn();
        if (this.getHolder() != null)
            this.getHolder().alignSpecialStates();
    }

    /**
     * Defaults to true; nothing in this class reads it, and it is only exposed through the
     * accessors at the end.
     */
    private boolean standardTransitTime = true;

    public RichmontGuardsSequenceImpl(java.lang.Integer _stepId, String _name, BaseGateShell baseGateHolder) {
        super(_stepId, _name, baseGateHolder);
        // Every step below takes its id from this set through nextIntegerId, in the order the
        // steps are created.
        IdSet iSet = new IdSet(1);

        // the initial step is the idle state
        getInitialStep().addCommand(
                new IdleBaseGateCommand(this));

        final Step xxGate =
                new StepImpl(iSet.nextIntegerId(), "read");

        // A GE_TO_XX signal while idle starts a read.
        getInitialStep().addSignal(GE_TO_XX, xxGate);

        xxGate.addCommand(new ReadingBaseGateCommand(this));

        // GE_TO_OO ends a read that does not open the gate and returns straight to idle.
        xxGate.addSignal(GE_TO_OO, getInitialStep());

        // A GE_TIMEOUT arriving in this timed step before the door opens leads to the
        // read_open_timeout step below.
        Step readingGateOpen =
                new TimerizedGateStepImpl(iSet.nextIntegerId(), "read_open",
                new IITimerGateCommand(this));
        // GE_TO_IX and GE_TO_XI enter the same step, so the rest of the path does not tell the two
        // directions apart.
        xxGate.addSignal(GE_TO_IX, readingGateOpen);
        xxGate.addSignal(GE_TO_XI, readingGateOpen);

        // Output 0 is pulsed here, unlike the bistable output 1 used by the override steps.
        readingGateOpen.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));

        Step readingGateOpenTimed =
                new TimerizedGateStepImpl(iSet.nextIntegerId(), "read_open_doorOpened",
                new TransitTimerGateCommand(this));
        // Door opening after a granted read moves to the step timed by the transit timer.
        readingGateOpen.addSignal(SIGNAL_OPEN_DOOR_ON, readingGateOpenTimed);

        readingGateOpenTimed.addCommand(new DoorPassedGateCommand(this));

        Step readingGateOpenTimedDoorOpened =
                new StepImpl(iSet.nextIntegerId(), "read_open_doorOpened_doorClosed");
        // Door closing before GE_TIMEOUT completes a normal transit.
        readingGateOpenTimed.addSignal(SIGNAL_OPEN_DOOR_OFF, readingGateOpenTimedDoorOpened);

        readingGateOpenTimedDoorOpened.addCommand(new TransitedGateCommand(this));
        // The step stays here until GE_TO_OO brings it back to idle.
        readingGateOpenTimedDoorOpened.addSignal(GE_TO_OO, getInitialStep());

        // door kept open beyond the transit time
        Step readingGateOpenTimedDoorTimeouted =
                new StepImpl(iSet.nextIntegerId(), "read_open_doorOpened_timeout");
        // GE_TIMEOUT while the door is still open moves to the effraction-during-transit path.
        readingGateOpenTimed.addSignal(GE_TIMEOUT, readingGateOpenTimedDoorTimeouted);

        readingGateOpenTimedDoorTimeouted.addCommand(new EffractionDuringTransitGateCommand(this));

        Step readingGateOpenTimedDoorTimeoutedDoorShutted =
                new StepImpl(iSet.nextIntegerId(), "read_open_doorOpened_timeout_doorClosed");
        readingGateOpenTimedDoorTimeouted.addSignal(SIGNAL_OPEN_DOOR_OFF, readingGateOpenTimedDoorTimeoutedDoorShutted);

        // Only this branch adds MasterToIdleGateCommand, alongside finishing the
        // effraction-during-transit state.
        readingGateOpenTimedDoorTimeoutedDoorShutted.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
        readingGateOpenTimedDoorTimeoutedDoorShutted.addCommand(new MasterToIdleGateCommand(this));
        readingGateOpenTimedDoorTimeoutedDoorShutted.addSignal(
                GE_TO_OO, getInitialStep());

        // door never opened after the access was granted
        Step readingGateOpenTimedTimeouted =
                new StepImpl(iSet.nextIntegerId(), "read_open_timeout");
        readingGateOpen.addSignal(GE_TIMEOUT, readingGateOpenTimedTimeouted);

        // The same TransitedGateCommand as a normal passage is issued here, although the door
        // never opened.
        readingGateOpenTimedTimeouted.addCommand(new TransitedGateCommand(this));

        readingGateOpenTimedTimeouted.addSignal(GE_TO_OO, getInitialStep());

        // door opened without an access
        Step effractionGate =
                new StepImpl(iSet.nextIntegerId(), "effraction");
        // Door opening while idle, with no read, is treated as effraction.
        getInitialStep().addSignal(SIGNAL_OPEN_DOOR_ON, effractionGate);

        effractionGate.addCommand(new EffractionGateCommand(this));

        effractionGate.addSignal(SIGNAL_OPEN_DOOR_OFF, getInitialStep());

        // Either the door closing or GE_SUSPEND returns from effraction to idle.
        effractionGate.addSignal(GE_SUSPEND, getInitialStep());

        // Overriding isIdle to return true makes this step report idle even though it is not the
        // initial step.
        Step emergencyGate = new StepImpl(iSet.nextIntegerId(), "emergency") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_EMERGENCY, emergencyGate);

        // Output 1 is switched on when the step is entered and switched off by the exit command
        // when GE_FROM_EMERGENCY leaves it.
        emergencyGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        emergencyGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));

        emergencyGate.addSignal(GE_FROM_EMERGENCY, getInitialStep());

        Step openGate = new StepImpl(iSet.nextIntegerId(), "open") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        // The open, open-entry and open-exit steps repeat the emergency pattern, each with its own
        // enter and return signal.
        getInitialStep().addSignal(GE_OPEN, openGate);

        openGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        openGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));

        openGate.addSignal(GE_FROM_OPEN, getInitialStep());

        Step openEntryGate = new StepImpl(iSet.nextIntegerId(), "openentry"){
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_OPEN_ENTRY, openEntryGate);

        openEntryGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        openEntryGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));

        openEntryGate.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());

        Step openExitGate = new StepImpl(iSet.nextIntegerId(), "openexit"){
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_OPEN_EXIT, openExitGate);

        openExitGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        openExitGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));

        openExitGate.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());

        // The manual entry and exit steps attach no commands; they only report idle and wait for
        // their return signal.
        Step manualEntryGate = new StepImpl(iSet.nextIntegerId(), "manualentry"){
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_MANUAL_ENTRY, manualEntryGate);

        manualEntryGate.addSignal(GE_FROM_MANUAL_ENTRY, getInitialStep());

        Step manualExitGate = new StepImpl(iSet.nextIntegerId(), "manualexit"){
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_MANUAL_EXIT, manualExitGate);

        manualExitGate.addSignal(GE_FROM_MANUAL_EXIT, getInitialStep());
    }

    public boolean isStandardTransitTime() {
        return standardTransitTime;
    }

    public void setStandardTransitTime(boolean standardTransitTime) {
        this.standardTransitTime = standardTransitTime;
    }
}
