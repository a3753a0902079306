/*
 * Journal for XioGate records: it keeps one XioGate as its related record and creates
 * XioGateJournalStatus objects.
 */
package axs.db;

import axs.db.store.Record;

public class XioGateJournal extends CommonJournal {

	static final long serialVersionUID = -2886975161166021911L;

	private final Record record = new XioGate();

	public XioGateJournal() {
	}

	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new XioGateJournalStatus();
	}

}
