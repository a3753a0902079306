package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * <b>
 * Raises all common busy-banners (message and light) for transit-entering or transit-exiting or
 * intermediate state,
 * and increases the machine monitorable level.
 * </b>
 * <p>
 */
public class AllBusyGateCommand
        extends BaseGateCommand {

    /**
     * Constructor.
     *
     * @param machine {@link BaseGateMachine Machine running a BaseGateShell}.
     */
    public AllBusyGateCommand(final BaseGateMachine machine) {
        super(machine);
    }

    /**
     * The busy flag is set before report(), so the report already shows busy. The ren channel is
     * optional and is skipped when absent, while the terminal set and the service are always
     * notified.
     */
    @Override
    public Object perform() {

        //report meta-status busy
        getHolder().setBusy(true);

        // report status
        getMachine().report();

        // increase machine monitoring level
        getMachine().increaseLevel();

        //communications
        getHolder().getTerminalSet().setWorking(getMachine());
        getHolder().getService().setWorking(getMachine());
        if (getHolder().getRen() != null) {
            getHolder().getRen().setWorking(getMachine());
        }

        //return nothing
        return null;
    }

}
