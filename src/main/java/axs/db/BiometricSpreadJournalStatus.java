/*
 * Journal status with no extended fields of its own, built by passing byte 18 to JournalStatus.
 */
package axs.db;

public class BiometricSpreadJournalStatus extends JournalStatus {
    private static final long serialVersionUID = 1L;
    
    public BiometricSpreadJournalStatus() {
        super((byte) 18);
    }

}
