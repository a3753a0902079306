package axs.util;

/**
 * The two sides of a read/write lock: many readers or one writer.
 */
public interface InternalLock {
	/**
	 * Each lock call must be paired with the unlock call of the same kind.
	 */
	void readlock();
	void readunlock();
	void writelock();
	void writeunlock();
}
