/*
 * Journal whose entries relate to one SapDnattab instance created with it, and which creates
 * SapDnattabJournalStatus objects for new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDnattabJournal extends CommonJournal {

	// Serializable
	static final long serialVersionUID = 1907561709975159171L;

	private final Record record = new SapDnattab();

	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new SapDnattabJournalStatus();
	}
}
