/*
 * Journal status that passes the fixed code 11 to its parent.
 */
package axs.db;

public class SapDncostcJournalStatus extends JournalStatus {

	static final long serialVersionUID = 383009916797846871L;

	public SapDncostcJournalStatus() {
		super((byte)11);
	}
}
