package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;
import axs.gate.shells.BaseGateShell;

/**
 * <b>
 * Command checking if the entering is allowed looking to the inner gate status
 * and launches in a busyTransit the corresponding event if not allowed.
 * </b>
 * <p>
 *
 * @see GSMPool
 */
public class CheckEntryNotAllowedGateCommand
        extends BaseGateCommand {

    /**
     * Constructor.
     *
     * @param baseGateMachine Machine running a BaseGateShell
     *
     * @see BaseGateMachine
     */
    public CheckEntryNotAllowedGateCommand(final BaseGateMachine baseGateMachine) {
        super(baseGateMachine);
    }

    /**
     * Sends the not-allowed event when any entry blocker holds. Otherwise it sends nothing and the
     * machine is expected to continue to transit.
     */
    @Override
    public Object perform() {
        // To reach _directly_ the transit state,
        // should not be manual entry, OUT_OF_ORDER, EMERGENCY, locked or OPEN
        if (getGate().isManualEntry()
                || getGate().isOutOfOrder()
                || getGate().isEmergency()
                || getGate().isLock()
                || getGate().isLockEntry()
                || getGate().isOpen()
                || getGate().isOpenEntry()) {
            getMachine().busyTransit(GSMPool.G_EVENT_ENTRY_NOT_ALLOWED);
        }
        return null;
    }

    private BaseGateShell getGate() {
        return getBaseGateHolder();
    }

}
