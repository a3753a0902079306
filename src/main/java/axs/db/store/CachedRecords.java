/*
 * Keeps a local array of every record in one table and re-reads the whole table through its
 * RemoteStore only when CachedData reports that the table has changed. getRecords is the entry
 * point. Under the shared lock it checks for a change and reads lastModified and lastReset before
 * the keys, so the stored times are never later than the data read. It then rebuilds the array
 * through updateCache, optionally sorts it, and records the times. Subclasses may override
 * updateCache and fill the array with newCache and setRecord.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

/**
 * This class is used by Stores to access Records from remote objects.
 * By deriving from CachedData it is able to determine if some data related to the table has changed.
 * In this case the table is re-read from the database.
 * Otherwise data is returned from the local cache.
 * 
 */
public class CachedRecords extends CachedData {

    public static final Record[] EMPTY          = {};

    /**
     * Starts as the shared EMPTY array, so getRecords returns an empty array rather than null
     * until the first load.
     */
    private Record[]    cache                   = EMPTY;

    private int         refreshCount            = 0;

    /**
     * Holds the length passed to newCache and is read only by getString.
     */
    private int         size                    = 0;

    private final Comparator comparator;

    public CachedRecords(int tableCode) { this(tableCode, null); }

    public CachedRecords(int tableCode, Comparator c) {
        super(tableCode);
        comparator = c;
    }

    /**
     * Goes through getRecords, so asking for the size can trigger a full remote re-read.
     */
    public int size() throws RemoteException { 
        Record[] rs = getRecords();
        return rs == null ? 0 : rs.length;        
    }

    public final Record[] getRecords() throws RemoteException {
        RemoteStore table = Database.get().getTable(getTable());
        if (table == null) {
            throw new RemoteException("UNABLE TO GET TABLE: " + getName());
        }
        synchronized (getLock()) {
            if (isDataChangedFromStore(table)) {
                long mt = table.lastModified();
                long rt = table.lastReset();
                updateCache(table);
                // Sorts the freshly built array in place; without a comparator the records keep
                // the iteration order of the key collection.
                if (comparator != null) Arrays.sort(cache, comparator);
                update(mt, rt);
                setRefreshCount(getRefreshCount() + 1);
            }
            return getCache();
        }
    }

    public final String getString() {
        return super.getString() + ",cache.size=" + size + ",refresh counter=" + getRefreshCount();
    }

    protected void updateCache(RemoteStore table) throws RemoteException {
        Collection ks = table.getKeys();
        // The array is sized to the key count and each record is fetched one call at a time; a key
        // whose get returns null leaves a null slot.
        newCache(ks.size());
        if (ks.size() > 0) {
            Iterator iter = ks.iterator();
            int rc = 0;
            while (iter.hasNext()) setRecord(rc++, table.get(iter.next()));
        }
    }

    protected final int getRefreshCount() { return refreshCount; }

    private void setRefreshCount(int rc) { refreshCount = rc; }

    protected final void newCache(int size) {
        // A negative size is clamped to zero, giving an empty array.
        if (size < 0) size = 0;
        this.cache = new Record[size];
        this.size = size;
    }

    protected final void setRecord(int pos, Record d) {
        // pos must be below the size last given to newCache, otherwise an
        // ArrayIndexOutOfBoundsException is thrown.
        getCache()[pos] = d;
    }

    private Record[] getCache() {
        return cache;
    }

}
