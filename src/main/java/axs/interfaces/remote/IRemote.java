package axs.interfaces.remote;

import axs.interfaces.getter.InputStatusGetter;
import axs.interfaces.setter.ISetter;
import axs.interfaces.setter.InputStatusSetter;
import axs.interfaces.visible.CeiBaseVisibleCommand;
import axs.interfaces.visible.IVisibleCommand;

/**
 * Remote view of an input.
 */
public interface IRemote extends BaseRemote, IVisibleCommand, CeiBaseVisibleCommand, ISetter, InputStatusGetter, InputStatusSetter {
}
