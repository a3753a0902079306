/*
 * A journal for credentials that keeps one OnvifCredential instance as its related record, creates
 * journal statuses with code 21, and returns new slots without setting their id.
 */
package axs.db;

public class OnvifCredentialJournal extends OnvifCommonSlottedJournal
{
	static final long serialVersionUID = -8267334163956377237L;

	private final JsonVersionedSlottedRecord record	= new OnvifCredential();

	@Override
	public JsonVersionedSlottedRecord getRelatedRecord() { return record; }

	@Override
	protected JournalStatus getNewJournalStatus() { return new OnvifCredentialJournalStatus(); }

	@Override public Slot newSlot()                                        { return new OnvifCredentialSlot(); }
}
