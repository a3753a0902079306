/*
 * Builds a sequence gate around a GateWithSpireSequenceImpl state machine. Input 0 reports the
 * spire signal and input 1 reports the bar-completely-open signal, each with ON and OFF events.
 * The class also overrides personalLinkOutput to set the starting state of the first two outputs.
 * That happens after the base class has linked each output.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.field.objects.physical.FieldOutput;
import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.io.IOUtils;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.GateWithSpireSequenceImpl;
import axs.gate.sequence.base.auto.GateWithSpireSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class GateWithSpireSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, GateWithSpireSignals {

    @Override
    protected void initStateMachine() {

        GateWithSpireSequenceImpl machine = null;

        // The id comes from IdShop.sellInteger(), and "GateWithSpire" is the fixed name.
        machine = new GateWithSpireSequenceImpl(IdShop.sellInteger(), "GateWithSpire", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_SPIRE_ON, "SIGNAL_SPIRE_ON"));
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_SPIRE_OFF, "SIGNAL_SPIRE_OFF"));
        // The bar-open signal sits on input 1 here, because the spire takes input 0.
        setActivity(1, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_ON, "SIGNAL_BAR_COMPLETELY_OPEN_ON"));
        setActivity(1, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_BAR_COMPLETELY_OPEN_OFF, "SIGNAL_BAR_COMPLETELY_OPEN_OFF"));
    }

    @Override
    public boolean isNoGate() {

        return false;
    }

    /**
     * The method is called once per linked output, and only sideport indexes 1 and 2 get a
     * starting state.
     */
    @Override
    public void personalLinkOutput(FieldOutput fieldOutput, int gateSideportIndex) {

        // The base linking runs first, so the switching below acts after the output has been
        // linked.
        super.personalLinkOutput(fieldOutput, gateSideportIndex);

        // Initial output states: the first output starts off, the second starts on
        if (gateSideportIndex-1 == 0) {
            // Example: sideport index 1 gives 1-1 = 0, so that output is switched off.
            IOUtils.switchOff(o(gateSideportIndex));
        }

        // Index 2 gives 2-1 = 1 and is switched on, while index 3 or any higher index matches
        // neither test and keeps the state left by the base call.
        if (gateSideportIndex-1 == 1) {
            IOUtils.switchOn(o(gateSideportIndex));
        }
    }
}
