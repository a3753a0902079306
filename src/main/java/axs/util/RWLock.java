package axs.util;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Many-reader/one-writer lock.
 */
class RWLock extends AbstractLockManager {

    /**
     * FIFO of threads blocked in readlock or writelock; only the head may proceed once its
     * condition holds, so arrival order is kept across readers and writers.
     */
    private final LinkedList waiting = new LinkedList(); // Waiting (for read or write)
    /**
     * Holds one entry per readlock call, so a thread that read-locks twice must read-unlock twice.
     */
    private final LinkedList readers = new LinkedList(); // Current readers
    private final Object mutex = new Object();

    private Thread writer = null; // Current writer
    /**
     * Count of writelock calls by the current writer; writeunlock clears the writer only when this
     * drops to zero.
     */
    private int writerTimes = 0; // Number of times (same thread can reenter write lock)

    @Override
    public String toString ()
    {
        String s;
        synchronized(mutex)
        {
            s = "[hash=" + Integer.toHexString(hashCode()) + ",readers=" + readers.size() + ",writer=" + writer + ",times=" + writerTimes + ",waiting=" + waiting.size() + "]";
        }
        return s;
    }

    @Override
    public void readlock () {
        Thread newThread = Thread.currentThread();

        synchronized (mutex) {

            // We already have write lock
            if (writer == newThread) {
                readers.add(newThread);
                return;
            }

            // Need to check if we have waiting (for read or write lock), or another thread has write lock
            if ((writer != null || ! waiting.isEmpty()) && ! readers.contains(newThread)) {
                waiting.add(newThread);

                while (true) {
                    if (writer == null) {
                        // Only head of waiting queue can claim read lock
                        final Thread headWriteThread = (Thread) waiting.getFirst();
                        if (headWriteThread == newThread)
                            break;
                    }
                    try {
                        mutex.wait();
                    } catch (InterruptedException e) {
                        // Ignore it
                    } catch (Throwable e) {
                        waiting.remove(newThread);
                        throw new RuntimeException("Unable to acquire read lock.", e);
                    }
                }

                // We are no longer waiting ...
                waiting.remove(newThread);
            }

            // Obtain readlock.
            readers.add(newThread);

            // Notify mutex containing (eg, other waiting readers)
            mutex.notifyAll();
        }
    }

    @Override
    public void writelock () {
        Thread newThread = Thread.currentThread();

        synchronized (mutex) {

            // We already have write lock
            if (writer == newThread) {
                writerTimes++;
                return;
            }

            // Need to check if another thread has write lock or read lock
            if (writer != null || ! readers.isEmpty()) {
                waiting.add(newThread);

                while (true) {
                    // A thread that holds the only read lock may still take the write lock; see
                    // isReadersEmpty.
                    if (writer == null && isReadersEmpty(newThread)) {
                        // Only head of waiting queue can claim write lock
                        final Thread headWriteThread = (Thread) waiting.getFirst();
                        if (headWriteThread == newThread)
                            break;
                    }
                    try {
                        mutex.wait();
                    } catch (InterruptedException e) {
                        // Ignore it
                    } catch (Throwable e) {
                        waiting.remove(newThread);
                        throw new RuntimeException("Unable to acquire write lock.", e);
                    }
                }

                // We are no longer waiting ...
                waiting.remove(newThread);
            }

            // Obtain writelock.
            writer = newThread;
            // Fresh acquisition always starts the reentry count at one.
            writerTimes = 1;
        }
    }

    /* Return true if there is no reader, or only reader is "thread". This is to allow read to write lock migration. */
    private boolean isReadersEmpty (Thread thread) {

        if (readers.isEmpty())
            return true;

        // Reader other than thread exists
        for (Iterator it = readers.iterator(); it.hasNext();) {
            if (thread == it.next())
                continue;
            return false;
        }

        // Only reader is thread
        return true;
    }

    @Override
    public void writeunlock () {

        final Thread t = Thread.currentThread();

        synchronized (mutex) {

            // If this thread can unlock
            if (t == writer) {
                // Check if we can really unlock
                if (--writerTimes > 0)
                    return;

                // Release write lock
                writer = null;

                // Notify mutex (other waiting writers)
                if (waiting.size() > 0)
                    mutex.notifyAll();
            }
        }
    }

    @Override
    public void readunlock () {

        Thread t = Thread.currentThread();

        synchronized (mutex) {

            if (readers.remove(t)) // Found & removed ?
            {
                // Will we unlock ?
                if (readers.isEmpty()) {
                    // Waiters are woken only when no readers remain, since a waiting writer cannot
                    // proceed before then.
                    if (writer == null && waiting.size() > 0) {
                        // Notify mutex (and waiters)
                        mutex.notifyAll();
                    }
                }
            }
        }
    }

    @Override
    public boolean isFree () {
        synchronized (mutex) {
            // A lock with only queued waiters is not reported free.
            return writer == null && waiting.isEmpty() && readers.isEmpty();
        }
    }
}
