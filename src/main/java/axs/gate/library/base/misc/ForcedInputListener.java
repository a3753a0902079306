package axs.gate.library.base.misc;

import axs.fieldcontroller.gate.io.GateInputListener;
import axs.gate.shells.BaseGateShell;

/**
 * Keeps a gate's forced flag following the alarm state of one input. Two listeners on the same
 * gate are equal, so a new instance removes the one that was added before.
 */
public class ForcedInputListener implements GateInputListener {

    private final BaseGateShell gate;

    public ForcedInputListener(BaseGateShell gate) {
        this.gate = gate;
    }

    @Override
    public void inputAlarmOn() {
        gate.setForced(true);
    }

    @Override
    public void inputAlarmOff() {
        gate.setForced(false);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares the gates by identity, not by their own equals.
        return (obj instanceof ForcedInputListener) && ((ForcedInputListener) obj).gate == gate;
    }

    @Override
    public int hashCode() {
        // Hashes the gate by identity so the hash agrees with equals.
        return System.identityHashCode(gate);
    }
}
