/*
 * State entered when the door's exit request fires. It reports the machine, then drives the RexTSM
 * with the button-exit transit event, but only if the shell has an exit button and a RexTSM.
 * DoorGSM leaves this state for GS_XI on GE_TO_XI.
 */
package axs.gate.base.signal.door;

import axs.gate.GateState;
import axs.gate.shells.DoorGateShell;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.terminal.TSMPool;
import axs.terminal.generic.rex.RexTSM;

/**
 * <code>DoorButtonPressedGS</code> represents state when Door Exit button is pressed, or exit card is swiped.
 */

public class DoorButtonPressedGS extends GateState {

    public DoorButtonPressedGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    /**
     * Events are ignored while the machine sits in this state.
     */
    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void exiting() {}

    @Override
    public void entering() {
        getMachine().report();
        if(((DoorGateShell)getHolder()).hasExitButton()) {
            RexTSM rexTSM = ((DoorGateShell)getHolder()).getRexTSM();
            // A null RexTSM is skipped silently, so only the report happens.
            if(rexTSM != null) {
                rexTSM.transit(TSMPool.T_EVENT_TO_BUTTON_TRANSIT_EXIT);
            }
        }
    }
}
