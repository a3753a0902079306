/*
 * Journal for SapDntevgr records: it keeps one SapDntevgr as its related record and creates
 * SapDntevgrJournalStatus objects as new statuses.
 */
package axs.db;

import axs.db.store.Record;

public class SapDntevgrJournal extends CommonJournal {
  
  private final Record record = new SapDntevgr();
  
  static final long serialVersionUID = -3582835685636007325L;
  
  @Override
  public Record getRelatedRecord() {
    return record;
  }
  
  @Override
  protected JournalStatus getNewJournalStatus() {
    return new SapDntevgrJournalStatus();
  }
  
}
// end of class
