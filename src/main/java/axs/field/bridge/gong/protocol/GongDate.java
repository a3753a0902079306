/*
 * A GongLong whose decoded integer is also turned into a DateTime through GongUtils.getDateTime.
 */
package axs.field.bridge.gong.protocol;

import axs.util.ByteStore;
import axs.util.DateTime;

public class GongDate extends GongLong
{
  /**
   * This initializer runs after the GongLong constructor has set the value, so getValue already
   * holds the decoded number.
   */
  private final DateTime date= new DateTime(GongUtils.getDateTime(getValue()));

  public GongDate(String name, ByteStore bs)
  {
    this(name, bs.array(), bs.getPosition());
    bs.move(sizeof());
  }

  public GongDate(String name, byte[] data, int offset)
  {
    super(name, data, offset);
  }

  public String toString()
    {return getName()+"="+date.getDateTime();}

  public DateTime getDateTime()
    {return date;}
}
