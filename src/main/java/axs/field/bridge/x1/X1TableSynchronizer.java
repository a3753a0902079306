/*
 * Sends one journaled table to an X1 device as text commands, doing one step per synchronizeCall.
 * Each step checks these in order: a pending delete, then the version and record-length requests,
 * then the reset command while not inited, then the current journal operation, and finally a
 * COMPLETE command once no operation remains. The fields init, inited, complete, delete and checks
 * are shared by synchronizeInternal and isSynchonizationNeededInternal, which decides whether
 * another call is wanted. resetTable clears them all so the cycle starts again. TableCommand and
 * its subclasses turn an operation code into the command string.
 */
package axs.field.bridge.x1;

import axs.db.AddressableITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.JournalUtils;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.field.bridge.x1.tables.TableUtils;
import axs.field.bridge.x1.tables.VerTable;
import axs.object.beans.X1DeviceBean;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.NoSuchElementException;

public class X1TableSynchronizer extends CommandBasedSynchronizer {
    /**
     * Snapshot of the pending table operations.
     * It is null until the synchronizer is initialized and after a table reset.
     */
    private JournalTable.SnapshotResult init;
    
    /**
     * True once the table has a valid journal status or the reset command was sent.
     */
    private boolean inited = false;
    
    /**
     * True once the complete command was sent or no operations are pending.
     */
    private boolean complete = false;
    
    /**
     * Set by deleteTable. The next synchronizeInternal call clears it, sends the file delete
     * command and then may reset the table, depending on properties.
     */
    private boolean delete = false;
    
    /**
     * Progress of the per-table version requests: CHECK_VERSION, then CHECK_REC_LEN, then
     * CHECK_COMPLETE. resetTable moves it back to CHECK_VERSION, and processInit sets
     * CHECK_COMPLETE directly.
     */
    private InitChecks checks = InitChecks.CHECK_VERSION;
    
    protected final VerTable table;
    
    public final static String toString(byte tbl[]) {
        return Stringifier.toString(tbl);
    }
    
    public final static String toString(int tbl[]) {
        return Stringifier.toString(tbl);
    }
    
    /**
     * Subclasses may return false to skip the RECLEN request; syncVersion then just marks the
     * checks complete.
     */
    public boolean isCheckRecLen() {
        return true;
    }
    
    public X1TableSynchronizer(X1 x1, VerTable t) {
        super(x1);
        table = t;
    }
    
    public final int getRecordLength() {
        return table.getRecordLength();
    }
    
    public final int getTableCode() {
        return table.getTableCode();
    }
    
    protected final String getTableName() {
        return table.getName();
    }
    
    protected final X1Cache getCache() {
        return getX1().getCache();
    }
    
    /**
     * Cache key for the store version saved for this table. getStoreVersionSnapshot reads and
     * writes it, and every reset removes it.
     */
    private final static String version(JournalTable table) {
        return X1.version(table.getName());
    }
    
    /**
     * Does nothing. The table state is built lazily by initTableSynchronizer, which
     * checkInitSynchronizer calls while init is null.
     */
    @Override
    public final void initSynchronizer() {}
    
    /**
     * Builds the device command text for one journal operation. The positive codes are compared
     * with table.getOperation() in synchronizeInternal, and the negative codes stand for the
     * table-level COMPLETE and reset commands.
     */
    public static class TableCommand {
        static final byte OP_NONE              =  0;
        static final byte OP_CREATE            =  1;
        static final byte OP_MODIFY            =  2;
        static final byte OP_DELETE            =  3;
        static final byte OP_COMPLETE          = -1;
        static final byte OP_RESET             = -2;
        
        private final JournalTable table;
        private final TableVersionSupported supported;
        /**
         * Cached answer of the version-support check for this table. It stays null until getVer is
         * first called with a non-empty version.
         */
        private Boolean version;
        
        /**
         * When false, creations are sent as RM modifications. initTableSynchronizer sets it from
         * the optimized-send flag, and processInit sets it from isRaOnInit.
         */
        private boolean allowRA = false; 
        
        TableCommand(JournalTable table, TableVersionSupported supported) {
            this.table = table;
            this.supported = supported;
        }
        
        public final String getCommand(int operation) {
            return getCommand(operation, null, null, null, null);
        }
        
