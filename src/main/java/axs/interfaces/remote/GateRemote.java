package axs.interfaces.remote;

import axs.interfaces.command.ControlCommand;
import axs.interfaces.getter.GateGetter;
import axs.interfaces.setter.GateSetter;
import axs.interfaces.status.GateStatusCommand;
import axs.interfaces.visible.GateVisibleCommand;

/**
 * Remote view of a gate.
 */
public interface GateRemote extends BaseRemote, GateGetter, GateSetter, ControlCommand, GateVisibleCommand, GateStatusCommand {
}
