package axs.db.store;

import axs.db.GenericEvent;
import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.util.XatlasEditionUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Process-wide singleton, created lazily by get, that opens every table of the chosen database
 * type from the working directory. It indexes the opened Stores both by table index in storeTables
 * and by file name. On top of this it offers bulk operations over every non-zero table code
 * (reset, download flag and count), optionally skipping queued tables, and it reports init errors
 * filtered to queue or map tables. It also routes GenericEvents to the alarm or event queue store,
 * falling back to the other queue when the chosen one is full.
 */
public class Database extends DbTables {

    ////////////////////////////////////////////////////////////////////////////////////////
    // VARIABLES
    ////////////////////////////////////////////////////////////////////////////////////////

    private final HashMap<String, Store> innerMap = new HashMap<>();

    /**
     * The working directory is read once at construction and passed to every
     * FactoryStore.getInstance call.
     */
    private final String path;

    /**
     * Passed to FactoryStore when the tables are bound or unbound by rebindTables and
     * unbindTables.
     */
    private DatabaseDescriptor descriptor = new DatabaseDescriptor();

    private static Database database = null;

    /**
     * Type filters for getInitErrors: ANY_TYPE counts every table, QUEUE_TYPE only queued tables
     * and MAP_TYPE only non-queued ones.
     */
    private int ANY_TYPE     = 0;
    private int QUEUE_TYPE   = 1;
    private int MAP_TYPE     = 2;

    /**
     * A queue set to overwrite is always reported as not full, whatever it holds.
     */
    public  static boolean isFull(RemoteQueueStore rq) throws java.rmi.RemoteException {
        if (rq.isOverwrite()) return false;
        else                   return rq.isFull();
    }

    /**
     * Same rule, with the requested size s passed on to isFull(s).
     */
    public  static boolean isFull(RemoteQueueStore rq, int s) throws java.rmi.RemoteException {
        if (rq.isOverwrite()) return false;
        else                  return rq.isFull(s);
    }

    public static Database get() { return get(null); }

    /**
     * Only the first call's type has any effect; later calls return the existing instance, and
     * get() passes null.
     */
    public static synchronized Database get(String type) {
        if (database == null)   database = new Database(type);
        return database;
    }

    private Database(String type) {
        path = XatlasEditionUtils.getWorkdir();
        open(type);
    }

    /**
     * Keyed by the store's file name as returned; a failure while reading it is logged and the
     * store is not indexed.
     */
    private void put(RemoteStore store) {
        if (store != null) {
            try {
                innerMap.put(store.getFileName(), (Store)store);
            }
            catch (Throwable e) { Logger.drop(e); }
        }
    }

    /**
     * Closes every store in the file-name map, reading the record count before close so the log
     * shows the count the file had.
     */
    public void close() {

        if (Logger.isEnabled()) {
            String m =  "Forcing close on local files...";
            Logger.initReport(m);
        }

        Iterator iter = innerMap.values().iterator();

        int total = 0;

         while (iter.hasNext()) {
             Store ch = (Store)iter.next();
             if (ch != null) {
                 int records = ch.getNumRecords();
                 ch.close();
                 total++;
                 String m =  "File " + ch.getFileName() + " is closed (" + records + " records).";
                 Logger.initReport(m);
             }
         }

        if (Logger.isEnabled()) {
            String m =  "All local files (" + total + ") are closed.";
            Logger.initReport(m);
        }

    }

    public boolean open() { return open(getDbType()); }

    /**
     * Sums getInitErrors over the non-null stores that pass the type filter; for example MAP_TYPE
     * skips every queued store. An exception on one table is logged and the loop moves on.
     */
    private int getInitErrors(int type) {

        int errors       = 0;

        for (int i = 0; i < storeTables.length; i++) {
            try {
                RemoteStore store = storeTables[i];

                if (store != null) {

                    if (type != ANY_TYPE) {
                        boolean queued = store.isQueued();
                        if      (type == QUEUE_TYPE && !queued) continue;
                        else if (type == MAP_TYPE   &&  queued) continue;
                    }

                    int errs = store.getInitErrors();
                    int records = store.getNumRecords();
                    if (errs > 0) {
                        String e = "Table " + store + " has " + errs + " errors (" + records + " records).";
                            Logger.initError(e);
                    }
                    else {
                        String m = "Table " + store + " has no errors (" + records + " records).";
                        Logger.initReport(m);
                    }
                    errors += errs;
                }

            }
            catch (Throwable e) {
                Logger.initError("Error processing table #" + i);
                Logger.printTrace(e);
            }
        }
        return errors;
    }

