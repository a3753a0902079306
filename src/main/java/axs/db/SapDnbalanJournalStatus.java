/*
 * Journal status that passes the fixed code 10 to its parent.
 */
package axs.db;

public class SapDnbalanJournalStatus extends JournalStatus {

	static final long serialVersionUID = -4617027477273394835L;

	public SapDnbalanJournalStatus() {
		super((byte)10);
	}
}
