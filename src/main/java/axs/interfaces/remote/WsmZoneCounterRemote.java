package axs.interfaces.remote;

import axs.interfaces.command.WsmZoneCounterCommand;
import axs.interfaces.visible.WsmZoneCounterDebugVisibleCommand;
import axs.interfaces.visible.WsmZoneCounterVisibleCommand;

/**
 * Interfaccia Remota per WSMZoneCounter
 *
 */
public interface WsmZoneCounterRemote extends BaseRemote, WsmZoneCounterVisibleCommand, WsmZoneCounterDebugVisibleCommand, WsmZoneCounterCommand {

}
