package axs.util;

/**
 * Parsing settings for event transactions. ENABLED selects which field indexes take part in
 * parsing.
 */
public class EvTransactionSettings extends ParsingSettings
  {
  static final long serialVersionUID = 5274201059482352926L;

  /**
   * One flag per field index from 0 to 11. getParsableLength counts the fields from this table.
   */
  public static final boolean[] ENABLED =
    {
    true,
    false,
    true,
    true,
    true,
    true,
    true,
    true,
    true,
    true,
    false,
    false,
    };

  @Override
  public byte getUID()
    {
    return 62;
    }

  /**
   * Return the name of the field.
   *
   * @param index
   * @return the name of the field.
   */
  @Override
  public String getName(int index)
    {
    return toString(index);
    }

  /**
   * Return the name of the field.
   *
   * @param index
   * @return the name of the field.
   */
  public static String toString(int index)
    {
    // Indexes 2 and 9 have their own names here, and every other index uses the names from Limits.
    switch (index)
      {
      case 2: return "Event";
      case 9: return "EvCode";
      default: return Limits.toString(index);
      }
    }

  /**
   * @see axs.util.ParsingSettings#getParsableLength()
   */
  @Override
  public final int getParsableLength()
    {
    return getParsableLength(ENABLED);
    }
  }
