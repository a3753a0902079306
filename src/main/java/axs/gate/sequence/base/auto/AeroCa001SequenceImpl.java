/*
 * Builds a door-gate sequence as a graph of steps, each holding commands and signal-to-step
 * transitions, all wired once in the constructor. From the initial idle step, GE_TO_XX starts a
 * read. GE_TO_IX or GE_TO_XI then enables output 0 and pulses output 1 under a timer. Door-open
 * followed by door-closed completes a transit, while the two timers branch to cancel or
 * effraction-during-transit steps. A door opening while idle goes to an effraction step, and
 * GE_EMERGENCY or GE_OPEN hold both outputs enabled until their matching return signal.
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

public class AeroCa001SequenceImpl extends BaseGateSequenceImpl implements AeroCa001Signals, GSMPool {
    /**
     * Defaults to true for every new instance and changes only through setStandardTransitTime in
     * this class.
     */
    private boolean standardTransitTime = true;

    @Override
    public void switchOn() {
        // The base switch-on runs first and the initial step is then entered explicitly, so the
        // holder's special-state alignment comes after the idle step's entry.
        super.switchOn();
        getInitialStep().enter();
        // A sequence without a holder skips the alignment.
        if (getHolder() != null) getHolder().alignSpecialStates();
    }

    public AeroCa001SequenceImpl(Integer sequenceId, String name, BaseGateShell holder) {
        super(sequenceId, name, holder);
        // Every added step draws its id from this one IdSet in creation order, so inserting or
        // reordering step constructions shifts the ids of later steps.
        IdSet ids = new IdSet(1);

        // The initial step doubles as the idle step: IdleBaseGateCommand goes in first, and the
        // other idle commands are appended further down, after the read branch is built.
        getInitialStep().addCommand(new IdleBaseGateCommand(this));
        // read step
        Step readStep = new StepImpl(ids.nextIntegerId(), "read");
        getInitialStep().addSignal(GE_TO_XX, readStep);
        readStep.addCommand(new ReadingBaseGateCommand(this));
        readStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open step
        Step readopenStep = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_open", new IITimerGateCommand(this));
        // GE_TO_IX and GE_TO_XI lead into the same read_open step, so both signals share one path
        // from here on.
        readStep.addSignal(GE_TO_IX, readopenStep);
        readStep.addSignal(GE_TO_XI, readopenStep);
        // Output 0 is enabled as bistable and output 1 only pulsed. The steps that close this
        // branch, read_open_doorOpened_doorClosed, read_open_doorOpened_timeout and
        // read_open_timeout, each add a BistableOutputDisablingGateCommand on index 0.
        readopenStep.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        readopenStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        // read_open_doorOpened step
        Step waitingForPassingThruStep = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_open_doorOpened", new TransitTimerGateCommand(this));
        readopenStep.addSignal(SIGNAL_OPEN_DOOR_ON, waitingForPassingThruStep);
        waitingForPassingThruStep.addCommand(new DoorPassedGateCommand(this));
        // read_open_doorOpened_doorClosed step
        Step passedThruStep = new StepImpl(ids.nextIntegerId(), "read_open_doorOpened_doorClosed");
        // Door closed before the transit timer fired: output 0 is disabled and
        // TransitedGateCommand runs before GE_TO_OO returns to idle.
        waitingForPassingThruStep.addSignal(SIGNAL_OPEN_DOOR_OFF, passedThruStep);
        passedThruStep.addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        passedThruStep.addCommand(new TransitedGateCommand(this));
        passedThruStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open_doorOpened_timeout
        Step transitTimedoutStep = new StepImpl(ids.nextIntegerId(), "read_open_doorOpened_timeout");
        // Transit timer fired with the door still open: output 0 is disabled, and this step waits
        // only for SIGNAL_OPEN_DOOR_OFF, having no GE_TO_OO transition of its own.
        waitingForPassingThruStep.addSignal(GE_TIMEOUT, transitTimedoutStep);
        transitTimedoutStep.addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        transitTimedoutStep.addCommand(new EffractionDuringTransitGateCommand(this));
        // read_open_doorOpened_timeout_doorClosed
        Step passedThruAfterTimedoutStep = new StepImpl(ids.nextIntegerId(), "read_open_doorOpened_timeout_doorClosed");
        // Closing the door after an overlong transit runs the effraction-finished command and then
        // MasterToIdleGateCommand before GE_TO_OO leads back to idle.
        transitTimedoutStep.addSignal(SIGNAL_OPEN_DOOR_OFF, passedThruAfterTimedoutStep);
        passedThruAfterTimedoutStep.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
        passedThruAfterTimedoutStep.addCommand(new MasterToIdleGateCommand(this));
        passedThruAfterTimedoutStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open_timeout step
        Step cancelTimedoutStep = new StepImpl(ids.nextIntegerId(), "read_open_timeout");
        // No door opened before the read_open timer fired: output 0 is disabled and
        // TransitedGateCommand still runs, as on the normal transit path.
        readopenStep.addSignal(GE_TIMEOUT, cancelTimedoutStep);
        cancelTimedoutStep.addCommand(new BistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        cancelTimedoutStep.addCommand(new TransitedGateCommand(this));
        cancelTimedoutStep.addSignal(GE_TO_OO, getInitialStep());
        // idle step
        getInitialStep().addCommand(new DifferedBistableOutputDisablingGateCommand(this.getBaseGateHolder(), 0));
        getInitialStep().addCommand(new ResilientOutputDisablingGateCommand(this.getBaseGateHolder(), 1));
        getInitialStep().addCommand(new CheckStatusGateCommand(this.getBaseGateHolder()));
        // Input 0 is paired with the door-open and door-closed events, whose ids are the ones the
        // idle, effraction and read-branch transitions listen for.
        getInitialStep().addCommand(new DifferedCheckInputGateCommand(this.getBaseGateHolder(), 0,
                G_EVENT_SIGNAL_OPEN_DOOR_ON, G_EVENT_SIGNAL_OPEN_DOOR_OFF));
        // effraction step
        Step effractionStep = new StepImpl(ids.nextIntegerId(), "effraction");
        // A door opening without a preceding read leaves idle for this step, which returns on the
        // door closing or on GE_SUSPEND.
        getInitialStep().addSignal(SIGNAL_OPEN_DOOR_ON, effractionStep);
        effractionStep.addCommand(new EffractionGateCommand(this));
        effractionStep.addSignal(SIGNAL_OPEN_DOOR_OFF, getInitialStep());
        effractionStep.addSignal(GE_SUSPEND, getInitialStep());
        // emergency step
        Step emergencyStep = new StepImpl(ids.nextIntegerId(), "emergency") {
            // Reports itself idle while both outputs stay enabled, unlike the other added steps,
            // which keep their own class's answer.
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        // Emergency is reachable only from the initial step and leaves only on GE_FROM_EMERGENCY.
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
        // GE_OPEN holds the gate open the same way as emergency but returns only on its own
        // signal, GE_FROM_OPEN.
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
