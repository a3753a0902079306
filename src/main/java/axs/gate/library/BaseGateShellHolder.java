package axs.gate.library;

import axs.gate.shells.BaseGateShell;

/**
 * <b>
 * Interface for {@link BaseGateShell BaseGateShell} holder.
 * </b>
 * <p>
 */
public interface BaseGateShellHolder
        extends GateShellHolder {

    /**
     * Base gate shell getter.
     * Contract: GateShell linked here is not null.
     *
     * @return BaseGateShell
     */
    BaseGateShell getBaseGateHolder();

}
