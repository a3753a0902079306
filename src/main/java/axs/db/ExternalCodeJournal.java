/*
 * Journal whose entries relate to one ExternalCode record created with the journal, and whose
 * status objects are ExternalCodeJournalStatus instances.
 */
package axs.db;

import axs.db.store.Record;

public class ExternalCodeJournal extends CommonJournal{

    private static final long serialVersionUID = -1287280659660554533L;
    
    private final ExternalCode externalcode =new ExternalCode();

    
    @Override
    public Record getRelatedRecord() {
        return externalcode;
    }

    @Override
    protected JournalStatus getNewJournalStatus() {
        return new ExternalCodeJournalStatus();
    }

}
