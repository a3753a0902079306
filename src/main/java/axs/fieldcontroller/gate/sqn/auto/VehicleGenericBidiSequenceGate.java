/*
 * Wires the bidirectional vehicle sequence machine to five inputs: entry and exit presence, entry
 * and exit transit, and gate open. Each reports its ON and OFF edges as separate events. Input 5
 * raises two alarm codes together, and inputs 6 to 9 each drive one status code. No aggregates are
 * set, so every reporting input reaches the machine independently.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.VehicleGenericBidiSequenceImpl;
import axs.gate.sequence.base.auto.VehicleGenericBidiSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class VehicleGenericBidiSequenceGate extends SequenceGate implements SignalGateShell,GateIOSpecification,VehicleGenericBidiSignals{

	@Override
	protected void initStateMachine()
	{
		VehicleGenericBidiSequenceImpl stateMachine = null;
	            stateMachine = new VehicleGenericBidiSequenceImpl(IdShop.sellInteger(),"VehicleGenericBidi",this);
        this.setStateMachine(stateMachine );
        setActivities(stateMachine);
    }

    private void setActivities(Machine machine)
    {
	    // The presence and transit signals come in entry/exit pairs on adjacent inputs, 0/1 and
	    // 2/3.
	    setActivity(0, 1, new ReportStateMachineActivity(machine,G_EVENT_IN_ENTRY_PRESENCE_ON,"IN_ENTRY_PRESENCE_ON"));
	    setActivity(0, 2, new ReportStateMachineActivity(machine,G_EVENT_IN_ENTRY_PRESENCE_OFF,"IN_ENTRY_PRESENCE_OFF"));
	    setActivity(1, 1, new ReportStateMachineActivity(machine,G_EVENT_IN_EXIT_PRESENCE_ON,"IN_EXIT_PRESENCE_ON"));
	    setActivity(1, 2, new ReportStateMachineActivity(machine,G_EVENT_IN_EXIT_PRESENCE_OFF,"IN_EXIT_PRESENCE_OFF"));
	    setActivity(2, 1, new ReportStateMachineActivity(machine,G_EVENT_IN_ENTRY_TRANSITED_ON,"IN_ENTRY_TRANSITED_ON"));
	    setActivity(2, 2, new ReportStateMachineActivity(machine,G_EVENT_IN_ENTRY_TRANSITED_OFF,"IN_ENTRY_TRANSITED_OFF"));
	    setActivity(3, 1, new ReportStateMachineActivity(machine,G_EVENT_IN_EXIT_TRANSITED_ON,"IN_EXIT_TRANSITED_ON"));
	    setActivity(3, 2, new ReportStateMachineActivity(machine,G_EVENT_IN_EXIT_TRANSITED_OFF,"IN_EXIT_TRANSITED_OFF"));
	    // Input 4 uses the same ON/OFF pairing as the others.
	    setActivity(4, 1, new ReportStateMachineActivity(machine,G_EVENT_IN_GATE_OPEN_ON,"IN_GATE_OPEN_ON"));
	    setActivity(4, 2, new ReportStateMachineActivity(machine,G_EVENT_IN_GATE_OPEN_OFF,"IN_GATE_OPEN_OFF"));


		// A single alarm input covers both codes, where VehicleBarrierSequenceGate gives each code
		// its own input as well.
		setAlarmActivities			(5, new short[]{115,	116});
		
        // The status inputs use the same four codes, in the same order, as the other gates in this
        // package.
        setStatusActivities		(6, (byte) 13);
        setStatusActivities		(7, (byte) 20);
        setStatusActivities		(8, (byte) 21);
        setStatusActivities		(9, (byte) 11);

    }

	@Override
	public boolean isNoGate(){return false;}

}
