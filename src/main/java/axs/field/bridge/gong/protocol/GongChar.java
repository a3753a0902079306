/*
 * Decodes a named value from two bytes of a buffer with MsgUtils.getHexByte. The ByteStore
 * constructor reads at the store's current position and then advances it by sizeof, so consecutive
 * fields can be read in order from one store.
 */
package axs.field.bridge.gong.protocol;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;

public class GongChar extends GongVar
{
  private final int v;

  //------------------------------------------------------------------------------------------------
  public GongChar(String name, ByteStore bs)
  //------------------------------------------------------------------------------------------------
  {
    this(name, bs.array(), bs.getPosition());

    // The move comes after decoding: from position 10 the value comes from bytes 10 and 11, and
    // the position becomes 12.
    bs.move(sizeof());
  }
  //------------------------------------------------------------------------------------------------

  //==============================================================================================
  public GongChar(String name, byte[] data, int offset)
  //==============================================================================================
  {
    super(name);
    v=MsgUtils.getHexByte(data, offset);
  }
  //----------------------------------------------------------
  public int getValue()
    { return v; }
  //----------------------------------------------------------

  @Override
  public String toString()
    { return getName()+"="+Integer.toString(v); }

  @Override
  public int sizeof()
    { return 2; }
}