    public int getInitMapErrors()   { return getInitErrors(MAP_TYPE); }

    public int getInitQueueErrors() { return getInitErrors(QUEUE_TYPE); }

    public int getInitErrors()      { return getInitErrors(ANY_TYPE); }

    /**
     * Every path returns true: when already initialised, when the database code is not a boot
     * index after setting the type, and after the loop. Tables that fail to open are only logged.
     */
    private boolean open(String type) {

        if (isInited()) {
            if (Logger.isEnabled()) {
                Logger.initReport("Local Database " + getDbType() + " is open.");
            }
            return true;
        }

        setDbType(type);

        if (!(TableCodes.DB[getDbCode()].isBootIndex())) return true;

        if (Logger.isEnabled()) {
            Logger.initReport("Opening Local Database: " + getDbType() + " ...");
        }

        // Open all disk files
        for (int i = 0; i < TOTAL_TABLES; i++) {
            try {

                Class<?> clazz = tables[i].getTableClass();

                Store table = FactoryStore.getInstance(clazz, path);

                // A null result from the factory is written into the slot too, so getRemoteStore
                // sees no table there; an exception thrown before this line leaves the slot
                // unchanged.
                storeTables[i] = table;

                if (table == null) {
                    if (Logger.isEnabled()) {
                        String  m = "Table " + tables[i].getTableName() + " not created.";
                        Logger.initReport(m);
                    }
                }
                else put(table);

            }
            catch (Throwable e) {
                Logger.initError("Error processing table #" + i);
                Logger.printTrace(e);
            }
        }
        if (Logger.isEnabled()) {
            Logger.initReport("Local Database " + getDbType() + " open complete.");
        }

        return true;
    }

    /**
     * Looks up name plus ".dat" in lower case, so "Config" becomes "config.dat". This matches only
     * when the store's file name is held in that form.
     */
    public boolean isLocal(String name)  { return innerMap.get((name + ".dat").toLowerCase()) != null; }

    public int getNumber()               { return innerMap.size();                                     }

    public Store getLocalStore(int i)    {
        RemoteStore rs = getRemoteStore(i);
        return rs == null ? null : (Store)rs;
    }

    /**
     * Skips table code 0, and skips queued tables unless allTables is set. Each store is emptied
     * under its own monitor while the Database monitor is held. The method returns how many stores
     * were emptied; a failing store is logged and not counted.
     */
    public int resetDb(boolean allTables) {
        TableParameters[] tp = TableCodes.tables;
        if (tp != null) {
            int count = 0;
            synchronized (this) {
                for (int i = 0; i < tp.length; i++) if (i != 0 && tp[i] != null) {
                    Store s = getLocalStore(i);
                    if (s != null && (allTables || !(s.isQueued()))) {
                        if (Logger.isEnabled()) {
                            Logger.databaseReport("Resetting: " + s.getTableName());
                        }
                        try {
                            synchronized (s) {
                                s.empty();
                                count++;
                            }
                        }
                        catch (Throwable e) { Logger.printTrace(e); }
                    }
                }
            }
            return count;
        }
        else {
            if (Logger.isEnabled()) {
                Logger.databaseError("UNABLE TO PERFORM RESET: table null.");
            }
            return 0;
        }
    }

    public int setDownload(boolean downloading) { return setDownload(downloading, false); }

    /**
     * Counts only stores whose flag actually changed, so calling it twice with the same value
     * returns 0 the second time; the public overload never touches queued tables.
     */
    private int setDownload(boolean downloading, boolean allTables) {
        TableParameters[] tp = TableCodes.tables;
        if (tp != null) {
            int count = 0;
            synchronized (this) {
                for (int i = 0; i < tp.length; i++) if (i != 0 && tp[i] != null) {
                    Store s = getLocalStore(i);
                    if (s != null && (allTables || !(s.isQueued()))) {
                        if (Logger.isEnabled()) {
                            Logger.databaseReport("Download: " + s.getTableName() + " to " + downloading);
                        }
                        try {
                            synchronized (s) {
                                if (s.isDownload() != downloading) {
                                    s.setDownload(downloading);
                                    count++;
                                }
                            }
                        }
                        catch (Throwable e) { Logger.printTrace(e); }
                    }
                }
            }
            return count;
        }
        else {
            if (Logger.isEnabled()) {
                Logger.databaseError("UNABLE TO PERFORM DOWNLOAD: table null.");
            }
            return 0;
        }
    }

