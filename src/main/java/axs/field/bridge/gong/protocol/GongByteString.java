/*
 * Holds a named text field read as a byte string from a ByteStore, either for an explicit length
 * or for everything the store still has available.
 */
package axs.field.bridge.gong.protocol;

import axs.util.ByteStore;

public class GongByteString extends GongVar
{
  private final String v;


  //--------------------------------------------------------------------
  public GongByteString(String name, ByteStore bs)
  //--------------------------------------------------------------------
  {
    this(name, bs, bs.available());
  }
  //--------------------------------------------------------------------

  //--------------------------------------------------------------------
  public GongByteString(String name, ByteStore bs, int size)
  //--------------------------------------------------------------------
  {
    super(name);

    v= bs.getByteString(size);
  }
  //--------------------------------------------------------------------
  public String getValue()
    { return v; }
  //--------------------------------------------------------------------

  @Override
  public String toString()
    { return getName()+"="+v; }

  /**
   * The size is the string's length, or 0 if the value is null, and a zero size sends
   * GongStruct.toString down its other branch.
   */
  @Override
  public int sizeof()
    { return (v==null) ? 0 : v.length(); }
}
