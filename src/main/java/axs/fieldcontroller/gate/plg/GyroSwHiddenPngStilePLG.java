/*
 * Remaps the input keys of the hidden pulse stile. Transit uses 0 and 1, busy entry 2, manual 3
 * and 4, technical alarm 6 and effraction 7. The busy not-alarm slots for both directions are
 * given one activity that fires both timeout events. Initial-state sensitivity is narrowed to the
 * new manual, alarm and effraction keys.
 */
package axs.fieldcontroller.gate.plg;

import axs.gate.PngGSMPool;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.statemachine.activities.EventArrayActivity;
import axs.utilities.basic.Activity;

public class GyroSwHiddenPngStilePLG extends SwHiddenPngStilePLG{
	@Override
	protected int get_TRANSIT_ENTRY_Strategy() {
		return 0;
	}
	@Override
	protected int get_TRANSIT_EXIT_Strategy() {
		return 1;
	}

	@Override
	protected int get_TECHNIC_ALARM_Strategy() {
		return 6;
	}
	@Override
	protected int get_EFFRACTION_Strategy() {
		return 7;
	}
	@Override
	protected int get_MANUAL_ENTRY_Strategy() {
		return 3;
	}
	@Override
	protected int get_MANUAL_EXIT_Strategy() {
		return 4;
	}
	@Override
	protected int get_BUSY_ENTRY_Strategy() {
		return 2;
	}

	protected int get_BUSY_EXIT_STRATEGY(){
		return 2;
	}
	
	@Override
	protected Activity get_BUSY_ENTRY_NOT_ALARM_Activity(StateMachine stateMachine) {
		return newBusyActivity(stateMachine);
	}
	
	@Override
	protected Activity get_BUSY_EXIT_NOT_ALARM_Activity(
			StateMachine stateMachine) {
		return newBusyActivity(stateMachine);
	}
	
	/**
	 * Builds the event array with entry timeout first, then exit timeout, and the array is passed
	 * to EventArrayActivity.
	 */
	protected Activity newBusyActivity(StateMachine stateMachine){
		FsmEvent[] events={
				PngGSMPool.G_EVENT_TIMEOUT_ENTRY,
				PngGSMPool.G_EVENT_TIMEOUT_EXIT
		};
		return new EventArrayActivity(stateMachine, events);
	}
	
	/* Только ручные режимы, эфракция и техническая авария зависят от начального состояния входа. */
	protected boolean isInitialStateSensitive(int i){
		// Keys 3 and 4 are manual entry and exit, 7 is effraction and 6 is technical alarm,
		// matching the strategy getters above.
		return
			(i==3)||
			(i==4)||
			(i==7)||
			(i==6);
	};
}
