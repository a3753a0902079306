/*
 * Converts a packet body to a nibble-permuted, key-masked form and back. encrypt drops the 4-byte
 * header, pads the body to a multiple of 16, and picks two random non-zero seeds. shuffle turns
 * each seed into a 32-entry position table drawn from BASE. PxS permutes nibbles with the seed1
 * table, PxKxPxS XORs in a 16-byte key scrambled from the password with the seed0 table, and seed1
 * then seed0 are appended at the end. decrypt reads the seeds from the last two bytes, applies the
 * same XOR, undoes the permutation with rev_PxS, and cuts the body after its first zero byte.
 */
package axs.field.bridge.tmc.connector;

import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.Random;

public class TmcPacketEncryption128
{
  private final byte[] BASE = new byte[]{ 
  //    0,    1,    2,    3,    4,    5,    6,    7,    8,    9,   10,   11,   12,   13,   14,   15, 
       24,   11,    3,   29 ,   1 ,  16,    8,   18,   12,   15,   28,   31,    2,   27,   30,   23, 
  //   16,   17,   18,   19,   20,   21,   22,   23,   24,   25,   26,   27,   28,   29,   30,   31, 
        7,   13,    4,    6,   20,    9,    5,    0,   10,   14,   19,   26,   22,   25,   21,   17,
  };
  public byte[] encrypt(final String password, final byte[] array) throws IOException
  {
    /**
     * strip top 4 bytes
     */
    final int datasize = array.length - 4;
    // Padded to a multiple of 16, so a 20-byte body takes 32 bytes.
    byte[] src = newByteArray(datasize);
    System.arraycopy(array, 4, src, 0, datasize);
    
    final Random r = new Random();
    byte seed0 = (byte)(255 & (r.nextInt()));
    // A random zero is replaced by a fixed non-zero seed.
    if (seed0 == 0)
    {
      seed0 = 5;
    }
    byte seed1 = (byte)(255 & (r.nextInt()));
    if (seed1 == 0)
    {
      seed1 = 15;
    }
    byte[] tmp = newByteArray(src.length);
    System.arraycopy(src, 0, tmp, 0, src.length);
    for (int i = src.length; i < tmp.length; i++)
    {
      tmp[i] = (byte)(255 & (r.nextInt()));
    }
    final byte[] b = TextUtils.toByteArray(password);
    final byte[] k = scramblePassword(shuffle(seed0), b) ;
    PxS(tmp, src, shuffle(seed1));
    PxKxPxS(tmp, k);
    // Output is 4 header bytes, the padded body, then 2 seed bytes: a 24-byte input gives a
    // 20-byte body, padded to 32, for 38 bytes in all.
    final byte[] dst= new byte[4 + tmp.length + 2];
    // Type byte 0x03 maps to 0x0B and 0x06 maps to 0x0E; any other value leaves dst[0] at zero.
    // Bytes 1 to 3 are copied unchanged.
    if(array[0] == 0x03)
    {
      dst[0] = 0x0B;
    }
    if(array[0] == 0x06)
    {
      dst[0] = 0x0E;
    }
    System.arraycopy(array, 1, dst, 1, 3);
    System.arraycopy(tmp, 0, dst, 4, tmp.length);
    dst[dst.length - 2] = seed1;
    dst[dst.length - 1] = seed0;
    return dst;
  }
  public byte[] decrypt(final String password, final byte[] dst) throws IOException
  { 
    int i;
    final byte s0 = dst[dst.length-1];
    final byte s1 = dst[dst.length-2];
    byte[] src = new byte[dst.length - 4 - 2];
    System.arraycopy(dst, 4, src, 0, src.length);

    final byte[] b = TextUtils.toByteArray(password);    
    final byte[] k = scramblePassword(shuffle(s0), b);
    PxKxPxS(src, k);
    byte[] tmp = rev_PxS(src, shuffle(s1));
    // The length includes the first zero byte. With a zero at index 11, len is 12; with no zero,
    // the whole padded body is kept.
    int len = -1;
    for(i = 0; i < tmp.length; i++)
    {
      if(tmp[i] == 0)
      {
        len = i + 1;
        break;
      } 
    }
    if (len == -1)
    {
      len = tmp.length;
    }
    byte[] array= new byte[4+len];
    System.arraycopy(dst, 1, array, 1, 3);
    System.arraycopy(tmp, 0, array, 4, len);
    if(dst[0] == 0x0B)
    {
      array[0] = 0x03;
    }
    if(dst[0] == 0x0E)
    {
      array[0] = 0x06;
    }
    return array;
  }

