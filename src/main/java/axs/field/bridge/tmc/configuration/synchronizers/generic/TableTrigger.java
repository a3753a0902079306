/*
 * Shares one database trigger per table code among every ExtendedTableSynchronizer of that table.
 * The static map, guarded by its own lock, hands out the trigger for a table. The first
 * synchronizer added registers the trigger on the table's local store, and removing the last one
 * unregisters it and drops it from the map. Each add or remove also registers or unregisters the
 * synchronizer with the UserFilter factory. Adds and deletes are turned into onModify calls, with
 * null for the missing side, and forwarded to each registered synchronizer in list order.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.store.Trigger;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TableTrigger implements Trigger
{

    /**
     * Guarded by its own monitor, so membership changes and event delivery to the synchronizers
     * never interleave.
     */
    private final ArrayList synchronizers = new ArrayList();
    private final String name;
    private final Integer key;

    private TableTrigger(String name, Integer key)
    {
        this.name = name;
        this.key = key;
    }

    private boolean add(ExtendedTableSynchronizer synchronizer)
    {
        synchronized (synchronizers)
        {
            UserFilter.getFactory().addExtendedTableSynchronizer(synchronizer);
            synchronizers.add(synchronizer);
            // A size of 1 means this is the first synchronizer, so the trigger is registered on
            // the store exactly once; true reports that.
            if (synchronizers.size() == 1)
            {
                Database.get().getLocalStore(synchronizer.getTableCode()).addTrigger(this);
                return true;
            }
            return false;
        }
    }

    private boolean remove(ExtendedTableSynchronizer synchronizer)
    {
        synchronized (synchronizers)
        {
            UserFilter.getFactory().removeExtendedTableSynchronizer(synchronizer);
            synchronizers.remove(synchronizer);
            if (synchronizers.size() <= 0)
            {
                Database.get().getLocalStore(synchronizer.getTableCode()).removeTrigger(this);
                // Removing the last synchronizer of a table also clears every UserFilter filter
                // and its card-code trigger.
                UserFilter.getFactory().removeDatabaseTrigger();
                return true;
            }
            return false;
        }
    }

    public String getName()
    {
        return name;
    }

    public void onInit(int aTableCode)              {}
    public void onEmpty(int aTableCode)             {}
    public void onDownload(int aTableCode,boolean b){}
    public void onRegister(int aTableCode)          {}
    public void onUnRegister(int aTableCode)        {}

    public void onModify(Record oldRecord, Record newRecord)
    {
        synchronized (synchronizers)
        {
            for (int i = 0; i < synchronizers.size(); i++)
            {
                ((ExtendedTableSynchronizer) synchronizers.get(i)).onModify(oldRecord, newRecord, false);
            }
        }
    }

    public void onAdd(Record record)
    {
        onModify(null, record);
    }

    public void onDelete(Record record)
    {
        onModify(record, null);
    }

    private static final Map map = new TreeMap();
    /**
     * Grows with each trigger created, so a table whose trigger is removed and recreated gets a
     * new name, e.g. "#1" then "#2"; it is only changed inside the lock on map.
     */
    private static int counter = 0;

    private static TableTrigger getTrigger(ExtendedTableSynchronizer synchronizer)
    {
        Integer tableCode = new Integer(synchronizer.getTableCode());
        TableTrigger trigger = (TableTrigger) map.get(tableCode);
        if (trigger == null)
        {
            String name = "TraxTableTrigger[" + DbUtils.getTableName(tableCode.intValue()) + "]#" + (++counter);
            trigger = new TableTrigger(name, tableCode);
            map.put(tableCode, trigger);
        }
        return trigger;
    }

    public static void addToTrigger(ExtendedTableSynchronizer synchronizer)
    {
        synchronized (map)
        {
            getTrigger(synchronizer).add(synchronizer);
        }
    }

    public static void removeFromTrigger(ExtendedTableSynchronizer synchronizer)
    {
        synchronized (map)
        {
            TableTrigger trigger = getTrigger(synchronizer);
            if (trigger.remove(synchronizer))
            {
                map.remove(trigger.key);
            }
        }
    }

}
