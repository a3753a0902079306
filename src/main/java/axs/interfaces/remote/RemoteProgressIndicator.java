package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Receives progress of a long remote operation; notifyEvery says how often to call, progressNotify returns false to stop.
 */
public interface RemoteProgressIndicator extends IProxy {
	/**
	 * Each notification is a remote round trip, so this value sets how much traffic the operation
	 * makes. For example, 100 over 1000 items gives about ten calls.
	 */
	int notifyEvery() throws RemoteException;
	/**
	 * A false return asks the operation to stop. A RemoteException here is a separate outcome from
	 * false.
	 */
	boolean progressNotify(int processed, int total) throws RemoteException;
}
