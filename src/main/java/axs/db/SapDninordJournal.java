/*
 * Journal whose entries relate to one SapDninord instance created with it, and which creates
 * SapDninordJournalStatus objects for new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDninordJournal extends CommonJournal {

	// Serializable
	static final long serialVersionUID = 8549664394472238991L;

	private final Record record = new SapDninord();
	
	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new SapDninordJournalStatus();
	}
}
