/*
 * Remote interface for putting queue records, one at a time or as an array.
 */
package axs.db.store.remote;

import axs.db.store.QueueRecord;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteQueueRecordPutter extends Remote {
    public boolean put(QueueRecord record) throws RemoteException;
    public int put(QueueRecord[] record) throws RemoteException;
}
