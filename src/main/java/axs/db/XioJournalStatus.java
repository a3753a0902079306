/*
 * Journal status subclass that passes byte code 26 to JournalStatus.
 */
package axs.db;

public class XioJournalStatus extends JournalStatus {

	static final long serialVersionUID = 4271268486701470519L;

	public XioJournalStatus() {
		super((byte) 26);
	}
}
