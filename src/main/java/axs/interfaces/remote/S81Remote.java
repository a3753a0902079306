package axs.interfaces.remote;

import axs.interfaces.visible.S81VisibleCommand;

/**
 * Remote view of an S81 fire panel.
 */
public interface S81Remote extends FiringControllerRemote, S81VisibleCommand {
}
