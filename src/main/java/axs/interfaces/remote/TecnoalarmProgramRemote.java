package axs.interfaces.remote;

import axs.interfaces.visible.TecnoalarmProgramVisibleCommand;

/**
 * Remote view of a Tecnoalarm program.
 */
public interface TecnoalarmProgramRemote extends TecnoalarmDeviceRemote, TecnoalarmProgramVisibleCommand {
}
