package axs.db.store.remote;

import axs.db.types.RemoteDatabaseParameters;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;

public interface RemoteDatabaseReplicator extends IProxy {
	/**
	 * Name under which the replicator is bound in the RMI registry of each remote database.
	 */
	public static final String RMI_NAME="DatabaseReplicator";
	/**
	 * Register a database connection.
	 * Any failure during the synchronisation must be reported.
	 * @param destination the parameters of the connection to register.
	 * @throws RemoteException if something goes wrong,a network error must be signaled.
	 */
	public void register(RemoteDatabaseParameters destination) throws RemoteException;
	/**
	 * A connection to database number is closed and can be deregistered.
	 * @param databaseId An Id that represent the connection proxyID.
	 * @return true if connection was previously registered, or false.
	 */
	public boolean unregister(int databaseId) throws RemoteException;
}
