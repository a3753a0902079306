/*
 * Builds a sequence gate around an AeroCa002SequenceImpl state machine. initStateMachine creates
 * and registers the machine, then ties input 0's two slots to the open-door ON and OFF events.
 * Apart from the machine type, it differs from AeroCa001SequenceGate only by also overriding
 * isResilient to return true.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.AeroCa002SequenceImpl;
import axs.gate.sequence.base.auto.AeroCa002Signals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class AeroCa002SequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, AeroCa002Signals {

    @Override
    public boolean isResilient() {
        // This is a constant answer: every instance reports resilient, whatever its state.
        return true;
    }

    @Override
    protected void initStateMachine() {

        AeroCa002SequenceImpl machine = null;

        // The id comes from IdShop.sellInteger(), and the name "AeroCa002" is fixed.
        machine = new AeroCa002SequenceImpl(IdShop.sellInteger(), "AeroCa002", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_ON, "SIGNAL_OPEN_DOOR_ON"));
        // Slot 1 holds the ON event and slot 2 the OFF event of the same input 0, both reported to
        // the machine registered just above.
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_OFF, "SIGNAL_OPEN_DOOR_OFF"));
    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
