/*
 * Gives the on condition for a conditional bistable output: lock-exit or full lock is active, and
 * manual exit, emergency and out-of-order are all off.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;

public class LockExitBistableOutputGateCommand extends ConditionalBistableOutputGateCommand {

    public LockExitBistableOutputGateCommand(BaseGateShell gate, int output) {
        super(gate, output);
    }

    protected boolean isOn() {
        return (getGate().isLockExit() || getGate().isLock()) && !getGate().isManualExit() && !getGate().isEmergency() && !getGate().isOutOfOrder();
    }
}
