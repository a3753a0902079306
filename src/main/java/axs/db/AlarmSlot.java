/*
 * QueueSlot subclass whose constructor passes the value 2 to QueueSlot.
 */
package axs.db;

public class AlarmSlot extends QueueSlot
{
	public AlarmSlot()
	{
		super(2);
	}
}
