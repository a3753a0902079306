/*
 * Creates the SpireCar sequence machine with a fresh id and feeds it five inputs: the entry,
 * central and exit spires, the photocells and the closed-bar contact. Each input reports its ON
 * and OFF edges to the machine as separate events. No aggregates, alarms or status activities are
 * wired, so every input change goes straight to the sequence.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.SpireCarSequenceImpl;
import axs.gate.sequence.base.auto.SpireCarSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class SpireCarSequenceGate extends SequenceGate implements SignalGateShell,GateIOSpecification,SpireCarSignals{

	@Override
	protected void initStateMachine()
	{
		SpireCarSequenceImpl stateMachine = null;
	            stateMachine = new SpireCarSequenceImpl(IdShop.sellInteger(),"SpireCar",this);
        this.setStateMachine(stateMachine );
        setActivities(stateMachine);
    }

    private void setActivities(Machine machine)
    {
	    // Inputs 0 to 2 are the three spires from entry to exit. Their events stay distinct so the
	    // machine can tell which spire changed.
	    setActivity(0, 1, new ReportStateMachineActivity(machine,G_EVENT_ENTRY_SPIRE_ON,"ENTRY_SPIRE_ON"));
	    setActivity(0, 2, new ReportStateMachineActivity(machine,G_EVENT_ENTRY_SPIRE_OFF,"ENTRY_SPIRE_OFF"));
	    setActivity(1, 1, new ReportStateMachineActivity(machine,G_EVENT_CENTRAL_SPIRE_ON,"CENTRAL_SPIRE_ON"));
	    setActivity(1, 2, new ReportStateMachineActivity(machine,G_EVENT_CENTRAL_SPIRE_OFF,"CENTRAL_SPIRE_OFF"));
	    setActivity(2, 1, new ReportStateMachineActivity(machine,G_EVENT_EXIT_SPIRE_ON,"EXIT_SPIRE_ON"));
	    setActivity(2, 2, new ReportStateMachineActivity(machine,G_EVENT_EXIT_SPIRE_OFF,"EXIT_SPIRE_OFF"));
	    // Inputs 3 and 4 follow the same ON/OFF pairing as the spires.
	    setActivity(3, 1, new ReportStateMachineActivity(machine,G_EVENT_PHOTOCELLS_ON,"PHOTOCELLS_ON"));
	    setActivity(3, 2, new ReportStateMachineActivity(machine,G_EVENT_PHOTOCELLS_OFF,"PHOTOCELLS_OFF"));
	    setActivity(4, 1, new ReportStateMachineActivity(machine,G_EVENT_CLOSED_BAR_ON,"CLOSED_BAR_ON"));
	    setActivity(4, 2, new ReportStateMachineActivity(machine,G_EVENT_CLOSED_BAR_OFF,"CLOSED_BAR_OFF"));
    }

    @Override
    public boolean isNoGate(){return false;}

}
