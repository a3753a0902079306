/*
 * Buffers RecordModify objects from onModify in a queue of 1000 and hands the head to the terminal
 * on each synchronize. The head stays in place until removeFirst is called with that same object.
 * All queue access is under the queue monitor. A failed put triggers resendAllTable; entering
 * STATUS_INITING or STATUS_PREPARE clears the queue, and during STATUS_INITING incoming modifies
 * are dropped.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.SynchronizedTable;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class QueueTableSynchronizer extends BaseTableSynchronizer {
    private final IQueue queue = QueueFactory.getQueue(1000);

    public QueueTableSynchronizer(SynchronizableTerminal terminal, SynchronizedTable table) {
        super(terminal, table);
    }

    public String toString() {
        return super.toString() + "[" + terminal + "," + table + "," + size() + "," + TextUtils.getString(TableSynchronizer.STATUS, status) + "]";
    }

    /**
     * Peeks without removing; if table sending is disabled the head is removed here so it does not
     * block the queue.
     */
    public void synchronize() {
        RecordModify modify = getFirst();
        if (modify == null) {
            error("Dropped null modify");
        } else if (isSyncTablesEnabled()) {
            debug("MODIFY: " + modify);
            terminal.notify(modify);
        } else {
            error("TODO: Sorry, record modify is not enabled. Dropping " + modify);
            removeFirst(modify);
        }
    }

    /**
     * Compares by identity, so the queue changes only if the given object is still the current
     * head.
     */
    public void removeFirst(RecordModify modify) {
        synchronized (queue) {
            if (modify == getFirst()) {
                queue.get();
            }
        }
    }

    public void resetSynchronizer() {
        synchronized (queue) {
            queue.clear();
        }
    }

    /**
     * Unlike hasEntries, this also requires STATUS_RUNNING.
     */
    public boolean isSynchonizationNeeded() {
        synchronized (queue) {
            return getSynchronizerStatus() == STATUS_RUNNING && queue.size() > 0;
        }
    }

    public final boolean hasEntries() {
        return size() > 0;
    }

    public final void onModify(Record oldRecord, Record newRecord, boolean forced) {
        onModifyInternal(oldRecord, newRecord, forced);
    }

    private final void onModifyInternal(Record oldRecord, Record newRecord, boolean forced) {
        if (!isSyncTablesEnabled()) {
            error("Table record send is disabled.");
            return;
        }
        if (oldRecord == null && newRecord == null) {
            error("Dropping null modify.");
            return;
        }
        // A missing filter is only logged; the modify is still processed.
        if (table.getMapRecordFilter() == null) {
            error("NO FILTER: DROPPING " + optimizer.toString(oldRecord, newRecord));
        }
        // The status check and the put happen under the same lock that resetSynchronizer takes to
        // clear the queue.
        synchronized (queue) {
            if (getSynchronizerStatus() == STATUS_INITING) {
                debug("Dropping modify " + optimizer.toString(oldRecord, newRecord));
                return;
            }
            RecordModify modify;
            if (isDeepDebug()) {
                debug("onModify:\nOLD:" + DbUtils.toString(oldRecord) + "\nNEW:" + DbUtils.toString(newRecord));
            }
            // The optimizer is always asked to check for equal records here; a null result means
            // there is nothing to send.
            modify = optimizer.getRecordModify(oldRecord, newRecord, true);
            if (modify == null) {
                error("Filtered null modify.");
            } else if (queue.put(modify)) {
                debug("RECEIVED MODIFY: " + modify);
            } else {
                error("UNABLE TO PUT: " + modify);
                // A failed put forces a full table resend.
                resendAllTable();
            }
        }
    }

    /**
     * Acts only on a real change: RUNNING to INITING clears the queue, while INITING to INITING
     * does nothing.
     */
    public void setSynchronizerStatus(int status) {
        if (getSynchronizerStatus() != status) {
            super.setSynchronizerStatus(status);
            if (getSynchronizerStatus() == STATUS_INITING || getSynchronizerStatus() == STATUS_PREPARE) {
                resetSynchronizer();
            }
        }
    }

    private int size() {
        synchronized (queue) {
            return queue.size();
        }
    }

    private RecordModify getFirst() {
        synchronized (queue) {
            return (RecordModify) queue.getFirst();
        }
    }

    class Message {
        public final Record oldRecord;
        public final Record newRecord;
        public final boolean forced;

        Message(Record oldRecord, Record newRecord, boolean forced) {
            this.oldRecord = oldRecord;
            this.newRecord = newRecord;
            this.forced = forced;
        }
    }
}
