package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;

/**
 * <b>
 * Gate Output activation with exit conditions (various).
 * </b>
 * <p>
 */
public class AllowedExitBistableOutputGateCommand
        extends ConditionalBistableOutputGateCommand {

    /**
     * Constructor.
     *
     * @param gate                        {@link BaseGateShell gate}
     * @param outputSpecificationNumber   output spec num.
     */
    public AllowedExitBistableOutputGateCommand(final BaseGateShell gate,
                                                final int outputSpecificationNumber) {
        super(gate, outputSpecificationNumber);
    }

    /**
     * On only when no exit-side blocker holds: manual exit, out of order, emergency, lock, exit
     * lock, open or open exit. This mirrors the check in CheckExitNotAllowedGateCommand.
     */
    @Override
    protected boolean isOn() {
        return !getGate().isManualExit()
                && !getGate().isOutOfOrder()
                && !getGate().isEmergency()
                && !getGate().isLock()
                && !getGate().isLockExit()
                && !getGate().isOpen()
                && !getGate().isOpenExit();
    }

}
