/*
 * Sends the card table to an X1, first clearing it when the card filter settings changed.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

public class X1MassiveCardSender extends X1MassiveTableSender {

	public X1MassiveCardSender(X1 x1, FixedRecordTable table,
			JournalTable journal) {
		super(x1, table, journal);
	}
	
	@Override
	public void initSynchronizer() {
		// The checks short-circuit. A change in format, card range or operative location resets
		// the table. The parameters are saved only after a successful reset, so a failed reset is
		// detected again next time.
		boolean isChanged = X1CardCodeTableSynchronizer.isFormatChanged(getX1());
		isChanged = isChanged || X1CardCodeTableSynchronizer.isCardRangeChanged(getX1());
		isChanged = isChanged || X1CardCodeTableSynchronizer.isOperativeLocationChanged(getX1());
		if (isChanged) {
			if (resetTable()) {
				X1CardCodeTableSynchronizer.saveFilterParameters(getX1());
			}
		}
		super.initSynchronizer();
	}

}
