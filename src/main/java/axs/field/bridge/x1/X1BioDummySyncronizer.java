/*
 * Stands in for a biometric synchronizer that sends nothing to the device: it only resets the
 * local journal table, and only when the table reports a journal status at init or reset.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.field.bridge.legacy.ExtendedSynchronizer;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class X1BioDummySyncronizer extends ProxyDebugger implements ExtendedSynchronizer {

	private final JournalTable table;
	private boolean inited = false;

	public X1BioDummySyncronizer(final X1 x1, final JournalTable table) {
		super(x1);
		this.table = table;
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
		init();
	}

	@Override
	public void shutdownSynchronizer() {
		debug(TextUtils.getName(this) + "." + table.getName() + " shutdownSynchronizer() ");
	}

	@Override
	public void synchronize() {
		if (!inited) {
			if (table.reset()) {
				debug(TextUtils.getName(this) + "." + table.getName() + " RESET OK.");
			} else {
				error(TextUtils.getName(this) + "." + table.getName() + " UNABLE TO RESET.");
			}
			// Marked done even if the reset fails, so no retry happens until the next
			// resetSynchronizer.
			inited = true;
		}
	}

	private void init() {
		// With no forced flag, a table without journal status is never reset here.
		inited = !table.hasJournalStatus();
		debug(TextUtils.getName(this) + "." + table.getName() + " INITED is " + inited);
	}

	@Override
	/* Marks this synchronizer as a dummy one */
	public boolean wasDummy() {
		return true;
	}
}
