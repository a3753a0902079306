/*
 * Picks, through concreteEvent, the first event in the array that can move the machine from its
 * current state and transits with it. A null machine or no matching event leaves the machine
 * unchanged, and the result is always null.
 */
package axs.statemachine.activities;

import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.utilities.basic.ProceduralActivity;

public class EventArrayActivity extends ProceduralActivity{
	protected StateMachine machine;
	protected FsmEvent[] events;

	public EventArrayActivity(StateMachine machine, FsmEvent[] events){
		this.machine=machine;
		this.events=events;
	}

	@Override
	public Object perform(){
		if(machine==null) return null;
		FsmEvent event=machine.concreteEvent(events);
		if(event==null) return null;
		machine.transit(event,machine);
		return null;
	}
}
