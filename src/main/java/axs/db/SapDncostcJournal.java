/*
 * Journal whose entries relate to one SapDncostc instance created with it, and which creates
 * SapDncostcJournalStatus objects for new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDncostcJournal extends CommonJournal {

	// Serializable
	static final long serialVersionUID = 5687365945468453613L;

	private final Record record = new SapDncostc();
	
	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new SapDncostcJournalStatus();
	}
}
