/*
 * Journal status for legacy devices, passing type code 5 to JournalStatus.
 */
package axs.db;

public class LegacyDeviceJournalStatus extends JournalStatus
{
	static final long serialVersionUID = 4271268486701470519L;

	public LegacyDeviceJournalStatus()
	{
		super((byte) 5);
	}
}
