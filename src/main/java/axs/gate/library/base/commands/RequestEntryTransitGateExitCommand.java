/*
 * Supplies T_EVENT_TO_BUTTON_TRANSIT_ENTRY as the event RequestTransitGateCommand sends to the Ren
 * machine when the state is left.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.statemachine.FsmEvent;
import axs.terminal.TSMPool;

public class RequestEntryTransitGateExitCommand extends RequestTransitGateCommand {

    public RequestEntryTransitGateExitCommand(BaseGateMachine machine) {
        super(machine);
    }


    protected FsmEvent getTransitEvent() {
        return TSMPool.T_EVENT_TO_BUTTON_TRANSIT_ENTRY;
    }
}
