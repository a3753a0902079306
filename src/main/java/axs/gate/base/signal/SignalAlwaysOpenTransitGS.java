/*
 * Gate state for a door pass while the gate is held always open; entering only reports, and events
 * and exit do nothing.
 */
package axs.gate.base.signal;

import axs.gate.GateState;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

public class SignalAlwaysOpenTransitGS extends GateState {

    public SignalAlwaysOpenTransitGS(Integer i, String s, StateMachine m) {
        super(i, s, m);
    }

    @Override
    public void parseEvent(FsmEvent g_event) {}

    @Override
    public void exiting() {}

    @Override
    public void entering() {
        getMachine().report();
    }
}
