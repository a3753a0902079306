/*
 * A journal status fixed to code 22, used by the schedule journal.
 */
package axs.db;

public class OnvifScheduleJournalStatus extends JournalStatus
{
	static final long serialVersionUID = -1304079837118022939L;

	public OnvifScheduleJournalStatus() { super((byte) 22); }
}
