/*
 * A journal for users that keeps one OnvifUser instance as its related record, creates journal
 * statuses with code 23, and returns slots without setting their id.
 */
package axs.db;

public class OnvifUserJournal extends OnvifCommonSlottedJournal
{
	static final long serialVersionUID = 5271279936024826211L;

	private final JsonVersionedSlottedRecord record	= new OnvifUser();

	@Override
	public JsonVersionedSlottedRecord getRelatedRecord() { return record; }

	@Override
	protected JournalStatus getNewJournalStatus() { return new OnvifUserJournalStatus(); }

	@Override public Slot newSlot()                                        { return new OnvifUserSlot(); }
}
