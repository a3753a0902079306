/*
 * Static helpers that write ASCII characters, two-digit decimals, hex pairs, packed BCD and
 * strings into a caller-supplied byte array, and read hex text back into bytes, shorts and ints.
 * Every add method writes at position and returns the next free index, so calls chain by passing
 * each result into the next call. None of them checks bounds, so the array must already be large
 * enough. The getByte family maps digit values to characters for output, and getHexNibble and
 * getExtNibble map characters back to values for input. A lookup guarded by a synchronized block
 * also resolves the CardFormat for a device's format id.
 */
package axs.field.bridge.legacy;

import axs.db.CardFormat;
import axs.db.store.CachedRecord;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.logger.Logger;

public class MsgUtils {

   /**
    * Shared card-format cache; getCardFormat reads it and the static key only while synchronized
    * on this object.
    */
   private static final CachedRecord cardformat = new CachedRecord(7);

   /**
    * Writes count copies of value into the array, starting at position.
    */
   public static int addTrailing(byte[] result, int position, int count, byte value) {
      // A count of zero or less writes nothing and returns position unchanged.
      for (int i = 0; i < count; i++) {
         result[position++] = value;
      }
      return position;
   }

   ////////////////////////////////////////////////////////////////////////////
   //                              ADD NUMBERS                               //
   ////////////////////////////////////////////////////////////////////////////

   private static final byte getByteUpperCase(int n) {
      // Accepts either a nibble value or a character that is already an ASCII hex digit: 0-9
      // become '0'-'9' and 10-15 become 'A'-'F', so 11 gives 0x41+1 = 'B'.
      if (n >= 0 && n <= 9) {
         return (byte) (0x30 + n);
      }
      if (n >= 10 && n <= 15) {
         return (byte) (0x41 + n - 10);
      }
      // ASCII digits and 'A'-'F' pass through unchanged, and 'a'-'f' are upper-cased; any other
      // input yields 0 rather than a character.
      if (n >= 48 && n <= 57) {
         return (byte) n;
      }
      if (n >= 65 && n <= 70) {
         return (byte) n;
      }
      if (n >= 97 && n <= 102) {
         return (byte) Character.toUpperCase((char) n);
      }
      return 0;
   }

   private static final byte getByteLowerCase(int n) {
      if (n >= 0 && n <= 9) {
         return (byte) (0x30 + n);
      }
      if (n >= 10 && n <= 15) {
         // Lower-case counterpart of getByteUpperCase: 10 gives 0x61+0 = 'a', and 'A'-'F' are
         // lower-cased.
         return (byte) (0x61 + n - 10);
      }
      if (n >= 48 && n <= 57) {
         return (byte) n;
      }
      if (n >= 97 && n <= 102) {
         return (byte) n;
      }
      if (n >= 65 && n <= 70) {
         return (byte) Character.toLowerCase((char) n);
      }
      return 0;
   }

   public static byte getByte(int n) {
      return getByte(n, false);
   }

   /**
    * The lc flag selects lower-case letters for the digit values 10-15; other values map the same
    * way in both cases.
    */
   public static byte getByte(int n, boolean lc) {
      return lc ? getByteLowerCase(n) : getByteUpperCase(n);
   }

   public static int addChr(byte[] result, int position, int n) {
      return addChr(result, position, n, false);
   }

   public static int addChr(byte[] result, int position, int n, boolean lc) {
      result[position++] = getByte(n, lc);
      return position;
   }

   /**
    * Base-36 variant: 10-35 map to 'A'-'Z', so 35 gives 0x41+25 = 'Z'. ASCII digits and capitals
    * pass through, 'a'-'z' are upper-cased, and anything else yields 0.
    */
   private static final byte getByteExt(int n) {
      if (n >= 0 && n <= 9) {
         return (byte) (0x30 + n);
      }
      if (n >= 10 && n <= 35) {
         return (byte) (0x41 + n - 10);
      }
      if (n >= 48 && n <= 57) {
         return (byte) n;
      }
      if (n >= 65 && n <= 90) {
         return (byte) n;
      }
      if (n >= 97 && n <= 122) {
         return (byte) Character.toUpperCase((char) n);
      }
      return 0;
   }

   public static int addExt(byte[] result, int position, int n) {
      result[position++] = getByteExt(n);
      return position;
   }

