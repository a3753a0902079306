/*
 * Reports the machine, then sets the holder's terminal master idle; when there is no master,
 * nothing is done to any terminal.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.TerminalModes;

public class MasterToIdleGateCommand extends BaseGateCommand {

    public MasterToIdleGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getMachine().report();
        // The holder must implement GateLocal, or this cast throws ClassCastException.
        TerminalModes terminal = (((GateLocal) getHolder()).getTerminalMaster());
        if (terminal != null)
            terminal.setIdle();
        return null;
    }
}
