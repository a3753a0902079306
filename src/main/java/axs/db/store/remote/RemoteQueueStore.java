package axs.db.store.remote;

import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;
import java.util.ArrayList;

public interface RemoteQueueStore extends RemoteStore, RemoteQueueRecordPutter {
    public QueueRecord get() throws RemoteException;
    /**
     * Mark the record as sent.
     * @return true if marking was ok, or false if record is removed in the meantime or is already marked,
     * In any case this signal that do not exist a record with associated key to work on.
     * @throws RemoteException
     */
    public boolean mark() throws RemoteException;
    /**
     * Signal the first possibly "to be marked" element in queue store.
     * @return the position index of that record.
     */
    public int getToMark() throws RemoteException;
    /**
     * Resets marks relative to the given key; the count of changed records is returned.
     */
    public int unmarkAll(long key) throws RemoteException;
    public QueueRecord[] get(int size)  throws RemoteException;
    /**
     * Marks up to size records as sent and returns how many were marked.
     */
    public int mark(int size) throws RemoteException;
    public boolean isOverwrite() throws RemoteException;
    public void setOverwrite(boolean b) throws RemoteException;
    public int available() throws RemoteException;

    public ArrayList select(QueueRecordFilter filter,RemoteProgressIndicator progressIndicator) throws RemoteException;
    /**
     * When set, puts are refused; the flag is kept on the remote store.
     */
    public boolean isDisablePut() throws RemoteException;
    public void setDisablePut(boolean val) throws RemoteException;
    public int getPosition() throws RemoteException;
}
