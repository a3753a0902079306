/*
 * Reads a named integer field with MsgUtils.getShort from four bytes of a buffer. The ByteStore
 * constructor decodes at the current position and then moves the store past those four bytes.
 */
package axs.field.bridge.gong.protocol;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;

public class GongInt extends GongVar
{
  private final int v;

  //----------------------------------------------------------------------
  public GongInt(String name, ByteStore bs)
  //----------------------------------------------------------------------
  {
    this(name, bs.array(), bs.getPosition());

    bs.move(sizeof());
  }
  //----------------------------------------------------------------------

  //=========================================================================================
  public GongInt(String name, byte[] data, int offset)
  //=========================================================================================
  {
    super(name);
    v=MsgUtils.getShort(data, offset,true);
  }
  //-----------------------------------------------------
  public int getValue()
    { return v; }
  //-----------------------------------------------------

  @Override
  public String toString()
    { return getName()+"="+Integer.toString(v); }

  /**
   * Four bytes are consumed per field, so a field at position 8 leaves the store at 12.
   */
  @Override
  public int sizeof()
    { return 4; }
}
