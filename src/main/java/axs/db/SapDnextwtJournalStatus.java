/*
 * Journal status that passes the fixed code 12 to its parent.
 */
package axs.db;

public class SapDnextwtJournalStatus extends JournalStatus {

	static final long serialVersionUID = -4402806512355321991L;

	public SapDnextwtJournalStatus() {
		super((byte)12);
	}
}
