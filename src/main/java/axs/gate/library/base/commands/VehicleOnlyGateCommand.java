/*
 * Reports the machine, then restricts the holder's terminal set to vehicles only.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class VehicleOnlyGateCommand extends BaseGateCommand {

    public VehicleOnlyGateCommand(BaseGateMachine machine) {
        super(machine);
    }

    @Override
    public Object perform() {
        getMachine().report();
        getHolder().getTerminalSet().setVehiclesOnly(true);
        return null;
    }
}
