package axs.gate.library.base.checks;

import axs.gate.shells.GateShell;
import axs.gate.shells.SignalGateShell;

/**
 * <b>
 * Checks if {@link GateShell Gate} is non manual.
 * </b>
 * <p>
 */
public class NotManualGateCheck
        extends GateCheck {

    /**
     * Constructor.
     *
     * @param gate {@link SignalGateShell gate}
     */
    public NotManualGateCheck(final SignalGateShell gate) {
        super(gate);
    }

    /**
     * Passes only when neither manual entry nor manual exit is set; out of order is not checked
     * here.
     */
    @Override
    public boolean isTrue() {
        GateShell gate = getGate();
        return !gate.isManualEntry() && !gate.isManualExit();
    }

}
