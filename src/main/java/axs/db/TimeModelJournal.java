/*
 * Journal for time model records: it keeps one TimeModel as its related record and creates a
 * TimeModelJournalStatus for each entry.
 */
package axs.db;

import axs.db.store.Record;

public class TimeModelJournal extends CommonJournal
{
  static final long serialVersionUID = -4133122889878820410L;
  private final Record record = new TimeModel();

  public Record getRelatedRecord()
  {
    return this.record;
  }

  protected JournalStatus getNewJournalStatus()
  {
    return new TimeModelJournalStatus();
  }
}
