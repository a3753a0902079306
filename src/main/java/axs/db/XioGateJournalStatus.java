/*
 * Journal status for XioGate journals, passing byte code 27 to JournalStatus.
 */
package axs.db;

public class XioGateJournalStatus extends JournalStatus {

	static final long serialVersionUID = 4271268486701470519L;

	public XioGateJournalStatus() {
		super((byte) 27);
	}
}
