package axs.db;

import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.OperationIterator;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.VersionedLongIdRecord;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.SnapshotGetter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;

/**
 * Abstract manager of the journal table for a specific client table.
 * 
 * @see JournalStatus
 */
public abstract class JournalTable
    extends ProxyDebugger
    implements ITable {
    
    /** The object code of the {@link #getObjectId() object id}. */
    private final int objectId;
    
    /** The {@link TableCodes table} code of the managed records. */
    private final int tableId;
    
    /** The operation iterator. */
    private OperationIterator journalIterator = null;
    
    /** Current active journal entry. */
    private JournalTimestamp currentJournal = null;
    
    /** Filter selecting all records. */
    public static final MapRecordFilter SELECT_ALL_FILTER = new MapSelectAllFilter();
    
    /** The journal status save timeout in millis. */
    private final int saveTimeout;
    
    /** The pending {@link JournalStatus}. */
    private JournalTimestamp pending = null;
    
    /** The last save time in millis. */
    private long lastSave = 0;

    public JournalTable (Debugger debugger, final int objectId, final int tableId) {
        this(debugger, objectId, tableId, /* saveTimeout */ 0);
    }
    public JournalTable (Debugger debugger, final int objectId, final int tableId,
                         final int saveTimeout) {
        super(debugger);
        this.objectId = objectId;
        this.tableId = tableId;
        // The timeout is given in seconds and kept in millis; a negative value disables saving,
        // and zero makes every save immediate.
        this.saveTimeout = saveTimeout * 1000;
    }
	@Override
    public final int getTableCode () {
        return tableId;
    }
	/** Return the unique object code. */
	public final int getObjectId () {
	    return objectId;
	}
	@Override
    public final int getOperation () {
	    final Journal journal = getCurrentJournal();
        return journal == null ? 0 : (int) journal.getOperation();
	}
    /** Find newer journal and record. */
    @Override
    public final boolean hasNext () {
        // When no journal entry is left, the pending status is flushed so the last processed
        // position is not lost.
        final boolean rc = currentJournal() != null || journalIteratorHasNext();
        if (!rc) {
            savePendingJournal();
        }
        return rc;
    }
    /** If the iterator has a next entry for the given operation. */
    public final boolean hasNext (final byte operation) {
        return (journalIterator==null)?false:journalIterator.hasNext(operation);
    }

    /** Clear the current journal. */
    public final void updateCurrentJournal () {
        currentJournal = null;
    }
    /** Return the record to process, if any. */
    @Override
    public final Record getRecord ()
    throws RemoteException {
        // Operations 1 and 3 take the record carried by the journal entry; operation 2 reads the
        // live record from the local store and checks it.
        switch (getOperation()) {
            case 1: return getCurrentJournal().getRelatedRecord();
            case 2: return getCurrentRecord();
            case 3: return getCurrentJournal().getRelatedRecord();
           default: return null;
        }
    }
    /** Return the current record to process, if any. */
    public final Record getCurrentRecord () throws RemoteException {
        final Journal j = getCurrentJournal();
        final Comparable relatedRecordKey = j.getRelatedRecordKey();
        final int relatedTableCode = j.getRelatedTableCode();
        final Store store = Database.get().getLocalStore(relatedTableCode);
        final MapRecord mr = (MapRecord) store.get(relatedRecordKey);
        final String journalOperation = Journal.operationToString(getOperation());
        if (mr == null) {
            error(journalOperation + ": " + store + "(" +
                  relatedRecordKey + ") is not present.");
        } else if (!getMapRecordFilter().filter(mr)) {
            error(journalOperation + ": " + store + "(" +
                  relatedRecordKey + ") is not filtered.");
        } else if (j.getRelatedRecordVersion() != mr.getRecordVersion()) {
            error(journalOperation + ": " + store + "(" + relatedRecordKey +
                  ") has wrong record version [" + j.getRelatedRecordVersion() +
                  "," + mr.getRecordVersion() + "]");
        } else {
            return mr;
        }
        // Reached only after one of the three checks failed and was logged.
        return null;
    }
    /** Find newer journal entry. */
    private boolean journalIteratorHasNext () {
        return journalIterator == null ? false : journalIterator.hasNext();
    }
    /** Get the current journal entry. */
    protected final Journal getCurrentJournal () {
        if (currentJournal() == null) {
            if (journalIteratorHasNext()) {
                // The entry is stamped with the last save time, so the timeout is measured from
                // the previous save.
                currentJournal = new JournalTimestamp((Journal)journalIterator.next(), lastSave);
            }
            if (currentJournal() == null) {
                // With nothing left to process, any pending status is saved at once.
                savePendingJournal();
            } else {
                debug("Processing " + currentJournal());
            }
        }
        return currentJournal();
    }
    @Override
    public abstract String getName ();
    @Override
    public MapRecordFilter getMapRecordFilter () {
        return getMapRecordFilter(false);
    }
    /** Return the new instance of the current journal status - if any. */
    protected abstract JournalStatus getNewJournaStatus ();
    /** If the filter of the client table is consistent. */
    protected abstract boolean isConsistentFilter ();
    /** Verify if the retrieved status is valid. */
    protected boolean isValid (final JournalStatus status) {
        return true;
    }
    /** Return the name. */
    @Override
    public String toString () {
        return getName(); 
    }
    
    /** If reset is done. */
    public final boolean reset () {
        Long key = JournalUtils.getKey(objectId, tableId);
        try {
            RemoteMapStore journalStatus = Database.get().journalstatus();
            // A missing status counts as already reset.
            return journalStatus.contains(key) ? journalStatus.delete(key) : true;
        } catch (Throwable t) {
            error("Unable to delete journal status: " + Journal.toString(key.longValue()) + " (" + t + ")");
            return false;
        }
    }
    /** Return the version. */
    public final int getStoreVersion () {
        try {
            final RemoteMapStore rms = (RemoteMapStore)Database.get().getTable(tableId);
            return rms.getStoreVersion();
        } catch (Throwable t) {
            error("Unable to return store.version: " + t);
            return 0;
        }
    }
    /** If the current status is available. */
    public final boolean hasJournalStatus () {
        return getJournalStatus() != null;
    }
    /** Return the journal status for objectId (and the owner table). */
    public final JournalStatus getJournalStatus () {
        try {
            final JournalStatus status = JournalUtils.getJournalStatus(objectId, tableId);
            if (isValid(status)) {
                return status;
            }
            error("Status " + status + " is not valid.");
            return null;
            
        } catch (Throwable t) {
            error("Unable to get journal status for " + getName() + " (" + t + ")"); 
            return null;
        }
    }
    /** Log distance and for details. */
    public void logDistance (Debugger issuer, Debugger logger) {
        if (issuer == null || logger == null || !issuer.isDebug()) {
            return;
        }
        final int distance = getDistance();
        if (distance > 0 || issuer.isDeepDebug()) {
            final String entries = distance == 1 ? " entry." : " entries.";
            logger.debug(getName() + " distance: " + distance + entries);
        }
    }
    /** Return the distance. Negative values are errors. */
    public final int getDistance () {
        try {
            return JournalUtils.getDistance(currentJournal());
        } catch (Throwable t) {
            error("Unable to get distance: " + t); 
            // -2 marks a failure; getDistance documents negative values as errors.
            return -2;
        }
    }
    /** Save the pending journal status. */
    public final void savePendingJournal () {
        // The pending status is cleared only if the forced save succeeds, so a failed save is
        // retried later.
        if (pending != null && saveJournalStatus(pending, /* must */ true)) {
            pending = null;
        }
    }

    /** Save immediately or keep as pending according to must. */
    private boolean saveJournalStatus (final JournalStatus status,
                                       final long journalEntryKey,
                                       final boolean must,
                                       final JournalTimestamp requestor)
    throws RemoteException {
        
        if (must) {
            // The save time is taken before saving, so even a failed attempt restarts the timeout
            // window.
            lastSave = TimeUtils.currentTimeMillis();
            boolean rc = JournalUtils.save(status, objectId, tableId, journalEntryKey);
            if (rc) {
                pending = null;
            }
            return rc;
        } else {
            // Not saved yet: the requestor is remembered and written later by savePendingJournal.
            pending = requestor;
            return true;
        }
    }
    /** Set the new journal. */
    @Override
    public final boolean saveJournalStatus () {
        boolean rc = saveJournalStatus(currentJournal, /* flush timeout */ false);
        if (rc) {
            // The current entry is released only on success, so a failed save leaves it to be
            // retried.
            currentJournal = null;
        }
        return rc;
    }
    /** Save the status of the given journal, now or once the timeout has elapsed. */
    private boolean saveJournalStatus (final JournalTimestamp journalRequestor,
        final boolean mustFlush) {
        try {
            if (journalRequestor == null) {
                return false;
            }
            if (saveTimeout < 0) {
                // Saving is disabled by a negative timeout; reporting success lets processing move
                // on.
                return true;
            }
            // A save is forced when flushing or when the timeout since the previous save has
            // elapsed.
            final boolean must = mustFlush || journalRequestor.isElapsed(saveTimeout);
            debug("Saving(" + objectId + "," + getName() + "," + must + ") " +
                  journalRequestor);
            final long journalEntryKey = Journal.getJournalEntryKey(journalRequestor.journal);
            final JournalStatus status = getNewJournaStatus();
            if (status == null) {
                // Does it have the journal status handler?
                final Store store = Database.get().getLocalStore(tableId);
                // Without a handler for the store a null status is only a warning; with one
                // present it is treated as fatal and the save fails.
                if (JournalHandler.getJournalHandler(store) == null) {
                    error("WARNING: null journal status for " + getName() +    
                          " and no handler is present for " + store);
                    return true;
                } else {
                    error("FATAL ERROR: null journal status for " + getName());
                    return false;
                }
            }
            // The distance is read after saving for the log line only; it does not affect the
            // result.
            boolean rc = saveJournalStatus(status, journalEntryKey, must, journalRequestor);
            int distance = JournalUtils.getDistance(journalRequestor.journal);
            if (rc) {
                debug("SAVED journal " + VersionedLongIdRecord.toString(journalEntryKey) +
                      " - distance=" + distance);
            } else {
                error("UNABLE TO SAVE journal " + VersionedLongIdRecord.toString(journalEntryKey) +
                      " - distance=" + distance);
            }                
            return rc;

        } catch (Throwable t) {
            error("Unable to save journal status: " + t);
            return false;
        }
    }
    /** Create snapshot at current journal entry. */
    public final SnapshotResult createSnapshot (final Finishable finishable) {
        return createSnapshot(finishable, /* js */ null, /* options */ 0);
    }
    /** Create snapshot at specified journal entry. */
    public final SnapshotResult createSnapshot (final Finishable finishable, final JournalStatus js) {
        return createSnapshot(finishable, js, /* options */ 0);
    }
    /**
     * Create snapshot at current journal entry with the given options.
     */
    public final SnapshotResult createSnapshot (final Finishable finishable, final int options) {
        return createSnapshot(finishable, /* js */ null, options);
    }
    /**
     * If the given journal status is NULL, the stored one is used.
     */
    public final SnapshotResult createSnapshot (final Finishable finishable, JournalStatus js,
                                                final int options) {
        boolean statusPresent = false;
        boolean iterator = false;
        try {
            // A null argument means the stored status of this object and table is used.
            js = js == null ? getJournalStatus() : js;
            if (js == null ) {
                error("NO JOURNAL STATUS IS PRESENT!");
            } else {
                debug("STATUS IS: " + js);
            }
            statusPresent = js != null;
            // The old iterator is replaced, not merged; its remaining entries are dropped.
            if (journalIterator != null) {
                error("WARNING: dropping old iterator: " + journalIterator); 
            }
            
            final MapRecordFilter filter = getMapRecordFilter();
            final MapStore ms = (MapStore)Database.get().getTable(tableId);
            SnapshotGetter sp = new SnapshotGetter(this, ms, js, filter, finishable,
                                                   isConsistentFilter(), options);
            journalIterator = sp.getSnapshot();
            iterator = journalIterator != null;
            if (journalIterator == null) {
                error("UNABLE TO GET JOURNAL ITERATOR!");
            } else {
                debug("JournalIterator: " + journalIterator);
            }            
            return new SnapshotResult(statusPresent, iterator);
            
        } catch (Throwable t) {
            // On failure no iterator is kept, so hasNext reports no further entries.
            journalIterator = null;
            error("Unable to create snaphot: " + t);
            Logger.printTrace(t);
            // Null signals an exception, unlike a result whose flags are false.
            return null;
        }
	}
    /**
     * Return the current journal.
     */
    private Journal currentJournal () {
        return currentJournal == null ? null : currentJournal.journal;
    }
    /**
     * Return the default implementation which per most cases is a single value.
     */
    @Override
    public String[] getVals (Record record) {
        String rc = getVal(record);
        // A null single value gives a null array, not an empty one.
        return rc == null ? null : new String[]{rc};
    }

    public static class JournalTimestamp {
        public final Journal journal;
        private final long time;
        public JournalTimestamp (final Journal journal, final long time) {
            this.journal = journal;
            this.time = time;
        }
        /**
         * If the timeout has elapsed since the time.
         * @param timeout in millis.
         */
        public boolean isElapsed (final int timeout) {
            // A zero or negative timeout counts as always elapsed, so the save happens at once.
            return timeout <= 0 || timeout <= TimeUtils.elapsed(time);
        }
        @Override
        public String toString () {
            return "[" + journal +
                   "," + TextUtils.getPreciseTime(time) +
                   "]";
        }
    }
    
    public static class SnapshotResult {
        private final boolean statusPresent;
        private final boolean iteratorPresent;
        public SnapshotResult (final boolean statusPresent, final boolean iteratorPresent) {
            this.statusPresent = statusPresent;
            this.iteratorPresent = iteratorPresent;
        }
        public boolean isStatusPresent() {
            return statusPresent;
        }
        public boolean isIteratorPresent() {
            return iteratorPresent;
        }
    }
}
