package axs.interfaces.remote;

import axs.interfaces.command.XioReaderCommand;
import axs.interfaces.getter.XioReaderGetter;
import axs.interfaces.setter.XioReaderSetter;
import axs.interfaces.visible.XioReaderVisibleCommand;

/**
 * Remote view of a reader of an XIO device.
 */
public interface XioReaderRemote extends BaseRemote, XioReaderGetter, XioReaderSetter, XioReaderCommand, XioReaderVisibleCommand {
}
