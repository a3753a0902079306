package axs.gate.library;

import axs.gate.shells.GateShell;

/**
 * <b>
 * Interface for {@link axs.gate.shells.GateShell GateShell} holder.
 * </b>
 * <p>
 */
public interface GateShellHolder {

    /**
     * Gate shell getter.
     * Contract: GateShell linked here is not null.
     *
     * @return GateShell
     */
    GateShell getHolder();

}
