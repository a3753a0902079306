/*
 * Builds a sequence gate around an AeroCaL4SequenceImpl state machine. initStateMachine creates
 * and registers the machine, then binds input 0 to the second-way signal's ON and OFF events. It
 * also overrides isResilient to return true and isNoGate to return false. It has the same shape as
 * the AeroCa002 gate but watches a different signal.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.AeroCaL4SequenceImpl;
import axs.gate.sequence.base.auto.AeroCaL4Signals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class AeroCaL4SequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, AeroCaL4Signals {

    @Override
    public boolean isResilient() {
        // This is fixed for the class and does not depend on any runtime state.
        return true;
    }

    @Override
    protected void initStateMachine() {

        AeroCaL4SequenceImpl machine = null;

        // A new integer id is taken from IdShop for each machine built, and "AeroCaL4" is its
        // fixed name.
        machine = new AeroCaL4SequenceImpl(IdShop.sellInteger(), "AeroCaL4", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_SECOND_WAY_ON, "SIGNAL_SECOND_WAY_ON"));
        // Input 0 pairs slot 1 with the ON event and slot 2 with the OFF event of the second-way
        // signal.
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_SECOND_WAY_OFF, "SIGNAL_SECOND_WAY_OFF"));
    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
