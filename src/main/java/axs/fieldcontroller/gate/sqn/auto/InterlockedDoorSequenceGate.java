/*
 * Builds a sequence gate around an InterlockedDoorSequenceImpl state machine. All three signal
 * inputs, 0 to 2, feed one aggregate input whose And/Not/Or expression raises the door-forced ON
 * and OFF events. The same three inputs also report their own entry, exit and interlock events
 * through AggregateInputActivity. Indexes 3 to 9 then hold the gate alarm and status activities.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.io.AggregateInput;
import axs.fieldcontroller.gate.io.And;
import axs.fieldcontroller.gate.io.Not;
import axs.fieldcontroller.gate.io.Or;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.library.base.checks.NotManualOrOutOfOrderGateCheck;
import axs.gate.library.base.checks.NotOutOfOrderGateCheck;
import axs.gate.sequence.base.auto.InterlockedDoorSequenceImpl;
import axs.gate.sequence.base.auto.InterlockedDoorSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.AggregateInputActivity;
import axs.utilities.basic.IdShop;

public class InterlockedDoorSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, InterlockedDoorSignals {

    @Override
    protected void initStateMachine() {

        InterlockedDoorSequenceImpl machine = null;

        // The id comes from IdShop.sellInteger(), and "InterlockedDoor" is the fixed name.
        machine = new InterlockedDoorSequenceImpl(IdShop.sellInteger(), "InterlockedDoor", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        // Door forced aggregate over inputs 2, 0 and 1
        setAggregateInput(0,
                new AggregateInput(this, G_EVENT_DOOR_FORCED_BIDI_ON, G_EVENT_DOOR_FORCED_BIDI_OFF, new int[] { 2,0,1 },
                new And(new Not(0), new Or(1,2)),
                new NotManualOrOutOfOrderGateCheck(this))
        );

        // Each signal input gets AggregateInputActivity with getAggregatesForInput for its own
        // index. This links it to the door-forced aggregate, whose array covers inputs 0, 1 and 2,
        // so the aggregate must be registered first.
        setActivity(0, 1, new AggregateInputActivity(machine, G_EVENT_IN_DOOR_STATE_ENTRY_ON, "IN_DOOR_STATE_ENTRY_ON", getAggregatesForInput(0)));
        setActivity(0, 2, new AggregateInputActivity(machine, G_EVENT_IN_DOOR_STATE_ENTRY_OFF, "IN_DOOR_STATE_ENTRY_OFF", getAggregatesForInput(0)));
        // Input 1 carries the exit-side door state, with the same ON and OFF slot layout as input
        // 0.
        setActivity(1, 1, new AggregateInputActivity(machine, G_EVENT_IN_DOOR_STATE_EXIT_ON, "IN_DOOR_STATE_EXIT_ON", getAggregatesForInput(1)));
        setActivity(1, 2, new AggregateInputActivity(machine, G_EVENT_IN_DOOR_STATE_EXIT_OFF, "IN_DOOR_STATE_EXIT_OFF", getAggregatesForInput(1)));
        // The interlock input uses NotOutOfOrderGateCheck, not the NotManualOrOutOfOrderGateCheck
        // used by the aggregate. Its events therefore pass a different check than the door-forced
        // events.
        setActivity(2, 1, new AggregateInputActivity(machine, G_EVENT_IN_INTERLOCK_ON, "IN_INTERLOCK_ON", getAggregatesForInput(2), new NotOutOfOrderGateCheck(this)));
        setActivity(2, 2, new AggregateInputActivity(machine, G_EVENT_IN_INTERLOCK_OFF, "IN_INTERLOCK_OFF", getAggregatesForInput(2), new NotOutOfOrderGateCheck(this)));

        /* Gate Activities */

        setAlarmActivities(3, (short) 115);

        // Signal inputs end at 2, so the alarms take indexes 3, 4 and 5: code 115, code 116, and
        // both codes together.
        setAlarmActivities(4, (short) 116);

        setAlarmActivities(5, new short[] { 115, 116 });

        // Indexes 6 to 9 hold the status codes 13, 20, 21 and 11 in that order.
        setStatusActivities(6, (byte) 13);

        setStatusActivities(7, (byte) 20);

        setStatusActivities(8, (byte) 21);

        // Index 9 is the last entry in the table.
        setStatusActivities(9, (byte) 11);

    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
