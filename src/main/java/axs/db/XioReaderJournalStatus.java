/*
 * Journal status for XioReader journals, passing byte code 29 to JournalStatus.
 */
package axs.db;

public class XioReaderJournalStatus extends JournalStatus {

	private static final long serialVersionUID = -4948200502767415957L;

	public XioReaderJournalStatus() {
		super((byte) 29);
	}

}
