/*
 * Passes the holder's chained swipe on through submitChainedSwipe each time it is performed.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class SubmitChainedSwipeGateCommand extends BaseGateCommand {

    public SubmitChainedSwipeGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getHolder().submitChainedSwipe();
        return null;
    }

}
