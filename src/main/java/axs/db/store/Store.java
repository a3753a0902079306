/*
 * Abstract record store over a cached file, with subclasses supplying record indexing and capacity
 * rules. initStore creates a prototype record from the given class and derives the file name,
 * record size, scratch buffer and CachedFileStorage from it; until then, most methods would
 * dereference null fields. Per-table flags are read once from TableCodes and cached. Resizing,
 * emptying, import/export, close and custom logic synchronize on getLockObject(), which is the
 * store itself unless another lock is set. Trigger callbacks go through the sandbox, and every
 * trapped throwable is traced and passed to the registered ThrowableListeners.
 */
package axs.db.store;

import axs.db.JournalHandler;
import axs.db.TableCodes;
import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteStore;
import axs.db.store.sql.SqlQueryEngine;
import axs.db.util.XmlProcessor;
import axs.interfaces.Debugger;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.ByteStore;
import axs.util.DebugListIterator;
import axs.util.Progress;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.Notifier;
import axs.util.properties.StoreSettings;

import java.io.File;
import java.io.IOException;
import java.io.SyncFailedException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/** Implements a record store backed by a cached file storage */
public abstract class Store extends Notifier implements RemoteStore, ThrowableListener {

    /**
     * Read once at class load; when true, incInitErrors ends the process instead of counting the
     * error.
     */
    private static final boolean SHUTDOWN_ON_INIT_ERROR = StoreSettings.isShutdownOnInitError();
    /** A failing trigger is traced and the store goes on, rather than failing the change. */
    private static final boolean SAND_BOX_TRAP_ENABLED = true;
    /**
     * Appended by getXmlFileName, so table "orders" under path "data" exports to "data/orders.xml"
     * on a Unix-style separator.
     */
    public static final String XML_EXTENSION = "xml";
    public static final boolean QUEUE_DEBUG = false;
    public static final boolean SHOW_STARTUP = false;
    public static final boolean OPTIMIZE_BOOT = true;
    public static final boolean CREATE_DEBUG = false;
    protected static final boolean SHOW_READ_ERRORS = true;
    // Static
    private static boolean enabled = true;
    // Private
    private final TriggerList triggers = new TriggerList();
    // Protected
    protected int recordSize = 0;
    /**
     * Prototype record set by initStore; it supplies the file name, size, table code and flags,
     * and stays null before that, a case getTableName, getRecordSize and getTotalFreeSpace handle.
     */
    protected Record record = null;
    /**
     * Single record-sized scratch buffer filled by readIndexedRecord; each read overwrites the
     * previous contents.
     */
    protected ByteStore buffer = null;
    /**
     * Null until initStore; the sync, open, close and status methods use it without a null check.
     */
    protected CachedFileStorage fileStorage = null;
    protected String fileName = null;
    protected Progress progress = null;
    // Private debug
    private static boolean debugEnabled = false;
    /**
     * This flag and the four below are filled by check() and read only through their isX
     * accessors, which call check() first.
     */
    private boolean addressable = false;
    private boolean versioned = false;
    /**
     * Becomes true the first time check() runs with a record present and is never reset, so the
     * flags are loaded at most once.
     */
    private boolean check = false;
    private boolean queue = false;
    private boolean downloadable = false;
    private boolean journalized = false;
    private String pathName = null;
    /**
     * Set only as the last step of initStore, so it stays false if record creation or storage
     * opening throws.
     */
    private boolean initOk = false;
    private int initErrors = 0;
    /**
     * Milliseconds stamped by notifyEmpty; 0 means no reset yet, which getDateTime shows as
     * "UNKNOWN".
     */
    private long lastReset = 0;
    private final SqlQueryEngine engine = new SqlQueryEngine();
    protected final TriggerSandBox triggerSandBox = new TriggerSandBox(Store.SAND_BOX_TRAP_ENABLED);
    private boolean download = false;
    /**
     * Receives every throwable passed to onThrowable, after it has been traced.
     */
    private final ThrowableListenerList listeners = new ThrowableListenerList();
    /**
     * Result codes of readIndexedRecord: nothing read, record read, read failed.
     */
    protected final int READ_NOTHING = 0;
    protected final int READ_SUCCESS = 1;
    protected final int READ_ERROR = 2;
    /**
     * Null means the store object itself is the monitor.
     */
    private Object lockObject = null;

