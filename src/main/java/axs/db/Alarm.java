/*
 * GenericEvent with table code 2 whose queue slots are AlarmSlot instances; the full constructor
 * passes every event field unchanged to GenericEvent.
 */
package axs.db;

import axs.object.status.Status;

public class Alarm extends GenericEvent
{
	static final long serialVersionUID= -7517741220195666707L;

	public int getTableCode()
	{
		return 2;
	}

	public Alarm(long when, int storeId, short recordType, Status what, int recordState, byte recordFlags, boolean state)
	{
		super(when, storeId, recordType, what, recordState, recordFlags, state);
	}

	public Alarm()
	{
	}

	protected QueueSlot newQueueSlot()
	{
		return new AlarmSlot();
	}
}
