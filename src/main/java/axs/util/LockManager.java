package axs.util;

/**
 * A factory for locks.
 *
 */
public interface LockManager {
	@Override
	String toString();
	
	/**
	 * @param exclusive Whether you ask for an exclusive lock.
	 */
	Lock getLock(boolean exclusive);
	
	boolean isFree();
}
