package axs.interfaces.session;

import axs.util.ByteStore;

/**
 * Data of the current session of a gate.
 */
public interface GateSessionData {
	/**
	 * Local interface: it neither extends Remote nor declares RemoteException.
	 */
	ByteStore getRawData();
}
