/*
 * Clears biometric templates on an X1 device by sending BIORESET and then resetting the local
 * journal table. Construction and resetSynchronizer force the next synchronize to run; once a
 * command succeeds, later inits run it again only when the table reports a journal status.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * X1 biometric deleting synchronizer for performing synchronization with
 * X1 bio template deleter table.
 */
public class X1BioDeleter extends ProxyDebugger implements Synchronizer {

	private final JournalTable table;
	private final X1 x1;
	private boolean inited = false;
	private boolean forced = true;

	public X1BioDeleter(final X1 x1, final JournalTable table) {
		super(x1);
		this.table = table;
		this.x1 = x1;
	}

	@Override
	public void initSynchronizer() {
		init();
	}

	@Override
	public boolean isSynchonizationNeeded() {
		return !inited;
	}

	@Override
	public void resetSynchronizer() {
		forced = true;
		init();
	}

	@Override
	public void shutdownSynchronizer() {
		debug(TextUtils.getName(this) + "." + table.getName()
				+ " shutdownSynchronizer() ");
	}

	@Override
	public void synchronize() {
		if (!inited) {
			// If the command fails, inited stays false and forced stays set, so the next
			// synchronize retries.
			if (x1.sendCommand("BIORESET")) {
				if (table.reset()) {
					debug(TextUtils.getName(this) + "." + table.getName()
							+ " RESET OK.");
				} else {
					error(TextUtils.getName(this) + "." + table.getName()
							+ " UNABLE TO RESET.");
				}
				// Set even when the table reset fails, so only a failed command causes another
				// attempt.
				inited = true;
				forced = false;
			} else
				error(TextUtils.getName(this) + "." + table.getName()
						+ " UNABLE TO SEND DEL COMMAND.");
		}
	}

	private void init() {
		/*
		 * Initialized as true if not forced and journal
		 * status reset is not required in the table.
		 */
		inited = !forced && !table.hasJournalStatus();
		debug(TextUtils.getName(this) + "." + table.getName() + " INITED is "
				+ inited);
	}
}
