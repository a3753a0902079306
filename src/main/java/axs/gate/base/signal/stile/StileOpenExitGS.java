/*
 * Pass-through state. On entry it reports the machine and immediately fires
 * GSMPool.G_EVENT_TO_ALWAYS_OPEN_EXIT. StileGSM's table gives open-exit an edge to
 * always-open-exit. Incoming events are ignored while here.
 */
package axs.gate.base.signal.stile;

import axs.gate.GSMPool;
import axs.gate.GateState;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

public class StileOpenExitGS extends GateState {

    public StileOpenExitGS(Integer indexValue, String stateName, StateMachine gateSMState_BLINK) {
        super(indexValue, stateName, gateSMState_BLINK);
    }

    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void exiting() {}

    @Override
    public void entering() {
        getMachine().report();
        getMachine().transit(GSMPool.G_EVENT_TO_ALWAYS_OPEN_EXIT);
    }
}
