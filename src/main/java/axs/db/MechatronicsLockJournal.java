/*
 * Journal for mechatronics lock records, reporting one MechatronicsLock created with the journal
 * and issuing MechatronicsLockJournalStatus entries.
 */
package axs.db;

import axs.db.store.Record;

public class MechatronicsLockJournal extends CommonJournal {

	static final long serialVersionUID = 5864118720884128806L;

	private final Record record = new MechatronicsLock();

	@Override
	public Record getRelatedRecord() {
		return this.record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new MechatronicsLockJournalStatus();
	}

}
