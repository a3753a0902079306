/*
 * Wraps a record filter in a TaggedMapSelectFilter whose tag encodes its format id settings;
 * getTag and getArray give the same settings as text and as bytes.
 */
package axs.util;

import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapSelectFilter;

/**
 * Select filter tagged with the format id, operative location and
 * send-no-operative-location parameters
 */
public class FormatIdTaggedMapSelectFilter extends TaggedMapSelectFilter
{
  private static final long serialVersionUID = 47661892616610861L;

  public FormatIdTaggedMapSelectFilter(MapRecordFilter filter, FormatIdCardRecordFilterParameters parameters)
  {
    super(filter, getTag(parameters));
  }

  public static String getTag(FormatIdCardRecordFilterParameters parameters)
  {
    final String tag;
    final FormatIdCardRecordFilter.FormatIdCardParameters sparameters = new FormatIdCardRecordFilter.FormatIdCardParameters(parameters);

    // With no operative location and sendNoOpSite false, the tag holds only the ids, e.g.
    // "FORMATID=1_3"; otherwise it is e.g. "FORMATID=1_3_OPSITE=5_SNDNOS=true".
    if (sparameters.opSite == 0 && !sparameters.sendNoOpSite)
      tag = "FORMATID=" + FormatIdCardRecordFilter.FormatIdCardParameters.cmp(sparameters.formatId);
    else
      tag = "FORMATID=" + FormatIdCardRecordFilter.FormatIdCardParameters.cmp(sparameters.formatId) + "_OPSITE=" + sparameters.opSite + "_SNDNOS=" + sparameters.sendNoOpSite;

    return tag;
  }

  public static byte[] getArray(FormatIdCardRecordFilterParameters parameters)
  {
    final byte[] ret;
    final FormatIdCardRecordFilter.FormatIdCardParameters sparameters = new FormatIdCardRecordFilter.FormatIdCardParameters(parameters);

    if (sparameters.opSite == 0 && !sparameters.sendNoOpSite)
      ret = sparameters.formatId;
    else
    {
      // The store is sized for the ids plus 4 + 1 bytes for opSite and the flag, written in that
      // order. The ids are written as given, not through cmp, so unlike in the tag they keep their
      // order and their zeros.
      ByteStore store = new ByteStore(sparameters.formatId.length + 4 + 1);
      store.write(sparameters.formatId);
      store.putInt(sparameters.opSite);
      store.putBoolean(sparameters.sendNoOpSite);
      ret = store.array();
    }

    return ret;
  }
}
