package axs.db.store.storage;

import java.util.zip.Checksum;

/**
 * This class converts from C code contained in RFC 1950 to Java.
 * Adler32 is described in detail in RFC 1950:
 * <a href="http://ietf.org/rfc/rfc1950.txt">
 * <cite>ZLIB Compressed Data Format Specification version 3.3</cite></a>
 * </p>
 * <br><br>
 * This version is used instead of the native Java one 
 * when the code runs on GCJ
 * 
 * @see java.util.zip.Adler32
 * @see java.util.zip.Checksum
 */
public class JavaAdler32 implements Checksum
{
  /** largest prime number smaller than 65536 */
  private static final int BASE= 65521;

  /** current checksum */
  private int checksum;

  /**
   * Creates a new instance of <code>JavaAdler32</code>.
   */
  public JavaAdler32()
  {
    reset();
  }

  /**
   * Resets the Adler32 checksum to the initial value.
   */
  @Override
  public void reset()
  {
    // Adler-32 starts with s1 = 1 and s2 = 0 in the low and high halves of the value.
    checksum= 1;
  }

  /**
   * Updates the checksum with the byte b.
   *
   * @param bval the data value to add. The high byte of the int is ignored.
   */
  @Override
  public void update(int bval)
  {
    // We could make a length 1 byte array and call update again, but I
    // would rather not have that overhead
    int s1= checksum & 0xffff;
    int s2= checksum >>> 16;
    
    // Masking with 0xFF makes a negative byte count as 0..255.
    s1= (s1 + (bval & 0xFF)) % BASE;
    s2= (s1 + s2) % BASE;
    
    checksum= (s2 << 16) + s1;
  }

  /**
   * Updates the checksum with the bytes taken from the array.
   *
   * @param buffer buffer an array of bytes
   */
  public void update(byte[] buffer)
  {
    update(buffer, 0, buffer.length);
  }

  /**
   * Updates the checksum with the bytes taken from the array.
   *
   * @param buffer the source buffer containing the data to 
   *                          update in the checksum
   * @param offset    the start offset of the data
   * @param length    the length of the data
   */
  @Override
  public void update(byte[] buffer, int offset, int length)
  {
    /*
     * The C version of adler32 defers the mod operation by
     * calculating in terms of an unsigned long (which is usually 
     * 32-bits on an i386 arch).
     */
    int s1= checksum & 0xffff;
    int s2= checksum >>> 16;

    while(length > 0)
    {
      // We can defer the modulo operationtion:
      // s1 maximally grows from 65521 to 65521 + 255 * 3800
      // s2 maximally grows by 3800 * median(s1) = 2090079800 < 2^31
      int n= 3800;
      if(n > length) n= length;
      length-= n;
      while(--n >= 0)
      {
          // The mask stops signed bytes such as -1 from lowering the sums; -1 adds 255.
          s1+= buffer[offset++] & 0xFF;
          s2+= s1;
      }
      s1%= BASE;
      s2%= BASE;
    }
    // Both halves are already below 65521 here, so OR and the + used in update(int) give the same
    // result.
    checksum= (s2 << 16) | s1;
  }

  /**
   * Returns the Adler32 data checksum computed so far.
   *
   * @return the calculated checksum
   */
  @Override
  public long getValue()
  {
    // Widened without sign extension so the result always lies between 0 and 2^32-1.
    return checksum & 0xffffffffL;
  }

}
