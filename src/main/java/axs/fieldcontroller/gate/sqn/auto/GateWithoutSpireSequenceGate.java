/*
 * Builds a sequence gate around a GateWithoutSpireSequenceImpl state machine. Only input 0 is
 * wired, reporting the bar-completely-open ON and OFF events. personalLinkOutput gives outputs at
 * sideport indexes 1 and 2 a fixed starting state after the base class links them. This matches
 * the spire variant but without the spire input.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.GateWithoutSpireSequenceImpl;
import axs.gate.sequence.base.auto.GateWithoutSpireSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class GateWithoutSpireSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, GateWithoutSpireSignals {

    @Override
    protected void initStateMachine() {

        GateWithoutSpireSequenceImpl machine = null;

        // The id comes from IdShop.sellInteger(), and "GateWithoutSpire" is the fixed name.
        machine = new GateWithoutSpireSequenceImpl(IdShop.sellInteger(), "GateWithoutSpire", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON, "SIGNAL_BAR_COMPLETELY_OPEN_ON"));
        // The bar-open signal is on input 0 here, since this gate has no spire input ahead of it.
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF, "SIGNAL_BAR_COMPLETELY_OPEN_OFF"));
    }

    @Override
    public boolean isNoGate() {

        return false;
    }

    @Override
    public void personalLinkOutput(FieldOutput fieldOutput, int gateSideportIndex) {

        // The base linking comes first, and the initial switching follows it.
        super.personalLinkOutput(fieldOutput, gateSideportIndex);

        // Initial output states: the first output starts off, the second starts on
        if (gateSideportIndex-1 == 0) {
            // Sideport index 1 makes the test 1-1 = 0 true, so that output starts switched off.
            IOUtils.switchOff(o(gateSideportIndex));
        }

        if (gateSideportIndex-1 == 1) {
            // Sideport index 2 makes 2-1 = 1 true and starts switched on; other indexes are left
            // untouched.
            IOUtils.switchOn(o(gateSideportIndex));
        }
    }

}
