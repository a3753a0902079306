package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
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
 * VehicleT35SequenceImpl is the vehicle gate sequence that checks a reading
 * spire before opening:
 *
 * <pre>
 *   idle  ──GE_TO_XX──▶  read
 *
 *   read  ──GE_TO_IX / GE_TO_XI──▶  read_openEntry  (check input 0)
 *               ├─SIGNAL_READING_SPIRE_ON──▶  read_openEntry_spireOk
 *               │      (pulse output 0, start transit timer)
 *               │          ├─SIGNAL_PASSING_SPIRE_ON──▶  read_openEntry_spireOk_passing
 *               │          └─GE_TIMEOUT──▶  read_openEntry_spireOk_timeout
 *               └─SIGNAL_READING_SPIRE_OFF──▶  read_openEntry_SpireDisOk
 * </pre>
 *
 * <p>Every final state returns to idle on {@code GE_TO_OO}.
 */

public class VehicleT35SequenceImpl extends BaseGateSequenceImpl implements VehicleT35Signals, GSMPool {

    // ───── [ACCESSORS] ─────────────────────────────────────────────────────

    public boolean isStandardTransitTime() {
        // This flag is only stored and returned here; the transitions built in the constructor do
        // not read it.
        return this.standardTransitTime;
    }

    public void setStandardTransitTime(
            boolean standardTransitTime) {
        this.standardTransitTime = standardTransitTime;
    }

    // ───── [LIFECYCLE] ─────────────────────────────────────────────────────

    /**
     * Switches the sequence on, then aligns the holder's special states.
     */
    @Override
    public void switchOn() {
        // The base switch-on runs first, so the holder aligns its special states against a
        // sequence that is already on.
        super.switchOn();

        // A sequence with no holder still switches on; only the alignment is skipped.
        if (getHolder() != null) {
            getHolder().alignSpecialStates();
        }
    }

    // ───── [CONSTRUCTOR] ───────────────────────────────────────────────────

    public VehicleT35SequenceImpl(Integer id, String name, BaseGateShell gateShell) {
        super(id, name, gateShell);

        // Step ids come from this local set, starting from 1, so they are only unique within this
        // sequence.
        IdSet localIdSet = new IdSet(1);
        Step temporaryStep;

        // Idle state command.
        getInitialStep().addCommand(new IdleBaseGateCommand(this));

        // Reading state.
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read");
        // The initial step is shared: every final state below returns to it, and the emergency and
        // open branches also start from it.
        getInitialStep().addSignal(GE_TO_XX, temporaryStep);
        temporaryStep.addCommand(new ReadingBaseGateCommand(this));
        temporaryStep.addSignal(GE_TO_OO, getInitialStep());

        final Step READ = temporaryStep;

        // read → read_openEntry: check input 0 (reading spire).
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read_openEntry");
        // Both GE_TO_IX and GE_TO_XI lead to the same step, so the direction of the reading does
        // not change the check.
        READ.addSignal(GE_TO_IX, temporaryStep);
        READ.addSignal(GE_TO_XI, temporaryStep);
        // Input 0 is checked. The last two events are both the "spire free" event, so every
        // outcome other than ON leads to read_openEntry_SpireDisOk.
        temporaryStep.addCommand(new CheckInputGateCommand(getBaseGateHolder(),
                0,
                G_EVENT_SIGNAL_READING_SPIRE_ON,
                G_EVENT_SIGNAL_READING_SPIRE_OFF,
                G_EVENT_SIGNAL_READING_SPIRE_OFF));

        final Step READ_OPEN_ENTRY = temporaryStep;

        // Reading spire occupied: pulse output 0 and run the transit timer.
        Step readOpenValidateOk = new TimerizedGateStepImpl(localIdSet.nextIntegerId(), "read_openEntry_spireOk",
                new TransitTimerGateCommand(this));
        // Only this branch pulses output 0. The free-spire branch never opens.
        temporaryStep.addSignal(SIGNAL_READING_SPIRE_ON, readOpenValidateOk);
        readOpenValidateOk.addCommand(new PulseOutputEnablingGateCommand(getBaseGateHolder(),
                0));

        // read_openEntry_spireOk → vehicle passed
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read_openEntry_spireOk_passing");
        // Only ON of the passing spire is wired. Its OFF signal has no transition from this step.
        readOpenValidateOk.addSignal(SIGNAL_PASSING_SPIRE_ON, temporaryStep);
        temporaryStep.addCommand(new DoorPassedGateCommand(this));
        temporaryStep.addCommand(new TransitedGateCommand(this));
        temporaryStep.addSignal(GE_TO_OO, getInitialStep());

        // read_openEntry_spireOk → timeout
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read_openEntry_spireOk_timeout");
        // On timeout, the transit is recorded without DoorPassedGateCommand, unlike the passing
        // branch.
        readOpenValidateOk.addSignal(GE_TIMEOUT, temporaryStep);
        temporaryStep.addCommand(new TransitedGateCommand(this));
        temporaryStep.addSignal(GE_TO_OO, getInitialStep());

        // read_openEntry → reading spire free: vehicle-only handling, no opening.
        temporaryStep = new StepImpl(localIdSet.nextIntegerId(), "read_openEntry_SpireDisOk");
        READ_OPEN_ENTRY.addSignal(SIGNAL_READING_SPIRE_OFF, temporaryStep);
        // The vehicle-only handling is followed by the same transit command as the other final
        // states, and the step returns to idle on GE_TO_OO.
        temporaryStep.addCommand(new VehicleOnlyGateCommand(this));
        temporaryStep.addCommand(new TransitedGateCommand(this));
        temporaryStep.addSignal(GE_TO_OO, getInitialStep());

        // Idle: keep bistable output 0 disabled.
        getInitialStep().addCommand(new BistableOutputDisablingGateCommand(
                getBaseGateHolder(), 0));

        // Emergency branch: an idle state that keeps bistable output 0 enabled
        // until the matching recovery signal returns to the initial step.

        Step emergency = new StepImpl(localIdSet.nextIntegerId(), "emergency") {
            // Reporting idle lets this step count as a resting state even though output 0 is held
            // enabled.
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        // GE_EMERGENCY and GE_OPEN share one step, so either recovery signal leaves it, whichever
        // signal entered it.
        getInitialStep().addSignal(GE_EMERGENCY, emergency);
        getInitialStep().addSignal(GE_OPEN, emergency);
        emergency.addCommand(new BistableOutputEnablingGateCommand(
                getBaseGateHolder(), 0));
        // GE_FROM_EMERGENCY and GE_FROM_OPEN both return to idle, where output 0 is disabled
        // again.
        emergency.addSignal(GE_FROM_EMERGENCY, getInitialStep());
        emergency.addSignal(GE_FROM_OPEN, getInitialStep());

        // Open branch: an idle state that keeps bistable output 0 enabled
        // while entry or exit is held open.
        Step openEntry = new StepImpl(localIdSet.nextIntegerId(), "open") {
            // Like the emergency step, this is treated as idle while output 0 stays enabled.
            @Override
            public boolean isIdle() {
                return true;
            }
        };

        // Entry and exit share one step, so GE_FROM_OPEN_ENTRY and GE_FROM_OPEN_EXIT each end it
        // regardless of which side opened it.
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
