/*
 * Builds a sequence gate around a DoorOrTurnstileSequenceImpl state machine. Input 0 reports the
 * door-state ON and OFF events to the machine, and both are guarded by a
 * NotManualOrOutOfOrderGateCheck. Indexes 1 to 7 of the same table then hold gate-level alarm and
 * status activities. In other words, the numbering continues right after the one signal input.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.library.base.checks.NotManualOrOutOfOrderGateCheck;
import axs.gate.sequence.base.auto.DoorOrTurnstileSequenceImpl;
import axs.gate.sequence.base.auto.DoorOrTurnstileSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class DoorOrTurnstileSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, DoorOrTurnstileSignals {

    @Override
    protected void initStateMachine() {

        DoorOrTurnstileSequenceImpl machine = null;

        // The id comes from IdShop.sellInteger(), and the name "DoorOrTurnstile" is fixed.
        machine = new DoorOrTurnstileSequenceImpl(IdShop.sellInteger(), "DoorOrTurnstile", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_IN_DOOR_STATE_ON, "IN_DOOR_STATE_ON", new NotManualOrOutOfOrderGateCheck(this)));
        // Each slot builds its own NotManualOrOutOfOrderGateCheck on this gate, so the ON and OFF
        // events are filtered the same way.
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_IN_DOOR_STATE_OFF, "IN_DOOR_STATE_OFF", new NotManualOrOutOfOrderGateCheck(this)));

        /* Gate Activities */

        setAlarmActivities(1, (short) 115);

        // Index 1 takes code 115 alone and index 2 takes code 116 alone.
        setAlarmActivities(2, (short) 116);

        // Index 3 takes both codes together, as an array of 115 and 116.
        setAlarmActivities(3, new short[] { 115, 116 });

        setStatusActivities(4, (byte) 13);

        // Indexes 4 to 7 hold the status codes 13, 20, 21 and 11 in that order; changing an index
        // moves that activity to a different table position.
        setStatusActivities(5, (byte) 20);

        setStatusActivities(6, (byte) 21);

        setStatusActivities(7, (byte) 11);

    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
