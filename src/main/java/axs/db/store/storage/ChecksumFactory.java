/*
 * Chooses the Adler-32 implementation: JavaAdler32 when SysUtils.isGCJ() is true, otherwise the
 * JDK Adler32; main cross-checks the two on random data.
 */
package axs.db.store.storage;

import axs.util.SysUtils;
import axs.util.time.TimeUtils;

import java.util.zip.Adler32;
import java.util.zip.Checksum;

public class ChecksumFactory
{
  public static Checksum getChecksum()
  {
    return SysUtils.isGCJ() ? new JavaAdler32() : new Adler32();
  }

  public static void main(String[] args)
  {
    Checksum cr= new Adler32();
    
    Checksum cj= new JavaAdler32();
    
    // Sizes run from 1024 bytes up to 1023*1024 bytes, with 1000 random buffers each; the last
    // printed value is the JavaAdler32 time minus the JDK time in ms.
    for(int j= 1; j < 1024; j++)
    {      
      int size= 1024*j;
      
      for(int i= 0; i < 1000; i++)
      {
        byte[] b = getRandom(size);
        
        long tr= update(cr, b);
        long tj= update(cj, b);
        
        long vr= cr.getValue();
        long vj= cj.getValue();
        
        System.out.println("["+size+"] " + i + ". --> " + vr + " " + vj + " " + (tj-tr));
        if(vr!=vj)
        {
          System.out.println("*** FAILED ***");
          // This break ends only the inner loop, so the next size still runs.
          break;
        }
      }
    }
  }
  
  private static long update(Checksum cr, byte[] b)
  {
    long t= TimeUtils.currentTimeMillis();
    // Resetting first makes each value cover only this buffer.
    cr.reset();
    cr.update(b, 0, b.length);
    return TimeUtils.currentTimeMillis()-t;
  }

  private static byte[] getRandom(int size)
  {
    byte b[]= new byte[size];
    
    for(int i= 0; i < b.length; i++)
      b[i]= (byte) (256*Math.random());
    
    return b;
  }
}
