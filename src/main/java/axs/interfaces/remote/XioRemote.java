package axs.interfaces.remote;

import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;

/**
 * Remote view of an XIO device.
 */
public interface XioRemote extends LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, X1DeviceVisibleCommand, XioGetter, XioSetter, XioCommand {
}
