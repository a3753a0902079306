/*
 * Fixed-size bit vector stored in an array of longs, sized at construction to whole 64-bit words
 * and serialised through ByteStore as a run of longs. Reads and writes outside the bit range are
 * ignored and do not fail. clone copies one set into a new one of the same length by writing it to
 * a ByteStore and reading it back.
 */
package axs.db.util;

import axs.interfaces.BitVector;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

public class HugeBitSet extends ExternalizableDbType implements BitVector
{
  static final long serialVersionUID = 7963553951502290539L;

  private long[] data = null;
  /**
   * Bit capacity; size below is the byte count, and both are derived from the word count.
   */
  private int length;
  private int size;

  public HugeBitSet()
  {
    this(64);
  }

  public HugeBitSet(int numOfBits)
  {
    // Rounds up to whole words: 100 bits gives 1 + 1 = 2 longs, so length is 128 and size is 16.
    data = new long[(numOfBits >> 6)+((numOfBits & 0x3f) != 0 ? 1 : 0)]; //2^6=64 bits per long

    length = data.length << 6;
    size = data.length << 3; //2^3=8 bytes per long
  }

  @Override
  public int getSize()
  {
    return size;
  }

  public int getLength()
  {
    return length;
  }

  @Override
  public void copyTo(ByteStore store)
  {
    for(int i=0;i<data.length;i++)
      store.putLong(data[i]);
  }

  @Override
  public void set(ByteStore store)
  {
    // Reads exactly data.length longs from the store's current position, so the store must hold at
    // least that many.
    for(int i=0;i<data.length;i++)
      data[i] = store.getLong();
  }

  @Override
  public boolean get(int bit)
  {
    if(bit < 0 || bit >= length)
      return false;

    final int index = bit >> 6;
    // Bits count from the high end of each word: bit 0 maps to position 63 of data[0], and bit 65
    // maps to position 62 of data[1], as passed to TextUtils.
    final int mask = 0x3f - (bit & 0x3f);

    return TextUtils.getBit(data[index], mask);
  }

  public void set(int bit, boolean value)
  {
    if(bit < 0 || bit >= length)
      return;

    final int index = bit >> 6;
    final int mask = 0x3f - (bit & 0x3f);

    data[index] = TextUtils.setBit(data[index], mask, value);
  }

  @Override
  public String toString()
  {
    return TextUtils.getName(this)+hex();
  }

  public String hex()
  {
    final axs.utilities.strings.StringBuilder buff = new axs.utilities.strings.StringBuilder(1+data.length*16+1);

    buff.append('[');
    for(int i=0;i<data.length;i++)
      buff.append(TextUtils.hex(data[i]));
    buff.append(']');

    return buff.toString();
  }

  public String binary()
  {
    return TextUtils.getBinary(this.getByteStore().array());
  }

  public String binary(int offset, int sSize)
  {
    // The bit offset and count become byte values by integer division, so partial bytes are
    // dropped.
    return TextUtils.getBinary(this.getByteStore().array(), (offset/8), (sSize/8));
  }

  @Override
  public final byte getUID()
  {
    return 6;
  }

  public static HugeBitSet clone(HugeBitSet bitset)
  {
    if(bitset == null)
      return null;

    final HugeBitSet clone = new HugeBitSet(bitset.getLength());
    final ByteStore store = new ByteStore(bitset.getSize());

    bitset.copyTo(store);
    // Rewinds so that set reads from the first long written.
    store.rewind();

    clone.set(store);

    return clone;
  }
}
