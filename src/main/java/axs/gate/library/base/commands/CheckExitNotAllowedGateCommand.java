package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;
import axs.gate.shells.BaseGateShell;

/**
 * <b>
 * Command checking if the exiting is allowed looking to the inner gate status
 * and launches in a busyTransit the corresponding event if not allowed.
 * </b>
 * <p>
 *
 * @see GSMPool
 */
public class CheckExitNotAllowedGateCommand
        extends BaseGateCommand {

    /**
     * Constructor.
     *
     * @param machine Machine running a BaseGateShell
     *
     * @see BaseGateMachine
     */
    public CheckExitNotAllowedGateCommand(final BaseGateMachine machine) {
        super(machine);
    }

    /**
     * Sends the not-allowed event when any exit blocker holds. Otherwise it sends nothing and the
     * machine is expected to continue to transit.
     */
    @Override
    public Object perform() {
        // To reach _directly_ the transit state,
        // should not be manual exit, OUT_OF_ORDER, EMERGENCY, locked or OPEN
        if (getGate().isManualExit()
                || getGate().isOutOfOrder()
                || getGate().isEmergency()
                || getGate().isLock()
                || getGate().isLockExit()
                || getGate().isOpen()
                || getGate().isOpenExit()) {
            getMachine().busyTransit(GSMPool.G_EVENT_EXIT_NOT_ALLOWED);
        }
        return null;
    }

    private BaseGateShell getGate() {
        return getBaseGateHolder();
    }

}
