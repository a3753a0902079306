package axs.gate.library.base.checks;

import axs.gate.shells.GateShell;
import axs.gate.shells.SignalGateShell;

/**
 * <b>
 * Checks if {@link GateShell Gate} is non manual (nor out of order).
 * </b>
 * <p>
 */
public class NotManualOrOutOfOrderGateCheck
        extends GateCheck {

    /**
     * Constructor.
     *
     * @param gate {@link SignalGateShell Gate}
     */
    public NotManualOrOutOfOrderGateCheck(final SignalGateShell gate) {
        super(gate);
    }

    /**
     * Passes only when the gate is in no manual mode and not out of order.
     */
    @Override
    public boolean isTrue() {
        GateShell gate = getGate();
        return !gate.isManualEntry() && !gate.isManualExit() && !gate.isOutOfOrder();
    }

}
