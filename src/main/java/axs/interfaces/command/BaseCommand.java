package axs.interfaces.command;

import axs.object.status.Status;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Commands common to every object.
 */
public interface BaseCommand extends Remote {
	/**
	 * Every method declares RemoteException, as java.rmi.Remote interfaces require.
	 */
	Status getStatus() throws RemoteException;
}
