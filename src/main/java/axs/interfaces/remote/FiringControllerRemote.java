package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a fire panel: horn control.
 */
public interface FiringControllerRemote extends SECRemote {
	boolean isHornDisabled() throws RemoteException;
	/**
	 * Paired with isHornDisabled; the flag is set over RMI.
	 */
	void setHornDisabled(boolean value) throws RemoteException;
}