    public abstract ListIterator getListIterator();

    public abstract int getNumRecords();

    public abstract int getFreeRecords();

    @Override
    public abstract int getMaxRecords();

    public abstract boolean isFull();

    protected abstract void reloadInternal();

    public abstract ArrayList query(RecordFilter filter);

    /**
     * @return True if a reload is needed
     */
    protected abstract boolean setMaxRecords(int maxRecords);

    /**
     * Used by isFull(int) and getStatus.
     */
    public abstract int getFullPercentage();

    /**
     * importStore calls this for each imported record and ignores the returned flag.
     */
    public abstract boolean putRecord(Record record);

    /**
     * Used on a soft reload (after change of setMaxRecords())
     */
    protected abstract void softReload();

    public final int getInitErrors() {
        return initErrors;
    }

    protected final void resetInitErrors() {
        initErrors = 0;
    }

    /**
     * With shutdown enabled, the banner is printed and SysUtils.exit(0) is called before the
     * increment, so the counter only grows when shutdown is off.
     */
    protected final void incInitErrors() {
        if (SHUTDOWN_ON_INIT_ERROR) {
            System.out.println("************************************************");
            System.out.println("*** CRITICAL ERROR CAUSED BY DATA CORRUPTION");
            System.out.println("*** ON TABLE: " + this);
            System.out.println("*** SYSTEM EXIT FORCED.");
            System.out.println("************************************************");
            SysUtils.exit(0);
        }
        initErrors++;
    }

    /**
     * Does nothing; returning normally is the whole answer.
     */
    @Override
    public void ping() {
    }

    /**
     * Hook run after reloadInternal and before any init notification.
     */
    protected void postReload() {
    }

    /**
     * Order is reload, postReload, then notifyInit only when initialize is true; allocateStorage
     * passes false, so a resize does not tell triggers the table was initialized.
     */
    protected final void reloadStore(boolean initialize) {
        reloadInternal();
        postReload();
        if (initialize) {
            notifyInit();
        }
    }

    /**
     * Inclusive bound: a store at 85% is full for maxPercentage 80 and also for 85.
     */
    public boolean isFull(int maxPercentage) {
        return (getFullPercentage() >= maxPercentage);
    }

    public boolean isEmpty() {
        return getNumRecords() == 0;
    }

    /**
     * Same as isEmpty here; subclasses may override it to report an earlier state.
     */
    public boolean wasEmpty() {
        return isEmpty();
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean value) {
        debugEnabled = value;
    }

    /**
     * The record class needs an accessible no-arg constructor. check() runs right after the record
     * is set, so flags come from its table code. pathName is stored before CachedFileStorage is
     * built because getPropertyKey reads it to look up the cache setting.
     */
    protected final void initStore(Class recordClass, String pathName, Progress progress) throws InstantiationException, IllegalAccessException, IOException {
        record = (Record) recordClass.newInstance();
        check();
        this.pathName = pathName;
        // A null path gives the bare record file name; otherwise path, separator and file name are
        // joined.
        this.fileName = ((pathName == null) ? record.getFileName() : (pathName + File.separator + record.getFileName()));
        this.recordSize = record.getRecordSize();
        this.buffer = new ByteStore(recordSize);
        this.fileStorage = new CachedFileStorage(
                this.record,
                this.recordSize,
                this.fileName,
                record.getExtSubDir(pathName),
                record.getExtension(),
                StoreSettings.getOpenMode(),
                record.normallyClosed(),
                StoreSettings.isForceSync(),
                StoreSettings.isForceCheck(),
                StoreSettings.isEnableCache(getPropertyKey())
        );
        this.progress = progress;
        this.initOk = true;
    }

    public final boolean isSync() {
        return fileStorage.isForceSync();
    }

    public void setSync(boolean value) throws SyncFailedException, IOException {
        fileStorage.setForceSync(value);
    }

    public void sync() throws SyncFailedException, IOException {
        fileStorage.sync();
    }

