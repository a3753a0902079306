/*
 * Records a map record's key and version at snapshot time, so a later read can tell whether the
 * record has changed since.
 */
package axs.db.util;

import axs.db.store.MapRecord;

public class MapStoreSnapshotEntry
{
  private final Comparable key;
  private final int version;

  public MapStoreSnapshotEntry(MapRecord mapRecord)
  {
    this.key     = mapRecord.getRecordKey();
    this.version = mapRecord.getRecordVersion();
  }

  public Comparable getKey()
  {
    return key;
  }

  public int getVersion()
  {
    return version;
  }
}
