/*
 * JournalStatus whose constructor passes the byte 1 to JournalStatus.
 */
package axs.db;

public class AuthorizationGroupJournalStatus extends JournalStatus
{
	static final long serialVersionUID= -5864635103112788528L;
	/**
	 * Constructor
	 */
	public AuthorizationGroupJournalStatus()
    {
    	super((byte) 1);
    }

}
