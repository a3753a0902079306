/*
 * Sends the authorization-group table to an X1 using only inherited behaviour.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

public class X1MassiveAuthorizationGroupSender extends X1MassiveTableSender {

	public X1MassiveAuthorizationGroupSender(X1 x1, FixedRecordTable table, JournalTable journal) {
		super(x1, table, journal);
	}
	
	
}
