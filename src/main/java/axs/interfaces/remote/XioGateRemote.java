package axs.interfaces.remote;

import axs.interfaces.command.XioGateCommand;
import axs.interfaces.getter.XioGateGetter;
import axs.interfaces.setter.XioGateSetter;
import axs.interfaces.visible.XioGateVisibleCommand;

/**
 * Remote view of a gate of an XIO device.
 */
public interface XioGateRemote extends BaseRemote, XioGateGetter, XioGateSetter, XioGateCommand, XioGateVisibleCommand {
}
