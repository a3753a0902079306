/*
 * Builds a sequence gate around a HiddenGateSequenceImpl state machine. Inputs 0 and 1 feed one
 * aggregate input, combined with Or, that raises busy-state ON and OFF events. Both inputs also
 * report their own entry or exit events through AggregateInputActivity. Inputs 2 to 4 report
 * transit and effraction events directly, and indexes 5 to 11 hold gate alarm and status
 * activities. isHideEffractionFromTerminals returns true.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.io.AggregateInput;
import axs.fieldcontroller.gate.io.Or;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.library.base.checks.NotManualOrOutOfOrderGateCheck;
import axs.gate.sequence.base.auto.HiddenGateSequenceImpl;
import axs.gate.sequence.base.auto.HiddenGateSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.AggregateInputActivity;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class HiddenGateSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, HiddenGateSignals {

    @Override
    public boolean isHideEffractionFromTerminals() {
        // This returns true for every instance; effraction events are still wired to the machine
        // on input 4 below.
        return true;
    }

    @Override
    protected void initStateMachine() {

        HiddenGateSequenceImpl machine = null;

        // The machine id comes from IdShop.sellInteger(), and "HiddenGate" is the fixed name.
        machine = new HiddenGateSequenceImpl(IdShop.sellInteger(), "HiddenGate", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        // Busy state aggregate over inputs 0 and 1, combined with Or
        setAggregateInput(0,
                new AggregateInput(this, G_EVENT_BUSY_STATE_ON, G_EVENT_BUSY_STATE_OFF, new int[] { 0,1 },
                new Or(0,1), new NotManualOrOutOfOrderGateCheck(this))
        );

        // Inputs 0 and 1 take AggregateInputActivity with getAggregatesForInput for their own
        // index. This ties each input's events to the busy aggregate registered above, which lists
        // exactly inputs 0 and 1. The aggregate therefore has to be set before these activities
        // are built.
        setActivity(0, 1, new AggregateInputActivity(machine, G_EVENT_IN_ENTRY_BUSY_NOPASS_ON, "IN_ENTRY_BUSY_NOPASS_ON", getAggregatesForInput(0)));
        setActivity(0, 2, new AggregateInputActivity(machine, G_EVENT_IN_ENTRY_BUSY_NOPASS_OFF, "IN_ENTRY_BUSY_NOPASS_OFF", getAggregatesForInput(0)));
        // Input 1 is the exit-side partner of input 0, and it is looked up with index 1 so it
        // joins the same aggregate.
        setActivity(1, 1, new AggregateInputActivity(machine, G_EVENT_IN_EXIT_BUSY_NOPASS_ON, "IN_EXIT_BUSY_NOPASS_ON", getAggregatesForInput(1)));
        setActivity(1, 2, new AggregateInputActivity(machine, G_EVENT_IN_EXIT_BUSY_NOPASS_OFF, "IN_EXIT_BUSY_NOPASS_OFF", getAggregatesForInput(1)));
        // From input 2 onward the activities are plain ReportStateMachineActivity, because inputs
        // 2 to 4 are not part of any aggregate.
        setActivity(2, 1, new ReportStateMachineActivity(machine, G_EVENT_IN_ENTRY_TRANSITED_ON, "IN_ENTRY_TRANSITED_ON"));
        setActivity(2, 2, new ReportStateMachineActivity(machine, G_EVENT_IN_ENTRY_TRANSITED_OFF, "IN_ENTRY_TRANSITED_OFF"));
        setActivity(3, 1, new ReportStateMachineActivity(machine, G_EVENT_IN_EXIT_TRANSITED_ON, "IN_EXIT_TRANSITED_ON"));
        setActivity(3, 2, new ReportStateMachineActivity(machine, G_EVENT_IN_EXIT_TRANSITED_OFF, "IN_EXIT_TRANSITED_OFF"));
        // Only the effraction input carries a NotManualOrOutOfOrderGateCheck, with a separate
        // instance for each slot; the transit inputs on 2 and 3 have no check.
        setActivity(4, 1, new ReportStateMachineActivity(machine, G_EVENT_IN_EFFRACTION_ON, "IN_EFFRACTION_ON", new NotManualOrOutOfOrderGateCheck(this)));
        setActivity(4, 2, new ReportStateMachineActivity(machine, G_EVENT_IN_EFFRACTION_OFF, "IN_EFFRACTION_OFF", new NotManualOrOutOfOrderGateCheck(this)));

        /* Gate Activities */

        setAlarmActivities(5, (short) 115);

        // Gate activities start at index 5, right after the last signal input at 4. Index 5 takes
        // code 115 and index 6 takes code 116.
        setAlarmActivities(6, (short) 116);

        // Index 7 takes both alarm codes together as an array.
        setAlarmActivities(7, new short[] { 115, 116 });

        setStatusActivities(8, (byte) 13);

        // Indexes 8 to 11 hold the status codes 13, 20, 21 and 11, in the same order as in the
        // door-or-turnstile gate.
        setStatusActivities(9, (byte) 20);

        setStatusActivities(10, (byte) 21);

        setStatusActivities(11, (byte) 11);

    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
