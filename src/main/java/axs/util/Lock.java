package axs.util;

/**
 * Grants you access to a lock.  Call {@code unlock()} when you are done.
 *
 */
public interface Lock {
	/**
	 * Each lock call must be paired with an unlock.
	 */
	void lock();
	void unlock();
}
