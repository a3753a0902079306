/*
 * Journal whose entries relate to one SapDnextwt instance created with it, and which creates
 * SapDnextwtJournalStatus objects for new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDnextwtJournal extends CommonJournal {
	
	static final long serialVersionUID = -9182070061905500654L;

	private final Record record = new SapDnextwt();
	
	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new SapDnextwtJournalStatus();
	}
}