        /**
         * Example: table T, OP_MODIFY, key 7, value abc, version 3, address 01 gives RM "7" T
         * "abc" 3 01 when versions are supported, or RM "7" T "abc" 01 when they are not. OP_NONE
         * and unknown codes return null.
         */
        public String getCommand(int operation, String reckey, String value, String ver, String address) {
            switch (operation) {
                case OP_CREATE: 
                    // RA sends the value without the record key; RM and RD are addressed by key.
                    return allowRA ? "RA \"" + value + "\" " + table.getName() + getVer(ver) + getAddr(address) 
                                   : getCommand(OP_MODIFY, reckey, value, ver, address);
                case OP_MODIFY: 
                    return "RM \"" + reckey + "\" " + table.getName() + " \"" + value + "\"" + getVer(ver) + getAddr(address);
                case OP_DELETE: 
                    return "RD \"" + reckey + "\" " + table.getName() + getAddr(address);
                case OP_COMPLETE: 
                    return "COMPLETE " + table.getName() + getVer(ver) + getAddr(address);
                case OP_RESET: 
                    return "DEL " + table.getName() + getAddr(address);
            }
            return null;
        }
        
        private boolean version() {
            if (version == null) {
                version = supported.isTableVersionSupported(table.getName());
            }
            return version;
        }
        
        protected final String getVer(String ver) {
            // The version is appended with a leading space only when it is non-empty and the
            // device supports versions for this table. Because of the short-circuit, the support
            // lookup runs only for non-empty versions.
            return TextUtils.isEmpty(ver) || !version() ? "" : (" " + ver);
        }
        
        protected final String getAddr(String address) {
            return TextUtils.isEmpty(address) ? "" : (" " + address);
        }
    }
    
    /**
     * Create and modify both become BIOADD with the value, delete becomes BIODEL with the key, and
     * reset becomes BIORESET. OP_COMPLETE yields null, so processComplete marks the table complete
     * without sending anything.
     */
    public static class BiometricTableCommand extends TableCommand {
        BiometricTableCommand(JournalTable table, TableVersionSupported supported) {
            super(table, supported);
        }
        
        @Override
        public String getCommand(int operation, String reckey, String value, String ver, String address) {
            switch (operation) {
                case OP_CREATE: 
                case OP_MODIFY: 
                    return "BIOADD " + value + getVer(ver) + getAddr(address);
                case OP_DELETE: 
                    return "BIODEL " + reckey + getAddr(address);
                case OP_RESET: 
                    return "BIORESET " + getAddr(address);
            }
            return null;
        }
    }
    
    public static class BioDeleteTableCommand extends TableCommand {
        BioDeleteTableCommand(JournalTable table, TableVersionSupported supported) {
            super(table, supported);
        }
        
        /**
         * Only deletions are sent.
         */
        @Override
        public String getCommand(int operation, String reckey, String value, String ver, String address) {
            // The address is not used here. Every other operation returns null, so process drops
            // such records and only saves their journal status.
            switch (operation) {
                case OP_DELETE: 
                    return "BIODEL " + reckey;
            }
            return null;
        }
    }
    
    /**
     * Let the inheriting table logic do the job.
     */
    protected TableCommand newLogic() {
        // Called at most once, from logic(). The X1 itself serves as the version-support source.
        return new TableCommand(table, getX1());
    }
    
    /**
     * Built on first use by logic(), so an overriding newLogic sees a fully constructed subclass.
     */
    private TableCommand logic;
    
    protected final TableCommand logic() {
        if (logic == null) {
            logic = newLogic();
        }
        return logic;
    }
    
    protected boolean isAcTableSendOptimized() {
        return getX1().isAcTableSendOptimized();
    }

    /**
     * Value given to allowRA once processInit has had the reset command confirmed.
     */
    protected boolean isRaOnInit() {
        return true;
    }
    
    /**
     * When false, inited stays false after initialization even if the snapshot has a status, so
     * the reset command is sent before any operation.
     */
    protected boolean isCheckForInit() {
        return true;
    }
    
    /**
     * With optimized sending, the saved store version goes to createSnapshot and RA creations are
     * allowed. Otherwise version 0 is used and creations go out as RM. inited needs both a status
     * in the snapshot and isCheckForInit. complete is set when the snapshot has no iterator.
     */
    protected void initTableSynchronizer() {
        long t1 = System.currentTimeMillis();
        boolean optimized = isAcTableSendOptimized();
        int savedVersion = optimized ? getStoreVersionSnapshot() : 0;
        debug(getTableName() + " saved version is " + savedVersion);
        
        logic().allowRA = optimized;
        init = table.createSnapshot(getX1(), getValidatedJournalStatus(), savedVersion);
        inited = init != null && init.isStatusPresent() && isCheckForInit();
        complete = init != null && !init.isIteratorPresent();
        long t2 = System.currentTimeMillis();
        debug(getTableName() + " INIT COMPLETE: " + new TimeDelta(t2 - t1));
    }
    
