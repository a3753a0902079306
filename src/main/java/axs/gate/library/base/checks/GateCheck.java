package axs.gate.library.base.checks;

import axs.gate.shells.SignalGateShell;

/**
 * <b>
 * Check for {@link SignalGateShell Gate} status.
 * </b>
 * <p>
 */
public abstract class GateCheck {

    /**
     * Gate.
     */
    private final SignalGateShell gate;

    /**
     * Constructor.
     *
     * @param gate {@link SignalGateShell}
     */
    protected GateCheck(final SignalGateShell gate) {
        this.gate = gate;
    }

    /**
     * Gate getter.
     *
     * @return Gate.
     */
    protected final SignalGateShell getGate() {
        return gate;
    }

    /**
     * Check.
     *
     * @return true if check is passed.
     */
    public abstract boolean isTrue();

}
