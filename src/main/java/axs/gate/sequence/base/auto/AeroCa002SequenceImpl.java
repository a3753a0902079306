/*
 * Wires a door-gate step graph in the constructor, matching AeroCa001SequenceImpl step for step. A
 * read (GE_TO_XX) may lead to a timed read_open that enables output 0 and pulses output 1.
 * Door-open then door-closed signals complete a transit, and the read and transit timers lead to
 * timeout branches that disable output 0. While idle, a door-open signal goes to effraction, and
 * GE_EMERGENCY or GE_OPEN keep both outputs enabled until their own return signal.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.BistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.BistableOutputEnablingGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.DifferedBistableOutputDisablingGateCommand;
import axs.gate.library.base.commands.DifferedCheckInputGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitFinishedGateCommand;
import axs.gate.library.base.commands.EffractionDuringTransitGateCommand;
import axs.gate.library.base.commands.EffractionGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.MasterToIdleGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.ResilientOutputDisablingGateCommand;
import axs.gate.library.base.commands.ResilientOutputEnablingGateCommand;
import axs.gate.library.base.commands.TransitTimerGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

public class AeroCa002SequenceImpl extends BaseGateSequenceImpl implements AeroCa002Signals, GSMPool {
    /**
     * Starts true for each instance; only setStandardTransitTime in this class changes it.
     */
    private boolean standardTransitTime = true;

    @Override
    public void switchOn() {
        // The initial step is entered only after the base switch-on, and special-state alignment
        // follows that entry.
        super.switchOn();
        getInitialStep().enter();
        // Alignment is skipped when no holder is attached.
        if (getHolder() != null) getHolder().alignSpecialStates();
    }

    public AeroCa002SequenceImpl(Integer sequenceId, String name, BaseGateShell holder) {
        super(sequenceId, name, holder);
        // Step ids are taken from this IdSet in the order the steps are constructed below, so
        // adding a step earlier changes the ids of the ones after it.
        IdSet ids = new IdSet(1);

        // The initial step is also the idle step; its remaining commands are added after the read
        // branch.
        getInitialStep().addCommand(new IdleBaseGateCommand(this));
        // read step
        Step readStep = new StepImpl(ids.nextIntegerId(), "read");
        getInitialStep().addSignal(GE_TO_XX, readStep);
        readStep.addCommand(new ReadingBaseGateCommand(this));
        readStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open step
        Step readopenStep = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_open", new IITimerGateCommand(this));
        readStep.addSignal(GE_TO_IX, readopenStep);
        // Both GE_TO_IX and GE_TO_XI enter this single read_open step.
        readStep.addSignal(GE_TO_XI, readopenStep);
        // Output 0 stays enabled as bistable until a later step disables it, while output 1 is
        // only pulsed.
        readopenStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        readopenStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        // read_open_doorOpened step
        Step waitingForPassingThruStep = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_open_doorOpened", new TransitTimerGateCommand(this));
        readopenStep.addSignal(SIGNAL_OPEN_DOOR_ON, waitingForPassingThruStep);
        waitingForPassingThruStep.addCommand(new DoorPassedGateCommand(this));
        // read_open_doorOpened_doorClosed step
        Step passedThruStep = new StepImpl(ids.nextIntegerId(), "read_open_doorOpened_doorClosed");
        // Normal transit: the door closes within the transit timer, output 0 is disabled, and
        // GE_TO_OO then returns to idle.
        waitingForPassingThruStep.addSignal(SIGNAL_OPEN_DOOR_OFF, passedThruStep);
        passedThruStep.addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        passedThruStep.addCommand(new TransitedGateCommand(this));
        passedThruStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open_doorOpened_timeout
        Step transitTimedoutStep = new StepImpl(ids.nextIntegerId(), "read_open_doorOpened_timeout");
        // When the door stays open past the transit timer, output 0 is disabled. The step leaves
        // only when the door closes.
        waitingForPassingThruStep.addSignal(GE_TIMEOUT, transitTimedoutStep);
        transitTimedoutStep.addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        transitTimedoutStep.addCommand(new EffractionDuringTransitGateCommand(this));
        // read_open_doorOpened_timeout_doorClosed
        Step passedThruAfterTimedoutStep = new StepImpl(ids.nextIntegerId(), "read_open_doorOpened_timeout_doorClosed");
        // After an overlong transit, the door closing runs the finishing effraction command and
        // MasterToIdleGateCommand, then GE_TO_OO returns to idle.
        transitTimedoutStep.addSignal(SIGNAL_OPEN_DOOR_OFF, passedThruAfterTimedoutStep);
        passedThruAfterTimedoutStep.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
        passedThruAfterTimedoutStep.addCommand(new MasterToIdleGateCommand(this));
        passedThruAfterTimedoutStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open_timeout step
        Step cancelTimedoutStep = new StepImpl(ids.nextIntegerId(), "read_open_timeout");
        // Read timer fired with no door opening: output 0 is disabled and TransitedGateCommand
        // still runs before the return to idle.
        readopenStep.addSignal(GE_TIMEOUT, cancelTimedoutStep);
        cancelTimedoutStep.addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        cancelTimedoutStep.addCommand(new TransitedGateCommand(this));
        cancelTimedoutStep.addSignal(GE_TO_OO, getInitialStep());
        // idle step
        getInitialStep().addCommand(new DifferedBistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        getInitialStep().addCommand(new ResilientOutputDisablingGateCommand(this.getBaseGateHolder(), 1));
        getInitialStep().addCommand(new CheckStatusGateCommand(this.getBaseGateHolder()));
        getInitialStep().addCommand(new DifferedCheckInputGateCommand(this.getBaseGateHolder(), 0, G_EVENT_SIGNAL_OPEN_DOOR_ON, G_EVENT_SIGNAL_OPEN_DOOR_OFF));
        // effraction step
        Step effractionStep = new StepImpl(ids.nextIntegerId(), "effraction");
        // Door opened while idle with no read: this step runs EffractionGateCommand and returns on
        // the door closing or on GE_SUSPEND.
        getInitialStep().addSignal(SIGNAL_OPEN_DOOR_ON, effractionStep);
        effractionStep.addCommand(new EffractionGateCommand(this));
        effractionStep.addSignal(SIGNAL_OPEN_DOOR_OFF, getInitialStep());
        effractionStep.addSignal(GE_SUSPEND, getInitialStep());
        // emergency step
        Step emergencyStep = new StepImpl(ids.nextIntegerId(), "emergency") {
            // The emergency step reports idle although it enables both outputs; other steps keep
            // their class's answer.
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        // Entered only from the initial step, and left only on GE_FROM_EMERGENCY.
        getInitialStep().addSignal(GE_EMERGENCY, emergencyStep);
        emergencyStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        emergencyStep.addCommand(new ResilientOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        emergencyStep.addSignal(GE_FROM_EMERGENCY, getInitialStep());
        // open step
        Step openStep = new StepImpl(ids.nextIntegerId(), "open") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        // The open step mirrors emergency, entered on GE_OPEN and left on GE_FROM_OPEN.
        getInitialStep().addSignal(GE_OPEN, openStep);
        openStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        openStep.addCommand(new ResilientOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        openStep.addSignal(GE_FROM_OPEN, getInitialStep());
    }

    public boolean isStandardTransitTime() {
        return standardTransitTime;
    }

    public void setStandardTransitTime(boolean standardTransitTime) {
        this.standardTransitTime = standardTransitTime;
    }
}
