/*
 * CommonJournal for AuthorizationGroup records: it returns one AuthorizationGroup instance as its
 * related record and creates AuthorizationGroupJournalStatus objects for status.
 */
package axs.db;

import axs.db.store.Record;

public class AuthorizationGroupJournal extends CommonJournal
{
	static final long serialVersionUID= -2978220744855755049L;

	private final AuthorizationGroup record= new AuthorizationGroup();

	public Record getRelatedRecord()
	{
		return record;
	}

	protected JournalStatus getNewJournalStatus()
	{
		return new AuthorizationGroupJournalStatus();
	}
}