    /**
     * The default gives createSnapshot no status; subclasses may supply a validated one.
     */
    protected JournalStatus getValidatedJournalStatus() {
        return null;
    }
    
    protected int getStoreVersionSnapshot() {
        // If a journal status entry exists, the version cached at an earlier snapshot is reused,
        // or 0 when nothing is cached. Otherwise the current store version, floored at 0 (a store
        // version of -1 becomes 0), is cached and returned. Any throwable is logged and yields 0.
        try {
            // Do I have an entry from the status table?
            boolean hasJournalStatus = JournalUtils.hasJournalStatus(getX1().getId(), table.getTableCode());
            if (hasJournalStatus) {
                return Integer.parseInt(getX1().getCache().get(version(table), "0"));
            }
            // Take the table version at the time the snapshot was created.
            int version = Math.max(0, table.getStoreVersion());
            getX1().getCache().put(version(table), version);
            return version;
        }
        catch (Throwable t) {
            error(t);
            return 0;
        }
    }
    
    /**
     * This may happen when the initialization phase ended with an exception.
     */
    private boolean checkInitSynchronizer() {
        // Retries initialization at most once per call. The result tells callers whether a
        // snapshot now exists, so they skip the sync step when it does not.
        if (init == null) {
            error("INIT IS NULL: RE-INIT SYNCHRONIZER.");
            initTableSynchronizer();
            if (init == null) {
                error("SORRY, I WAS UNABLE TO FIX IT.");
            }
            else {
                debug("INIT IS NOW VALID.");
            }
        }
        return init != null;
    }
    
    private enum InitChecks {
        CHECK_VERSION, CHECK_REC_LEN, CHECK_COMPLETE;
    }
    
    /**
     * A NoSuchElementException from the journal resets the table, so later calls redo the version
     * checks, the reset command and the snapshot. Other throwables are only logged and the state
     * is kept.
     */
    @Override
    protected final void synchronizeCall() {
        try {
            if (checkInitSynchronizer()) {
                synchronizeInternal();
            }
        }
        catch (NoSuchElementException ex) {
            error("*** JOURNAL FATAL ERROR[1] - RECREATE SNAPSHOT - " + ex);
            resetTable();
        }
        catch (Throwable t) {
            error(t);
        }
    }
    
    protected boolean isInited() {
        return inited;
    }
    
    private void synchronizeInternal() throws RemoteException {
        // A delete takes the whole call and returns, even when no reset follows.
        if (delete) {
            delete = false;
            boolean coded = getX1().sendCommand(getX1().delFile(table.getName()));
            if (coded) {
                debug("TABLE " + table.getName() + " DELETE SUCCESS!");
            }
            else {
                error("ERROR DELETING TABLE " + table.getName());
            }
            
            // Reads table.reset.on.delete.success after a confirmed delete, or
            // table.reset.on.delete.failed otherwise. Both default to true.
            boolean resetTable = getX1().props().get("table.reset.on.delete." + (coded ? "success" : "failed"), true);
            if (resetTable) {
                resetTable();
            }
            return;
        }
        
        // syncVersion returns true when it performed a request step, and that step uses up this
        // call.
        if (syncVersion()) return;
        
        if (inited) {
            final int operation = table.getOperation();
            switch (operation) {
                // With no operation left, COMPLETE is sent first. The check hook runs only on
                // calls after complete is set.
                case TableCommand.OP_NONE: 
                    if (complete) {
                        processCheck();
                        break;
                    }
                    processComplete();
                    break;
                case TableCommand.OP_CREATE: 
                case TableCommand.OP_MODIFY: 
                case TableCommand.OP_DELETE: 
                    process();
                    break;
                default: 
                    error("INVALID OPERATION: " + Journal.operationToString(operation));
                    break;
            }
        }
        else {
            processInit();
        }
    }
    
    /**
     * Clears the local state and resets the journal.
     */
    @Override
    public void resetSynchronizer() {
        resetTable();
    }
    
    protected final void deleteTable() {
        delete = true;
    }
    
    /**
     * Reset this table journal.
     */
    protected final boolean resetTable() {
        // Local state is cleared before the journal reset, so even when the reset fails the next
        // call starts over at the version checks with a fresh snapshot.
        complete = false;
        inited = false;
        checks = InitChecks.CHECK_VERSION;
        init = null;
        return resetTable(getX1(), table);
    }
    
