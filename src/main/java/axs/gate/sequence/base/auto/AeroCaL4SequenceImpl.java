/*
 * Builds a gate sequence that pulses output 0 on a read and watches a second-way input on input 0,
 * wiring all steps in the constructor. GE_TO_XX leads to a read, and GE_TO_IX or GE_TO_XI pulses
 * output 0 under a timer. Either second-way signal, or the timeout, then ends the transit back to
 * idle through GE_TO_OO. GE_OPEN_ENTRY and GE_OPEN_EXIT enter idle-reporting steps that pulse
 * output 0 when the second-way input turns off or on respectively, until their matching return
 * signal.
 */
package axs.gate.sequence.base.auto;

import axs.gate.GSMPool;
import axs.gate.library.base.commands.CheckInputGateCommand;
import axs.gate.library.base.commands.CheckStatusGateCommand;
import axs.gate.library.base.commands.DoorPassedGateCommand;
import axs.gate.library.base.commands.IITimerGateCommand;
import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateCommand;
import axs.gate.library.base.commands.PulseOutputEnablingGateExitCommand;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.gate.library.base.commands.TransitAnomalyGateCommand;
import axs.gate.library.base.commands.TransitedGateCommand;
import axs.gate.sequence.base.BaseGateSequenceImpl;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.utilities.IdSet;

public class AeroCaL4SequenceImpl extends BaseGateSequenceImpl implements AeroCaL4Signals, GSMPool {
    private boolean standardTransitTime = true;

    @Override
    public void switchOn() {
        // Unlike the door sequences, switchOn does not enter the initial step itself; it only adds
        // special-state alignment, skipped when there is no holder.
        super.switchOn();
        if (getHolder() != null) getHolder().alignSpecialStates();
    }

    public AeroCaL4SequenceImpl(Integer sequenceId, String name, BaseGateShell holder) {
        super(sequenceId, name, holder);
        // Step ids come from this IdSet in construction order.
        IdSet ids = new IdSet(1);

        // The initial step ends up with only IdleBaseGateCommand and CheckStatusGateCommand. No
        // transition is registered on it for the second-way signals.
        getInitialStep().addCommand(new IdleBaseGateCommand(this));
        // read step
        Step readStep = new StepImpl(ids.nextIntegerId(), "read");
        getInitialStep().addSignal(GE_TO_XX, readStep);
        readStep.addCommand(new ReadingBaseGateCommand(this));
        readStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open step
        Step readopenStep = new TimerizedGateStepImpl(ids.nextIntegerId(), "read_open", new IITimerGateCommand(this));
        readStep.addSignal(GE_TO_IX, readopenStep);
        readStep.addSignal(GE_TO_XI, readopenStep);
        // Only a pulse on output 0 is issued. No bistable output is enabled, and no step in this
        // sequence adds a disabling command.
        readopenStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        // read_open_doorOpened step
        Step waitingForPassingThruStep = new StepImpl(ids.nextIntegerId(), "read_open_doorOpened");
        readopenStep.addSignal(SIGNAL_SECOND_WAY_ON, waitingForPassingThruStep);
        readopenStep.addSignal(SIGNAL_SECOND_WAY_OFF, waitingForPassingThruStep);
        waitingForPassingThruStep.addCommand(new DoorPassedGateCommand(this));
        waitingForPassingThruStep.addCommand(new TransitedGateCommand(this));
        waitingForPassingThruStep.addSignal(GE_TO_OO, getInitialStep());
        // read_open_timeout step
        Step transitTimedoutStep = new StepImpl(ids.nextIntegerId(), "read_open_timeout");
        readopenStep.addSignal(GE_TIMEOUT, transitTimedoutStep);
        transitTimedoutStep.addCommand(new TransitAnomalyGateCommand(this));
        transitTimedoutStep.addCommand(new TransitedGateCommand(this));
        transitTimedoutStep.addSignal(GE_TO_OO, getInitialStep());
        // idle step
        getInitialStep().addCommand(new CheckStatusGateCommand(this.getBaseGateHolder()));
        // openentry step
        Step openEntryStep = new StepImpl(ids.nextIntegerId(), "openentry") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_OPEN_ENTRY, openEntryStep);
        // Input 0 is checked with the second-way event pair. Only SIGNAL_SECOND_WAY_OFF leads on,
        // to the pulsing step; SIGNAL_SECOND_WAY_ON has no transition here.
        openEntryStep.addCommand(new CheckInputGateCommand(this.getBaseGateHolder(), 0, G_EVENT_SIGNAL_SECOND_WAY_ON,
                G_EVENT_SIGNAL_SECOND_WAY_OFF));
        // openentry_secondwayOff step
        Step openEntrySecondwayStep = new StepImpl(ids.nextIntegerId(), "openentry_secondwayOff") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        openEntryStep.addSignal(SIGNAL_SECOND_WAY_OFF, openEntrySecondwayStep);
        openEntrySecondwayStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        // Only this open-entry pulsing step carries an exit command for output 0. The open-exit
        // counterpart below has none.
        openEntrySecondwayStep.addExitCommand(new PulseOutputEnablingGateExitCommand(this.getBaseGateHolder(), 0));
        openEntrySecondwayStep.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());

        // openentry can also return to idle directly on GE_FROM_OPEN_ENTRY without the second-way
        // input ever going off.
        openEntryStep.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());
        // openexit step
        Step openExitStep = new StepImpl(ids.nextIntegerId(), "openexit") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_OPEN_EXIT, openExitStep);
        // Mirror of open entry: here SIGNAL_SECOND_WAY_ON moves to the pulsing step and
        // SIGNAL_SECOND_WAY_OFF has no transition.
        openExitStep.addCommand(new CheckInputGateCommand(this.getBaseGateHolder(), 0, G_EVENT_SIGNAL_SECOND_WAY_ON,
                G_EVENT_SIGNAL_SECOND_WAY_OFF));
        // openexit_secondwayOn step
        Step openExitSecondwayStep = new StepImpl(ids.nextIntegerId(), "openexit_secondwayOn") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        openExitStep.addSignal(SIGNAL_SECOND_WAY_ON, openExitSecondwayStep);
        openExitSecondwayStep.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        openExitSecondwayStep.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());

        openExitStep.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());

    }

    public boolean isStandardTransitTime() {
        return standardTransitTime;
    }

    public void setStandardTransitTime(boolean standardTransitTime) {
        this.standardTransitTime = standardTransitTime;
    }
}
