/*
 * A user record for table code 67 whose slots take the current record version as id. After the
 * parent fields it writes a TimeEnabled value and then 16 spare bytes, and it reads them back in
 * the same order.
 */
package axs.db;

import axs.db.types.TimeEnabled;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;

public class OnvifUser extends JsonVersionedIdSlottedRecord
{
	static final long serialVersionUID = -4293345990540421250L;

	private final TimeEnabled timeEnabled = new TimeEnabled();

	@Override public int getTableCode() { return 67; }

	@Override public Slot newSlot() {
		OnvifUserSlot slot = new OnvifUserSlot();
		slot.setId(getRecordVersion());
		return slot;
    }

	private int getFreeSpace()                         { return 16; }

	@Override public int getTotalFreeSpace()           { return super.getTotalFreeSpace() + getFreeSpace(); }

	/**
	 * 17 bytes for the TimeEnabled data plus the 16 spare bytes.
	 */
	@Override public int getRecordSize()               { return super.getRecordSize() + 17 + getFreeSpace(); }

	public TimeEnabled getTimeEnabled()                { return timeEnabled; }

	/**
	 * The field is final, so the setter copies into the held instance, and earlier getTimeEnabled
	 * results remain the same object.
	 */
	public void setTimeEnabled(TimeEnabled tr)         { ExtDbTypeUtils.copy(tr, this.timeEnabled); }

	@Override
	public void fillBuffer(ByteStore b)
	{
		super.fillBuffer(b);
		timeEnabled.copyTo(b);
		b.move(getFreeSpace());
	}

	@Override
	public void initFields(ByteStore b)
	{
		super.initFields(b);
		timeEnabled.set(b);
		b.move(getFreeSpace());
	}
}
