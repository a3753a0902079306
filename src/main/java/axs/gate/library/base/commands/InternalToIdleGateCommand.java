/*
 * Sends the machine the G_EVENT_TO_OO event through busyTransit, the same event that
 * ThrowIdleSignalGateCommand throws.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;

public class InternalToIdleGateCommand extends BaseGateCommand {

    public InternalToIdleGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getMachine().busyTransit(GSMPool.G_EVENT_TO_OO);
        return null;
    }
}
