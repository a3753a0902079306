/*
 * A journal for schedules that keeps one OnvifSchedule instance as its related record, creates
 * journal statuses with code 22, and returns slots without setting their id.
 */
package axs.db;

public class OnvifScheduleJournal extends OnvifCommonSlottedJournal
{
	static final long serialVersionUID = -7491989796060139041L;

	private final JsonVersionedSlottedRecord record	= new OnvifSchedule();

	@Override
	public JsonVersionedSlottedRecord getRelatedRecord() { return record; }

	@Override
	protected JournalStatus getNewJournalStatus() { return new OnvifScheduleJournalStatus(); }

	@Override public Slot newSlot()                                        { return new OnvifScheduleSlot(); }
}
