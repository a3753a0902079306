/*
 * Fixed-size bit set stored in 64-bit words: bit i lives in word i>>6 at position i&0x3f. Indexes
 * outside 0..bitSize-1 are ignored by set and read as false by get. The overridden value accessors
 * mask input so bits at bitSize or above stay clear.
 */
package axs.util;

import java.util.Arrays;

/**
 * Bit set. Number of bits is a value of the property bitSize
 *
 */
public class BigBitField extends BitField {

  public BigBitField(int bitSize) {
    if (bitSize < 0) {
      throw(new IllegalArgumentException());
    }
    this.bitSize = bitSize;
    // Both sizes round up: bitSize 70 gives byteSize 9 and two longs, and bitSize 0 gives an empty
    // array.
    this.byteSize = ((bitSize >> 3) + ((bitSize & 0x07) > 0 ? 1 : 0));
    bitField = new long[(bitSize >> 6) + ((bitSize & 0x3f) > 0 ? 1 : 0)];
  }

  public BigBitField(BitField bf) {
    this.bitSize = bf.getBitSize();
    this.byteSize = bf.getByteSize();
    // When the source is a BigBitField, getValueArray returns a clone, so the two instances do not
    // share words.
    bitField = bf.getValueArray();
  }

  public int getBitSize() {
    return (bitSize);
  }

  public int getByteSize() {
    return (byteSize);
  }

  protected long[] getValueArray() {
    return (bitField.clone());
  }

  /**
   * The last word is masked to the low bitSize&0x3f bits, so with bitSize 70 only 6 bits of it are
   * kept. A shorter input only fills full words, and the rest are zeroed.
   */
  protected void setValueArray(long[] value) {
    if (bitField.length == 0) return;
    if (value.length >= bitField.length) {
      System.arraycopy(value, 0, bitField, 0, bitField.length - 1);
      int omittedBits = bitSize & 0x3f;
      if (omittedBits != 0) {
        bitField[bitField.length - 1] = trunc(value[bitField.length - 1], omittedBits);
      } else {
        bitField[bitField.length - 1] = value[bitField.length - 1];
      }
    } else {
      System.arraycopy(value, 0, bitField, 0, value.length);
      Arrays.fill(bitField, value.length, bitField.length, 0);
    }
  }

  private static long trunc(long v, int omittedBits) {
    // These guards are needed because Java masks shift counts to 6 bits, so 1L<<64 equals 1L and
    // the mask would be 0 instead of all ones.
    if (omittedBits >= 64) {
      return v;
    }
    if (omittedBits <= 0) {
      return 0;
    }
    return v & ((1L << omittedBits) - 1);
  }

  protected long getValue() {
    return (bitSize > 0 ? bitField[0] : 0);
  }

  /**
   * Only word 0 is written, masked to bitSize bits, so bitSize 10 keeps the low 10 bits and any
   * bitSize of 64 or more keeps all of them.
   */
  protected void setValue(long value) {
    bitField[0] = trunc(value, bitSize);
  }

  public void set(int bitIndex, boolean isOn) {
    if (bitIndex < 0 || bitIndex >= bitSize) {
      return;
    }
    int i = bitIndex >> 6;
    bitField[i] = TextUtils.setBit(bitField[i], bitIndex & 0x3f, isOn);
  }

  public boolean get(int bitIndex) {
    if (bitIndex < 0 || bitIndex >= bitSize) {
      return (false);
    }
    return (TextUtils.getBit(bitField[bitIndex >> 6], bitIndex & 0x3f));
  }

  private final int bitSize;
  private final int byteSize;
  private final long[] bitField;
}
