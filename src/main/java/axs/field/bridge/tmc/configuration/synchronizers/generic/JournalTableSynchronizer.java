/*
 * Sends one table's changes to a terminal by reading pending journal entries one at a time,
 * alongside a QueueTableSynchronizer for modifies that are pushed in directly. synchronize serves
 * the queue first. When the queue is empty it takes the first journal entry, turns it into a
 * RecordModify through the optimizer and hands it to terminal.notify. checkEntries caches whether
 * the journal has entries: onModify without checkForEquals sets it to force a recheck, and with it
 * the pair is queued instead. Status changes are mirrored to the queue, and a failed journal read
 * forces a full table resend.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.CommonJournal;
import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.SynchronizedTable;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class JournalTableSynchronizer extends BaseTableSynchronizer {
    /**
     * Starts true so the first hasEntries(true) actually reads the journal.
     */
    private boolean checkEntries = true;
    private boolean ready = true;
    private final QueueTableSynchronizer queue;
    private static final boolean FORCE_EQUALS_CHECK = true;

    public JournalTableSynchronizer(SynchronizableTerminal terminal, SynchronizedTable table) {
        super(terminal, table);
        queue = new QueueTableSynchronizer(terminal, table);
    }

    public void setReady() {
        debug(table + " is ready.");
        ready = true;
    }

    public String toString() {
        return super.toString() + "[" + terminal + "," + table + ",status=" + TextUtils.getString(STATUS, status) + ",check=" + checkEntries + "," + (ready ? "READY" : "***NOT-READY***") + ",queue=" + queue + "]";
    }

    /**
     * Mirrors the status into the queue, which clears itself on STATUS_INITING or STATUS_PREPARE.
     */
    public void setSynchronizerStatus(int status) {
        super.setSynchronizerStatus(status);
        queue.setSynchronizerStatus(status);
    }

    /**
     * Answers true only in STATUS_RUNNING, and then may read the journal; any throwable is logged
     * and reported as no work.
     */
    public boolean isSynchonizationNeeded() {
        try {
            return getSynchronizerStatus() == STATUS_RUNNING ? hasEntries(true) : false;
        } catch (Throwable e) {
            error(e);
            return false;
        }
    }

    /**
     * With checkForEquals the pair goes to the inner queue, as it does for the forced user
     * notifications from FormatIdBasedUserFilter. Without it only the journal recheck flag is set.
     */
    public void onModify(Record oldRecord, Record newRecord, boolean checkForEquals) {
        debug(">>RECEIVED MODIFY: " + toString(oldRecord, newRecord, checkForEquals));
        if (checkForEquals) {
            queue.onModify(oldRecord, newRecord, checkForEquals);
        } else {
            checkEntries = true;
        }
    }

    /**
     * Only logs; nothing is removed from the queue or the journal here.
     */
    public void removeFirst(RecordModify modify) {
        debug("DROPPING " + modify);
    }

    public void resetSynchronizer() {
        debug("resetSynchronizer()");
        queue.resetSynchronizer();
    }

    /**
     * Any failure is logged and clears checkEntries, so hasEntries(true) does not read the journal
     * again until onModify(..., false) sets the flag.
     */
    public void synchronize() {
        try {
            synchronizeInternal();
        } catch (Throwable t) {
            error(t);
            checkEntries = false;
        }
    }

    /**
     * Order matters: sync disabled only logs, not ready does nothing, and queued modifies win, one
     * per call. Only when the queue is empty is the journal read, and an empty journal clears
     * checkEntries.
     */
    private void synchronizeInternal() throws RemoteException {
        if (isSyncTablesEnabled()) {
            if (!ready) {
                return;
            }
            if (queue.hasEntries()) {
                debug(table + " - QUEUE HAS MODIFIES.");
                queue.synchronize();
                return;
            }
            Journal journal[] = getEntries();
            if (journal == null || journal.length <= 0) {
                if (isDeepDebug()) {
                    if (journal == null) {
                        debug(table + " - DROPPING NULL ARRAY");
                    } else {
                        debug(table + " - DROPPING EMPTY ARRAY");
                    }
                }
                checkEntries = false;
                return;
            }
            // getEntries asks for a single entry, so only the first one is ever sent per call.
            CommonJournal cj = (CommonJournal) journal[0];
            debug(">>SYNCHRONIZING: " + cj);
            RecordModify rm = getRecordModify(cj);
            terminal.notify(rm);
        } else {
            debug("TABLE SYNC IS DISABLED.");
        }
    }

    /**
     * For operation 1 the new record comes from the local store. For 2 the old record comes from
     * the journal and the new one from the store, with equality checked only if a JournalStatus
     * exists for this terminal and table. For 3 only the old record is used; any other operation
     * is logged and yields null.
     */
    private final RecordModify getRecordModify(Journal cj) throws RemoteException {
        // 1 = add, 2 = update, 3 = drop
        switch (cj.getOperation()) {
            case 1:
                return getRecordModify(null, getRecord(cj.getRelatedRecordKey()), false, false);
            case 2:
                JournalStatus js = JournalUtils.getJournalStatus(terminal.getId(), table.getTableCode());
                boolean checkForEquals = js != null;
                if (js == null) {
                    debug("CheckForEquals: js is null.");
                } else {
                    debug("CheckForEquals: " + js.getRelatedRecordVersion() + "," + cj.getRelatedRecordVersion() + "," + FORCE_EQUALS_CHECK);
                }
                return getRecordModify(cj.getRelatedRecord(), getRecord(cj.getRelatedRecordKey()), false, checkForEquals);
            case 3:
                return getRecordModify(cj.getRelatedRecord(), null, false, false);
            default:
                error("UNABLE TO MANAGE OPERATION: " + cj);
                return null;
        }
    }

    /**
     * Checks run in order: sync disabled, both records null, missing filter (logged only,
     * processing goes on), then STATUS_INITING drops the modify. forced is used only in log text.
     */
    private final RecordModify getRecordModify(Record oldRecord, Record newRecord, boolean forced, boolean checkForEquals) {
        if (!isSyncTablesEnabled()) {
            error("Table record send is disabled.");
            return null;
        }
        if (oldRecord == null && newRecord == null) {
            error("Dropping null modify.");
            return null;
        }
        if (table.getMapRecordFilter() == null) {
            error("NO FILTER: DROPPING " + toString(oldRecord, newRecord, forced));
        }
        if (getSynchronizerStatus() == STATUS_INITING) {
            debug("Dropping modify " + toString(oldRecord, newRecord, forced));
            return null;
        }
        RecordModify modify;
        if (isDeepDebug()) {
            debug("onModify:\nOLD:" + DbUtils.toString(oldRecord) + "\nNEW:" + DbUtils.toString(newRecord) + "\nCHeckForEquals:" + checkForEquals);
        }
        modify = optimizer.getRecordModify(oldRecord, newRecord, checkForEquals);
        if (modify == null) {
            error("Filtered null modify.");
            return null;
        } else {
            debug("RECEIVED MODIFY: " + modify + " (checkForEquals=" + checkForEquals + ")");
            return modify;
        }
    }

    /**
     * Returns null when there is no filter or the store record fails it. For an update this passes
     * (old, null) on, the same shape as a drop; for an add it becomes a dropped null modify.
     */
    private Record getRecord(Object key) throws RemoteException {
        MapRecordFilter mapRecordFilter = table.getMapRecordFilter();
        if (mapRecordFilter == null) {
            error("Null filter for " + table + ": no data.");
            return null;
        }
        Record record = Database.get().getLocalStore(getTableCode()).get(key);
        if (mapRecordFilter.filter((MapRecord) record) == false) {
            debug(table + " record with key " + DbUtils.keyToString(key) + " was dropped.");
            return null;
        }
        return record;
    }

    /**
     * Uses the cached flag and the queue only, with no journal read.
     */
    public final boolean hasEntries() {
        return hasEntries(false);
    }

    /**
     * Reads the journal only when asked and the cached flag is still true. A read failure is
     * logged and leaves the flag as it was, and a non-empty queue makes the answer true either
     * way.
     */
    private boolean hasEntries(boolean getEntries) {
        if (getEntries && checkEntries) {
            if (isSyncTablesEnabled()) {
                try {
                    Journal entries[] = getEntries();
                    checkEntries = entries != null && entries.length > 0;
                } catch (Throwable t) {
                    error(t);
                }
            } else {
                checkEntries = false;
            }
            debug(table + (checkEntries ? " HAS JOURNAL ENTRIES." : " HAS NO JOURNAL ENTRIES."));
        }
        return checkEntries || queue.hasEntries();
    }

    /**
     * The row for table and key is the old record when present, otherwise the new one.
     */
    private String toString(Record oldRecord, Record newRecord, boolean force) {
        if (oldRecord == null && newRecord == null) {
            return "[null]";
        }
        Record row = oldRecord == null ? newRecord : oldRecord;
        return "[table=" + row.getTableName() + ",key=" + row.getRecordKey() + ",ver=" + DbUtils.getRecordVersion(newRecord) + "," + Journal.getOperationToString(oldRecord, newRecord) + ",forced=" + force + "]";
    }

    /**
     * Returns null when the local store was empty or the journal entry key is 0. A null from
     * getJournalEntries itself counts as invalid and forces resendAllTable, and callers treat
     * every null as no entries.
     */
    private Journal[] getEntries() throws RemoteException {
        if (Database.get().getLocalStore(getTableCode()).wasEmpty()) {
            return null;
        }
        if (JournalUtils.getJournalEntryKey(this, getTableCode()) == 0) {
            return null;
        }
        Journal j[] = JournalUtils.getJournalEntries(terminal.getId(), getTableCode(), 1, terminal);
        if (j == null) {
            error(table + " HAS INVALID ENTRIES: FORCE RESEND.");
            resendAllTable();
        }
        return j;
    }
}
