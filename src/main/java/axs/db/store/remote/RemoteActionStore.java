/*
 * Remote map store that also returns the runnable action kept at a record index.
 */
package axs.db.store.remote;

import axs.util.thread.RunnableThread;

import java.rmi.RemoteException;

public interface RemoteActionStore extends RemoteMapStore {
	public RunnableThread getAction(int recIndex) throws RemoteException;

}
