/*
 * Abstract base that holds a RemoteStore for each table code and an optional RemoteDatabasePool as
 * a fallback. getTable looks in the local array first and then in the pool's remote database, but
 * only while the pool is connected. The typed accessors cast that result for fixed codes. Each
 * table's status is stored in a Configuration record in table 0, keyed by class name: 1 is treated
 * as downloading, 2 as present, and 0 is returned on any failure. Subclasses implement open and
 * close and fill storeTables.
 */
package axs.db.store;

import axs.db.TableCodes;
import axs.db.store.remote.RemoteActionStore;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.util.VerboseClass;
import axs.util.logger.Logger;

public abstract class DbTables extends VerboseClass implements TableCodes{

    /**
     * Slot i holds the store for table code i; null means that table is not open. getOpened and
     * the status methods read this array directly.
     */
    protected final RemoteStore[] storeTables = new RemoteStore[TOTAL_TABLES];

    /**
     * May stay null; getTable then returns only local stores.
     */
    private RemoteDatabasePool rdp=null;
    public static final String DISCONNECTION = "DISCONNECTED";
    
    private int tableNumber;

    public DbTables() {
        this(null);
    }

    public DbTables(RemoteDatabasePool rdp) {
        this.rdp=rdp;
    }
    
    public RemoteDatabasePool getRDP(){
        return rdp;
    }
    public void setRDP(RemoteDatabasePool rdp){
        // A null argument is ignored, so this setter cannot clear a pool that is already set.
        if(rdp!=null)
            this.rdp=rdp;
    }
    private boolean rdpValid(){
        // All three checks must pass before getRemoteDB hands out the pool's database; a
        // disconnected pool acts like no pool.
        return (rdp!=null && !rdp.isDisconnected() && rdp.get()!=null);
    }
    private RemoteDatabase getRemoteDB(){
        return rdpValid()?rdp.get():null;
    }
    
    public String getRemoteConnectionString(){
        return RemoteDatabasePool.getConnectionString(getRDP());
    }
    
    
    public final String getDbType(){
        return FactoryStore.getDbType();
    }

    /**
     * The type is set globally in FactoryStore first, because the table count that follows is
     * derived from the new code.
     */
    public final void setDbType(String type) {
        FactoryStore.setDbType(type);
        setTableNumberByType(getDbCode());
    }

    /**
     * Counts each code from 0 to TOTAL_TABLES-1 that DbUtils.addTable accepts for this type; if it
     * accepts 40 codes, tableNumber becomes 40, and isOpen later compares against that number.
     */
    protected final void setTableNumberByType(byte type) {
        int tot = 0;
        for (int i = 0; i < TOTAL_TABLES; i++) {
            if (DbUtils.addTable(i, type)) {
                tot++;
            }
        }
        setTableNumber(tot);
        Logger.databaseReport("Database tables: " + getTableNumber());
    }

    protected final void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    public final int getTableNumber() {
        return tableNumber;
    }

    /**
     * Initialised here means only that FactoryStore has a database type set.
     */
    protected final boolean isInited() {
        return FactoryStore.getDbType() != null;
    }

    public final byte getDbCode() {
        return FactoryStore.getDbCode();
    }

    public boolean isComplete() {
        // The byte code is used directly as an index into TableCodes.DB.
        return TableCodes.DB[getDbCode()].isComplete();
    }

    /**
     * Each accessor casts getTable for a fixed code: a missing table returns null, but a store of
     * another class throws ClassCastException.
     */
    public RemoteMapStore configuration() {
        return (RemoteMapStore) getTable(0);
    }

    public RemoteMapStore cardcode() {
        return (RemoteMapStore) getTable(6);
    }

    public RemoteMapStore cardformat() {
        return (RemoteMapStore) getTable(7);
    }

    public RemoteMapStore cardrange() {
        return (RemoteMapStore) getTable(8);
    }

    public RemoteMapStore gate() {
        return (RemoteMapStore) getTable(12);
    }

    public RemoteMapStore manager() {
        return (RemoteMapStore) getTable(11);
    }

    public RemoteMapStore item() {
        return (RemoteMapStore) getTable(16);
    }

    public RemoteMapStore fieldprofile() {
        return (RemoteMapStore) getTable(17);
    }

    public RemoteMapStore controller() {
        return (RemoteMapStore) getTable(10);
    }

    public RemoteMapStore reader() {
        return (RemoteMapStore) getTable(20);
    }

    public RemoteMapStore user() {
        return (RemoteMapStore) getTable(25);
    }

    public RemoteMapStore scheduler() {
        return (RemoteMapStore) getTable(26);
    }

    public RemoteQueueStore transaction() {
        return (RemoteQueueStore) getTable(24);
    }

    public RemoteQueueStore event() {
        return (RemoteQueueStore) getTable(9);
    }

    public RemoteQueueStore alarm() {
        return (RemoteQueueStore) getTable(2);
    }

    public RemoteMapStore authorizationrule() {
        return (RemoteMapStore) getTable(4);
    }

