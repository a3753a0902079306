/*
 * Abstract base that adds a three-state enabled criterion to Filter and defines the valid-period
 * codes that subclasses such as CardFilter check.
 */
package axs.wsm.data.query;

public abstract class BaseFilter extends Filter
{
  private static final long serialVersionUID = -7240509198235616848L;

  public final static byte ENABLED_DONT_CARE = 1;
  public final static byte ENABLED = 2;
  public final static byte NOT_ENABLED = 3;

  public final static byte VALID_PERIOD_DONT_CARE = 1;
  public final static byte VALID_PERIOD = 2;
  public final static byte NOT_VALID_PERIOD = 3;
  public final static byte LAST_DISABLED_ORDER = 4;
  public final static byte NOT_VALID_PAST_PERIOD = 5;
  public final static byte NOT_VALID_FUTURE_PERIOD = 6;

  private byte enabled = ENABLED_DONT_CARE;

  /**
   * Anything other than ENABLED or NOT_ENABLED is stored as ENABLED_DONT_CARE, e.g.
   * setEnabled((byte) 0) leaves 1.
   */
  public void setEnabled(byte value)
  {
    if (value != ENABLED && value != NOT_ENABLED)
      value = ENABLED_DONT_CARE;
    enabled = value;
  }

  public byte getEnabled()
  {
    return enabled;
  }

  @Override
  public String toString()
  {
    String logicParentString = super.toString();

    // Only the two restrictive states add a tag; ENABLED_DONT_CARE returns the parent text
    // unchanged.
    switch (this.enabled) {
      case ENABLED:
        return logicParentString + "[enabled only]";
      case NOT_ENABLED:
        return logicParentString + "[disabled only]";
    }

    return logicParentString;
  }
}