    /**
     * Path "data/sub" and table "orders" give "data.sub.orders" with a '/' separator; a null,
     * empty or "." path gives the table name alone.
     */
    public String getPropertyKey() {
        String key = getTableName();
        if (getPathName() != null && getPathName().length() > 0 && !getPathName().equals(".")) {
            key = (getPathName() + "." + key).replace(File.separatorChar, '.');
        }
        return key;
    }

    public boolean isInitOk() {
        return initOk;
    }

    /**
     * Before a record exists, check() does nothing and this returns false, and the lookup is
     * retried on a later call.
     */
    public boolean isAddressable() {
        check();
        return this.addressable;
    }

    public boolean isVersioned() {
        check();
        return this.versioned;
    }

    public boolean isQueued() {
        check();
        return this.queue;
    }

    public boolean isDownloadable() {
        check();
        return this.downloadable;
    }

    public boolean isJournalized() {
        check();
        return this.journalized;
    }

    /**
     * check is set before the lookups, so a failing lookup is not retried; each lookup has its own
     * try, so one failure leaves only that flag false.
     */
    private void check() {
        if (!check && (record != null)) {
            check = true;
            checkAddressable(record.getTableCode());
            checkVersioned(record.getTableCode());
            checkQueue(record.getTableCode());
            checkDownloadable(record.getTableCode());
            checkJournalized(record.getTableCode());
        }
    }

    /**
     * Table code -1 yields false without touching TableCodes; any other code outside the array
     * throws, which is caught and reported, leaving the flag false.
     */
    private void checkAddressable(int tableCode) {
        try {
            this.addressable = (tableCode == -1 ? false : TableCodes.tables[tableCode].isAddressable());
        } catch (Throwable e) {
            onThrowable(e);
        }
    }

    private void checkVersioned(int tableCode) {
        try {
            this.versioned = (tableCode == -1 ? false : TableCodes.tables[tableCode].isVersioned());
        } catch (Throwable e) {
            onThrowable(e);
        }
    }

    private void checkQueue(int tableCode) {
        try {
            this.queue = (tableCode == -1 ? false : TableCodes.tables[tableCode].isQueue());
        } catch (Throwable e) {
            onThrowable(e);
        }
    }

    private void checkDownloadable(int tableCode) {
        try {
            this.downloadable = (tableCode == -1 ? false : TableCodes.tables[tableCode].isDownloadable());
        } catch (Throwable e) {
            onThrowable(e);
        }
    }

    private void checkJournalized(int tableCode) {
        try {
            this.journalized = (tableCode == -1 ? false : TableCodes.tables[tableCode].isJournalized());
        } catch (Throwable e) {
            onThrowable(e);
        }
    }

    public String getClassName() {
        return record.getClass().getName();
    }

    public Class getClassRecord() {
        return record.getClass();
    }

    public void close() {
        synchronized (getLockObject()) {
            fileStorage.close();
        }
    }

    /**
     * Before initStore the name comes from TextUtils.getName(this); the field is read once into r
     * so the null check and the call use the same value.
     */
    public String getTableName() {
        final Record r = this.record;
        return (r == null ? TextUtils.getName(this) : r.getTableName());
    }

