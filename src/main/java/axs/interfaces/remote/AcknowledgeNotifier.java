package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Told when the object with the given id has been acknowledged.
 */
public interface AcknowledgeNotifier extends IProxy {
	/**
	 * Called over RMI with the acknowledged code.
	 */
	void notifyAcknowledge(int code) throws RemoteException;
}
