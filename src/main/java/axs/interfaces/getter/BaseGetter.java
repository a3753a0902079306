/*
 * Remote status flags common to every object; each read is an RMI call that may throw
 * RemoteException.
 */
package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status flags common to every object.
 */
public interface BaseGetter extends Remote {
	boolean isDisabled() throws RemoteException;
	boolean isMaintenance() throws RemoteException;
	boolean isNormal() throws RemoteException;
	boolean isUnconfigured() throws RemoteException;
}
