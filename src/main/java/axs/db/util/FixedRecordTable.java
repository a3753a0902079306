/*
 * Describes a table of fixed-length records: its name, file extensions, table code, key and record
 * sizes, journal status, and filter.
 */
package axs.db.util;

import axs.db.JournalStatus;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;

public interface FixedRecordTable
{
  String getName();

  String getExtension(boolean isJournal);

  int getTableCode();

  int getKeyLength();

  int getRecordLength();

  JournalStatus getJournalStatus();

  String getVal(Record record);

  TaggedMapRecordFilter getMapRecordFilter();
}
