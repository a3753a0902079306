/*
 * Journal for SapDnobjid records: it keeps one SapDnobjid as its related record and creates
 * SapDnobjidJournalStatus objects as new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDnobjidJournal extends CommonJournal {
  
  private final Record record = new SapDnobjid();
  
  static final long serialVersionUID = -7731402366919659871L;
  
  @Override
  public Record getRelatedRecord() {
    return record;
  }
  
  @Override
  protected JournalStatus getNewJournalStatus() {
    return new SapDnobjidJournalStatus();
  }
  
}
// end of class
