/*
 * Reports the machine and, if the gate has a terminal master, tells that master the transit
 * happened.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.TerminalModes;

public class TransitedGateCommand extends BaseGateCommand {

    public TransitedGateCommand(BaseGateMachine machine) {
        super(machine);
    }

    @Override
    public Object perform() {
        getMachine().report();
        // The cast requires the holder to be a GateLocal; any other holder throws a
        // ClassCastException here.
        TerminalModes master = ((GateLocal) getHolder()).getTerminalMaster();
        // Without a terminal master, only the report takes effect.
        if (master != null) {
            master.setTransited();
        }
        return null;
    }
}
