package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Root of every remote object: ping lets a caller check that the object still answers.
 */
public interface IProxy extends Remote {
	/**
	 * Throws RemoteException when the object cannot be reached.
	 */
	void ping() throws RemoteException;
}
