package axs.field.bridge.tmc.configuration;

import axs.db.JournalUtils;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.thread.ThreadUtils;

import java.io.UnsupportedEncodingException;

/**
 * Builds the table lines on a background thread and polls for them, skipping the send when the
 * cache entry, journal or version shows it is not needed.
 */
public class ThreadedTableFileManager extends TableFileManager {

    private static final int TBS_INIT = 0;
    private static final int TBS_GET = 1;
    private static final int TBS_WAIT = 2;

    private static final int TBS_DELETE = 3;
    private static final int TBS_DONE = 4;
    private static final int TBS_ABORT = 5;

    private int status = TBS_INIT;
    private String[] tableLines = null;
    private Runnable selectRunnable = null;
    private long tableVersion;

    public ThreadedTableFileManager(Trax t, ITraxTable table, boolean organizedByGroup) throws UnsupportedEncodingException {
        super(t, table, organizedByGroup);
    }

    public void resetConfiguration() {
        status = TBS_INIT;
        tableLines = null;
        selectRunnable = null;
        tableVersion = 0;
        super.resetConfiguration();
    }

    protected boolean isCreate() {
        // TBS_DELETE also counts as finished, for a null filter or an empty table.
        return status == TBS_DONE || status == TBS_ABORT || status == TBS_DELETE;
    }

    protected boolean create() {

        boolean result = createInternal();
        // running is invoked only when creation finishes, whatever the outcome.
        if (result) {
            running.run();
        }
        return result;
    }

    private boolean createInternal() {

        switch (status) {
            case TBS_INIT:
                // The journal is saved only after non-empty lines are received.
                setSaveJournal(false);
                return processInit();

            case TBS_GET:
                boolean discard = processGet();
                status = discard ? TBS_ABORT : TBS_WAIT;
                return discard;

            case TBS_WAIT:
                status = processWait();
                if (status == TBS_ABORT) {
                    return true;
                }
                if (status == TBS_DONE) {
                    return prepareCommandsToSendTheFile();
                }
                return false;
        }
        return false;
    }

    private boolean processInit() {
        try {
            prepare.run();

            if (table.getFilter() == null) {
                status = TBS_DELETE;
                return discard("Null filter for " + table + ": no data.", true);
            }

            if (trax.getCache().getCacheEntry(name) == null) {
                trax.debug("Table " + table + " has no cache entry.");
            } else {
                // An existing cache entry plus a journal entry means the table is already up to
                // date on the terminal.
                if (JournalUtils.getJournalEntries(trax.getId(), table.getTableCode(), 1, trax) != null) {
                    status = TBS_DONE;
                    return discard("Table " + table + " is not to send (JOURNAL).", false);
                } else {
                    trax.debug("Table " + table + " has no journal entry.");
                }
            }

            tableVersion = table.getTableVersion();
            if (trax.getCache().versionMatch(name, tableVersion)) {
                status = TBS_DONE;
                return discard("Table " + table + " is not to send (VERSION).", false);
            }

            status = TBS_GET;
            return false;

        } catch (Throwable t) {
            trax.error(t);
            trax.error("Unable to prepare to send " + table);
            return true;
        }
    }

    private boolean processGet() {
        try {
            tableLines = null;
            selectRunnable = new Runnable() {
                public void run() {
                    String[] result = getLines();
                    // Results from a runnable replaced by a later processGet or a reset are
                    // dropped; null becomes an empty array so waiting can end.
                    if (selectRunnable == this) {
                        tableLines = result;
                        if (tableLines == null) {
                            tableLines = new String[0];
                        }
                    }
                }
            };
            ThreadUtils.newThread(selectRunnable, "SelectThread[" + table.getName() + "," + trax.getName() + "]").start();
            return false;

        } catch (Throwable t) {
            trax.error(t);
            trax.error("Unable to get " + table);
            return true;
        }
    }

    private int processWait() {
        try {
            String[] temp = tableLines;
            if (temp == null) {
                return TBS_WAIT;
            }

            if (temp.length <= 0) {
                discard("Table " + table + " is not to send (FILE).", true);
                return TBS_DELETE;
            }

            setSaveJournal(true);

            // Identical content is only re-stamped with the new version in the cache and not sent.
            if (trax.getCache().containsFile(name, temp)) {
                trax.getCache().putFile(name, temp, tableVersion, 2);
                discard("Table " + table + " is not to send (CRC).", false);
                return TBS_ABORT;
            }

            file = new StringBasedTraxTextFile(temp);
            StringBasedCacheHandler sbch = new StringBasedCacheHandler(temp);
            checker = new FileChecker(trax, name, 2, sbch, tableVersion, initing, running);

            return TBS_DONE;

        } catch (Throwable t) {
            setSaveJournal(false);
            trax.error(t);
            trax.error("Unable to process " + table);
            return TBS_ABORT;
        }
    }
}
