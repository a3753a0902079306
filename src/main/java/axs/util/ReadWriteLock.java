/*
 * Adapts one side of an InternalLock to the Lock interface: the read flag fixed at construction
 * sends lock and unlock to either the read or the write methods. Two instances over one
 * InternalLock give reader and writer views.
 */
package axs.util;

/**
 * Read/Write lock interface on top of InternalLock.
 */
public class ReadWriteLock implements Lock {

    private final boolean read;
    private final InternalLock internal;


    public ReadWriteLock (boolean read, InternalLock internal) {
        this.read = read;
        this.internal = internal;
    }

    @Override
    public void lock () {
        if (read)
            internal.readlock();
        else
            internal.writelock();
    }

    @Override
    public void unlock () {
        if (read)
            internal.readunlock();
        else
            internal.writeunlock();
    }
}
