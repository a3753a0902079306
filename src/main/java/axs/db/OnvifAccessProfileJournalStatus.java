/*
 * A journal status fixed to code 20, used by the access profile journal.
 */
package axs.db;

public class OnvifAccessProfileJournalStatus extends JournalStatus
{
	static final long serialVersionUID = 215901863260734970L;

	public OnvifAccessProfileJournalStatus() { super((byte) 20); }
}
