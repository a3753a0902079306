/*
 * Transient open state: entering reports, then at once fires the always-open event, which
 * SignalGSM maps from the open state to the always-open state.
 */
package axs.gate.base.signal;

import axs.gate.GSMPool;
import axs.gate.GateState;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

public class SignalOpenGS extends GateState {
	
	public SignalOpenGS(Integer i, String s, StateMachine m) {
		super(i, s, m);
	}
	
	@Override
	public void parseEvent(FsmEvent g_event) {}
	
	@Override
	public void exiting() {
		
	}
	
	@Override
	public void entering() {
		getMachine().report();
		getMachine().transit(GSMPool.G_EVENT_TO_ALWAYS_OPEN);
	}
	
}
