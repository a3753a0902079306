package axs.interfaces.intercom;

import axs.interfaces.remote.IProxy;

/**
 * An intercom reached by the central server over RMI.
 */
public interface Intercom4Wsm extends Intercom, IProxy {
}
