package axs.interfaces.remote;

import axs.interfaces.visible.JaceVisibleCommand;

/**
 * Remote view of a Jace panel.
 */
public interface JaceRemote extends SECRemote, JaceVisibleCommand {
}
