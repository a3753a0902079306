/*
 * Accepts a map record only when its card format id is one of the configured non-zero ids and a
 * second tagged filter also accepts it. The nested FormatIdCardParameters holds the ids, the
 * operative location and the send flag, and builds one string key from them when it is
 * constructed. Its toString, compareTo and equals all work on that key, and the outer filter's
 * toString and compareTo reach the key through the parameters. getVersion is a separate helper
 * that packs 1, 2, 6 or 7 bytes into a long.
 */
package axs.util;

import axs.db.HasCardFormatId;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Filter on records carrying a card format id:
 * returns true if the record has a formatId included in the list reported under 'formatId'
 * and it passes the wrapped filter
 */
public class FormatIdCardRecordFilter implements MapRecordFilter, Comparable, Serializable
{
  private static final long serialVersionUID = 8466997039410205607L;
  private final FormatIdCardParameters parameters;
  private final TaggedMapRecordFilter filter;

  public FormatIdCardRecordFilter(FormatIdCardParameters parameters)
  {
    this(parameters, null);
  }

  public FormatIdCardRecordFilter(FormatIdCardParameters parameters, TaggedMapRecordFilter filter)
  {
    this.parameters = parameters;
    // When no filter is passed, the second check uses an OperativeLocationFilter built from the
    // same parameters, so the field is never null after construction.
    this.filter = filter != null ? filter : new OperativeLocationFilter(parameters);
  }

  @Override
  public String toString()
  {
    return TextUtils.getName(this) + parameters;
  }

  @Override
  public boolean filter(MapRecord record)
  {
    boolean ret;

    if (record == null)
      ret = false;
    else
    {
      // Every non-null record must implement HasCardFormatId; any other record makes this cast
      // throw ClassCastException instead of returning false.
      HasCardFormatId id = (HasCardFormatId) record;

      ret = parameters.isValidFormatId(id.getCardFormatId());
      // The wrapped filter runs only after the format id has passed, so a record with id 0 or an
      // unlisted id never reaches it.
      if (ret)
        ret = filter.filter(record);
    }

    return ret;
  }

  public boolean isValidFormatId(byte id)
  {
    return parameters.isValidFormatId(id);
  }

  public boolean hasNoOpSite()
  {
    return parameters.opSite == 0;
  }

  @Override
  public int compareTo(Object o)
  {
    int ret = ObjectUtils.basicCompareTo(this, o);

    // The parameter keys are compared only when ObjectUtils.basicCompareTo returns a negative
    // result; a zero or positive result is returned unchanged.
    if (ret < 0)
    {
      FormatIdCardRecordFilter filter = (FormatIdCardRecordFilter) o;

      ret = parameters.compareTo(filter.parameters);
    }

    return ret;
  }

  @Override
  public boolean equals(Object o)
  {
    return ObjectUtils.equals(this, o);
  }

  @Override
  public final int hashCode()
  {
    return HashCode.getHashCode(this, super.hashCode());
  }

  public static class FormatIdCardParameters implements Comparable, Serializable
  {
    private static final long serialVersionUID = -1890308072237698831L;

    public final byte[] formatId;
    public final int opSite;
    public final boolean sendNoOpSite;

    /**
     * Key of the form ids_opSite_sendNoOpSite, fixed at construction; later writes into the
     * formatId array change isValidFormatId but not this key.
     */
    final String cmp;

    public FormatIdCardParameters(FormatIdCardRecordFilterParameters parameters)
    {
      this(parameters.getFormatIdArray(), parameters.getOperativeLocationId(), parameters.isAuthorizeNonSignificativeOperativeLocation());
    }

    public FormatIdCardParameters(byte[] formatId)
    {
      this(formatId, 0, true);
    }

    public FormatIdCardParameters(byte[] formatId, int opSite, boolean sendNoOpSite)
    {
      this.formatId = formatId;
      this.opSite = opSite;
      this.sendNoOpSite = sendNoOpSite;

      cmp = cmp(formatId) + "_" + opSite + "_" + sendNoOpSite;
    }