    public RemoteActionStore action() {
        return (RemoteActionStore) getTable(1);
    }

    public RemoteMapStore image() {
        return (RemoteMapStore) getTable(13);
    }

    public RemoteMapStore xmlmenu() {
        return (RemoteMapStore) getTable(32);
    }

    public RemoteMapStore property() {
        return (RemoteMapStore) getTable(19);
    }

    public RemoteMapStore terminal() {
        return (RemoteMapStore) getTable(22);
    }

    public RemoteMapStore sharedload() {
        return (RemoteMapStore) getTable(21);
    }

    public RemoteMapStore authorizationgroup() {
        return (RemoteMapStore) getTable(3);
    }

    public RemoteMapStore authorization() {
        return (RemoteMapStore) getTable(5);
    }

    public RemoteMapStore timemodel() {
        return (RemoteMapStore) getTable(23);
    }

    public RemoteMapStore iox() {
        return (RemoteMapStore) getTable(15);
    }

    public RemoteMapStore input() {
        return (RemoteMapStore) getTable(14);
    }

    public RemoteMapStore output() {
        return (RemoteMapStore) getTable(18);
    }

    public RemoteMapStore zone() {
        return (RemoteMapStore) getTable(27);
    }

    public RemoteMapStore keyboard() {
        return (RemoteMapStore) getTable(28);
    }

    public RemoteMapStore reason() {
        return (RemoteMapStore) getTable(29);
    }

    public RemoteMapStore legacydevice() {
        return (RemoteMapStore) getTable(30);
    }

    public RemoteMapStore message() {
        return (RemoteMapStore) getTable(31);
    }

    public RemoteMapStore objectstatus() {
        return (RemoteMapStore) getTable(33);
    }

    public RemoteMapStore biometrictemplate() {
        return (RemoteMapStore) getTable(34);
    }

    public RemoteMapStore biotemplatespread() {
        return (RemoteMapStore) getTable(47);
    }

    public RemoteMapStore keywatcheruser() {
        return (RemoteMapStore) getTable(35);
    }
    
    public RemoteMapStore journalstatus() {
        return (RemoteMapStore) getTable(37);
    }

    public RemoteMapStore graphicconfiguration() {
        return (RemoteMapStore) getTable(38);
    }

    public RemoteMapStore meeting() {
        return (RemoteMapStore) getTable(39);
    }

    public RemoteMapStore objectsign() {
        return (RemoteMapStore) getTable(40);
    }

    public RemoteQueueStore printjob() {
        return (RemoteQueueStore) getTable(41);
    }

    public RemoteMapStore summary() {
        return (RemoteMapStore) getTable(42);
    }

    public RemoteQueueStore notification() {
        return (RemoteQueueStore) getTable(43);
    }

    public RemoteQueueStore trap() {
        return (RemoteQueueStore) getTable(44);
    }

    public RemoteMapStore customtrap() {
        return (RemoteMapStore) getTable(45);
    }

    public RemoteMapStore trapToReceive() {
        return (RemoteMapStore) getTable(46);
    }

    public RemoteMapStore selector() {
        return (RemoteMapStore) getTable(48);
    }

    public RemoteMapStore wsm() {
        return (RemoteMapStore) getTable(49);
    }

    public RemoteMapStore mechatronicLock() {
        return (RemoteMapStore) getTable(50);
    }

    public RemoteMapStore vcrcontrollable() {
        return (RemoteMapStore) getTable(51);
    }

    public RemoteMapStore cameracontrollable() {
        return (RemoteMapStore) getTable(52);
    }

    public RemoteMapStore camerapreset() {
        return (RemoteMapStore) getTable(53);
    }

    public RemoteMapStore sapdnperso() {
        return (RemoteMapStore) getTable(54);
    }

    public RemoteMapStore sapdntevgr() {
        return (RemoteMapStore) getTable(55);
    }

    public RemoteMapStore sapdnattab() {
        return (RemoteMapStore) getTable(56);
    }

    public RemoteMapStore sapdnobjid() {
        return (RemoteMapStore) getTable(57);
    }

    public RemoteMapStore sapdncostc() {
        return (RemoteMapStore) getTable(58);
    }

    public RemoteMapStore sapdninord() {
        return (RemoteMapStore) getTable(59);
    }

    public RemoteMapStore sapdnwbsel() {
        return (RemoteMapStore) getTable(60);
    }

    public RemoteMapStore sapdnextwt() {
        return (RemoteMapStore) getTable(61);
    }

    public RemoteMapStore sapdnbalan() {
        return (RemoteMapStore) getTable(62);
    }

    public RemoteMapStore scamerule() {
        return (RemoteMapStore) getTable(69);
    }

    public RemoteMapStore externalcode() {
        return (RemoteMapStore) getTable(70);
    }

    public RemoteMapStore cardencoding() {
        return (RemoteMapStore) getTable(71);
    }

    public RemoteMapStore xioGate() {
        return (RemoteMapStore) getTable(73);
    }

