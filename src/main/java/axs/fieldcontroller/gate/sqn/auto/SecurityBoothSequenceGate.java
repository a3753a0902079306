/*
 * Builds the SecurityBooth sequence machine and connects the booth's entry and exit door inputs to
 * it. It also combines both door inputs into one aggregate that raises the entry-or-exit events,
 * and maps further inputs to alarm and status activities. initStateMachine registers the machine
 * before setActivities hands it to each activity.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.io.AggregateInput;
import axs.fieldcontroller.gate.io.Or;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.library.base.checks.NotManualOrOutOfOrderGateCheck;
import axs.gate.sequence.base.auto.SecurityBoothSequenceImpl;
import axs.gate.sequence.base.auto.SecurityBoothSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.AggregateInputActivity;
import axs.utilities.basic.IdShop;

public class SecurityBoothSequenceGate extends SequenceGate implements SignalGateShell,GateIOSpecification,SecurityBoothSignals{

	@Override
	protected void initStateMachine()
	{
		SecurityBoothSequenceImpl stateMachine = null;
	            stateMachine = new SecurityBoothSequenceImpl(IdShop.sellInteger(),"SecurityBooth",this);
        this.setStateMachine(stateMachine );
        setActivities(stateMachine);
    }

    private void setActivities(Machine machine)
    {
		// Aggregate 0 is true when either door input is true. The Or operands 0 and 1 are
		// positions in the array {0, 1}, and the aggregate is built with a
		// NotManualOrOutOfOrderGateCheck.
		setAggregateInput(0, new AggregateInput(this,G_EVENT_ENTRY_OR_EXIT_STATE_ON,G_EVENT_ENTRY_OR_EXIT_STATE_OFF, new int[]{0, 1}, new Or(0, 1),new NotManualOrOutOfOrderGateCheck(this)));
	    // These activities are built with the result of getAggregatesForInput, which runs at
	    // construction time, so aggregate 0 is registered above first.
	    setActivity(0, 1, new AggregateInputActivity(machine,G_EVENT_IN_ENTRY_DOOR_STATE_ON,"IN_ENTRY_DOOR_STATE_ON",getAggregatesForInput(0)));
	    setActivity(0, 2, new AggregateInputActivity(machine,G_EVENT_IN_ENTRY_DOOR_STATE_OFF,"IN_ENTRY_DOOR_STATE_OFF",getAggregatesForInput(0)));
	    setActivity(1, 1, new AggregateInputActivity(machine,G_EVENT_IN_EXIT_DOOR_STATE_ON,"IN_EXIT_DOOR_STATE_ON",getAggregatesForInput(1)));
	    setActivity(1, 2, new AggregateInputActivity(machine,G_EVENT_IN_EXIT_DOOR_STATE_OFF,"IN_EXIT_DOOR_STATE_OFF",getAggregatesForInput(1)));


		// Inputs 2 and 3 each raise one alarm code, and input 4 raises both codes.
		setAlarmActivities			(2, (short) 115);
		setAlarmActivities			(3, (short) 116);
		setAlarmActivities			(4, new short[]{115,	116});
		
        // Inputs 5 to 8 each drive a single status code.
        setStatusActivities		(5, (byte) 13);
        setStatusActivities		(6, (byte) 20);
        setStatusActivities		(7, (byte) 21);
        setStatusActivities		(8, (byte) 11);

    }

	@Override
	public boolean isNoGate(){return false;}

}
