/*
 * Runs queued synchronizers one at a time as a single job. add converts each one to an extended
 * synchronizer and queues it, unless a synchronizer with the same string form is already running
 * or queued. isSynchonizationNeeded lazily starts the head of the queue. When the current job no
 * longer needs synchronization, it is shut down and the next one is tried. synchronize and
 * resetSynchronizer act only on the current job. shutdownSynchronizer drops everything.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class JobSynchronizer extends ProxyDebugger implements ExtendedSynchronizer {

    private final IQueue synchronizers = QueueFactory.getQueue();
    private ExtendedSynchronizer current;

    public JobSynchronizer(Debugger logDebugger) {
        super(logDebugger);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[current=" + current + "," + synchronizers + "]";
    }

    //public
    public void add(Synchronizer newSynchronizer) {
        if (newSynchronizer == null) {
            return;
        }

        ExtendedSynchronizer newExSynchronizer = ToExtendedSynchronizer.from(newSynchronizer);

        if (contains(newExSynchronizer)) {
            error("DISCARDING: " + newExSynchronizer);
        } else {
            synchronizers.put(newExSynchronizer);
        }

    }
    //private 

    private boolean contains(ExtendedSynchronizer synchronizer) {
        // Duplicates are detected by comparing string forms, not by identity. This covers both the
        // running job and every queued one.
        if (ObjectUtils.equalsToString(synchronizer, current)) {
            return true;
        }
        Object[] sync = synchronizers.toArray();
        for (int i = 0; i < sync.length; i++) {
            if (ObjectUtils.equalsToString(synchronizer, sync[i])) {
                return true;
            }
        }

        return false;
    }

    private void clear() {
        if (!synchronizers.isEmpty()) {
            // Queued jobs that never started are discarded with an error. setCurrent(null) then
            // shuts down the running job.
            error("DROPPING: " + synchronizers);
            synchronizers.clear();
        }
        setCurrent(null);
    }

    private ExtendedSynchronizer getCurrent() {
        if (current == null) {
            // The next job is taken from the queue and initialized only when no job is current, so
            // each job is initialized once when it starts.
            setCurrent((ExtendedSynchronizer) synchronizers.get());
            if (current != null) {
                current.initSynchronizer();
            }
        }
        return current;
    }

    //ExtendedSynchronizer

    @Override
    public void initSynchronizer() {
        getCurrent();
    }

    @Override
    public void synchronize() {
        if (current != null) {
            current.synchronize();
        }
    }

    @Override
    public void resetSynchronizer() {
        if (current != null) {
            current.resetSynchronizer();
        }
    }

    @Override
    public boolean isSynchonizationNeeded() {
        ExtendedSynchronizer curr = getCurrent();

        if (curr == null) {
            return false;
        }

        if (curr.isSynchonizationNeeded()) {
            return true;
        }

        // A finished job is retired here. The recursion then starts the next queued job, so
        // finished jobs are skipped until one needs work or the queue yields nothing, which
        // returns false.
        setCurrent(null);

        return isSynchonizationNeeded();
    }

    @Override
    public void shutdownSynchronizer() {
        clear();
    }

    @Override
    public boolean wasDummy() {
        // With no running job this reports true.
        return current == null ? true : current.wasDummy();
    }
    //Internal

    private void setCurrent(ExtendedSynchronizer newCurrent) {
        // Every replaced job is shut down. It is logged as aborted if it still needed
        // synchronization and as complete otherwise.
        if (current != newCurrent) {
            if (current != null) {
                if (current.isSynchonizationNeeded()) {
                    error("JOB ABORTED: " + current);
                } else {
                    debug("JOB COMPLETE: " + current);
                }
                current.shutdownSynchronizer();
            }

            current = newCurrent;

            if (current != null) {
                debug("JOB STARTED: " + current);
            }
        }
    }
}
