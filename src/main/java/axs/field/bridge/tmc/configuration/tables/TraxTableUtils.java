/*
 * Shared helpers for the trax tables: a filter that lets every record through, tagged "ALL", and
 * helpers for the lengths and keys of packed tables.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.filter.MapSelectAllFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.store.TaggedMapSelectFilter;
import axs.util.MathUtils;
import axs.util.Stringifier;

public class TraxTableUtils extends Stringifier
{
  
  protected static final TaggedMapRecordFilter EVERYTHING = new TaggedMapSelectFilter(
    new MapSelectAllFilter(), "ALL");
  
  /**
   * Two characters take one packed byte, rounded up: a length of 5 gives 3 and a length of 4 gives
   * 2.
   */
  public static int getPackedLength(int length)
  {
    return (length + 1) / 2;
  }
  
  public static final String getKey(ITraxTable table, String key)
  {
    key = table.getKey(key);
    // Packed keys must have an even length, so an odd key gets an underscore added, and "123"
    // becomes "123_".
    if (table.isPacked())
    {
      if (MathUtils.isOdd(key.length()))
        key += '_'; 
    }
    return key;
  }
}
