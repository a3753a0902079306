/*
 * Journal for card code records: its related record is one CardCode owned by the journal, and each
 * new status is a CardCodeJournalStatus.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal for CardCode Class
 */
public class CardCodeJournal
	extends CommonJournal
{
	static final long serialVersionUID = 7259941581995157649L;
	private final CardCode cardcode = new CardCode();

	/**
	 * {@inheritDoc}
	 */
	public Record getRelatedRecord()
	{
		return cardcode;
	}

	/**
	 * {@inheritDoc}
	 */
	protected JournalStatus getNewJournalStatus()
	{
		return new CardCodeJournalStatus();
	}
}
