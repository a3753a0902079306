/*
 * Remote interface shared by the store types. It reports capacity and fill level, modification and
 * reset times, and identity such as file name, class name and table code. It retrieves keys and
 * records directly, by index, through a KeyFilter or through a textual query. It also toggles
 * download mode and empties the store. Every call declares RemoteException, so any network failure
 * reaches the caller as a checked exception.
 */
package axs.db.store.remote;

import axs.db.store.Record;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * The remote interface for store objects.
 */
public interface RemoteStore extends IProxy {
    /**
     * Also declares IOException, so callers must handle an I/O failure in addition to a
     * remote-call failure.
     */
    public void allocateStorage(int records) throws RemoteException, IOException;
    public int getFreeRecords() throws RemoteException;
    public int getMaxRecords() throws RemoteException;
    public int getNumRecords() throws RemoteException;
    public boolean isFull() throws RemoteException;
    public boolean isEmpty() throws RemoteException;
    public long lastModified() throws RemoteException;
    public long lastReset() throws RemoteException;
    public String getVersion() throws RemoteException;
    public int getTableCode() throws RemoteException;
    // Find store physical pointer
    public String getFileName() throws RemoteException;
    public String getClassName() throws RemoteException;
	public Class getClassRecord() throws RemoteException;
    // Retrieve infos and records
    public Object[] getArrayKeys(KeyFilter filter) throws RemoteException;
    public Collection getKeys() throws RemoteException;
    public Collection getKeys(KeyFilter filter) throws RemoteException;
    public Record get(Object key) throws RemoteException;
    public Record getIndexedRecord(int index) throws RemoteException;
    public boolean isAddressable() throws RemoteException;
    public boolean isVersioned() throws RemoteException;
    public boolean isQueued() throws RemoteException;
    public int getFullPercentage() throws RemoteException;
    public boolean isFull(int nRecords) throws RemoteException;
    public void empty() throws RemoteException;
    public boolean isEnabled() throws RemoteException;
    public boolean isRecordPresent(Object key) throws RemoteException;
    public boolean isStoreResizable() throws RemoteException;
    public int getInitErrors() throws RemoteException;
    /**
     * The progress indicator passed in is itself a remote type, so the store can report progress
     * back to the caller during the query.
     */
    public Collection query(String textualPredicate,RemoteProgressIndicator rpi)throws RemoteException;
	public void setDownload(boolean b) throws RemoteException;
	public boolean isDownload() throws RemoteException;
	public boolean containsRecord(Record record) throws RemoteException;
}
