/*
 * Builds a sequence gate around a GarageSequenceImpl state machine that tracks two bars, A and B.
 * initStateMachine creates and registers the machine, then fills four inputs. Inputs 0 and 1
 * report bar A and bar B completely open. Inputs 2 and 3 report bar A and bar B closed. Each input
 * has an ON slot and an OFF slot, and none of the activities carries a gate check.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.GarageSequenceImpl;
import axs.gate.sequence.base.auto.GarageSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class GarageSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, GarageSignals {

    @Override
    protected void initStateMachine() {

        GarageSequenceImpl machine = null;

        // The machine id comes from IdShop.sellInteger(), and "Garage" is the fixed name.
        machine = new GarageSequenceImpl(IdShop.sellInteger(), "Garage", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_COMPLETELY_OPEN_BAR_A_ON, "COMPLETELY_OPEN_BAR_A_ON"));
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_COMPLETELY_OPEN_BAR_A_OFF, "COMPLETELY_OPEN_BAR_A_OFF"));
        // Input 1 repeats input 0's pattern for bar B, with slot 1 for ON and slot 2 for OFF.
        setActivity(1, 1, new ReportStateMachineActivity(machine, G_EVENT_COMPLETELY_OPEN_BAR_B_ON, "COMPLETELY_OPEN_BAR_B_ON"));
        setActivity(1, 2, new ReportStateMachineActivity(machine, G_EVENT_COMPLETELY_OPEN_BAR_B_OFF, "COMPLETELY_OPEN_BAR_B_OFF"));
        // The closed signals start at input 2, so the open signals keep inputs 0 and 1 and the
        // closed signals follow in the same A-then-B order.
        setActivity(2, 1, new ReportStateMachineActivity(machine, G_EVENT_A_BAR_IS_CLOSED_ON, "A_BAR_IS_CLOSED_ON"));
        setActivity(2, 2, new ReportStateMachineActivity(machine, G_EVENT_A_BAR_IS_CLOSED_OFF, "A_BAR_IS_CLOSED_OFF"));
        // Input 3 is bar B's closed signal, which makes it the last input in the table.
        setActivity(3, 1, new ReportStateMachineActivity(machine, G_EVENT_B_BAR_IS_CLOSED_ON, "B_BAR_IS_CLOSED_ON"));
        setActivity(3, 2, new ReportStateMachineActivity(machine, G_EVENT_B_BAR_IS_CLOSED_OFF, "B_BAR_IS_CLOSED_OFF"));
    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
