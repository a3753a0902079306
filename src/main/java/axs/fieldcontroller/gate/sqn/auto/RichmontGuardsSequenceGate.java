/*
 * Creates the RichmontGuards sequence state machine under a fresh integer id and registers it as
 * this gate's machine. It then wires input 0 so that each of its two edges is reported to that
 * machine as a door-open signal event.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.RichmontGuardsSequenceImpl;
import axs.gate.sequence.base.auto.RichmontGuardsSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class RichmontGuardsSequenceGate extends SequenceGate implements SignalGateShell,GateIOSpecification,RichmontGuardsSignals{

	@Override
	protected void initStateMachine()
	{
		RichmontGuardsSequenceImpl stateMachine = null;
	            stateMachine = new RichmontGuardsSequenceImpl(IdShop.sellInteger(),"RichmontGuards",this);
        this.setStateMachine(stateMachine );
        setActivities(stateMachine);
    }

    private void setActivities(Machine machine)
    {
	    // Edge code 1 carries the _ON event and edge code 2 the _OFF event, the same pairing every
	    // input in this package uses.
	    setActivity(0, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_OPEN_DOOR_ON,"SIGNAL_OPEN_DOOR_ON"));
	    setActivity(0, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_OPEN_DOOR_OFF,"SIGNAL_OPEN_DOOR_OFF"));
    }

    @Override
    public boolean isNoGate(){return false;}

}
