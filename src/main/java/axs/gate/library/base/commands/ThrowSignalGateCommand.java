/*
 * Keeps one event fixed at construction and, on each perform, feeds it to the machine's
 * busyTransit.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.statemachine.FsmEvent;

public class ThrowSignalGateCommand extends BaseGateCommand {

    private final FsmEvent event;

    public ThrowSignalGateCommand(BaseGateMachine machine, FsmEvent event) {
        super(machine);
        this.event = event;
    }


    public Object perform() {
        getMachine().busyTransit(event);
        return null;
    }

}
