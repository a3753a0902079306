/*
 * Collects the lines of one transaction file from a terminal and parses each into a transaction
 * through the transaction manager. On completion it checks the record count and checksum reported
 * for the file, then hands the batch to the Trax for sending. processLine is called once per line,
 * and the first line of a batch clears what the previous batch left. complete and error end the
 * batch through reset, which may save, then clears the list, counters and filter and resets the
 * checksum. When a check fails, complete returns false and keeps everything until the retry
 * counter reports elapsed; after that the batch is saved with its transactions marked as
 * anomalies.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.Transaction;
import axs.field.bridge.tmc.ITransactionManager;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.field.bridge.tmc.TransactionRecord;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.TransactionList;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

/**
 * Transactions receiver. 
 *
 */
class TransactionSaver implements TraxTextFileProcessor {
    private final Trax trax;
    private final ITransactionManager handler;
    private final PropertyRetriever retriever;
    private final DateTime date;

    private final DirFile file;

    /**
     * Sleep time for every looping.
     */
    private final int suspend;

    /**
     * Raw line of the most recently added or discarded transaction; on success it is stored in the
     * cache as the last completed record.
     */
    private String last = "";

    private final Checksum checksum = new Checksum();
    /**
     * Parsed transactions of the current batch, passed to handleTransactions by save and flagged
     * by markAnomaly.
     */
    private final LinkedList /* Transaction */ list = new LinkedList();
    /**
     * Messages already seen in this batch; null when filtering is disabled, which is what
     * hasLineFilter reports.
     */
    private final Set /* String */ filter;
    
    /**
     * Lines parsed without a transaction and without an error; they count toward the expected
     * record total in completeInternal.
     */
    private int others = 0;
    /**
     * Unparseable lines; only reported in the count mismatch log and not counted toward the record
     * total.
     */
    private int errors = 0;

    /**
     * Retry counter consulted when a batch check fails; it is reset after each batch that gets
     * past the checks.
     */
    private final SmartCounter counter = new SmartCounter(3, false);

    private static final boolean PROTOCOL_DEBUG = false;

    TransactionSaver(
            Trax trax,
            ITransactionManager handler, 
            PropertyRetriever retriever, 
            DateTime date,
            DirFile file) {
        this.trax = trax;
        this.handler = handler;
        this.retriever = retriever;
        this.date = date;
        this.file = file;
        
        suspend = trax.getTraxSettings().getThreadPoolSuspendOnLoop();
        filter = trax.getTraxSettings().isTransactionFilterEnabled() ?  new TreeSet() : null;
    }
    
    @Override
    public boolean hasLineFilter() {
        return filter != null;
    }

    @Override
    public void processLine(String line) {
        // Pauses before each line by the configured loop suspend time.
        ThreadUtils.suspend(suspend);
        final String message = Protocol.getMessage(line, trax.ip());
        // At the start of a new batch, drops the list, counters and filter left by the previous
        // one.
        if (checksum.isFirst()) {
            clear();
        }
        // add returns false for a duplicate message, so a repeat is neither checksummed nor parsed
        // nor counted.
        if (hasLineFilter() && !filter.add(message)) {
            trax.error("LINE: " + message + " ALREADY PRESENT - DISCARDED.");
        } else {
            // The checksum covers the message before parsing, so lines that later fail to parse
            // still contribute to it.
            checksum.update(message);
            final TraxValue[] values = retriever == null ? null : retriever.getTraxValues();
            // getDate passes a fresh clone, so the handler never receives the shared date object.
            final ParsedTransaction np = handler.processBatch(message, values, getDate());
            if (np == null) {
                trax.error("NO PARSED TRANSACTION FOR [" + message + "]");
            } else {
                final Transaction t = np.transaction;
                if (t == null) {
                    if (np.error) {
                        errors++;
                        trax.error("UNABLE TO PARSE: [" + message + "]");
                    } else {
                        others++;
                        last = line;
                        trax.debug("DISCARDED: " + last);
                    }
                } else {
                    final String s = TransactionList.toString(t);
                    if (list.add(t)) {
                        trax.debug("ADDED: " + s);
                        last = line;
                    } else {
                        trax.error("UNABLE TO ADD: " + s);
                    }
                }
            }
        }
    }

