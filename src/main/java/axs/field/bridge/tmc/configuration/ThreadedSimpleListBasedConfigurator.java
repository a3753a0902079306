/*
 * Turns a Runnable supplied by a subclass into a polled, step-wise create(). The first call starts
 * the work, either inline on the caller's thread or on a new SpecialThread. Later calls check on
 * it until the status is DONE or ABORT, and then create() returns true. The status and the
 * registered inner thread are shared between the polling thread and the worker, with the lock
 * guarding the thread field, and resetConfiguration() returns both to their start.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

public abstract class ThreadedSimpleListBasedConfigurator extends SimpleListBasedConfigurator {

    private static final int STATUS_CREATE = 0;
    private static final int STATUS_WAIT = 1;
    private static final int STATUS_DONE = 2;
    private static final int STATUS_ABORT = 3;

    private final Object lock = new Object();
    private int status = STATUS_CREATE;
    private Thread innerThread = null;

    /**
     * Both counters are shared by all instances and go up once per started worker, only to make
     * thread names distinct.
     */
    private static int innerThreads = 0;
    private static volatile long counter = 0;

    ThreadedSimpleListBasedConfigurator(Trax t) {
        super(t);
    }

    public void resetConfiguration() {
        status = STATUS_CREATE;
        // Clearing innerThread means a worker still running from before the reset no longer
        // matches in done(false), so it cannot mark the new run as done.
        synchronized (lock) {
            innerThread = null;
        }
        super.resetConfiguration();
    }

    protected boolean isCreate() {
        return status == STATUS_DONE || status == STATUS_ABORT;
    }

    protected final boolean create() {

        switch (status) {
            case STATUS_CREATE:
                status = processCreate();
                return false;

            case STATUS_WAIT:
                synchronized (lock) {
                    // A worker that is gone while the status is still WAIT never reached done(),
                    // or was cleared by a reset, so completion is forced instead of polling
                    // forever.
                    if (innerThread == null || !innerThread.isAlive()) {
                        trax.error("INNER THREAD WAS ABORTED!");
                        done(true);
                        return true;
                    }
                }
                return false;

            case STATUS_DONE:
                trax.debug("*** PROCESS COMPLETE ***");
                return true;

            case STATUS_ABORT:
                trax.debug("*** PROCESS ABORTED ***");
                return true;
        }
        return false;
    }

    protected abstract Runnable getRunnable();

    private void done() {
        done(false);
    }

    private void done(boolean forceCompletion) {
        synchronized (lock) {
            if (forceCompletion || Thread.currentThread() == innerThread) {
                innerThread = null;
                status = STATUS_DONE;
            }
        }
    }

    protected String getRunnableName(Runnable r) {
        return TextUtils.getName(r);
    }

    protected boolean isUseCurrentThread() {
        return trax.isThreaded();
    }

    private int processCreate() {
        try {
            // On the inline path, the runnable runs while the lock is held and DONE is returned at
            // once. innerThread stays set to the caller, so a repeat call before a reset skips the
            // work.
            if (isUseCurrentThread()) {
                synchronized (lock) {
                    if (innerThread == null) {
                        Runnable r = getRunnable();
                        if (r == null) {
                            return STATUS_DONE;
                        }
                        innerThread = Thread.currentThread();
                        r.run();
                    }
                    return STATUS_DONE;
                }
            } else {
                synchronized (lock) {
                    if (innerThread == null) {
                        Runnable r = getRunnable();
                        if (r == null) {
                            return STATUS_DONE;
                        }
                        innerThread = new SpecialThread(r, getRunnableName(r) + "#" + (++innerThreads));
                        innerThread.start();
                    }
                }
            }
            return STATUS_WAIT;

        } catch (Throwable t) {
            trax.error(t);
            trax.error(this + ": Unable to perform CREATE.");
            return STATUS_ABORT;
        }
    }

    private class SpecialThread extends Thread {

        SpecialThread(Runnable run, String name) {
            super(run, "ConfiguratorThread[" + name + "," + trax.getName() + "]#" + (++counter));
        }

        public void run() {
            try {
                super.run();
            } catch (Throwable t) {
                trax.error(t);
            } finally {
                done();
            }
        }
    }
}
