/*
 * Journal status whose type code for user journals is fixed at 7.
 */
package axs.db;

public class UserJournalStatus extends JournalStatus {
	static final long	serialVersionUID	= -680094183648166939L;

	public UserJournalStatus() {
		super((byte) 7);
	}
}
