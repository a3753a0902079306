/*
 * Drives the SlidingDoor sequence machine from eight inputs. Inputs 0 to 4, 6 and 7 report busy,
 * pass, alarm and manual signals as ON and OFF events on that machine. Input 5 bypasses the
 * machine and sets a gate status directly. The gate also reports itself as resilient, and
 * initStateMachine registers the machine, builds the activities and then calls initDummyTerminal,
 * in that order.
 */
package axs.fieldcontroller.gate.sqn.auto;

import axs.fieldcontroller.gate.GateIOSpecification;
import axs.fieldcontroller.gate.plg.activities.GateStatusActivity;
import axs.fieldcontroller.gate.sqn.SequenceGate;
import axs.gate.sequence.base.auto.SlidingDoorSequenceImpl;
import axs.gate.sequence.base.auto.SlidingDoorSignals;
import axs.gate.shells.SignalGateShell;
import axs.machine.Machine;
import axs.statemachine.activities.ReportStateMachineActivity;
import axs.terminal.generic.rex.ren.RenTSM;
import axs.utilities.basic.IdShop;

public class SlidingDoorSequenceGate extends SequenceGate implements SignalGateShell, GateIOSpecification,SlidingDoorSignals{

	private RenTSM renButtonStateMachine = null;

	/**
	 * Always true here. None of the other gates in this package overrides this method.
	 */
	@Override
	public boolean isResilient () {return true;}

	@Override
	protected void initStateMachine()
	{
		SlidingDoorSequenceImpl stateMachine = null;
	            stateMachine = new SlidingDoorSequenceImpl(IdShop.sellInteger(),"SlidingDoor",this);
        this.setStateMachine(stateMachine );
        setActivities(stateMachine);
	    initDummyTerminal();
    }

    private void setActivities(Machine machine)
    {
	    // Each input pair follows the same rule: edge code 1 sends the _ON event and edge code 2
	    // sends the _OFF event to the same machine.
	    setActivity(0, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_BUSY_IN_ON,"SIGNAL_BUSY_IN_ON"));
	    setActivity(0, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_BUSY_IN_OFF,"SIGNAL_BUSY_IN_OFF"));
	    setActivity(1, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_BUSY_OUT_ON,"SIGNAL_BUSY_OUT_ON"));
	    setActivity(1, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_BUSY_OUT_OFF,"SIGNAL_BUSY_OUT_OFF"));
	    setActivity(2, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_PASS_IN_ON,"SIGNAL_PASS_IN_ON"));
	    setActivity(2, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_PASS_IN_OFF,"SIGNAL_PASS_IN_OFF"));
	    setActivity(3, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_PASS_OUT_ON,"SIGNAL_PASS_OUT_ON"));
	    setActivity(3, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_PASS_OUT_OFF,"SIGNAL_PASS_OUT_OFF"));
	    setActivity(4, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_TECHNO_ALARM_ON,"SIGNAL_TECHNO_ALARM_ON"));
	    setActivity(4, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_TECHNO_ALARM_OFF,"SIGNAL_TECHNO_ALARM_OFF"));
	    // Input 5 does not reach the state machine. Status 14 is set true on edge code 1 and false
	    // on edge code 2, so it follows the input level.
	    setActivity(5, 1, new GateStatusActivity(this, (byte) 14,true));
	    setActivity(5, 2, new GateStatusActivity(this, (byte) 14,false));
	    setActivity(6, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_MANUAL_IN_ON,"SIGNAL_MANUAL_IN_ON"));
	    setActivity(6, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_MANUAL_IN_OFF,"SIGNAL_MANUAL_IN_OFF"));
	    setActivity(7, 1, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_MANUAL_OUT_ON,"SIGNAL_MANUAL_OUT_ON"));
	    setActivity(7, 2, new ReportStateMachineActivity(machine,G_EVENT_SIGNAL_MANUAL_OUT_OFF,"SIGNAL_MANUAL_OUT_OFF"));
    }

	private void initDummyTerminal()
	{
	}

    @Override
    public boolean isNoGate(){return false;}

}