    public final static boolean resetTable(X1 x1, JournalTable table) {
        // The saved version is removed from the cache whether or not the reset succeeds. A later
        // getStoreVersionSnapshot then either reads the default 0 or caches the current store
        // version.
        boolean done = table.reset();
        if (done) {
            x1.debug("RESET " + table.getName() + " COMPLETE SUCCESSFULLY.");
            Object obj = x1.getCache().remove(version(table));
            x1.debug("reset[" + table.getName() + "].removed: " + obj);
        }
        else {
            x1.error("UNABLE TO RESET " + table.getName());
            Object obj = x1.getCache().remove(version(table));
            x1.debug("unreset[" + table.getName() + "].removed: " + obj);
        }
        return done;
    }

    protected final X1DeviceBean getBean() {
        return (X1DeviceBean) getX1().getBean();
    }
    
    /**
     * Timing is logged only in deep debug mode, and only when the call took at least one
     * millisecond after conversion.
     */
    @Override
    public boolean isSynchonizationNeeded() {
        long t1 = System.nanoTime();
        boolean ret = isSynchonizationNeededInternal();
        long t2 = System.nanoTime();
        
        if (isDeepDebug()) {
            long millis = TimeUtils.nanosToMillis(t2 - t1);
            if (millis > 0) {
                debug(table.getName() + " isSynchonizationNeeded(" + millis + ") --> " + ret);
            }
        }
        
        return ret;
    }
    
    private boolean checkVersion() {
        // True while version steps remain and the device supports table versions. Unsupported
        // tables are moved to CHECK_COMPLETE by syncVersion, not here.
        return checks != InitChecks.CHECK_COMPLETE && isTableVersionSupported();
    }
    
    private boolean isVersionComplete() {
        return checks == InitChecks.CHECK_COMPLETE;
    }
    
    protected boolean isTableVersionSupported() {
        return getX1().isTableVersionSupported(table.getName());
    }
    
    /**
     * Sends the version and record length requests, one per call.
     * Returns true while a request step was performed.
     */
    private boolean syncVersion() {
        // A request the device does not confirm leaves checks unchanged, so the same request is
        // sent again on the next call. If record lengths are not checked or the length is not
        // positive, the RECLEN step is dropped but still uses up the call.
        if (isVersionComplete()) return false;
        if (isTableVersionSupported()) {
            switch (checks) {
                case CHECK_VERSION: {
                    boolean coded = getX1().sendCommand(getX1().getVer(table.getName()));
                    if (coded) {
                        checks = InitChecks.CHECK_REC_LEN;
                    }
                    return true;
                }
                case CHECK_REC_LEN: {
                    if (isCheckRecLen() && getRecordLength() > 0) {
                        boolean coded = getX1().sendCommand("RECLEN " + table.getName());
                        if (coded) {
                            checks = InitChecks.CHECK_COMPLETE;
                        }
                    }
                    else {
                        debug("DROPPING RECLEN REQUEST FOR " + table.getName());
                        checks = InitChecks.CHECK_COMPLETE;
                    }
                    return true;
                }
            }
            return false;
        }
        else {
            // Tables without version support go straight to CHECK_COMPLETE, and
            // synchronizeInternal carries on in the same call.
            checks = InitChecks.CHECK_COMPLETE;
            return false;
        }
    }
    
    /**
     * Any true term asks for another synchronizeCall. The terms short-circuit, so
     * checkInitSynchronizer, which may run initialization, is reached only once the version steps
     * are done. Errors also return true so the caller tries again.
     */
    public boolean isSynchonizationNeededInternal() {
        try {
            return checkVersion() || 
                   !checkInitSynchronizer() || 
                   !inited || 
                    table.hasNext() || 
                   !complete || 
                 delete || 
                 isProcessCheck();
        }
        catch (NoSuchElementException ex) {
            error("*** JOURNAL FATAL ERROR[2] - RECREATE SNAPSHOT - " + ex);
            resetTable();
            return true;
        }
        catch (Throwable t) {
            error(t);
        }
        return true;
    }
    
    @Override
    public void shutdownSynchronizer() {
        // Persists the journal state still pending so it survives shutdown.
        table.savePendingJournal();
    }
    
    /**
     * An empty command counts as sent.
     */
    private boolean sendCommand(String code) {
        if (TextUtils.isEmpty(code)) return true;
        // The hook sees only non-empty commands, just before they are sent.
        onSendingTableCommand(code);
        return getX1().sendCommand(code);
    }
    
