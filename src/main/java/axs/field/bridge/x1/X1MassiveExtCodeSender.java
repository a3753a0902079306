/*
 * Sends the external-code table to an X1, first clearing it when the format filter changed.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

public class X1MassiveExtCodeSender extends X1MassiveTableSender {

	public X1MassiveExtCodeSender(X1 x1, FixedRecordTable table,
			JournalTable journal) {
		super(x1, table, journal);
	}
	
	@Override
	public void initSynchronizer() {
		// Saving the filter parameters only after a successful reset keeps the change visible to
		// the next initSynchronizer call.
		if (X1ExternalCodeTableSynchronizer.isFormatChanged(getX1())) {
			if (resetTable()) {
				X1ExternalCodeTableSynchronizer.saveFilterParameters(getX1());
			}
		}
		super.initSynchronizer();
	}

}
