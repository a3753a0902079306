/*
 * A JSON-backed, id-slotted record for table code 64. Each new slot is an OnvifAccessProfileSlot
 * whose id is the current record version.
 */
package axs.db;

public class OnvifAccessProfile extends JsonVersionedIdSlottedRecord
{
	static final long serialVersionUID = -8906642670613524927L;

	@Override public int getTableCode() { return 64; }

	@Override public Slot newSlot() {
		OnvifAccessProfileSlot slot = new OnvifAccessProfileSlot();
		slot.setId(getRecordVersion());
		return slot;
    }
}
