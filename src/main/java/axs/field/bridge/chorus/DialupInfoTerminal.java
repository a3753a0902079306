/*
 * Read-only view of a dialup terminal's status and collection flags, with Debugger logging, as
 * used by DialupInfo.
 */
package axs.field.bridge.chorus;

import axs.interfaces.Debugger;
import axs.object.status.Status;

public interface DialupInfoTerminal extends Debugger {
	public Status getStatus();
	public boolean isFinished();
	public boolean isDialupDataCollectionCompleted();
	public boolean isUnconfigured();
	public boolean isHasTransactions();
	public boolean isDialupDataCollecting();
}
