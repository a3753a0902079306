/*
 * Reports the machine, then marks a transit effraction on the holder's terminal set.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class TransitEffractionGateCommand extends BaseGateCommand {

    public TransitEffractionGateCommand(BaseGateMachine machine) {
        super(machine);
    }

    @Override
    public Object perform() {
        getMachine().report();
        getHolder().getTerminalSet().setTransitEffraction(true);
        return null;
    }
}
