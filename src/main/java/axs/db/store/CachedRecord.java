package axs.db.store;

import axs.db.TableCodes;
import axs.db.store.remote.RemoteStore;
import axs.util.TextUtils;

import java.rmi.RemoteException;

/**
 * Caches one record of a table, keyed by the last key asked for; map tables also track the
 * record's file modification time.
 */
public class CachedRecord extends CachedData {

    private long    recordTime  = 0;
    
    private Record  cache       = null;
    
    private Object  key         = null;

    private final boolean mapStore;

    public CachedRecord(int tableCode) {
        super(tableCode);
        mapStore = TableCodes.tables[tableCode].isMap();
    }

    @Override
    public void reset() { 
        synchronized (getLock()) {
            super.reset();
            setRecordTime(0);
            cache = null;
            key = null;
        }
    }

    @Override
    public boolean isDataChanged() { return isDataChangedFromKey(null); }

    /**
     * Any key other than the cached one counts as changed, so switching keys always forces a
     * reload.
     */
    public boolean isDataChangedFromKey(Object k) { 
        synchronized (getLock()) {
            // If the cached record is not relative to our current key we consider that changed
            if (k != null && !k.equals(key)) return true;     
            // If this data is not from a map store it behaves like a set (records)
            if (!mapStore || cache == null) return super.isDataChanged();
            // If cache exists and is stored in a map we must check the record time
            else return (getRecordTime() != getMapRecordTime());
        }
    }
    
    public Record getRecord(Object k) throws java.rmi.RemoteException {
        if (k == null) return null;
        synchronized (getLock()) {
            // Timestamps are read before fetching so a change made during the fetch is seen as
            // newer on the next call.
            if (isDataChanged() || !k.equals(key)) {
                RemoteStore rs = Database.get().getTable(getTable());
                long mt = rs.lastModified();
                long rt = rs.lastReset();
                key = k;
                cache = rs.get(key);
                update(mt, rt);
                // Remember the record's own file time so later edits to this map record are
                // detected without a table change.
                if (mapStore) setRecordTime(getMapRecordTime());
            }
            return cache;
        }
    }
    
    // Catch exceptions...
    public Record getRec(Object k) { try { return getRecord(k); } catch (Throwable e) { return null; } }
    
    public String getString() { 
        return super.getString() + 
            ",key=" + key + ",record.hash=" + (cache == null ? "null" : Integer.toString(cache.hashCode())) +
            ",record.time=" + TextUtils.getPreciseTime(getRecordTime()); 
    };

    private long getMapRecordTime() {
        // Only valid for map stores: the cast assumes the cached record is a MapRecord.
        return cache == null ? 0 : ((MapRecord)cache).getFileModificationTime();
    }

    private long getRecordTime() { return recordTime; }

    private void setRecordTime(long rt) { recordTime = rt; }

}
