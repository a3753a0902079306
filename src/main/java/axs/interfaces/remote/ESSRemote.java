package axs.interfaces.remote;

import axs.interfaces.visible.ESSVisibleCommand;

/**
 * Remote view of an Esser fire panel.
 */
public interface ESSRemote extends FiringControllerRemote, ESSVisibleCommand {
}
