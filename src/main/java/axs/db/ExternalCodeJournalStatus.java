/*
 * Journal status for external code journals, built with the fixed code 24.
 */
package axs.db;

public class ExternalCodeJournalStatus extends JournalStatus{
    
    private static final long serialVersionUID = 8243518128831458401L;

    public ExternalCodeJournalStatus(){
        super((byte) 24);
    }
    
}
