/*
 * Modality flags are set one at a time, and most take an on/off boolean. The forced operation
 * setters take no argument and come in three forms: forced entry, forced exit and not forced.
 */
package axs.interfaces.local.support;

/**
 * Shows the modality of a terminal on its display.
 */
public interface DisplayStatusSetter {
	/**
	 * Takes an index along with the flag, unlike the status setters.
	 */
	void setActive(int index,boolean active);
	void doPriority();
	void setStatusNormal();
	void setStatusEmergency(boolean on);
	void setStatusLock(boolean on);
	void setStatusLockEntry(boolean on);
	void setStatusLockExit(boolean on);
	void setStatusOpen(boolean on);
	void setStatusOpenEntry(boolean on);
	void setStatusOpenExit(boolean on);
	void setStatusManualOperation(boolean on);
	void setStatusCardAllowed(boolean on);
	void setStatusDisabled(boolean on);
	void setStatusReady(boolean on);
	void setStatusOutOfOrder(boolean on);
	void setStatusUserSelected(boolean on);
	void setStatusForcedEntryOperation();
	void setStatusForcedExitOperation();
	void setStatusNotForcedOperation();
}
