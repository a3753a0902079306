package axs.interfaces.remote;

import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.ReaderDebugVisibleCommand;
import axs.interfaces.visible.ReaderVisibleCommand;

/**
 * Remote view of a reader.
 */
public interface ReaderRemote extends FieldDeviceRemote, IdentifierGetter, IdentifierSetter, ReaderVisibleCommand, ReaderDebugVisibleCommand {
}