    protected String resetCommand() {
        return logic().getCommand(TableCommand.OP_RESET);
    }
    
    private void processInit() {
        // Only a confirmed reset makes the table inited, marks the version checks complete and
        // sets allowRA from isRaOnInit. A failed send leaves inited false, so the reset is sent
        // again on the next call.
        boolean done = sendCommand(resetCommand());
        if (done) {
            onInitSuccess();
            logic().allowRA = isRaOnInit();
            checks = InitChecks.CHECK_COMPLETE;
            inited = true;
        }
    }
    
    protected void onInitSuccess() {
        debug(getTableName() + " INIT SUCCESS.");
    }
    
    protected void onSendingTableCommand(String code) {
        // NOP
    }
    
    /**
     * Hooks for subclasses. The defaults ask for no extra check, so a complete table with no
     * pending operation needs no further calls.
     */
    protected boolean setProcessCheck(boolean forceCheckAC2E) {
        return false;
    }
    
    protected boolean isProcessCheck() {
        return false;
    }
    
    protected void processCheck() {
        // NOP
    }
    
    private void processComplete() {
        processComplete(null);
    }
    
    private void processComplete(final String address) {
        if (!complete) {
            // The COMPLETE command carries the current store version as formatted by
            // TableUtils.getVer. An unconfirmed send leaves complete false, so it is retried on
            // the next call.
            final String code = logic().getCommand(TableCommand.OP_COMPLETE, null, null, TableUtils.getVer(table.getStoreVersion()), address);
            if (code == null) {
                debug("NO COMPLETE COMMAND.");
                complete = true;
            }
            else if (sendCommand(code)) {
                complete = true;
            }
        }
    }
    
    private String getTerminalAddress(Record rec) {
        // Only tables implementing AddressableITable give a per-record address; for others
        // commands carry none.
        if (table instanceof AddressableITable) {
            AddressableITable raddr = (AddressableITable) table;
            return raddr.getAddress(rec);
        }
        return null;
    }
    
    /**
     * On false status do not save the journal table status.
     */
    private boolean process() throws RemoteException {
        // A missing record, key or value, or a null command, drops the operation but still saves
        // its journal status. An unconfirmed send returns before saving, so the same operation is
        // retried on the next call. When nothing was sent, the method goes through synchronizeCall
        // again at once for the next operation, unless the X1 is finished; a sent command ends the
        // call.
        final int operation = table.getOperation();
        final String opname = Journal.operationToString(operation);
        final Record rec = table.getRecord();
        final String reckey = rec == null ? null : table.getKey(rec);
        // NO.KEY appears only in log text, because a command is built only when reckey is not
        // null.
        final String cleanKey = reckey == null ? "NO.KEY" : reckey;
        boolean sendCompleteOnOK = true;
        if (rec == null) {
            debug(opname + " " + cleanKey + " DROPPED: NULL RECORD.");
        }
        else if (reckey == null) {
            debug(opname + " " + cleanKey + " DROPPED: NULL RECKEY.");
        }
        else {
            final String value = table.getVal(rec);
            if (value == null) {
                debug(opname + " " + cleanKey + " DROPPED: NULL VALUE.");
            }
            else {
                final String ver = table.getVer(rec);
                final String address = getTerminalAddress(rec);
                final String command = logic().getCommand(operation, cleanKey, value, ver, address);
                if (command == null) {
                    if (isDeepDebug()) {
                        debug(opname + " " + cleanKey + " DROPPED: NO COMMAND.");
                    }
                }
                else {
                    boolean sent = sendCommand(command);
                    if (sent) {
                        sendCompleteOnOK = false;
                    }
                    else {
                        error("NOT CONFIRMED: [" + command + "]");
                        return false;
                    }
                }
            }
        }
        table.logDistance(getX1(), getX1().getLogDebugger());
        
        boolean saved = table.saveJournalStatus();
        if (saved) {
            debug(opname + " " + cleanKey + " COMPLETE OK.");
            // Nothing was sent for this record: go on with the next operation.
            if (sendCompleteOnOK && !getX1().isFinished()) {
                synchronizeCall();
            }
        }
        else {
            error("UNABLE TO COMPLETE " + opname + " " + cleanKey);
        }
        return saved;
    }
    
    public static String getTerminalAddress(String address) {
        // A null or empty address maps to **. Any other address goes to TextUtils.trunc with
        // length 2, the flag true and fill character '0'.
        return TextUtils.isEmpty(address) ? "**" : TextUtils.trunc(address, 2, true, '0');
    }
}
