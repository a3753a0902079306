/*
 * Does not act now: it stores G_EVENT_NOT_CLOSED as the sequence machine's pending idle event, and
 * IdleBaseGateCommand applies it on the next return to idle.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;

public class NotClosedDuringTransitGateCommand extends BaseGateCommand {

    public NotClosedDuringTransitGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getSequenceMachine().setPendingIdleEvent(GSMPool.G_EVENT_NOT_CLOSED);
        return null;
    }
}
