/*
 * Builds RecordModify values that describe a change from an old record to a new record of one
 * SynchronizedTable. Each record is first passed through the table's filter for its side (old or
 * new). A record that fails that filter, or any record when the side has no filter, counts as
 * absent. When only an old record remains, the change becomes a deletion stamped with the store's
 * timed version. Otherwise both sides' values are extracted, and when optimizing and equality
 * checking are both on and the values match, the values are dropped so only the versions remain.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.SynchronizedTable;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * This class matches the Store Version with the Table Data (comparing with old data to discard non-changes).
 */
public class    RecordModifyOptimizer
extends     ProxyDebugger
{

    private final SynchronizedTable table;
    /**
     * When false, getRecordModify always carries both value arrays, even when they are equal.
     */
    protected final boolean optimize;

    public RecordModifyOptimizer(Debugger debugger,SynchronizedTable table,boolean optimize)
    {
        super(debugger);

        this.table = table;
        this.optimize = optimize;
    }

    public RecordModify getRecordModify(Record oldRecord,Record newRecord,boolean checkForEquals)
    {
        oldRecord = checkRecord(oldRecord,true);
        newRecord = checkRecord(newRecord,false);

        if (newRecord == null)
        {
            // Both sides absent yields null, meaning there is nothing to report; only an old
            // record yields a deletion.
            return oldRecord == null ? null : onDel(oldRecord);
        }

        String[] oldVals = getString(oldRecord);
        String[] newVals = getString(newRecord);
        int oldVersion = getVersion(oldRecord);
        int newVersion = getVersion(newRecord);

        // With the old side absent, oldVals is null and equals returns false, so an add always
        // carries the new values. With ["a",null] on both sides and both flags true, the result
        // holds null arrays and just the two versions.
        if (!optimize || !checkForEquals || !equals(oldVals,newVals))
        {
            debug("*NO OPTIMIZE (optimize=" + optimize + ",checkForEquals=" + checkForEquals + ").");

            return new RecordModify(oldVals,newVals,oldVersion,newVersion);
        }

        return new RecordModify((String[]) null,(String[]) null,oldVersion,newVersion);
    }

    public String toString(Record oldRecord, Record newRecord)
    {
        if (oldRecord == null && newRecord == null)
        {
            return "[null]";
        }
        Record r = oldRecord == null ? newRecord : oldRecord;
        return "[table=" + r.getTableName() + ",key=" + r.getRecordKey() + "]";
    }

    private Record checkRecord(Record record,boolean isOldRecord)
    {
        if (record == null)
        {
            return null;
        }

        // A null filter drops the record, so a table with no filter on either side makes this
        // method return null.
        MapRecordFilter mapRecordFilter = table.getMapRecordFilter(isOldRecord);
        if (mapRecordFilter == null)
        {
            return null;
        }

        // The record must be a MapRecord here, otherwise the cast throws ClassCastException.
        return mapRecordFilter.filter((MapRecord)record) ? record : null;
    }

    private String[] getString(Record record)
    {
        return record == null ? null : table.getVals(record);
    }

    private int getVersion(Record record)
    {
        // A null record or one that is not a MapRecord gets version 0.
        return ((record != null) && (record instanceof MapRecord)) ? ((MapRecord) record).getRecordVersion() : 0;
    }

    private RecordModify onDel(Record oldRecord)
    {
        // For a deletion the old version comes from the store rather than from the record; the new
        // side has null values and version 0.
        return new RecordModify(getString(oldRecord),getString(null),getTimeredStoreVersion(),getVersion(null));
    }

    /**
     * Returns 0 for an unversioned store, and also for any Throwable after reporting it through
     * error(t).
     */
    private int getTimeredStoreVersion()
    {
        try
        {
            int tableCode = table.getTableCode();
            RemoteStore remoteStore = Database.get().getTable(tableCode);
            if (!remoteStore.isVersioned())
            {
                return 0;
            }

            return DbUtils.getTimeredStoreVersion((RemoteMapStore) remoteStore);
        }
        catch (Throwable t)
        {
            error(t);
            return 0;
        }
    }

    /**
     * Null-safe, element-wise comparison: two null arrays match, arrays of different lengths never
     * match, and {"a",null} equals {"a",null} but not {"a",""}.
     */
    protected final boolean equals(String[] vals1, String[] vals2)
    {
        if (vals1 == null)
        {
            return vals2 == null;
        }
        if (vals2 == null)
        {
            return false;
        }
        if (vals1.length != vals2.length)
        {
            return false;
        }
        for (int i = 0 ; i < vals2.length ; i++)
        {
            if (vals1[i] == null)
            {
                if (vals2[i] != null)
                {
                    return false;
                }
            }
            else
            {
                if (vals2[i] == null)
                {
                    return false;
                }
                if (!vals1[i].equals(vals2[i]))
                {
                    return false;
                }
            }
        }
        return true;
    }

}
