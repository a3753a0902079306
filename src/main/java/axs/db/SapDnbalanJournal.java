package axs.db;

import axs.db.store.Record;

/**
 * Journal whose entries relate to one SapDnbalan instance created with it, and which creates
 * SapDnbalanJournalStatus objects for new statuses.
 */
public class SapDnbalanJournal extends CommonJournal {

    static final long serialVersionUID = -8618169768503724772L;

    private final Record record = new SapDnbalan();

	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new SapDnbalanJournalStatus();
	}
}