    /**
     * Any failure, including storage not yet created, reports 0.
     */
    public long length() {
        try {
            return fileStorage.length();
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Adds the journal's length when a journal handler exists; a failure in either part makes the
     * whole result 0.
     */
    public long totalLength() {
        try {
            final JournalHandler journalHandler = JournalHandler.getJournalHandler(this);
            final long journalLength = journalHandler == null ? 0 : journalHandler.totalLength();
            return journalLength + fileStorage.length();
        } catch (Throwable e) {
            return 0;
        }
    }

    public boolean isOpen() {
        return fileStorage.isOpen();
    }

    public boolean isNormallyClosed() {
        return record.normallyClosed();
    }

    /**
     * Negative sizes become 0 and an unchanged size returns at once. For a queued store with a
     * nonzero target, storage is first cut to 0 records and onStorageDestroy runs, so contents are
     * discarded rather than kept. The storage is resized before setMaxRecords, whose answer picks
     * a full reload or a soft one.
     */
    @Override
    public void allocateStorage(int maxRecords) throws IOException {
        synchronized (getLockObject()) {
            if (maxRecords < 0) {
                maxRecords = 0;
            }
            if (getMaxRecords() == maxRecords) {
                return;
            }
            if (isQueued() && maxRecords != 0) {
                fileStorage.setTotalRecords(0);
                onStorageDestroy();
            }
            fileStorage.setTotalRecords(maxRecords);
            final boolean needsReload = setMaxRecords(maxRecords);
            Logger.databaseReport("File: " + getFileName() + ", max recs: " + getMaxRecords() + ", needs reload: " + needsReload);
            if (needsReload) {
                reloadStore(false);
            } else {
                softReload();
            }
        }
    }

    /**
     * Sizes storage to the current record count, e.g. 1000 slots holding 250 records become 250;
     * taking the lock again inside allocateStorage is fine because Java monitors are reentrant.
     */
    public void shrink() throws IOException {
        synchronized (getLockObject()) {
            allocateStorage(getNumRecords());
        }
    }

    protected void onStorageDestroy() {
    }

    /**
     * Init errors are cleared first. An already empty store has each slot deleted one by one,
     * counting successes and reporting failures without stopping, and no empty notification is
     * sent, so lastReset stays as it was. Otherwise storage is cut to 0 and regrown to its former
     * size, and then triggers are told.
     */
    public void empty() {
        synchronized (getLockObject()) {
            resetInitErrors();
            if (isEmpty()) {
                if (Logger.isEnabled()) {
                    Logger.databaseReport(this + ".empty() - ALREADY EMPTY.");
                }
                final int totRecsBefore = getMaxRecords();
                int numRecsCleared = 0;
                for (int i = 0; i < totRecsBefore; i++) {
                    try {
                        fileStorage.deleteRecord(i);
                        numRecsCleared++;
                    } catch (Throwable e) {
                        if (Logger.isEnabled()) {
                            Logger.diskError("Error deleting record " + i + " on " + getFileName());
                        }
                        onThrowable(e);
                    }
                }
                if (Logger.isEnabled()) {
                    Logger.databaseReport(this + ".empty() - DELETED RECORDS: " + numRecsCleared + "/" + totRecsBefore);
                }
            } else {
                try {
                    // Captured first because after allocateStorage(0) getMaxRecords would report
                    // 0.
                    final int totRecsBefore = getMaxRecords();
                    allocateStorage(0);
                    allocateStorage(totRecsBefore);
                    notifyEmpty();
                    if (Logger.isEnabled()) {
                        Logger.databaseReport(this + ".empty() - EMPTY OK.");
                    }
                } catch (Throwable e) {
                    onThrowable(e);
                }
            }
        }
    }

    public final long lastReset() {
        return lastReset;
    }

    /**
     * Unlike getPropertyKey, a "." path is still used as a prefix here.
     */
    public String getXmlFileName() {
        String xmlFName = getTableName() + "." + XML_EXTENSION;
        if (getPathName() != null) {
            xmlFName = getPathName() + File.separator + xmlFName;
        }
        return xmlFName;
    }

    public void exportStore() throws IOException {
        exportStore(null);
    }

    public void exportStore(Debugger log) throws IOException {
        exportStore(getXmlFileName(), log);
    }

    /**
     * The whole export runs under the lock; the log may be null through the shorter overloads.
     */
    public void exportStore(String fileName, Debugger log) throws IOException {
        synchronized (getLockObject()) {
            XmlProcessor.exportObjects(fileName, new DebugListIterator(log, getListIterator()));
        }
    }

    public void importStore() throws IOException {
        importStore(null);
    }

    public void importStore(Debugger log) throws IOException {
        importStore(getXmlFileName(), true, log);
    }

    /**
     * With empty set, the store is cleared before reading; the whole import runs under one lock,
     * and each record is added through putRecord.
     */
    public void importStore(String fileName, boolean empty, Debugger log) throws IOException {
        synchronized (getLockObject()) {
            if (empty) {
                empty();
            }
            final ListIterator iterator = new DebugListIterator(log, XmlProcessor.importObjects(fileName));
            while (iterator.hasNext()) {
                final Record record = (Record) iterator.next();
                putRecord(record);
            }
        }
    }

    public final String getFileName() {
        return fileName;
    }

    /**
     * Null before initStore sets the file name.
     */
    public String toString() {
        return getFileName();
    }

    public int getTotalFreeSpace() {
        return record == null ? -1 : record.getTotalFreeSpace();
    }

    /**
     * Four bytes are added to the record's own size, e.g. 60 becomes 64; -1 when no record exists.
     */
    public int getRecordSize() {
        return record == null ? -1 : (4 + record.getRecordSize());
    }

    /**
     * Base stores report 0, shown as "UNKNOWN" in getStatus; subclasses may override.
     */
    public long getFirstModified() {
        return 0;
    }

    public final long getLastModified() {
        try {
            return fileStorage.lastModified();
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Zero or negative values give "UNKNOWN"; a formatting failure returns the exception text
     * instead of throwing.
     */
    public static String getDateTime(long ms) {
        try {
            return (ms > 0 ? TextUtils.getDateTime(ms) : "UNKNOWN");
        } catch (Throwable e) {
            return e.toString();
        }
    }

    /**
     * Built without taking the lock as a whole, so counters may come from slightly different
     * moments; only getModCounter locks.
     */
    public String getStatus() {
        return (
                "File : " + getFileName() + TextUtils.getCRLF()
                + " File size : " + TextUtils.getNumber(length()) + " bytes" + TextUtils.getCRLF()
                + " LockObject: " + getLockHashCode() + TextUtils.getCRLF()
                + " Free space: " + getTotalFreeSpace() + TextUtils.getCRLF()
                + " Rec. size : " + getRecordSize() + TextUtils.getCRLF()
                + " Last Reset: " + getDateTime(lastReset()) + TextUtils.getCRLF()
                + " First Date: " + getDateTime(getFirstModified()) + TextUtils.getCRLF()
                + " Last  Date: " + getDateTime(getLastModified()) + TextUtils.getCRLF()
                + " Max  Recs : " + TextUtils.getNumber(getMaxRecords()) + TextUtils.getCRLF()
                + " Tot  Recs : " + TextUtils.getNumber(getNumRecords()) + TextUtils.getCRLF()
                + " Free Recs : " + TextUtils.getNumber(getFreeRecords()) + TextUtils.getCRLF()
                + " Full Perc : " + getFullPercentage() + "%" + TextUtils.getCRLF()
                + " Modifies  : " + TextUtils.getNumber(getModCounter()) + TextUtils.getCRLF()
                + " Init Err. : " + getInitErrors() + TextUtils.getCRLF()
                + " Cache     : " + fileStorage.getCacheReport() + TextUtils.getCRLF()
                + " Sync      : " + isSync() + TextUtils.getCRLF()
                + " EMPTY     : " + isEmpty() + "");
    }

    public String getStatusExtended() {
        return (
                " Listeners : " + getListenersNumber() + " " + getListenersList() + TextUtils.getCRLF()
                + " Throwables: " + listeners.array().length + " " + listeners.toString() + TextUtils.getCRLF()
                + " Triggers  : " + getTriggers().length + " " + getTriggersList() + TextUtils.getCRLF()
            );
    }

    /**
     * A positive count from the storage means success, zero or less means nothing was read, and a
     * throwable is reported and mapped to READ_ERROR. The data lands in buffer.
     */
    protected final int readIndexedRecord(int index) {
        try {
            return (fileStorage.getRecord(index, buffer) > 0 ? READ_SUCCESS : READ_NOTHING);
        } catch (Throwable e) {
            onThrowable(e);
            return READ_ERROR;
        }
    }

    /**
     * Both an empty slot and an error give false.
     */
    protected final boolean readRecord(int index) {
        return (readIndexedRecord(index) == READ_SUCCESS);
    }

    /**
     * Returns false without changes when storage already holds getMaxRecords slots. With recreate
     * set, storage is cut to 0 and onStorageDestroy runs first. The result is true only when
     * storage started from zero: 0 to 500 gives true, 300 to 500 without recreate gives false. Any
     * failure gives false.
     */
    protected boolean recreate(boolean recreate) {
        try {
            int totRecs = fileStorage.getTotalRecords();
            if (totRecs == getMaxRecords()) {
                return false;
            }
            if (recreate) {
                fileStorage.setTotalRecords(0);
                onStorageDestroy();
                totRecs = 0;
            }
            fileStorage.setTotalRecords(getMaxRecords());
            return (totRecs == 0);
        } catch (Throwable e) {
            onThrowable(e);
            return false;
        }
    }

    /**
     * Reports -1 on failure, whereas getLastModified reports 0.
     */
    public final long lastModified() {
        try {
            return fileStorage.lastModified();
        } catch (Throwable e) {
            return -1;
        }
    }

    public String getVersion() {
        return record.getVersion();
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public int getModCounter() {
        synchronized (getLockObject()) {
            return fileStorage.getModCounter();
        }
    }

    final public Trigger[] getTriggers() {
        return triggers.array();
    }

    public int getTriggersNumber() {
        return getTriggers().length;
    }

    /**
     * Starts with a line break and puts each trigger on its own line, indented three spaces, using
     * the sandbox's name for it.
     */
    public String getTriggersList() {
        final Trigger[] triggers = getTriggers();
        String triggersList = TextUtils.getCRLF();
        for (int i = 0; i < triggers.length; i++) {
            triggersList += ("   " + triggerSandBox.getName(triggers[i]) + TextUtils.getCRLF());
        }
        return triggersList;
    }

    /**
     * Any throwable becomes -1, which isValidTableCode rejects, so trigger registration and
     * notifications are skipped for such stores.
     */
    private int getLocalTableCode() {
        try {
            return getTableCode();
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * With 64 table entries, codes 0 to 63 are valid; -1 never is.
     */
    public static boolean isValidTableCode(int tableCode) {
        return (tableCode >= 0 && tableCode < TableCodes.tables.length);
    }

    public static String getTableName(int tableCode) {
        return (isValidTableCode(tableCode) ? TableCodes.tables[tableCode].getTableName() : ("[UNKNOWN:" + tableCode + "]"));
    }

    /**
     * onRegister is called only when the list reports the trigger was added, and nothing happens
     * without a valid table code.
     */
    public void addTrigger(Trigger trigger) {
        final int localTableCode = getLocalTableCode();
        if (isValidTableCode(localTableCode)) {
            if (triggers.add(trigger)) {
                trigger.onRegister(localTableCode);
            }
        }
    }

    public void removeTrigger(Trigger trigger) {
        final int localTableCode = getLocalTableCode();
        if (isValidTableCode(localTableCode)) {
            if (triggers.remove(trigger)) {
                trigger.onUnRegister(localTableCode);
            }
        }
    }

    /**
     * lastReset is stamped even when the table code is invalid and no trigger is called.
     */
    protected final void notifyEmpty() {
        lastReset = System.currentTimeMillis();
        final int localTableCode = getLocalTableCode();
        if (isValidTableCode(localTableCode)) {
            final Trigger[] triggerList = getTriggers();
            for (int i = 0; i < triggerList.length; i++) {
                triggerSandBox.onEmpty(triggerList[i], localTableCode);
            }
        }
    }

    protected void notifyInit() {
        final int localTableCode = getLocalTableCode();
        if (isValidTableCode(localTableCode)) {
            final Trigger[] triggerList = getTriggers();
            for (int i = 0; i < triggerList.length; i++) {
                triggerSandBox.onInit(triggerList[i], localTableCode);
            }
        }
    }

    /**
     * Each trigger receives the current download state.
     */
    protected void notifyDownload() {
        final boolean status = isDownload();
        final int localTableCode = getLocalTableCode();
        if (isValidTableCode(localTableCode)) {
            final Trigger[] triggerList = getTriggers();
            for (int i = 0; i < triggerList.length; i++) {
                triggerSandBox.onDownload(triggerList[i], localTableCode, status);
            }
        }
    }

    public static boolean isDatabaseEnabled() {
        return enabled;
    }

    public boolean isEnabled() {
        return isDatabaseEnabled();
    }

    /**
     * Static, so it switches every store at once; a log line is written only on an actual change.
     */
    public static void setDatabaseEnabled(boolean value) {
        if (enabled != value) {
            enabled = value;
            if (Logger.isEnabled()) {
                Logger.initReport("DATABASE ENABLED: " + value);
            }
        }
    }

    @Override
    public final Object[] getArrayKeys(KeyFilter filter) throws RemoteException {
        return getKeys(filter).toArray();
    }

    /**
     * Any failure yields an empty list instead of propagating.
     */
    public Collection getKeys() {
        try {
            return getKeys(null);
        } catch (Throwable ex) {
            return new LinkedList();
        }
    }

    /**
     * Any failure from get counts as absent.
     */
    public boolean isRecordPresent(Object key) {
        try {
            return get(key) != null;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * A null or empty query gives an empty list without reading anything; otherwise every record
     * is loaded into memory before the engine runs. All failures are rethrown as RemoteException
     * built by the Logger.
     */
    @Override
    public final Collection query(String queryString, RemoteProgressIndicator indicator) throws RemoteException {
        try {
            if (queryString == null || queryString.length() <= 0) {
                return new LinkedList();
            } else {
                return engine.query(getRecordsList(indicator), queryString);
            }
        } catch (Throwable ex) {
            throw Logger.getRemoteException(ex);
        }
    }

    /**
     * Keys are captured first and then fetched one by one, reporting progress with the index
     * before each fetch; keys whose record is now missing are skipped. This runs without the store
     * lock.
     */
    private List getRecordsList(RemoteProgressIndicator indicator) throws RemoteException {
        final Object[] keys = getKeys().toArray();
        final LinkedList list = new LinkedList();
        final SimpleProgressIndicator trackProgress = new SimpleProgressIndicator(indicator, keys.length);
        for (int i = 0; i < keys.length; i++) {
            trackProgress.progressNotify(i);
            final Object o = get(keys[i]);
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * The field is read once so the null check and the returned value agree.
     */
    public final Object getLockObject() {
        final Object lockObj = this.lockObject;
        return (lockObj == null ? this : lockObj);
    }

    /**
     * The empty block returns as soon as the current holder releases the lock.
     */
    public final void waitLock() {
        synchronized (getLockObject()) {
        }
    }

    /**
     * Passing null reverts to the store itself; threads already inside a block on the old monitor
     * keep holding it.
     */
    public final void setLockObject(Object lock) {
        if (lock != getLockObject()) {
            if (Logger.isEnabled()) {
                Logger.initReport(getTableName() + " DATABASE LOCK CHANGE FROM " + getLockHashCode() + " TO " + DbUtils.getLockHashCode(lock));
            }
            lockObject = lock;
        }
    }

    private String getLockHashCode() {
        return DbUtils.getLockHashCode(getLockObject());
    }

    /**
     * Only a downloadable store whose state actually changes reacts. Entering download turns
     * forced sync off; leaving restores the configured setting, not the value held before.
     * Triggers are notified after the change.
     */
    public final void setDownload(boolean value) throws RemoteException {
        try {
            if (this.isDownloadable() && this.download != value) {
                this.download = value;
                if (this.download) {
                    fileStorage.setForceSync(false);
                } else {
                    fileStorage.setForceSync(StoreSettings.isForceSync());
                }
                notifyDownload();
            }
        } catch (Throwable ex) {
            throw Logger.getRemoteException(ex);
        }
    }

    public final boolean isDownload() {
        return download;
    }

    /**
     * A null logic returns null without locking; otherwise the logic runs under the store lock and
     * receives this store.
     */
    public Object applyLogic(StoreLogic logic, Object param) {
        if (logic == null) {
            return null;
        } else {
            synchronized (getLockObject()) {
                return logic.applyLogic(this, param);
            }
        }
    }

    /**
     * Matches on the trigger's own getName and returns the first hit; an empty or null name
     * returns null.
     */
    public Trigger getTrigger(String triggerName) {
        if (StringUtils.isEmptyString(triggerName)) {
            return null;
        }
        final Trigger[] triggers = getTriggers();
        for (int i = 0; i < triggers.length; i++) {
            if (triggerName.equals(triggers[i].getName())) {
                return triggers[i];
            }
        }
        return null;
    }

    /**
     * The trace is printed before listeners run, so it appears even if a listener throws.
     */
    public final void onThrowable(Throwable throwable) {
        Logger.printTrace(throwable);
        listeners.onThrowable(throwable);
    }

    public final boolean addExceptionListener(ThrowableListener listener) {
        return listeners.add(listener);
    }

    public final boolean removeExceptionListener(ThrowableListener listener) {
        return listeners.remove(listener);
    }
}
