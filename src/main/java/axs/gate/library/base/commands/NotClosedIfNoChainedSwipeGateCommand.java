/*
 * When the holder has a chained swipe, the gate only reports, sets not-closed and queues
 * G_EVENT_SWIPE_CHAIN on the sequence machine, with no effraction. The inherited exit activity
 * still clears the flag.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;

public class NotClosedIfNoChainedSwipeGateCommand extends NotClosedGateCommand {

    public NotClosedIfNoChainedSwipeGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        if (getHolder().hasChainedSwipe()) {
            getMachine().report();
            getHolder().setNotClosed(true);
            getSequenceMachine().busyTransitLater(GSMPool.G_EVENT_SWIPE_CHAIN);
            return null;
        } else
            return super.perform(); // normal behaviour
    }

}