    @Override
    public boolean complete(int records, int crc) {
        // The data collection anomaly flag is set to the inverse of the result.
        final boolean ok = completeInternal(records, crc);
        if (ok) {
            trax.getCache().setLastTransactionCompleted(new TransactionRecord(file, last));
            trax.debug("TRANSACTION FILE SAVE COMPLETED SUCCESSFULLY.");
        } else {
            trax.error("ERROR HANDLING TRANSACTION FILE SAVE.");
        }
        trax.setDataCollectionAnomaly(!ok);
        return ok;
    }

    private boolean completeInternal(int records, int crc) {
        // Example: records=10 with 8 transactions and 2 discarded lines passes; one parse error
        // would leave 9, fail, and raise alarm 223.
        if (list.size() + others == records) {
            // A reported crc of 0 skips the checksum comparison.
            if ((crc == checksum.getValue()) || crc == 0) {
                trax.debug("Complete: " + records + " record(s) ok.");
            } else {
                trax.error("INVALID CHECKSUM DETECTED: [" + crc + "," + checksum.getValue() + "]");
                trax.notifyPulseAlarm((short) 224, file.name);
                // While the counter has not elapsed, returns false with list and checksum
                // untouched.
                if (!counter(false)) {
                    return false;
                }
                markAnomaly();
            }
        } else {
            trax.error("BATCH TRANSACTION ERROR CHECK: (" + records + "!=" + list.size() + "/" + others + ") [records/lines]" + " - errors=" + errors);
            trax.notifyPulseAlarm((short) 223, file.name);
            if (!counter(false)) {
                return false;
            }
            markAnomaly();
        }
        // Reaching here saves and clears the batch; the counter is reset even when the save fails.
        final boolean ok = reset(true);
        counter(true);
        return ok;
    }

    @Override
    public void error() {
        trax.error("BATCH TRANSACTION ERROR.");
        // The batch is saved only if the settings ask for it; state is cleared either way.
        reset(trax.getTraxSettings().isSaveTransactionsOnError());
    }

    /**
     * Marks every collected transaction as anomalous and not performed, then dumps the trace.
     */
    private void markAnomaly() {
        for (Iterator i = list.iterator(); i.hasNext();) {
            Transaction t = (Transaction)i.next();
            t.setTransactionAnomaly(true);
            t.setTransactionPerformed(false);
        }
        dumpTrace();
    }

    private boolean reset(boolean save) {
        // With save false the result is true.
        final boolean ok = save ? save() : true;
        clear();
        checksum.reset();
        return ok;
    }

    private boolean save() {
        boolean ok = trax.handleTransactions(list, handler);
        if (!ok) {
            trax.error("*** TRAX WAS NOT ABLE TO SEND TRANSACTIONS!");
            trax.notifyPulseAlarm((short) 40, file.name);
        }
        return ok;
    }

    /**
     * counter(true) resets and returns true; counter(false) logs and returns whether the counter
     * has elapsed.
     */
    private boolean counter(boolean reset) {
        if (reset) {
            counter.reset();
            return true;
        } else {
            final boolean elapsed = counter.isElapsed();
            trax.error("---> RETRY COUNTER: " + counter + (elapsed ? " ELAPSED" : " NOT ELAPSED"));
            return elapsed;
        }
    }

    private void clear() {
        if (hasLineFilter()) {
            filter.clear();
        }
        list.clear();
        others = 0;
        errors = 0;
    }

    private void dumpTrace() {
        trax.dumpTrace(file.name);
        TransactionList.error(trax, list, list.size());
    }

    private DateTime getDate() {
        return date == null ? null : (DateTime)date.clone();
    }
}
