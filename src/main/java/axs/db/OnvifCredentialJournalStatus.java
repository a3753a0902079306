/*
 * A journal status fixed to code 21, used by the credential journal.
 */
package axs.db;

public class OnvifCredentialJournalStatus extends JournalStatus
{
	static final long serialVersionUID = -4761810297552003624L;

	public OnvifCredentialJournalStatus() { super((byte) 21); }
}
