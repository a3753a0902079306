/*
 * A journal status fixed to code 23, used by the user journal.
 */
package axs.db;

public class OnvifUserJournalStatus extends JournalStatus
{
	static final long serialVersionUID = -3660960732214176791L;

	public OnvifUserJournalStatus() { super((byte) 23); }
}
