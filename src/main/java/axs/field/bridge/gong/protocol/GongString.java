/*
 * Decodes a named text field in which every character is carried as two bytes. Each pair is
 * combined by ByteStore.charsToByte into one byte, the bytes are collected in a temporary store
 * and read back as a string, and the ByteStore constructor then advances the caller's store by
 * twice the character count.
 */
package axs.field.bridge.gong.protocol;

import axs.util.ByteStore;
import axs.util.MathUtils;

public class GongString extends GongVar
{
  private final String v;


  //--------------------------------------------------------------------
  public GongString(String name, ByteStore bs)
  //--------------------------------------------------------------------
  {
    // With no size given, half of bs.available() is passed as the character count, since each character
    // takes two wire bytes.
    this(name, bs, bs.available()/2);
  }
  //--------------------------------------------------------------------

  //--------------------------------------------------------------------
  public GongString(String name, ByteStore bs, int size)
  //--------------------------------------------------------------------
  {
    this(name, bs.array(), bs.getPosition(), size);
    // Moves by size*2 because each character took two bytes, so size 3 consumes six bytes.
    bs.move(size*2);
  }
  //--------------------------------------------------------------------

  //======================================================================================
  public GongString(String name, byte[] data, int offset, int size)
  //======================================================================================
  {
    super(name);

    ByteStore bs= new ByteStore(size);

    for(int i=0; i<size; i++)
    {
      // Pair i sits at offset+2i and offset+2i+1, so with offset 4 the third character uses bytes
      // 8 and 9.
      int x1= offset + (i*2);
      int x2= x1 + 1;
      bs.putByte(ByteStore.charsToByte(MathUtils.getCharFromByte(data[x1]), MathUtils.getCharFromByte(data[x2])));
    }

    bs.rewind();
    v=bs.getByteString(size);
  }
  //----------------------------------------------------------
  public String getValue()
    { return v; }
  //----------------------------------------------------------

  @Override
  public String toString()
    { return getName()+"="+v; }

  @Override
  public int sizeof()
    { return (v==null) ? 0 : v.length()*2; }
}
