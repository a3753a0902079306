/*
 * Journal for SapDnperso records: it keeps one SapDnperso as its related record and creates
 * SapDnpersoJournalStatus objects as new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDnpersoJournal extends CommonJournal {
  
  private final Record record = new SapDnperso();
  
  static final long serialVersionUID = 3291260441208991016L;
  
  @Override
  public Record getRelatedRecord() {
    return record;
  }
  
  @Override
  protected JournalStatus getNewJournalStatus() {
    return new SapDnpersoJournalStatus();
  }
  
}
// end of class
