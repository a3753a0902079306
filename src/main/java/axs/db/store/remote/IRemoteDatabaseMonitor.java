package axs.db.store.remote;

import axs.util.thread.Service;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Service contract for watching one remote database: returns it, optionally creating it, reports
 * connection state and count, looks up RMI objects by address and runs a periodic test.
 */
interface IRemoteDatabaseMonitor extends Service {
	RemoteDatabase getRemoteDatabase();
	RemoteDatabase getRemoteDatabase(boolean create);
	boolean isDisconnected();
	int getConnections();
	Remote lookUp(String rmiAddress) throws MalformedURLException,NotBoundException,RemoteException,ConnectException;
	void periodicTest();
}
