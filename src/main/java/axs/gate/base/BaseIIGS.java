package axs.gate.base;

import axs.gate.GateState;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

/**
 * Busy state for IX and XI: marks the holder busy, lights the lamp and opens, ignoring all events.
 */
public abstract class BaseIIGS extends GateState {

    public BaseIIGS(Integer index,
                    String name,
                    StateMachine machine) {

        super(index, name, machine);
    }

    /*
    * We don't care about any incoming events as we are in busy state
    * */
    @Override
    public void parseEvent(FsmEvent event) {
        //Pass
    }

    @Override
    public void entering() {
        // Busy is set first, before reporting, so the report already shows the gate as busy.
        getHolder().setBusy(true);
        getMachine().report();
        //switching on lamp
        lightStrategy();
        // Light is switched on before the gate opens.
        openStrategy();
    }

    /**
     * switching on lamp light depending upon IX or XI state.
     */
    protected abstract void lightStrategy();

    /**
     * Opening Gate when in IX/XI states.
     */
    protected abstract void openStrategy();
}
