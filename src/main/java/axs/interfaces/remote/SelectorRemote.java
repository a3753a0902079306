package axs.interfaces.remote;

import axs.interfaces.command.SelectorCommand;
import axs.interfaces.getter.SelectorGetter;
import axs.interfaces.setter.SelectorSetter;
import axs.interfaces.visible.SelectorVisibleCommand;

/**
 * Remote view of a selector.
 */
public interface SelectorRemote extends BaseRemote, SelectorGetter, SelectorSetter, SelectorCommand, SelectorVisibleCommand {
}
