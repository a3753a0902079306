/*
 * Journal for legacy device records, reporting a single LegacyDevice created with the journal and
 * issuing LegacyDeviceJournalStatus entries.
 */
package axs.db;

import axs.db.store.Record;

public class LegacyDeviceJournal extends CommonJournal
{
	static final long serialVersionUID = -2886975161166021911L;

	private final Record record = new LegacyDevice();

	@Override
	public Record getRelatedRecord()
	{
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus()
	{
		return new LegacyDeviceJournalStatus();
	}

}