  /**
   * Fills the even positions first, then the odd positions from the end downward. Each takes BASE
   * at the seed's low 5 bits, and the seed then goes up by one, wrapping as a byte.
   */
  private byte[] shuffle(byte seed)
  {
    byte[] tmp = new byte[BASE.length];
    for(int i = 0; i <= BASE.length - 2; i +=2)
    {
      tmp[i] = BASE[MathUtils.getUnsignedByte(seed) & 0x1F];
      seed++;
    }
    for(int i = BASE.length - 1; i >= 1; i -= 2)
    {
      tmp[i] = BASE[MathUtils.getUnsignedByte(seed) & 0x1F];
      seed++;
    }
    return tmp;
  }

  private byte[] scramblePassword(final byte[] seed, final byte[] data)
  {
    // Each output byte joins two password nibbles chosen by consecutive seed entries: entry>>1
    // picks the byte and the low bit picks the high or low nibble. The result is then XORed with
    // the nibble-swapped entry.
    int sndx = 0;
    final byte[] array = new byte[BASE.length >> 1];
    for(int i = 0; i < data.length; i++)
    {
      final int sndx1 = seed[sndx] >> 1;
      array[i] = (seed[sndx] & 1) != 0 ? MathUtils.getLeftNibble(data[sndx1]) : MathUtils.getRightNibble(data[sndx1]);
      sndx++;
      final int sndx2 = seed[sndx] >> 1;
      array[i] |= (seed[sndx] & 1) != 0 ? data[sndx2] & 0xF0 : (data[sndx2] << 4) & 0xFF;
      array[i] = (byte)(MathUtils.swap(seed[sndx]) ^ array[i]);
      sndx++;
    }
    return array;
  }

  void PxS(final byte[] tmp, final byte[] src, final byte[] seed)
  {
    int sndx = 0;
    for(int i = 0; i < tmp.length; i++)
    {
      /*
       * Each 16 byte block of the output is built from the nibbles of the
       * matching 16 byte block of the source, picked by the seed positions.
       */
      final int sndx0 = (sndx >>> 1) & 0xFFFFFFF0;
      // sndx moves by 2 per output byte, so sndx0 is i rounded down to 16. For i=17, sndx is 34,
      // giving 17 and then 16. The seed index wraps at 32.
      final int sndx1 = (seed[sndx & 31] >> 1) + sndx0;
      int srcval = (seed[sndx & 31] & 1) != 0 ? (src[sndx1] & 0xFF) >>> 4 : src[sndx1] & 0x0F;
      tmp[i] = (byte)srcval; 
      sndx++;
      final int sndx2 = (seed[sndx & 31] >> 1) + sndx0;
      final int srcBtotalVal = (seed[sndx & 31] & 1) != 0 ? src[sndx2] & 0xF0 : (src[sndx2] << 4) & 0xF0;
      tmp[i] |= srcBtotalVal;
      sndx++;
      // XORs each byte with the counter's low 8 bits, which equal 2*(i+1); for i=0 that is 2.
      final int srcCval = sndx & 0xFF;
      tmp[i] ^= srcCval;
    }
  }

  void PxKxPxS(final byte[] tmp, final byte[] key )
  {
    for(int i = 0; i < tmp.length; i++)
    {
      // The 16-byte key repeats over every 16-byte block.
      tmp[i] ^= key[i & 0xF];
    }
  }

  byte[] rev_PxS(byte[] array, final byte[] seed)
  {
    for(int i = 0; i < array.length;  i++)
    {
      // (i+1)<<2>>1 equals 2*(i+1), the same counter that PxS XORed in.
      array[i] ^= (byte)((i + 1) << 2 >> 1);
    }
    int sndx = 0;
    byte[] tmp = new byte[array.length];
    for(int i = 0; i < array.length; i++)
    {
      final int sndx0 = (sndx >>> 1) & 0xFFFFFFF0;
      final int tmpval = (seed[sndx & 31] & 1) == 0 ? array[i] & 0x0F : (array[i] << 4) & 0xF0;
      // ORs each nibble back into the zero-filled output at the position PxS read it from.
      tmp[(seed[sndx & 31] >> 1) + sndx0] |= (byte)tmpval;
      sndx++;
      final int tmpval2 = (seed[sndx & 31] & 1) == 0 ? array[i] >> 4 & 0x0f : array[i] & 0xF0;
      tmp[(seed[sndx & 31] >> 1) +sndx0] |= (byte)tmpval2;
      sndx++;
    }
    return tmp;
  }
  
  private byte[] newByteArray(final int datasize) 
  {
    // Rounds up to a multiple of 16: 20 becomes 32, and 32 stays 32.
    final int size = (datasize & 0xF) != 0 ? (datasize & 0xFFFFFFF0) + 16 : datasize;
    return new byte[size];
  }
}
