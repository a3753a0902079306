package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;

/**
 * <b>
 * Gate Output activation with entry conditions (various).
 * </b>
 * <p>
 */
public class AllowedEntryBistableOutputGateCommand
        extends ConditionalBistableOutputGateCommand {

    /**
     * Constructor.
     *
     * @param gate                        {@link BaseGateShell gate}
     * @param outputSpecificationNumber   output spec num.
     */
    public AllowedEntryBistableOutputGateCommand(final BaseGateShell gate,
                                                 final int outputSpecificationNumber) {
        super(gate, outputSpecificationNumber);
    }

    /**
     * On only when no entry-side blocker holds: manual entry, out of order, emergency, lock, entry
     * lock, open or open entry. These are the same conditions that CheckEntryNotAllowedGateCommand
     * treats as not allowed.
     */
    @Override
    protected boolean isOn() {
        return !getGate().isManualEntry()
                && !(getGate()).isOutOfOrder()
                && !getGate().isEmergency()
                && !getGate().isLock()
                && !getGate().isLockEntry()
                && !getGate().isOpen()
                && !getGate().isOpenEntry();
    }

}
