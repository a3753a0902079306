/*
 * Builds a sequence gate around a CorridorSequenceImpl state machine that watches two doors.
 * initStateMachine creates and registers the machine, then fills the activity table. Input 0
 * carries door A's open signal and input 1 carries door B's, each with an ON and an OFF slot. All
 * four activities report to the one registered machine.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.CorridorSequenceImpl;
import axs.gate.sequence.base.auto.CorridorSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class CorridorSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, CorridorSignals {

    @Override
    protected void initStateMachine() {

        CorridorSequenceImpl machine = null;

        // The machine id comes from IdShop.sellInteger(), and "Corridor" is the fixed name.
        machine = new CorridorSequenceImpl(IdShop.sellInteger(), "Corridor", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_A_ON, "SIGNAL_OPEN_DOOR_A_ON"));
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_A_OFF, "SIGNAL_OPEN_DOOR_A_OFF"));
        // Door B moves to input 1 and keeps the same slot layout: slot 1 for ON and slot 2 for
        // OFF.
        setActivity(1, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_B_ON, "SIGNAL_OPEN_DOOR_B_ON"));
        setActivity(1, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_B_OFF, "SIGNAL_OPEN_DOOR_B_OFF"));
    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
