package axs.interfaces.remote;

import axs.interfaces.visible.TecnoalarmDeviceVisibleCommand;

/**
 * Remote view of a device of a Tecnoalarm panel.
 */
public interface TecnoalarmDeviceRemote extends BaseRemote, TecnoalarmDeviceVisibleCommand {
}
