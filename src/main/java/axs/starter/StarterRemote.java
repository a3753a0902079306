package axs.starter;

import axs.util.properties.Properties;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Starts Startable tasks by class name on a device, and stops them.
 */
public interface StarterRemote extends Remote {

	/** Starts a task of the given class with the given properties; returns its name. */
	String startRunnable(String className, Properties properties) throws RemoteException;

	/** Shuts down every running task; returns their names. */
	String stopAllRunnable() throws RemoteException;
}
