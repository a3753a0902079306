package axs.gate.library.base.checks;

import axs.gate.shells.SignalGateShell;

/**
 * <b>
 * Checks if {@link SignalGateShell Gate} is *not* out of order.
 * </b>
 * <p>
 */
public class NotOutOfOrderGateCheck
        extends GateCheck {

    /**
     * Constructor.
     *
     * @param gate {@link SignalGateShell}
     */
    public NotOutOfOrderGateCheck(final SignalGateShell gate) {
        super(gate);
    }

    /**
     * Passes whenever the gate is not out of order, regardless of manual modes.
     */
    @Override
    public boolean isTrue() {
        return !getGate().isOutOfOrder();
    }

}
