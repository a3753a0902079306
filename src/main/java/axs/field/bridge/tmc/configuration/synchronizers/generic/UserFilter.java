/*
 * Keeps one FormatIdBasedUserFilter for each set of format-id card parameters through a single
 * shared instance, and feeds those filters card-code changes. getFilter creates filters on demand
 * and seeds each new one with every synchronizer registered so far. The first filter created
 * registers this object as a trigger on the card-code store. Synchronizer registrations are
 * recorded in a static list and pushed to all existing filters. Store events are forwarded to each
 * filter as old/new CardCode pairs, all through small functor objects run under the lock on the
 * filter map.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.CardCode;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.util.ArrayUtils;
import axs.util.FormatIdCardRecordFilter;
import axs.util.TextUtils;
import axs.util.collection.ListArray;
import axs.util.logger.Logger;

public class UserFilter
implements Trigger
{

    /**
     * The constant gates both adding and removing the card-code store trigger.
     */
    private static final boolean USER_FILTER_ENABLED = true;

    private static final UserFilter FACTORY = new UserFilter();
    /**
     * Holds every synchronizer that passed isValid, so filters created later can be seeded with
     * it.
     */
    private static final ListArray SYNCHRONIZERS = new ListArray();
    private final FormatIdRecordFilterMap map;
    private final Functor addTrigger    = new AddTrigger();
    private final Functor removeTrigger = new RemoveTrigger();
    private final Functor onModify      = new OnModify();

    public static UserFilter getFactory()
    {
        return FACTORY;
    }

    private UserFilter()
    {
        map = new FormatIdRecordFilterMap();
    }

    /**
     * Null parameters yield null. Filters are cached by parameters, and dbAuthorizator is used
     * only when a filter is first created, so later calls with a different authorizator get the
     * cached filter.
     */
    public MapRecordFilter getFilter(FormatIdCardRecordFilter.FormatIdCardParameters parameters, MapRecordFilter dbAuthorizator)
    {
        if (parameters == null)
        {
            return null;
        }
        
        FormatIdBasedUserFilter ret;
        synchronized (map)
        {
            ret = map.get(parameters);
            if (ret == null)
            {
                // An empty map means no filter exists and the trigger is not registered; since
                // removeDatabaseTrigger clears the map, the next call here registers the trigger
                // again.
                if (map.size() <= 0)
                {
                    addDatabaseTrigger();
                }
                ret = new FormatIdBasedUserFilter(parameters,dbAuthorizator);
                Object[] synchronizers = SYNCHRONIZERS.array();
                for (int i = 0 ; i < synchronizers.length ; i++)
                {
                    ret.addExtendedTableSynchronizer((ExtendedTableSynchronizer) synchronizers[i]);
                }
                map.put(parameters,ret);
            }
        }
        return ret;
    }

    public void addExtendedTableSynchronizer(ExtendedTableSynchronizer synchronizer)
    {
        // A synchronizer failing isValid is ignored entirely, neither recorded nor passed to any
        // filter.
        if (FormatIdBasedUserFilter.isValid(synchronizer))
        {
            SYNCHRONIZERS.add(synchronizer);
            apply(addTrigger, new Object[] { synchronizer });
        }
    }

    public void removeExtendedTableSynchronizer(ExtendedTableSynchronizer synchronizer)
    {
        if (FormatIdBasedUserFilter.isValid(synchronizer))
        {
            SYNCHRONIZERS.remove(synchronizer);
            apply(removeTrigger, new Object[] { synchronizer });
        }
    }


    private void addDatabaseTrigger()
    {
        if (USER_FILTER_ENABLED)
        {
            // The lock on map is reentrant, so this also works when called from inside getFilter,
            // which already holds it.
            synchronized (map)
            {
                ((Store) Database.get().cardcode()).addTrigger(this);
            }
        }
    }

    public void removeDatabaseTrigger()
    {
        if (USER_FILTER_ENABLED)
        {
            synchronized (map)
            {
                // Acts only when filters exist; clearing the map discards them all, so later
                // getFilter calls build fresh filters.
                if (map.size() > 0)
                {
                    ((Store) Database.get().cardcode()).removeTrigger(this);
                    map.clear();
                }
            }
        }

    }

    /**
     * The map lock is held across every functor call, so filter updates and card events are
     * applied one at a time.
     */
    private void apply(Functor functor, Object[] args)
    {
        synchronized (map)
        {
            FormatIdBasedUserFilter[] formats = map.getValues();
            if (Logger.isVerbose())
            {
                Logger.bridgeReport("Apply: " + functor + " to " + ArrayUtils.toString(formats, false, true) + " with parameter " + DbUtils.toString(args));
            }
            for (int i = 0; i < formats.length; i++)
            {
                functor.apply(formats[i], args);
            }
        }
    }

    public String getName()
    {
        return TextUtils.getName(this);
    }

    public void onAdd(Record record)
    {
        // A new card arrives with a null old side, and a deletion sends a null new side.
        apply(onModify, new Object[] { null, record });
    }

    public void onDelete(Record record)
    {
        apply(onModify, new Object[] { record, null });
    }

    public void onModify(Record oldRecord, Record newRecord)
    {
        apply(onModify, new Object[] { oldRecord, newRecord });
    }

    public void onEmpty(int tableCode)
    {
    }

    public void onInit(int tableCode)
    {
    }

    public void onDownload(int tableCode, boolean b)
    {
    }

    public void onRegister(int tableCode)
    {
        Logger.bridgeReport("REGISTERING ON TABLE: " + DbUtils.getTableName(tableCode));
    }

    public void onUnRegister(int tableCode)
    {
        Logger.bridgeReport("UNREGISTERING FROM TABLE: " + DbUtils.getTableName(tableCode));
    }

    /**
     * The shape of args depends on the subclass: AddTrigger and RemoveTrigger read the
     * synchronizer from args[0], while OnModify reads the old record from args[0] and the new one
     * from args[1].
     */
    abstract class Functor
    {

        abstract void apply(FormatIdBasedUserFilter formatBasedFilter, Object[] args);

        public String toString()
        {
            return TextUtils.getName(this);
        }

    }

    class AddTrigger extends Functor
    {

        void apply(FormatIdBasedUserFilter formatBasedFilter, Object[] args)
        {
            formatBasedFilter.addExtendedTableSynchronizer((ExtendedTableSynchronizer) args[0]);
        }

    }

    class RemoveTrigger extends Functor
    {

        void apply(FormatIdBasedUserFilter formatBasedFilter, Object[] args)
        {
            formatBasedFilter.removeExtendedTableSynchronizer((ExtendedTableSynchronizer) args[0]);
        }

    }

    class OnModify extends Functor
    {

        void apply(FormatIdBasedUserFilter formatBasedFilter, Object[] args)
        {
            Record oldRecord = (Record) args[0];
            Record newRecord = (Record) args[1];
            if (Logger.isVerbose())
            {
                Logger.bridgeReport("OnModify.apply(" + DbUtils.toString(oldRecord) + "," + DbUtils.toString(newRecord) + ")");
            }
            // An event with both sides null is logged as an error and not passed to the filter.
            if ((oldRecord == null) && (newRecord == null))
            {
                Logger.bridgeError("onModify: both null records.");
                return;
            }
            // Both records must be CardCode instances; any other Record type throws
            // ClassCastException here.
            formatBasedFilter.onCardModify((CardCode) oldRecord, (CardCode) newRecord);
        }

    }

}
