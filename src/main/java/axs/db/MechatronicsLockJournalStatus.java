/*
 * Journal status for mechatronics locks, passing type code 19 to JournalStatus.
 */
package axs.db;

public class MechatronicsLockJournalStatus extends JournalStatus {
	static final long serialVersionUID = 9181912434988267623L;

	public MechatronicsLockJournalStatus() {
		super((byte) 19);
	}

}
