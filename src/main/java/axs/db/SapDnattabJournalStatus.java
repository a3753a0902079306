/*
 * Journal status that passes the fixed code 9 to its parent.
 */
package axs.db;

public class SapDnattabJournalStatus extends JournalStatus {

	static final long serialVersionUID = -6837201650919208938L;

	public SapDnattabJournalStatus() {
		super((byte)9);
	}
}
