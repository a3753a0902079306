/*
 * Connects the VehicleBarrier sequence machine to its inputs. Four aggregates are derived from the
 * entry spire, exit spire and closed inputs to raise availability events. The spire and closed
 * inputs use aggregate activities, and the open input reports plainly. Further inputs drive alarm
 * and status activities. A guarded break-in input is wired last. Aggregates are registered before
 * the activities that look them up.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.io.AggregateInput;
import axs.fieldcontroller.gate.io.And;
import axs.fieldcontroller.gate.io.Not;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.library.base.checks.NotManualOrOutOfOrderGateCheck;
import axs.gate.sequence.base.auto.VehicleBarrierSequenceImpl;
import axs.gate.sequence.base.auto.VehicleBarrierSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.AggregateInputActivity;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.utilities.basic.IdShop;

public class VehicleBarrierSequenceGate extends SequenceGate implements SignalGateShell,GateIOSpecification,VehicleBarrierSignals{

	@Override
	protected void initStateMachine()
	{
		VehicleBarrierSequenceImpl stateMachine = null;
	            stateMachine = new VehicleBarrierSequenceImpl(IdShop.sellInteger(),"VehicleBarrier",this);
        this.setStateMachine(stateMachine );
        setActivities(stateMachine);
    }

    private void setActivities(Machine machine) {

				// The And/Not operands are positions in the index array, not input numbers.
				// Aggregate 0 is input0 AND NOT input1. Aggregate 1 reuses the expression with the
				// array reversed, giving input1 AND NOT input0.
				setAggregateInput(0, new AggregateInput(this, G_EVENT_GATE_AVAILABLE_ENTRY_ON, G_EVENT_GATE_AVAILABLE_ENTRY_OFF,new int[]{0, 1},new And(0, new Not(1))));
        setAggregateInput(1, new AggregateInput(this, G_EVENT_GATE_AVAILABLE_EXIT_ON, G_EVENT_GATE_AVAILABLE_EXIT_OFF,new int[]{1, 0},new And(0, new Not(1))));
        // Aggregate 2 is input3 AND input0 AND NOT input1, and aggregate 3 is input3 AND input1
        // AND NOT input0. So inputs 0 and 1 take part in all four aggregates, and input 3 takes
        // part in two.
        setAggregateInput(2, new AggregateInput(this, G_EVENT_GATE_AVAILABLE_CLOSED_ENTRY_ON, G_EVENT_GATE_AVAILABLE_CLOSED_ENTRY_OFF,new int[]{3, 0, 1},new And(0, 1, new Not(2))));
        setAggregateInput(3, new AggregateInput(this, G_EVENT_GATE_AVAILABLE_CLOSED_EXIT_ON, G_EVENT_GATE_AVAILABLE_CLOSED_EXIT_OFF,new int[]{3, 1, 0},new And(0, 1, new Not(2))));

	    // getAggregatesForInput is evaluated here at construction time, which is why
	    // setAggregateInput calls come first.
	    setActivity(0, 1, new AggregateInputActivity(machine,G_EVENT_IN_ENTRY_SPIRE_ON,"IN_ENTRY_SPIRE_ON",getAggregatesForInput(0)));
	    setActivity(0, 2, new AggregateInputActivity(machine,G_EVENT_IN_ENTRY_SPIRE_OFF,"IN_ENTRY_SPIRE_OFF",getAggregatesForInput(0)));
	    setActivity(1, 1, new AggregateInputActivity(machine,G_EVENT_IN_EXIT_SPIRE_ON,"IN_EXIT_SPIRE_ON",getAggregatesForInput(1)));
	    setActivity(1, 2, new AggregateInputActivity(machine,G_EVENT_IN_EXIT_SPIRE_OFF,"IN_EXIT_SPIRE_OFF",getAggregatesForInput(1)));
	    // Input 2 is in no aggregate's index array, so it uses a plain report activity.
	    setActivity(2, 1, new ReportStateMachineActivity(machine,G_EVENT_IN_OPEN_ON,"IN_OPEN_ON"));
	    setActivity(2, 2, new ReportStateMachineActivity(machine,G_EVENT_IN_OPEN_OFF,"IN_OPEN_OFF"));
	    setActivity(3, 1, new AggregateInputActivity(machine,G_EVENT_IN_CLOSED_ON,"IN_CLOSED_ON",getAggregatesForInput(3)));
	    setActivity(3, 2, new AggregateInputActivity(machine,G_EVENT_IN_CLOSED_OFF,"IN_CLOSED_OFF",getAggregatesForInput(3)));


		// Inputs 4 and 5 raise one alarm code each, and input 6 raises both.
		setAlarmActivities			(4, (short) 115);
		setAlarmActivities			(5, (short) 116);
		setAlarmActivities			(6, new short[]{115,	116});
		
        // Inputs 7 to 10 map to one status code each.
        setStatusActivities		(7, (byte) 13);
        setStatusActivities		(8, (byte) 20);
        setStatusActivities		(9, (byte) 21);
        setStatusActivities		(10, (byte) 11);

	    // Both edges of input 11 are built with a NotManualOrOutOfOrderGateCheck, unlike the other
	    // report activities in this method.
	    setActivity(11, 1, new ReportStateMachineActivity(machine,G_EVENT_IN_EFFRACTION_ON,"IN_EFFRACTION_ON", new NotManualOrOutOfOrderGateCheck(this)));
	    setActivity(11, 2, new ReportStateMachineActivity(machine,G_EVENT_IN_EFFRACTION_OFF,"IN_EFFRACTION_OFF",new NotManualOrOutOfOrderGateCheck(this)));


    }

	@Override
	public boolean isNoGate(){return false;}

}
