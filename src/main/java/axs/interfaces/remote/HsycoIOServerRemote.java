package axs.interfaces.remote;

import axs.interfaces.visible.HsycoIOServerVisibleCommand;

/**
 * Remote view of an Hsyco IO server.
 */
public interface HsycoIOServerRemote extends SECRemote, HsycoIOServerVisibleCommand {
}
