package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Resolves an object id to its remote view.
 */
public interface ResolverRemote extends IProxy {
	/**
	 * Callers get the common base type and must check or cast it to reach a specific remote view.
	 */
	BaseRemote getResolvedRemote(int id) throws RemoteException;
}
