/*
 * Builds a sequence gate driven by an AeroCa001SequenceImpl state machine. initStateMachine
 * creates the machine, registers it with setStateMachine, and then fills the activity table. Input
 * 0 reports the open-door signal's ON and OFF events to that same machine instance. isNoGate marks
 * the gate as a real gate.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.AeroCa001SequenceImpl;
import axs.gate.sequence.base.auto.AeroCa001Signals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class AeroCa001SequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification, AeroCa001Signals {

    @Override
    protected void initStateMachine() {

        AeroCa001SequenceImpl machine = null;

        // IdShop.sellInteger() supplies the machine id, so each call builds a machine with a new
        // id, the fixed name "AeroCa001" and this gate.
        machine = new AeroCa001SequenceImpl(IdShop.sellInteger(), "AeroCa001", this);
        setStateMachine(machine);
        setActivities(machine);
    }

    private void setActivities(Machine machine) {

        /* Signal Activities */

        setActivity(0, 1, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_ON, "SIGNAL_OPEN_DOOR_ON"));
        // On input 0, slot 1 carries the ON event and slot 2 the OFF event; each string repeats
        // its event constant's name.
        setActivity(0, 2, new ReportStateMachineActivity(machine, G_EVENT_SIGNAL_OPEN_DOOR_OFF, "SIGNAL_OPEN_DOOR_OFF"));
    }

    @Override
    public boolean isNoGate() {

        return false;
    }
}
