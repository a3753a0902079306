/*
 * A journal for access profiles that keeps one OnvifAccessProfile instance as its related record,
 * creates journal statuses with code 20, and returns new slots without setting their id.
 */
package axs.db;

public class OnvifAccessProfileJournal extends OnvifCommonSlottedJournal
{
	static final long serialVersionUID = -2515005472356739305L;

	private final JsonVersionedSlottedRecord record	= new OnvifAccessProfile();

	@Override
	public JsonVersionedSlottedRecord getRelatedRecord() { return record; }

	@Override
	protected JournalStatus getNewJournalStatus() { return new OnvifAccessProfileJournalStatus(); }

	@Override public Slot newSlot()                                        { return new OnvifAccessProfileSlot(); }
}
