package axs.gate.library;

import axs.machine.Machine;

/**
 * <b>
 * Machine holding a {@link axs.gate.shells.BaseGateShell BaseGateShell}.
 * </b>
 * <p>
 * This class is intended for those machines that
 * hold a {@link axs.gate.shells.BaseGateShell BaseGateShell}, without
 * requiring a particular typology of machine.
 * A SequenceMachine could be used too, for example.
 * <p>
 */
public interface BaseGateMachine
        extends Machine, BaseGateShellHolder {

}
