/*
 * Journal status for XioTerminal journals, passing byte code 28 to JournalStatus.
 */
package axs.db;

public class XioTerminalJournalStatus extends JournalStatus {

	static final long serialVersionUID = 4271268486701470519L;

	public XioTerminalJournalStatus() {
		super((byte) 28);
	}
}
