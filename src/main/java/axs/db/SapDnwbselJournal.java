/*
 * Journal for SapDnwbsel records: it keeps one SapDnwbsel as its related record and creates
 * SapDnwbselJournalStatus objects as new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDnwbselJournal extends CommonJournal {
  
  private final Record record = new SapDnwbsel();
  
  static final long serialVersionUID = -7060115852890658363L;
  
  @Override
  public Record getRelatedRecord() {
    return record;
  }
  
  @Override
  protected JournalStatus getNewJournalStatus() {
    return new SapDnwbselJournalStatus();
  }
  
}
// end of class
