/*
 * Reads a named field with MsgUtils.getInt from eight bytes of a buffer and keeps it as an int;
 * GongDate builds on it. The ByteStore constructor decodes at the current position and then moves
 * past those eight bytes.
 */
package axs.field.bridge.gong.protocol;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;

public class GongLong extends GongVar
{
  private final int v;

  //--------------------------------------------------------------------
  public GongLong(String name, ByteStore bs)
  //--------------------------------------------------------------------
  {
    this(name, bs.array(), bs.getPosition());

    bs.move(sizeof());
  }
  //--------------------------------------------------------------------

  //==============================================================================================
  public GongLong(String name, byte[] data, int offset)
  //==============================================================================================
  {
    super(name);
    v=MsgUtils.getInt(data, offset,true);
  }
  //----------------------------------------------------------
  public int getValue()
    { return v; }
  //----------------------------------------------------------

  @Override
  public String toString()
    { return getName()+"="+Integer.toString(v); }

  /**
   * Eight bytes are consumed per field: starting at position 4, the store ends at 12.
   */
  @Override
  public int sizeof()
    { return 8; }
}