   public static int add(byte[] result, int position, byte[] data) {
      for (int i = 0; i < data.length; i++) {
         result[position++] = data[i];
      }
      return position;
   }

   public static int add(byte[] result, int position, char c) {
      result[position++] = MathUtils.getByteFromChar(c);
      return position;
   }

   /**
    * The value is clamped to 0..99, so 123 becomes 99 and -5 becomes 0. The tens go into the left
    * nibble and the units into the right nibble of one byte.
    */
   public static int addBcd(byte[] result, int position, int n) {
      if (n < 0) {
         n = 0;
      }
      if (n > 99) {
         n = 99;
      }
      byte left = (byte) (n / 10);
      byte right = (byte) (n % 10);
      result[position++] = MathUtils.getByte(left, right);
      return position;
   }

   public static int getBcd(byte n) {
      // Inverse of addBcd: a left nibble of 4 and a right nibble of 2 give 4*10+2 = 42.
      return (MathUtils.getLeftNibble(n) * 10) + MathUtils.getRightNibble(n);
   }

   public static int addNum(byte[] result, int position, int n) {
      return addNum(result, position, n, false);
   }

   /**
    * Writes two characters, tens first, so 7 gives "07". For values above 99 the tens value
    * exceeds 9 and maps to a letter: 123 gives 12 -> 'C' and then '3'.
    */
   public static int addNum(byte[] result, int position, int n, boolean lc) {
      result[position++] = getByte(n / 10, lc);
      result[position++] = getByte(n % 10, lc);
      return position;
   }

   public static int addHex(byte[] result, int position, byte n) {
      return addHex(result, position, n, false);
   }

   /**
    * Writes the left (high) nibble first, so 0x3F becomes "3F", or "3f" when lc is set.
    */
   public static int addHex(byte[] result, int position, byte n, boolean lc) {
      result[position++] = getByte(MathUtils.getLeftNibble(n), lc);
      result[position++] = getByte(MathUtils.getRightNibble(n), lc);
      return position;
   }

   public static int addStr(byte[] result, int position, String data, String charsetName) {
      // A null charset falls back to one byte per char; otherwise any encoding failure, including
      // an unknown charset name, is rethrown as the runtime exception built by Logger.
      if (charsetName == null) {
         return addStr(result, position, data);
      } else {
         try {
            return add(result, position, data.getBytes(charsetName));
         } catch (Throwable t) {
            throw Logger.getRuntimeException(t);
         }
      }
   }

   /**
    * Each char is cast to its low 8 bits. A null array or null string writes nothing and returns
    * position unchanged.
    */
   public static int addStr(byte[] result, int position, String data) {
      if (result != null) {
         if (data != null) {
            for (int i = 0; i < data.length(); i++) {
               result[position++] = (byte) data.charAt(i);
            }
         }
      }
      return position;
   }

   public static boolean checkHex(byte n1, byte n2, byte data) {
      return checkHex(n1, n2, data, false);
   }

   public static boolean checkHex(byte n1, byte n2, byte data, boolean lc) {
      // Compares by re-encoding data rather than decoding n1 and n2, so letter case must match lc:
      // 0x3F matches '3','F' but not '3','f' when lc is false.
      byte[] buf = new byte[2];
      addHex(buf, 0, data, lc);
      return n1 == buf[0] && n2 == buf[1];
   }

   //
   // Converts 4 HEX-encoded bytes (8 characters) starting at index to an
   // integer. If revert is set, the bytes are read in reverse order.
   //
   public static int getInt(byte[] array, int index, boolean revert) {
      ByteStore bs = new ByteStore(4);
      // With revert, reading starts at the last pair (r = 6) and steps back two characters each
      // time. Pairs are taken at index+6, +4, +2, +0, so "01020304" is stored as bytes 04 03 02 01
      // instead of 01 02 03 04.
      int r = revert ? 6 : 0;
      int step = revert ? -2 : 2;
      bs.putByte(getHexByte(array, index + r));
      bs.putByte(getHexByte(array, index + r + step));
      bs.putByte(getHexByte(array, index + r + step + step));
      bs.putByte(getHexByte(array, index + r + step + step + step));
      // Rewind is required so that getInt reads the four bytes just written, starting from the
      // first one.
      bs.rewind();
      return bs.getInt();
   }

   //
   // Converts 2 HEX-encoded bytes (4 characters) starting at index to a
   // short. If revert is set, the bytes are read in reverse order.
   //
   public static short getShort(byte[] array, int index) {
      return getShort(array, index, false);
   }

