/*
 * Counts the records in a store that pass the table's filter, wrapped in a max-record filter built
 * from the table's name and record limit. Each key chosen by DbUtils.getKeys is looked up in the
 * store and its record is tested, adding one per accepted record.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

import java.util.Set;

public class CheckTableFunctor implements MapStoreFunctor {
    private final ITraxTable table;

    public CheckTableFunctor(ITraxTable table) {
        this.table = table;
    }

    /**
     * @param prv the store holding the records
     * @param keys
     * @return how many records passed the table filter
     * @see axs.db.store.MapStoreFunctor#function(axs.db.store.MapStore, java.util.Set)
     */
    public Object function(MapStore prv, Set keys) {
        // An empty key set or a table with no filter gives 0 without reading the store.
        if (keys.size() <= 0) {
            return new Integer(0);
        }
        TaggedMapRecordFilter filter = table.getFilter();
        if (filter == null) {
            return new Integer(0);
        }
        // Only the keys returned by getKeys with the true flag are visited, so the count can cover
        // fewer keys than were passed in.
        Object[] persistantKeys = DbUtils.getKeys(keys, true);
        Object nullObject = null;
        MapRecordFilter maxRecordFilter = new MaxRecordFilter(table.getName(),filter,table.getMaxRecords(),true);
        int count = 0;
        for (int current = 0;current<persistantKeys.length;current++){
            MapRecord storeRecord = (MapRecord)prv.get(persistantKeys[current]);
            if (maxRecordFilter.filter(storeRecord)){
                count++;
            }
        }
        return new Integer(count);
    }

}
