/*
 * Moves RFID pipeline events onto a single worker thread, which forwards them in arrival order to
 * the next element of the pipeline. Tag reports are dropped with a warning when the bounded queue
 * is nearly full. If the worker rejects readStopped, it is delivered directly on the caller's
 * thread. reset raises skipReports so that queued tags are discarded, then queues a task that
 * clears the flag.
 */
package zcs.mdw.toolkit.rfid;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import zcs.mdw.RfidTagListener;
import zcs.mdw.env.EnvRuntime;

/** Buffer di tag in entrata. */
public class TagBuffer implements TagFilter, TagFilter.Resettable {

    /** Numero di tag gestiti dal buffer. */
    private static final int MAX_SIZE = 10000;
    private Logger log = Logger.getLogger(TagBuffer.class.getName());
    /** Worker intermediario che implementa fifo. */
    private final ThreadPoolExecutor eventWorker;
    /** se attivo, il buffer scarta tutti i tag ricevuti */
    private volatile boolean skipReports;
    private EnvRuntime runtime;

    public TagBuffer(EnvRuntime runtime) {
        this.runtime = runtime;
        // One core and one maximum thread keep strict FIFO order. Tasks beyond the MAX_SIZE queue
        // are rejected by the default abort policy rather than handed to extra threads.
        this.eventWorker = new ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(
            MAX_SIZE), EnvRuntime.DAEMON_THREAD_FACTORY);
        runtime.registerForCleanup(eventWorker);
    }

    @Override
    public void reset() {
        // solo se il worker esiste
        if (eventWorker != null) {
            // spegnamento buffer
            this.skipReports = true;

            // riattiva il buffer dopo aver scartato i tag in coda
            eventWorker.submit(new Runnable() {

                @Override
                public void run() {
                    // This task runs only after every task queued before the reset, because the
                    // single thread executes tasks in order.
                    skipReports = false;
                }
            });
        }
    }

    @Override
    public void readStarted(final Pipeline.Traversal traversal) {
        eventWorker.submit(new Runnable() {
            @Override
            public void run() {
                traversal.next().readStarted();
            }
        });
    }

    @Override
    public void tagReported(final Pipeline.Traversal traversal, final RfidTagListener.Report report) {
        // Keeps 10 slots free for readStopped and reset. For example, with 9990 tags queued the
        // remaining capacity is 10, so the next tag is dropped.
        if (eventWorker.getQueue().remainingCapacity() <= 10) {
            log.warning("Il buffer è pieno. Scarto tag '" + report.getEpc() + "' (antenna="
                + report.getSource().getPropertyName() + ")");
            return;
        }

        eventWorker.submit(new Runnable() {

            @Override
            public void run() {
                // The flag is checked when the task runs, not when it is queued, so tags queued
                // before a reset are discarded.
                if (!skipReports) {
                    traversal.next().tagReported(report);
                }
            }
        });
    }

    @Override
    public void readStopped(final Pipeline.Traversal traversal, final RfidTagListener.StopReason reason) {
        try {
            eventWorker.submit(new Runnable() {
                @Override
                public void run() {
                    traversal.next().readStopped(reason);
                }
            });
        } catch (RejectedExecutionException ex) {
            // skipReports stays true until the task queued by a later reset clears it.
            log.severe("Buffer pieno durante notifica fine lettura. Scarto tutti i tag.");
            // scarta i tag ancora in coda
            this.skipReports = true;
            // notifica direttamente
            try {
                traversal.next().readStopped(reason);
            } catch (Exception exc) {
                log.log(Level.SEVERE, "Impossibile notificare fine lettura.", exc);
            }
        }
    }

}
