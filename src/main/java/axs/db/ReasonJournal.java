/*
 * Journal whose entries relate to one Reason instance created with the journal, and which creates
 * ReasonJournalStatus objects for new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class ReasonJournal extends CommonJournal {

	private static final long serialVersionUID = -5621829227603846066L;

	private final Record record = new Reason();

	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new ReasonJournalStatus();
	}

}
