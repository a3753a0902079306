/*
 * Journal for XioReader records: it keeps one XioReader as the related record and returns a new
 * XioReaderJournalStatus from each getNewJournalStatus call.
 */
package axs.db;

import axs.db.store.Record;

public class XioReaderJournal extends CommonJournal {

	private static final long serialVersionUID = 5746645914036110852L;

	private final Record record = new XioReader();

	public XioReaderJournal() {
	}

	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new XioReaderJournalStatus();
	}

}
