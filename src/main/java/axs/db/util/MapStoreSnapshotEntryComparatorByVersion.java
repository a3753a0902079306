/*
 * Orders snapshot entries by ascending record version, returning the difference of their versions
 * as the comparison result.
 */
package axs.db.util;

import java.util.Comparator;

public class MapStoreSnapshotEntryComparatorByVersion implements Comparator
{
  @Override
  public int compare(Object o1, Object o2)
  {
    MapStoreSnapshotEntry a = (MapStoreSnapshotEntry) o1;
    MapStoreSnapshotEntry b = (MapStoreSnapshotEntry) o2;

    return a.getVersion() - b.getVersion();
  }
}
