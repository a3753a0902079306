/*
 * Converts user records into versioned JSON slotted records for table sync, from table code 25 to
 * 67 with journal type 7.
 */
package axs.field.bridge.onvif;

import axs.db.JsonVersionedSlottedRecord;
import axs.db.User;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;

import java.io.IOException;

public class UserConverter extends OnvifTableConverter {
	public UserConverter(Debugger d, Finishable finishable) {
		super(d, finishable);
	}

	@Override
	JsonVersionedSlottedRecord convert(Record record) throws IOException {
		try {
			return OnvifDbUtils.from((User) record);
		} catch (Throwable t) {
			// Any failure is rethrown as an IOException built by Logger.getIOException, including
			// a ClassCastException for a record that is not a User.
			throw Logger.getIOException(t);
		}
	}

	@Override
	int getTableCodeFrom() {
		return 25;
	}

	@Override
	int getTableCodeTo() {
		return 67;
	}

	@Override
	byte getJournalType() {
		return 7;
	}
}