    // Removes bytes with 0 ids
    public static String cmp(byte[] bytes)
    {
      String ret;

      // Short inputs are not sorted: a single byte is written even when it is 0, and {7, 0} gives
      // "7"; {0}, {0, 0} and an all-zero longer array all give "0".
      if (bytes == null)
        ret = "null";
      else if (bytes.length <= 0)
        ret = "0";
      else if (bytes.length == 1)
        ret = Byte.toString(bytes[0]);
      else if (bytes.length == 2 && bytes[1] == 0)
        ret = Byte.toString(bytes[0]);
      else
      {
        bytes = ArrayUtils.copyOf(bytes);
        // Sorting in signed byte order makes the key independent of the order of the ids, so {3,
        // 0, 1} gives "1_3"; repeats stay, so {2, 2, 1} gives "1_2_2".
        Arrays.sort(bytes);

        StringBuilder builder = new StringBuilder(10 * bytes.length);
        for (int i = 0; i < bytes.length; i += 1)
        {
          if (bytes[i] != 0)
          {
            if (builder.length() > 0)
              builder.append('_');
            builder.append(Byte.toString(bytes[i]));
          }
        }
        ret = builder.length() > 0 ? builder.toString() : "0";
      }

      return ret;
    }

    public boolean isValidFormatId(byte id)
    {
      boolean ret = false;

      // Zero entries never match, so id 0 is never valid; an empty array accepts nothing, and a
      // null formatId throws NullPointerException.
      for (int i = 0; i < formatId.length; i += 1)
      {
        if (formatId[i] != 0 && id == formatId[i])
        {
          ret = true;
          break;
        }
      }
      return ret;
    }

    @Override
    public String toString()
    {
      return "[" + cmp + "]";
    }

    @Override
    public int compareTo(Object o)
    {
      if (this == o)
        return 0;
      if (o == null)
        return 1;
      // Only the exact same class can be compared; a subclass or any other type throws
      // ClassCastException, which equals turns into false.
      if (getClass() != o.getClass())
        throw new ClassCastException(o.getClass().getName());

      FormatIdCardParameters parameters = (FormatIdCardParameters) o;

      return cmp.compareTo(parameters.cmp);
    }

    @Override
    public boolean equals(Object o)
    {
      try
      {
        return compareTo(o) == 0;
      }
      catch (ClassCastException ex)
      {
        return false;
      }
    }

    @Override
    public final int hashCode()
    {
      return HashCode.getHashCode(this, super.hashCode());
    }

    /**
     * A 6- or 7-byte array is read big-endian as an unsigned value, a 2-byte array goes through
     * MathUtils.getShort, and a single byte keeps its signed value. Any other length throws
     * RuntimeException.
     */
    public static long getVersion(byte[] array)
    {
      final long ret;

      switch (array.length)
      {
        case 6:
        {
          int i = 0;
          // Each mask removes the sign extension from the cast, so {0, 0, 0, 0, 1, (byte) 0x80}
          // gives 0x180 = 384 and not a negative number.
          ret = (0xff0000000000L & ((long)array[i++] << 40))
              | (  0xff00000000L & ((long)array[i++] << 32))
              | (    0xff000000L & ((long)array[i++] << 24))
              | (      0xff0000L & ((long)array[i++] << 16))
              | (        0xff00L & ((long)array[i++] << 8))
              | (          0xffL & (long)array[i++]);
          break;
        }

        case 7:
        {
          int i = 0;
          ret = (0xff000000000000L & ((long)array[i++] << 48))
              | (  0xff0000000000L & ((long)array[i++] << 40))
              | (    0xff00000000L & ((long)array[i++] << 32))
              | (      0xff000000L & ((long)array[i++] << 24))
              | (        0xff0000L & ((long)array[i++] << 16))
              | (          0xff00L & ((long)array[i++] << 8))
              | (            0xffL & (long)array[i++]);
          break;
        }

        case 2:
          ret = MathUtils.getShort(array[0],array[1]);
          break;

        case 1:
          ret = array[0];
          break;

        default:
          throw new RuntimeException("Invalid FormatIdTaggedMapSelectFilter.getArray(trax) length!");
      }

      return ret;
    }
  }
}
