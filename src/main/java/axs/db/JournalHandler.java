/*
 * Keeps a bounded journal of changes to one store. As a trigger, it records each add, modify and
 * delete as a Journal entry in its own VersionedStore. It keeps at most one entry per changed
 * record, found by using the record key as a secondary key, and drops the first entry when the
 * limit is reached. Readers ask for entries newer than a journal key or a modification time.
 * Functors run on the journal store compute each answer, which is cached per query and reused only
 * while the journal store version still equals the version saved with it. onInit, also reached
 * through onRegister, opens the journal store for the table, and a download phase empties the
 * journal and suspends recording.
 */
package axs.db;

import axs.db.store.FactoryStore;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.VersionedStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JournalHandler implements Trigger {
    /**
     * Number of entries printed at each end by getStringEntries; the selector receives twice this
     * value.
     */
    private static final int MAX_PRINT = StoreSettings.getJournalMaxPrint();
    /**
     * Capacity given to both query caches.
     */
    private static final int MAX_CACHED = StoreSettings.getJournalMaxCached();

    private final VersionedStore journalStore;
    private final Journal journalRecord;
    /**
     * Cap on journal entries; it is also the capacity passed to the store on init and the
     * threshold used by isValidEntry.
     */
    private final int maxJournalEntries;

    /**
     * While true, insertJournalEntry records nothing.
     */
    private boolean download = false;
    /**
     * Each cache maps a query to its JournalResult and is the lock for its own lookup-and-fill
     * sequence.
     */
    private final TimestampEntryCache timestampCache = new TimestampEntryCache(MAX_CACHED);
    private final VersionEntryCache versionCache = new VersionEntryCache(MAX_CACHED);

    public JournalHandler(Journal journalRecord, int maxJournalEntries) {
        this.journalStore = new VersionedStore();
        this.journalRecord = journalRecord;
        this.maxJournalEntries = maxJournalEntries;
    }

    public int getStoreVersion() {
        return journalStore.getStoreVersion();
    }

    public Class getJournalClass() {
        return journalRecord.getClass();
    }

    public String getStatus() {
        return journalStore.getStatus();
    }

    public long totalLength() {
        return journalStore.totalLength();
    }

    public String toString() {
        return TextUtils.getName(this) + "[" + journalStore + ",ver=" + journalStore.getStoreVersion() + "," + timestampCache + "," + versionCache + ",first.key=" + getFirstKey() + ",last.key=" + getLastKey() + ",init.err=" + journalStore.getInitErrors() + "]";
    }

    public String getName() {
        return TextUtils.getName(this) + "(" + TextUtils.getName(journalRecord) + ")";
    }

    /**
     * Empties the journal and both caches together, so no cached result outlives the entries it
     * was built from.
     */
    public void onEmpty(int id) {
        journalStore.empty();

        timestampCache.clear();
        versionCache.clear();
    }

    /**
     * Opens the journal store at this table's path, typed by the prototype's class and bounded by
     * maxJournalEntries.
     */
    public void onInit(int id) {
        String path = FactoryStore.getPath(id);
        journalStore.init(journalRecord.getClass(), path, maxJournalEntries, null);
    }

    public void onRegister(int id) {
        onInit(id);
    }

    public void onUnRegister(int id) {
    }

    public void onAdd(Record record) {
        insertJournalEntry(ITable.OP_CREATE, record, record);
    }

    /**
     * For a modification, the key and version come from the new record, but the value stored is
     * the old record.
     */
    public void onModify(Record oldRecord, Record newRecord) {
        insertJournalEntry(ITable.OP_MODIFY, newRecord, oldRecord);
    }

    public void onDelete(Record record) {
        insertJournalEntry(ITable.OP_DELETE, record, record);
    }

    /**
     * Returns false for a null record, during a download, or if cloning fails; otherwise it
     * returns the result of the journal put.
     */
    private boolean insertJournalEntry(byte operation, Record record, Record value) {
        if (record == null)
            return false;

        if (isRelatedTableDownload())
            return false;

        // If incrementing wraps to zero or below, the journal and caches are emptied and the
        // insert is retried with a freshly computed version.
        int newVersion = journalStore.getStoreVersion() + 1;
        if (newVersion <= 0) {
            onEmpty(record.getTableCode());
            return insertJournalEntry(operation, record, value);
        }

        MapRecord mapRecord = (MapRecord) record;
        int relatedVersion = mapRecord.getRecordVersion();

        // The related record key doubles as the journal's secondary key, which is how a record's
        // previous entry is found.
        Comparable relatedKey = record.getRecordKey();
        Journal oldE = (Journal) journalStore.getRecordBySecondaryKey(relatedKey);
        if (oldE == null) {
            // Only a record without an entry can grow the journal, so only then is the first entry
            // removed at the limit; a repeated change replaces its own entry instead.
            if (journalStore.getNumRecords() >= maxJournalEntries) {
                MapRecord firstE = journalStore.getFirst();
                if (firstE != null)
                    journalStore.delete(firstE.getRecordKey());
            }
        } else
            journalStore.delete(oldE.getRecordKey());

        try {
            // Every entry is a clone of the prototype journal record passed to the constructor.
            Journal e = (Journal) journalRecord.clone();

            long fileModificationTime = mapRecord.getFileModificationTime();
            // A modification time of -1 is replaced by the current time.
            if (fileModificationTime == -1L)
                fileModificationTime = System.currentTimeMillis();
            Journal.fill(e, relatedVersion, newVersion, value, operation, fileModificationTime);

            // Counts entries written for the same record: the first is 1, then the old count plus
            // one (1 gives 2, 5 gives 6); zero, a negative count or Integer.MAX_VALUE restarts at
            // 2 instead of overflowing.
            int modifies = 0;
            if (oldE == null)
                modifies = 1;
            else
                modifies = (oldE.getModifies() > 0 && oldE.getModifies() != Integer.MAX_VALUE) ? (oldE.getModifies() + 1) : 2;
            e.setModifies(modifies);
            return journalStore.put(e);
        } catch (CloneNotSupportedException exc) {
            Logger.printTrace(exc);
            return false;
        }
    }

    /**
     * True when the entry's record had no earlier entry in the journal at the time it was written.
     */
    public static boolean isFirstModify(Journal e) {
        return e != null && e.getModifies() == 1;
    }

    /**
     * Entering download empties the journal; leaving it only clears the flag; repeating the
     * current value does nothing.
     */
    public void onDownload(int id, boolean download) {
        if (this.download == download)
            return;
        if (download)
            onEmpty(id);
        this.download = download;
    }

    private boolean isRelatedTableDownload() {
        return download;
    }

    /**
     * Returns the first JournalHandler among the store's triggers, or null if none is registered.
     */
    public static JournalHandler getJournalHandler(Store store) {
        Trigger[] triggers = store.getTriggers();
        for (int i = 0; i < triggers.length; i++) {
            if (triggers[i] instanceof JournalHandler)
                return (JournalHandler) triggers[i];
        }
        return null;
    }

    /**
     * @return last entry, or null if not present
     */
    public Journal getLastEntry() {
        return (Journal) journalStore.getLast();
    }

    /**
     * @return entries by version greather than specified, <b>has valid</b> id, or null
     * * if not present or has invalid id
     */
    public Journal[] getEntriesByVersion(long verKey) {
        return getEntriesByVersion(verKey, true, 0);
    }

    /**
     * @return entries by version greather than specified, <b>has valid</b> id, or null
     * * if not present or has invalid id
     */
    public Journal[] getEntriesByVersion(long verKey, int maxNum) {
        return getEntriesByVersion(verKey, true, maxNum);
    }

    /**
     * @return entries by timestamp greather than specified, <b>has valid</b> timestamp, or null
     * * if not present or has invalid timestamp
     */
    public Journal[] getEntriesByTimeStamp(long timeStamp) {
        // Lookup, version check and refill all run under the cache lock, so concurrent callers
        // cannot interleave on this cache.
        synchronized (timestampCache) {
            TimestampEntryCache.TimeKey key = timestampCache.new TimeKey(timeStamp, true);
            JournalResult eresult = timestampCache.get(key);
            // A cached result counts only if the journal version has not moved since it was
            // computed; otherwise the functor runs again and its result replaces the cached one,
            // even when that result is null.
            if (eresult == null || journalStore.getStoreVersion() != eresult.version) {
                timestampCache.miss();

                eresult = (JournalResult) journalStore.applyFunctor(new EntrySelectorByTimeStamp(timeStamp, true));

                timestampCache.put(key, eresult);
            } else {
                timestampCache.hit();
            }
            // Callers get clones, so changing them cannot alter cached entries; null means the
            // timestamp was rejected as outside the journal's range.
            return (eresult == null) ? null : clone(eresult.result);
        } 
    }

    /**
     * @return all entries, without <b>any</b> id validation, or null
     */
    public Journal[] getEntries() {
        // Version 0 with validation off and no limit selects every entry whose key is above zero.
        return getEntriesByVersion(0, false, 0);
    }

    /**
     * @return entries by id greather than specified, with optional id validation, or null
     */
    private Journal[] getEntriesByVersion(long verKey, boolean validate, int maxNum) {
        synchronized (versionCache) {
            // The cache key is built from all three query arguments.
            VersionEntryCache.VersionKey key = versionCache.new VersionKey(verKey, validate, maxNum);
            JournalResult eresult = versionCache.get(key);
            if (eresult == null || journalStore.getStoreVersion() != eresult.version) {
                versionCache.miss();

                eresult = (JournalResult) journalStore.applyFunctor(new EntrySelectorById(verKey, validate, maxNum));

                versionCache.put(key, eresult);
            } else {
                versionCache.hit();
            }
            return (eresult == null) ? null : clone(eresult.result);
        }
    }


    /**
     * Copies a result element by element: null stays null, an empty array gives a new empty array,
     * null elements stay null, and any failure is rethrown as the runtime exception Logger builds
     * from it.
     */
    private Journal[] clone(Journal[] e) {
        try {
            if (e == null) return null;
            if (e.length <= 0) return new Journal[0];
            Journal[] ec = new Journal[e.length];
            for (int i = 0; i < ec.length; i++)
                ec[i] = (e[i] != null) ? (Journal) e[i].clone() : null;
            return ec;
        } catch (Throwable thr) {
            throw Logger.getRuntimeException(thr);
        }
    }

    /**
     * @return entry by related record key
     */
    public Journal getEntry(Comparable key) {
        return (Journal) journalStore.getRecordBySecondaryKey(key);
    }

    /**
     * @return entry by related record key with related record version
     */
    public Journal getEntry(Comparable key, int relatedVersion) {
        // Returns the entry only if it was written for the given version of the related record;
        // otherwise returns null.
        Journal e = getEntry(key);
        return (e != null && e.getRelatedRecordVersion() == relatedVersion) ? e : null;
    }

    /**
     * @return entries
     */
    public String getStringEntries() {
        // Prints every entry if there are at most twice MAX_PRINT; otherwise prints MAX_PRINT
        // entries from each end.
        return (String) journalStore.applyFunctor(new EntrySelectorByNumber(MAX_PRINT * 2));
    }

    /**
     * @return TRUE if entry is valid.
     */
    public boolean isValid(JournalStatus status) {
        // Accepts a status only if both int halves of its journal key are positive and
        // isValidEntry accepts the key.
        if (status == null)
            return false;
        long relevantKey = status.getJournalEntryKey();
        if (MathUtils.getRightInt(relevantKey) <= 0L)
            return false;
        if (MathUtils.getLeftInt(relevantKey) <= 0L)
            return false;
        return isValidEntry(journalStore, relevantKey, maxJournalEntries);
    }

    private String getLastKey() {
        try {
            // Formats the last journal key for toString and returns a message instead of throwing
            // on any failure.
            if (journalStore == null)
                return "Unable to get last key: NO JOURNAL STORE.";
            Object obj = journalStore.getLastKey();
            if (obj == null)
                return "No last key";
            return Journal.toString(((Long) obj).longValue());
        } catch (Throwable thr) {
            return "Unable to get last key: " + thr;
        }
    }

    private String getFirstKey() {
        try {
            if (journalStore == null)
                return "Unable to get first key: NO JOURNAL STORE.";
            Object obj = journalStore.getFirstKey();
            if (obj == null)
                return "No first key";
            return Journal.toString(((Long) obj).longValue());
        } catch (Throwable thr) {
            return "Unable to get first key: " + thr;
        }
    }

    /**
     * An empty journal rejects every key, and any exception also yields false.
     */
    private static boolean isValidEntry(MapStore journalStore, long relevantKey, int maxJournalEntries) {
        try {
            int num = journalStore.getNumRecords();
            if (num <= 0)
                return false;
            if (num < maxJournalEntries)
                return true;        // all journal entries are valid
            // Once the journal is full, a key is accepted if it equals the last key, lies between
            // the first and last keys, or has the first key as its successor. For example, with
            // left 5 and right 3, a first key of left 6 right 4 (add) or left 6 right 3 (delete)
            // is accepted.
            long lastKey = ((Long) journalStore.getLastKey()).longValue();
            if (relevantKey == lastKey)
                return true;
            long frontRelevantKey = ((Long) journalStore.getFirstKey()).longValue();
            return (frontRelevantKey <= relevantKey && relevantKey <= lastKey) || frontRelevantKey == succKeyOnAdd(relevantKey) || frontRelevantKey == succKeyOnDel(relevantKey);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Successor key after an add, where both halves advance by one; the delete form below advances
     * only the left half.
     */
    private static long succKeyOnAdd(long relevantKey) {
        return MathUtils.getLong(MathUtils.getLeftInt(relevantKey) + 1, MathUtils.getRightInt(relevantKey) + 1);
    }

    private static long succKeyOnDel(long relevantKey) {
        return MathUtils.getLong(MathUtils.getLeftInt(relevantKey) + 1, MathUtils.getRightInt(relevantKey));
    }

    /**
     * Accepts a time equal to the last entry's modification time or within the first-to-last
     * range; any exception yields false.
     */
    private static boolean isValidTimeStamp(MapStore journalStore, long timeStamp) {
        try {
            long lastModTime = ((Journal) journalStore.getLast()).getRecordModificationTime();
            if (timeStamp == lastModTime)
                return true;

            long firstModTime = ((Journal) journalStore.getFirst()).getRecordModificationTime();
            return (firstModTime <= timeStamp && timeStamp <= lastModTime);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns false rather than throwing when the last key cannot be read.
     */
    private static boolean isLastEntry(MapStore journalStore, long relevantKey) {
        try {
            long lastKey = ((Long) journalStore.getLastKey()).longValue();
            return relevantKey == lastKey;
        } catch (Throwable e) {
            return false;
        }
    }

    private static boolean isLastTimeStamp(MapStore journalStore, long timeStamp) {
        try {
            long lastModTime = ((Journal) journalStore.getLast()).getRecordModificationTime();
            return timeStamp == lastModTime;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Pairs a selected entry array with the journal store version read when it was built; the
     * caches compare that version to detect staleness.
     */
    class JournalResult {
        public final Journal[] result;
        public final int version;

        public JournalResult(MapStore journalStore, Object result) {
            this.result = (Journal[]) result;
            this.version = journalStore.getStoreVersion();
        }
    }

    class EntrySelectorByTimeStamp implements MapStoreFunctor {
        private final long timeStamp;
        private final boolean check;

        public EntrySelectorByTimeStamp(long timeStamp, boolean check) {
            this.timeStamp = timeStamp;
            this.check = check;
        }

        /**
         * Returns an empty array if the time equals the last entry's time. Returns null if a
         * non-zero, checked time is outside the journal's range. Otherwise returns every entry
         * modified strictly after timeStamp, in key-set order.
         */
        public Object function(MapStore journalStore, Set keys) {
            if (isLastTimeStamp(journalStore, timeStamp))
                return new JournalResult(journalStore, new Journal[0]);

            if (timeStamp != 0L && check && !isValidTimeStamp(journalStore, timeStamp))
                return null;

            final List entries = new LinkedList();

            for (final Iterator jkIter = keys.iterator(); jkIter.hasNext(); ) {
                final Map.Entry entry = (Map.Entry) jkIter.next();
                if (entry == null) continue;
                final Long jk = (Long) entry.getKey();
                if (jk == null) continue;
                // Entries are read from the handler's own journal store through the key taken from
                // each set element.
                final Journal je = (Journal) JournalHandler.this.journalStore.get(jk);
                if (je == null) continue;

                if (je.getRecordModificationTime() > timeStamp) {
                    entries.add(je);
                }
            }
            return new JournalResult(journalStore, entries.toArray(new Journal[entries.size()]));
        }
    }

    class EntrySelectorById implements MapStoreFunctor {
        private final long id;
        private final boolean check;
        private final int limit;

        public EntrySelectorById(long id, boolean check, int limit) {
            this.id = id;
            this.check = check;
            this.limit = limit;
        }

        /**
         * Same pattern by key: empty if id is the last key, null if a non-zero, checked id fails
         * isValidEntry, otherwise later entries in key-set order.
         */
        public Object function(MapStore journalStore, Set keys) {
            if (isLastEntry(journalStore, id))
                return new JournalResult(journalStore, new Journal[0]);

            if (id != 0L && check && !isValidEntry(journalStore, id, maxJournalEntries))
                return null;

            final List entries = new LinkedList();

            for (final Iterator jkIter = keys.iterator(); jkIter.hasNext(); ) {
                final Map.Entry entry = (Map.Entry) jkIter.next();
                if (entry == null) continue;
                final Long jk = (Long) entry.getKey();
                if (jk == null) continue;
                // Only keys strictly greater than id are taken; collection stops once limit
                // entries are gathered, but only when limit is positive.
                if (jk <= id) continue;
                final Journal je = (Journal) JournalHandler.this.journalStore.get(jk);
                if (je == null) continue;

                entries.add(je);
                if (limit > 0 && entries.size() >= limit)
                    break;
            }
            return new JournalResult(journalStore, entries.toArray(new Journal[entries.size()]));
        }
    }

    class EntrySelectorByNumber implements MapStoreFunctor {
        private final int max;

        public EntrySelectorByNumber(int max) {
            this.max = max;
        }

        /**
         * Prints all entries if they fit within max. Otherwise it prints max/2 from the start,
         * notes how many are skipped, skips them and prints max/2 from the end. For example, 100
         * entries with max 20 give 10 printed, "80 follow", 80 skipped and the last 10 printed.
         */
        public Object function(MapStore journalStore, Set keys) {
            // Initial capacity allows about 150 characters per printed entry.
            axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(max * 150);
            final Iterator jkIter = keys.iterator();
            if (max >= keys.size())
                while (jkIter.hasNext())
                    body(jkIter, sb);
            else {
                int rest = keys.size() - max;
                for (int i = 0; i < max / 2; i++)
                    body(jkIter, sb);
                sb.append(TextUtils.getCRLF() + "..." + (rest) + " follow...");
                while (rest-- > 0)
                    jkIter.next();
                for (int i = 0; i < max / 2; i++)
                    body(jkIter, sb);
            }
            return sb.toString();
        }

        /**
         * Advances the iterator by one and appends the entry on a new line; a null entry, key or
         * record is skipped but still uses up its step.
         */
        private void body(Iterator jkIter, axs.utilities.strings.StringBuilder sb) {
            final Map.Entry entry = (Map.Entry) jkIter.next();
            if (entry == null) return;
            final Long jk = (Long) entry.getKey();
            if (jk == null) return;
            final Journal je = (Journal) journalStore.get(jk);
            if (je != null)
                sb.append(TextUtils.getCRLF() + je);
        }
    }

}
