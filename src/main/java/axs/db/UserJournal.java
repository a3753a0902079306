/*
 * Journal for User records: getRelatedRecord returns a User created once per journal, and new
 * statuses are UserJournalStatus objects.
 */
package axs.db;

import axs.db.store.Record;

public class UserJournal extends CommonJournal {
	static final long		serialVersionUID	= 2906561709975159170L;
	private final Record	record;

	public UserJournal() {
		// Each journal owns one blank User for its whole lifetime.
		this.record = new User();
	}

	@Override
	public Record getRelatedRecord() {
		return record;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new UserJournalStatus();
	}
}
