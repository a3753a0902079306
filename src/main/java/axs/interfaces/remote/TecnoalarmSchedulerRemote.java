package axs.interfaces.remote;

import axs.interfaces.visible.TecnoalarmSchedulerVisibleCommand;

/**
 * Remote view of a Tecnoalarm scheduler.
 */
public interface TecnoalarmSchedulerRemote extends TecnoalarmDeviceRemote, TecnoalarmSchedulerVisibleCommand {
}