    /**
     * Uses the same filter as resetDb, counting the existing stores without changing them.
     */
    public int getTableNumber(boolean allTables) {

        int count = 0;

        TableParameters[] tp = TableCodes.tables;
        if (tp != null) {
            synchronized (this) {
                for (int i = 0; i < tp.length; i++) if (i != 0 && tp[i] != null) {
                    Store s = getLocalStore(i);
                    if (s != null && (allTables || !(s.isQueued()))) {
                        ++count;
                    }
                }
            }
        }

        return count;

    }

    public Store getStore(String name) {
        name = (name + ".dat").toLowerCase();
        return innerMap.get(name);
    }

    /**
     * Goes to FactoryStore directly rather than the maps built by open, and logs when the factory
     * returns null.
     */
    private static Store getStoreInstance(Class clazz, String path) {
        Store table = FactoryStore.getInstance(clazz, path);
        if (table == null && Logger.isEnabled()) {
            Logger.localDbError("table " + clazz.getName() + " not in local DB.");
        }
        return table;
    }

    public void rebindTables(String host) { FactoryStore.rebindTables(host, descriptor); }

    public void unbindTables()            { FactoryStore.unbindTables(descriptor); }

    /**
     * Returns false when the store is missing, empty, still downloading, or when any exception is
     * thrown; otherwise it returns true.
     */
    public boolean test(Class tableClass) {

        try {

            Store ch = getStoreInstance(tableClass, path);
            if (ch == null) return false;

                int records = ch.getNumRecords();

                if (records <= 0) {
                    if (Logger.isEnabled()) {
                        Logger.localDbError("table " + tableClass.getName() + " is empty.");
                    }
                    return false;
                }

                boolean ok = !isDownloading(tableClass);

                if (Logger.isEnabled()) {
                    String t =
                        ok ? "is ok." : "is downloading.";

                    String  e =
                        "table " + tableClass.getName() + " " + t;
                    Logger.localDbError(e);
                }

                return ok;

        }

        catch (Throwable e) {
            Logger.printTrace(e);
            return false;
        }

    }

//////////////////////////////////////////////////////////////////////////////////
// Static Queue Methods
//////////////////////////////////////////////////////////////////////////////////

    public static boolean isAlarm(GenericEvent ge) {

        // Priorities 0, 1 and 2 count as alarms; priority 3 or higher goes to the event queue.
        if (ge == null) return false;

        int priority = ge.getPriority();

        switch (priority) {
            case 0:
            case 1:
            case 2:
                return true;
        }

        return false;

    }

    private static RemoteQueueStore getQS(GenericEvent event) {
        return isAlarm(event) ? get().alarm() : get().event();
    }

    /**
     * For example, an alarm event arriving while the non-overwrite alarm queue is full is sent to
     * the event queue. The fallback queue is not checked for space, and any exception yields null.
     */
    public static RemoteQueueStore getQueueStore(GenericEvent event) {
        try {
            RemoteQueueStore qs = getQS(event);
            if (!isFull(qs)) return qs;
            return (qs == get().alarm() ? get().event() : get().alarm());
        }
        catch (Exception e) { return null; }
    }

    /**
     * Events that are null or have an object id of 0 or less are never saved; a null queue from
     * getQueueStore makes put throw, which is caught and returns false.
     */
    public static boolean saveGenericEvent(GenericEvent event) {
        if (event != null) {
            if (event.getObjectId() > 0) {
                try {
                    RemoteQueueStore qs = getQueueStore(event);
                    return qs.put(event);
                }
                catch (Exception e) {
                    if (Logger.isEnabled()) {
                        String m = "Database: UNABLE TO SAVE EVENT.";
                        Logger.localDbError(m);
                    }
                    return false;
                }
            }
        }
        return false;
    }

}
