/*
 * Center state that reports and then immediately sends G_EVENT_TO_OO to its own machine, so
 * entering it passes straight through toward OO; events and exit are ignored.
 */
package axs.gate.base.nogate;

import axs.gate.GSMPool;
import axs.gate.base.BaseCenterGS;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

public class NoGateCenterGS extends BaseCenterGS {

    public NoGateCenterGS(Integer index,
                          String name,
                          StateMachine machine) {
        super(index, name, machine);
    }

    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void exiting() {
    }

    @Override
    public void entering() {
        super.entering();
        getMachine().transit(GSMPool.G_EVENT_TO_OO, getMachine());
    }
}
