/*
 * Builds the same read, transit, timeout and effraction graph as the guards sequence, rooted at
 * the inherited idle step. A read opens a timed step that pulses output 0, and door signals with
 * timeouts then select a normal transit, an effraction during transit, or a transit recorded
 * without opening. The override steps here (emergency, open, open-entry and open-exit) report idle
 * and latch both bistable outputs 0 and 1 until their return signal. No manual entry or exit steps
 * are built.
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
 * The door signal ids come from RichmontRepairerSignals; the GE_ signals come through the other
 * supertypes.
 */
public class RichmontRepairerSequenceImpl
        extends BaseGateSequenceImpl
        implements RichmontRepairerSignals, GSMPool {

    @Override
    public void switchOn() {
        // The base switch-on runs before the holder, if attached, realigns its special states.
        super.switchOn();
        if (this.getHolder() != null)
            this.getHolder().alignSpecialStates();
    }

    /**
     * Defaults to true; only the accessors below touch it, and no step in this class reads it.
     */
    private boolean standardTransitTime = true;

    public RichmontRepairerSequenceImpl(java.lang.Integer _stepId, String _name, BaseGateShell baseGateHolder) {
        super(_stepId, _name, baseGateHolder);
        // Each step takes the next id from this set, in creation order.
        IdSet iSet = new IdSet(1);

        getInitialStep().addCommand(new IdleBaseGateCommand(this));

        final Step xxGate =
                new StepImpl(iSet.nextIntegerId(), "read");

        // A GE_TO_XX signal while idle enters the read step.
        getInitialStep().addSignal(GE_TO_XX, xxGate);

        xxGate.addCommand(new ReadingBaseGateCommand(this));

        // A read that ends with GE_TO_OO returns to idle without opening.
        xxGate.addSignal(GE_TO_OO, getInitialStep());

        // Timed step; a GE_TIMEOUT here before the door opens leads to read_open_timeout.
        final Step ixGate =
                new TimerizedGateStepImpl(iSet.nextIntegerId(), "read_open",
                new IITimerGateCommand(this));

        // Both direction signals share one open step.
        xxGate.addSignal(GE_TO_IX, ixGate);
        xxGate.addSignal(GE_TO_XI, ixGate);

        ixGate.addCommand(new PulseOutputEnablingGateCommand(this.getBaseGateHolder(), 0));

        Step ixGateDoorated =
                new TimerizedGateStepImpl(iSet.nextIntegerId(), "read_open_doorOpened",
                new TransitTimerGateCommand(this));
        // The door opening within the open step starts transit timing.
        ixGate.addSignal(SIGNAL_OPEN_DOOR_ON, ixGateDoorated);

        ixGateDoorated.addCommand(new DoorPassedGateCommand(this));

        Step ixGateDoorClosed =
                new StepImpl(iSet.nextIntegerId(), "read_open_doorOpened_doorClosed");
        // Closing before GE_TIMEOUT finishes a normal transit, which still waits for GE_TO_OO.
        ixGateDoorated.addSignal(SIGNAL_OPEN_DOOR_OFF, ixGateDoorClosed);

        ixGateDoorClosed.addCommand(new TransitedGateCommand(this));
        ixGateDoorClosed.addSignal(GE_TO_OO, getInitialStep());


        // door kept open beyond the transit time
        Step ixGateDoorateTimeouted =
                new StepImpl(iSet.nextIntegerId(), "read_open_doorOpened_timeout");
        // The door staying open until GE_TIMEOUT raises effraction during transit.
        ixGateDoorated.addSignal(GE_TIMEOUT, ixGateDoorateTimeouted);

        ixGateDoorateTimeouted.addCommand(new EffractionDuringTransitGateCommand(this));

        Step ixGateDoorateTimeoutedDoorShutted =
                new StepImpl(iSet.nextIntegerId(), "read_open_doorOpened_timeout_doorClosed");
        ixGateDoorateTimeouted.addSignal(SIGNAL_OPEN_DOOR_OFF, ixGateDoorateTimeoutedDoorShutted);

        ixGateDoorateTimeoutedDoorShutted.addCommand(new EffractionDuringTransitFinishedGateCommand(this));
        // Only the late-closing branch also adds MasterToIdleGateCommand.
        ixGateDoorateTimeoutedDoorShutted.addCommand(new MasterToIdleGateCommand(this));
        ixGateDoorateTimeoutedDoorShutted.addSignal(GE_TO_OO, getInitialStep());


        // door never opened after the access was granted
        Step ixGateTimeouted =
                new StepImpl(iSet.nextIntegerId(), "read_open_timeout");
        ixGate.addSignal(GE_TIMEOUT, ixGateTimeouted);

        // A timeout with the door never opened is still closed out with TransitedGateCommand.
        ixGateTimeouted.addCommand(new TransitedGateCommand(this));

        ixGateTimeouted.addSignal(GE_TO_OO, getInitialStep());

        // door opened without an access
        Step effractionGate =
                new StepImpl(iSet.nextIntegerId(), "effraction");
        // Door opening while idle, with no read, enters effraction; door closing or GE_SUSPEND
        // leaves it.
        getInitialStep().addSignal(SIGNAL_OPEN_DOOR_ON, effractionGate);

        effractionGate.addCommand(new EffractionGateCommand(this));

        effractionGate.addSignal(SIGNAL_OPEN_DOOR_OFF, getInitialStep());

        effractionGate.addSignal(GE_SUSPEND, getInitialStep());

        // isIdle returns true here, so the step reports idle while both outputs are held on.
        Step emergencyGate = new StepImpl(iSet.nextIntegerId(), "emergency") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_EMERGENCY, emergencyGate);

        // Unlike the guards sequence, both outputs 0 and 1 are enabled on entry, and the matching
        // exit commands disable both on leaving.
        emergencyGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        emergencyGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        emergencyGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 0));
        emergencyGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));
        emergencyGate.addSignal(GE_FROM_EMERGENCY, getInitialStep());

        Step openGate = new StepImpl(iSet.nextIntegerId(), "open") {
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        // The open, open-entry and open-exit steps copy this two-output pattern with their own
        // enter and return signals.
        getInitialStep().addSignal(GE_OPEN, openGate);

        openGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        openGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        openGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 0));
        openGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));
        openGate.addSignal(GE_FROM_OPEN, getInitialStep());

        Step openEntryGate = new StepImpl(iSet.nextIntegerId(), "openentry"){
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_OPEN_ENTRY, openEntryGate);

        openEntryGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        openEntryGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        openEntryGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 0));
        openEntryGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));
        openEntryGate.addSignal(GE_FROM_OPEN_ENTRY, getInitialStep());

        Step openExitGate = new StepImpl(iSet.nextIntegerId(), "openexit"){
            @Override
            public boolean isIdle() {
                return true;
            }
        };
        getInitialStep().addSignal(GE_OPEN_EXIT, openExitGate);

        openExitGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 0));
        openExitGate.addCommand(new BistableOutputEnablingGateCommand(this.getBaseGateHolder(), 1));
        openExitGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 0));
        openExitGate.addExitCommand(new BistableOutputDisablingGateExitCommand(this.getBaseGateHolder(), 1));
        openExitGate.addSignal(GE_FROM_OPEN_EXIT, getInitialStep());

    }

    public boolean isStandardTransitTime() {
        return standardTransitTime;
    }

    public void setStandardTransitTime(boolean standardTransitTime) {
        this.standardTransitTime = standardTransitTime;
    }
}
