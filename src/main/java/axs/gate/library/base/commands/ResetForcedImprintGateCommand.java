/*
 * Calls enableAndReset(14) on the holder's status imprint each time it is performed.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class ResetForcedImprintGateCommand extends BaseGateCommand {

    public ResetForcedImprintGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getHolder().getStatusImprint().enableAndReset(14);
        return null;
    }

}
