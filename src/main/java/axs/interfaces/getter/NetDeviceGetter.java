package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a networked device.
 */
public interface NetDeviceGetter extends BaseGetter {
	/**
	 * Read over RMI, so any call can fail with a RemoteException.
	 */
	boolean isCommunicationFailure() throws RemoteException;
}
