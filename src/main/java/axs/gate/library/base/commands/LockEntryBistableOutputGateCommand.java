/*
 * Gives the on condition for a conditional bistable output: lock-entry or full lock is active, and
 * manual entry, emergency and out-of-order are all off.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;

public class LockEntryBistableOutputGateCommand extends ConditionalBistableOutputGateCommand {

    public LockEntryBistableOutputGateCommand(BaseGateShell gate, int output) {
        super(gate, output);
    }

    protected boolean isOn() {
        return (getGate().isLockEntry() || getGate().isLock()) && !getGate().isManualEntry() && !getGate().isEmergency() && !getGate().isOutOfOrder();
    }
}
