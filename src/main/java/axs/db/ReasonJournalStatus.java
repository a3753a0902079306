/*
 * Journal status that passes the fixed code 8 to its parent.
 */
package axs.db;

public class ReasonJournalStatus extends JournalStatus {

	private static final long serialVersionUID = -153111421593524818L;

	public ReasonJournalStatus() {
		super((byte)8);
	}
}
