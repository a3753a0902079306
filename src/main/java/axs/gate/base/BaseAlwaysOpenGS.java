package axs.gate.base;

import axs.gate.GateState;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

/**
 * Base Always Open gate state.
 */
public abstract class BaseAlwaysOpenGS extends GateState {

    /**
     * Abstract base for states that open the gate on entry and ignore every event.
     */
    public BaseAlwaysOpenGS(Integer index,
                            String name,
                            StateMachine machine) {

        super(index, name, machine);
    }

    @Override
    public void entering() {
        getMachine().report();
        // The report goes out before the open strategy runs, so observers see the state change
        // before outputs are set.
        openStrategy();
    }

    /**
     * In case of "Always Open" strategy we do not care about any input events. So we do not check them.
     *
     * @param event fsm event
     */
    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void exiting() {
    }


    /**
     * Opening gate and setting outputs.
     */
    protected abstract void openStrategy();
}
