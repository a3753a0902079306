package axs.db;

/**
 * This class is a container for journal status.<br>
 * Currently it does nothing else than hold a record of the journal status.
 */
public class CardCodeJournalStatus extends JournalStatus
{
	static final long serialVersionUID = 1082044839340011747L;
	/**
	 * Initializes the status of the Journal
	 *
	 */
	public CardCodeJournalStatus()
	{
		// Passes the status code 3 to JournalStatus.
		super((byte) 3);
	}
}
