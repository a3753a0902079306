/*
 * Journal for XioTerminal records: it keeps one XioTerminal as the related record and returns a
 * new XioTerminalJournalStatus from each getNewJournalStatus call.
 */
package axs.db;

import axs.db.store.Record;

public class XioTerminalJournal extends CommonJournal {

	static final long serialVersionUID = -2886975161166021911L;

	private final Record record = new XioTerminal();

	public XioTerminalJournal() {
	}

	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new XioTerminalJournalStatus();
	}

}
