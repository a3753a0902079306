/*
 * Remote interface for keyed record stores, adding to RemoteStore the calls that create, update,
 * delete and put MapRecords singly or in arrays, read and write non-persistent state per key, and
 * select records through a filter. It also has replication calls that read the store version,
 * fetch linked records and resolve records or keys by a Comparable secondary key. Every method
 * declares RemoteException, as RMI requires.
 */
package axs.db.store.remote;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.NonPersistentState;

import java.rmi.RemoteException;
import java.util.ArrayList;

public interface RemoteMapStore extends RemoteStore {
    public static final int STORE_VERSION_NOT_SUPPORTED=0;
    public boolean create(MapRecord record) throws RemoteException;
    public boolean update(MapRecord record) throws RemoteException;
    public boolean delete(Object key) throws RemoteException;
    public boolean put(MapRecord record) throws RemoteException;
    public int put(MapRecord[] record) throws RemoteException;
    public MapRecord getRecord(Object key) throws RemoteException;
    
    public NonPersistentState getNPS(Object key) throws RemoteException;
    public void putNPS(Object key,NonPersistentState nps) throws RemoteException;
    public boolean contains(Object key) throws RemoteException;
    public ArrayList select(MapRecordFilter filter) throws RemoteException;
    // Replication dialog
    public int getStoreVersion() throws RemoteException;
    public ArrayList getLinkedRecords(Object remoteKey) throws RemoteException;
    public MapRecord getRecordBySecondaryKey(Comparable compKey) throws RemoteException;
    public MapRecord[] getRecordsBySecondaryKey(Comparable compKey) throws RemoteException;
    public Object getKeyBySecondaryKey(Comparable compKey) throws RemoteException;
}