    public RemoteMapStore xioTerminal() {
        return (RemoteMapStore) getTable(74);
    }

    public RemoteMapStore xioReader() {
        return (RemoteMapStore) getTable(75);
    }

    public RemoteMapStore fieldMessage() {
        return (RemoteMapStore) getTable(72);
    }
    
    public RemoteMapStore tecnoalarmDevice() {
        return (RemoteMapStore) getTable(76);
    }

    public RemoteMapStore tables() {
        return (RemoteMapStore) getTable(63);
    }

    public abstract boolean open();

    public abstract void close();


    public boolean isOpen() {
        // isOpen and isMount only count the non-null slots; they do not check which codes are
        // filled. isOpen compares the count with the tables for the current type, while isMount
        // compares it with TOTAL_TABLES.
        return getOpened() == getTableNumber();
    }

    public boolean isMount() {
        return getOpened() == TOTAL_TABLES;
    }

    public int getOpened() {
        int opened = 0;
        for (int i = 0; i < storeTables.length; i++) {
            if (storeTables[i] != null) {
                opened++;
            }
        }
        return opened;
    }

    public RemoteStore getRemoteStore(int code) {
        // A code outside the array returns null instead of throwing, and the deep verbose log
        // records whether that happened.
        boolean nullable = (code < 0 || code >= storeTables.length);
        RemoteStore table = nullable ? null : storeTables[code];
        if (Logger.isDeepVerbose()) {
            Logger.remoteDbReport("Looking for " + code + " --> " + table + "(" + nullable + ")");
        }
        return table;
    }

    private RemoteStore getRemoteTable(int code) {
        RemoteDatabase db=getRemoteDB();
        return db==null?null:db.getRemoteStore(code);
    }
   
    public RemoteStore getTable(int code) {
        RemoteStore table = getRemoteStore(code);
        // The remote lookup runs only when the local slot is empty or the code is out of range.
        return table != null ? table : getRemoteTable(code);
    }

    /**
     * Uses only the local array, with no remote fallback. A missing store causes a
     * NullPointerException, which is swallowed, so the result is 0, the same as an unknown status.
     */
    public byte getStatus(int tableName) {
        try {
            RemoteStore table = getRemoteStore(tableName);
            return getStatus(table.getClassName());
        } catch (Throwable th) {
        }
        return 0;
    }

    public void setStatus(int tableName, byte status) {
        try {
            RemoteStore table = getRemoteStore(tableName);
            setStatus(table.getClassName(), status);
        } catch (Throwable th) {
            // The table name for the log comes from Store.getTableName, because the local store
            // could not be resolved.
            String name = Store.getTableName(tableName);
            if (Logger.isEnabled()) {
                Logger.databaseReport("Unable to set status " + status + " on " + name + " (" + th + ")");
            }
        }
    }

    public byte getStatus(String tableName) {
        try {
            // Reads the Configuration directly from local slot 0, so a missing configuration
            // table, a missing record or a record of another type all give 0.
            RemoteMapStore table = (RemoteMapStore) storeTables[0];
            Configuration config = (Configuration) table.get(tableName);
            return config.getTableStatus();
        } catch (Throwable th) {
        }
        return 0;
    }

    public void setStatus(String tableName, byte status) {
        try {
            RemoteMapStore table = (RemoteMapStore) storeTables[0];
            Configuration config = (Configuration) table.get(tableName);
            // When the status is already equal, nothing is written or logged; otherwise the
            // changed record is put back into table 0.
            if (config.getTableStatus() != status) {
                config.setTableStatus(status);
                table.put(config);
                if (Logger.isEnabled()) {
                    Logger.databaseReport("Changed status on " + tableName + " (" + status + ")");
                }
            }
        } catch (Throwable th) {
            if (Logger.isEnabled()) {
                Logger.databaseReport("Unable to set status " + status + " on " + tableName);
            }
        }
    }

    public boolean isDownloading(Class<?> tableName) {
        // Status 1 means downloading here; only a true result is logged.
        if (getStatus(tableName.getName()) != 1) {
            return false;
        }
        if (Logger.isEnabled()) {
            Logger.localDbError("table " + tableName.getName() + " is downloading.");
        }
        return true;
    }

    public void setDownloading(Class<?> tableName) {
        // Writes only when the status is not already 1, so repeated calls do not rewrite the
        // configuration record.
        if (!isDownloading(tableName)) {
            setStatus(tableName.getName(), (byte) 1);
        }
    }

    public boolean isPresent(Class<?> tableName) {
        // Status 2 means present; as with downloading, only a true result is logged.
        if (getStatus(tableName.getName()) != 2) {
            return false;
        }
        if (Logger.isEnabled()) {
            Logger.localDbError("table " + tableName.getName() + " is present.");
        }
        return true;
    }

    public void setPresent(Class<?> tableName) {
        if (!isPresent(tableName)) {
            setStatus(tableName.getName(), (byte) 2);
        }
    }
}
