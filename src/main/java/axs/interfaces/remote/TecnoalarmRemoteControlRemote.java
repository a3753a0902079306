package axs.interfaces.remote;

import axs.interfaces.visible.TecnoalarmRemoteControlVisibleCommand;

/**
 * Remote view of a Tecnoalarm remote control.
 */
public interface TecnoalarmRemoteControlRemote extends TecnoalarmDeviceRemote, TecnoalarmRemoteControlVisibleCommand {
}
