/*
 * Reports the machine, then marks a transit anomaly on the holder's terminal set.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class TransitAnomalyGateCommand extends BaseGateCommand {

    public TransitAnomalyGateCommand(BaseGateMachine machine) {
        super(machine);
    }

    @Override
    public Object perform() {
        getMachine().report();
        getHolder().getTerminalSet().setTransitAnomaly(true);
        return null;
    }
}
