/*
 * CommonJournal for Authorization records: it returns one Authorization instance as the related
 * record, creates AuthorizationJournalStatus objects, and renders the related record's key through
 * JournalUtils.objectToString.
 */
package axs.db;

import axs.db.store.Record;

public class AuthorizationJournal extends CommonJournal
{
	static final long serialVersionUID= -6131756360892808523L;

	private final Record record= new Authorization();

	public Record getRelatedRecord()
	{
		return record;
	}

	protected JournalStatus getNewJournalStatus()
	{
		return new AuthorizationJournalStatus();
	}

    protected String getRelatedRecordKeyToString()
    {
        return JournalUtils.objectToString(getRelatedRecordKey());
    }

}
