/*
 * A JSON-backed, id-slotted record for table code 66 whose new slots take the current record
 * version as id.
 */
package axs.db;

public class OnvifSchedule extends JsonVersionedIdSlottedRecord
{
	static final long serialVersionUID = 2175906357187282102L;

	@Override public int getTableCode() { return 66; }

	@Override public Slot newSlot() {
		OnvifScheduleSlot slot = new OnvifScheduleSlot();
		slot.setId(getRecordVersion());
		return slot;
    }
}
