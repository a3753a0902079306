/*
 * Creates a new lock manager per call, an ExclusiveLock when exclusive and an RWLock otherwise;
 * the no-argument form asks StoreSettings.
 */
package axs.util;

import axs.util.properties.StoreSettings;

/**
 * Provides locks.
 *
 */
public class LockManagerFactory {
	public static LockManager getLockManager() {
		return getLockManager(StoreSettings.isLockExclusive());
	}
	
	public static LockManager getLockManager(boolean exclusive) {
		return exclusive ? new ExclusiveLock() : new RWLock();
	}
}
