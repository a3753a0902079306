package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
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
 * VehicleT36SequenceImpl is the vehicle gate sequence that opens directly
 * after reading:
 *
 * <pre>
 *   idle  ─GE_TO_XX─▶  read
 *
 *   read  ─GE_TO_IX / GE_TO_XI─▶  read_openEntry
 *           (pulse output 0, start transit timer)
 *           ├─SIGNAL_PASSING_SPIRE_ON─▶  read_openEntry_passing
 *           └─GE_TIMEOUT─▶  read_openEntry_timeout
 * </pre>
 *
 * <p>Both final states return to idle on {@code GE_TO_OO}. The sequence
 * has the same structure as {@link VehicleT35SequenceImpl} without the
 * reading spire check.
 */


public class VehicleT36SequenceImpl extends BaseGateSequenceImpl implements VehicleT36Signals, GSMPool {

    // ───── [ACCESSORS] ─────────────────────────────────────────────────────

    public boolean isStandardTransitTime() {
        // This flag is only stored and returned; the steps built in the constructor do not read
        // it.
        return this.standardTransitTime;
    }

    public void setStandardTransitTime(
            boolean standardTransitTime) {
        this.standardTransitTime = standardTransitTime;
    }

    // ───── [LIFECYCLE] ─────────────────────────────────────────────────────

    @Override
    public void switchOn() {
        // The base switch-on comes first. Alignment happens only if a holder is present.
        super.switchOn();
        if (getHolder() != null) {
            getHolder().alignSpecialStates();
        }
    }

    // ───── [CONSTRUCTOR] ───────────────────────────────────────────────────

    public VehicleT36SequenceImpl(Integer id, String name, BaseGateShell gateShell) {
        super(id, name, gateShell);

        // Step ids start from 1 in this local set, and they are unique only inside this sequence.
        IdSet localIdSet = new IdSet(1);
        Step temporaryStep;

        // Idle state command.
        getInitialStep().addCommand(new IdleBaseGateCommand(this));

        // Reading state.
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read");
        // Every final state returns to this shared initial step on GE_TO_OO.
        getInitialStep().addSignal(GE_TO_XX, temporaryStep);
        temporaryStep.addCommand(new ReadingBaseGateCommand(this));
        temporaryStep.addSignal(GE_TO_OO, getInitialStep());

        final Step READ = temporaryStep;

        // read → read_openEntry: pulse output 0 and run the transit timer.
        temporaryStep = new TimerizedGateStepImpl(localIdSet.nextIntegerId(), "read_openEntry",
                new TransitTimerGateCommand(this));
        // Both directions lead to the same opening step.
        READ.addSignal(GE_TO_IX, temporaryStep);
        READ.addSignal(GE_TO_XI, temporaryStep);
        temporaryStep.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(),
                0));

        final Step READ_OPEN_ENTRY = temporaryStep;

        // ── Normal exit branch #1 ──
        // read_openEntry → vehicle passed (DoorPassed)
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read_openEntry_passing");
        // Only the ON edge of the passing spire completes the cycle. OFF has no transition.
        READ_OPEN_ENTRY.addSignal(SIGNAL_PASSING_SPIRE_ON, temporaryStep);
        temporaryStep.addCommand(new DoorPassedGateCommand(this));
        temporaryStep.addCommand(new TransitedGateCommand(this));
        temporaryStep.addSignal(GE_TO_OO, getInitialStep());

        // ── Normal exit branch #2 ──
        // read_openEntry → timeout
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read_openEntry_timeout");
        // A timeout records the transit without DoorPassedGateCommand.
        READ_OPEN_ENTRY.addSignal(GE_TIMEOUT, temporaryStep);
        temporaryStep.addCommand(new TransitedGateCommand(this));
        temporaryStep.addSignal(GE_TO_OO, getInitialStep());

        // Idle: keep bistable output 0 disabled.
        getInitialStep().addCommand(new BistableOutputDisablingGateCommand(
                getBaseGateHolder(), 0));

        // Emergency branch: an idle state that keeps bistable output 0 enabled
        // until the matching recovery signal returns to the initial step.

        Step emergency = new StepImpl(localIdSet.nextIntegerId(), "emergency") {
            // This step reports idle while output 0 is held enabled.
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        // Either entry signal reaches the same step, and either recovery signal leaves it.
        getInitialStep().addSignal(GE_EMERGENCY, emergency);
        getInitialStep().addSignal(GE_OPEN, emergency);
        emergency.addCommand(new BistableOutputEnablingGateCommand(
                getBaseGateHolder(), 0));
        emergency.addSignal(GE_FROM_EMERGENCY, getInitialStep());
        emergency.addSignal(GE_FROM_OPEN, getInitialStep());

        // Open branch: an idle state that keeps bistable output 0 enabled
        // while entry or exit is held open.
        Step openEntry = new StepImpl(localIdSet.nextIntegerId(), "open") {
            // This step also reports idle while output 0 stays enabled.
            @Override
            public boolean isIdle() {
                return true;
            }
        };

        // Entry and exit share the step, so either GE_FROM_OPEN_ENTRY or GE_FROM_OPEN_EXIT ends
        // it.
        getInitialStep().addSignal(GE_OPEN_ENTRY, openEntry);
        getInitialStep().addSignal(GE_OPEN_EXIT, openEntry);
        openEntry.addCommand(new BistableOutputEnablingGateCommand(
                getBaseGateHolder(), 0));
        openEntry.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());
        openEntry.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());
    }

    // ── [SECTION] FIELDS ──────────────────────────────────────────────────────────────────────────────────
    /**
     * Defaults to true.
     */
    private boolean standardTransitTime = true;

}