   public static short getShort(byte[] array, int index, boolean revert) {
      ByteStore bs = new ByteStore(2);
      // For two bytes, revert reads the pair at index+2 first and then the pair at index, swapping
      // byte order.
      int r = revert ? 2 : 0;
      int step = revert ? -2 : 2;
      bs.putByte(getHexByte(array, index + r));
      bs.putByte(getHexByte(array, index + r + step));
      bs.rewind();
      return bs.getShort();
   }

   //
   // Retrieve a BYTE from an HEX array.
   //
   public static byte getHexByte(byte[] array, int index) {
      // Reads the characters at index and index+1 as high and low nibble, so index+1 must be
      // inside the array.
      return MathUtils.getByte(getHexNibble(array[index]), getHexNibble(array[index + 1]));
   }

   //
   // Retrieves a NIBBLE from an HEX ARRAY.
   //
   public static byte getHexNibble(byte b) {
      // Raw values 0-15 pass through, so input may be binary nibbles or ASCII hex. 'c' gives
      // 0x63-0x61+10 = 12, and unrecognised bytes give 0.
      if (b >= 0 && b <= 9) {
         return b;
      }
      if (b >= 10 && b <= 15) {
         return b;
      }
      if (b >= 48 && b <= 57) {
         return (byte) (b - 0x30);
      }
      if (b >= 65 && b <= 70) {
         return (byte) (b - 0x41 + 10);
      }
      if (b >= 97 && b <= 102) {
         return (byte) (b - 0x61 + 10);
      }
      return 0;
   }

   public static final byte getExtNibble(byte b) {
      // Base-36 counterpart of getHexNibble: 'Z' and 'z' both give 35, and raw values 0-35 pass
      // through.
      if (b >= 0 && b <= 9) {
         return b;
      }
      if (b >= 10 && b <= 35) {
         return b;
      }
      if (b >= 48 && b <= 57) {
         return (byte) (b - 0x30);
      }
      if (b >= 65 && b <= 90) {
         return (byte) (b - 0x41 + 10);
      }
      if (b >= 97 && b <= 122) {
         return (byte) (b - 0x61 + 10);
      }
      return 0;
   }

   public static byte val(char ch) {
      return getHexNibble(MathUtils.getByte(ch));
   }

   ///////////////////////////////////////////////////////////////////////
   //                          Cardformat Cache                         //
   ///////////////////////////////////////////////////////////////////////

   private static Byte cardFormatKey;

   /**
    * Under the cache lock, the shared key object is replaced only when the bean's format id
    * differs from the last one seen; then the record for that key is fetched. Any throwable, such
    * as a null bean or a failed lookup or cast, is swallowed. The result is then a new default
    * CardFormat when isdefault is set, and null otherwise.
    */
   public static CardFormat getCardFormat(LegacyDeviceBean bean, boolean isdefault) {
      CardFormat format = null;
      try {
         synchronized (cardformat) {
            byte currentFormatId = bean.getFormatId();
            if (cardFormatKey == null || cardFormatKey.byteValue() != currentFormatId) {
               cardFormatKey = new Byte(currentFormatId);
            }
            format = (CardFormat) cardformat.getRec(cardFormatKey);
         }
      } catch (Throwable t) {
         if (isdefault) {
            format = new CardFormat();
         }
      }
      return format;
   }

   public static byte getByte(ByteStore bs) {
      // Consumes one ASCII digit and subtracts '0', so '7' gives 7; this does not check that the
      // byte is a digit.
      return (byte) (bs.getByte() - 0x30);
   }

   public static int getNumber(ByteStore bs) {
      // Consumes two digits, tens first: "42" gives 4*10+2.
      return (getByte(bs) * 10) + getByte(bs);
   }
   /**
    * Returns a byte array containing the given amount BCD Coded
    */
   public static byte[] toBcdArray(String amount) {
      if (amount == null) {
         return null;
      }
      // The byte count is length/2 rounded down, so "12345" asks putBCD for 2 bytes. A
      // one-character or empty string returns an empty array, and null returns null.
      int numberOfBytes = amount.length() / 2;
      if (numberOfBytes <= 0) {
         return new byte[0];
      }
      ByteStore bs = new ByteStore(numberOfBytes);
      bs.putBCD(amount, numberOfBytes);
      return bs.array();
   }
}
