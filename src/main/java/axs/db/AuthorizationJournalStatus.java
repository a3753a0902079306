/*
 * JournalStatus whose constructor passes the byte 2 to JournalStatus.
 */
package axs.db;

public class AuthorizationJournalStatus extends JournalStatus
{
	static final long serialVersionUID= 2890806439705913160L;
	/**
	 * Constructor
	 */
	public AuthorizationJournalStatus()
    {
    	super((byte) 2);
    }

}
