/*
 * Hands subclasses a fixed pair of locks, one read and one write, both tied to this manager and
 * picked by getLock.
 */
package axs.util;

public abstract class AbstractLockManager implements InternalLock , LockManager {

	private final ReadWriteLock readLock = new ReadWriteLock(true, this), 
								writeLock = new ReadWriteLock(false, this);

	public final Lock getLock(boolean read) {
		return read ? readLock : writeLock;
	}
}
