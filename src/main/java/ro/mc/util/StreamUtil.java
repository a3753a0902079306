/*
 * Opens file streams and copies bytes between streams. copyFiles opens buffered file streams and
 * hands both to copy, which pumps data through a 32 KiB buffer until input ends, then closes both
 * streams. Failures are only printed, or in createStream turned into a null result.
 */
package ro.mc.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Utility class for stream manipulation.
 */
public class StreamUtil {

  /** Create a standard overwriting output stream */
  public static PrintStream createStream(String name) {

    PrintStream stream = null;

    try {
      stream = new PrintStream(new BufferedOutputStream(new FileOutputStream(name)));
    }
    catch (Exception ex) {}

    // Null when the file could not be opened, because the exception is swallowed.
    return stream;
  }

  public static void copyFiles(String source, String dest){

    InputStream in = null;
    OutputStream out = null;

    try {
      in = new BufferedInputStream(new FileInputStream(source));
      out = new BufferedOutputStream(new FileOutputStream(dest));
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return;
    }

    copy(in, out);
  }

  /** Copy everything from in to out, then close both streams */
  public static void copy(InputStream in, OutputStream out){

    final int size = 32 * 1024;

    byte[] buffer = new byte[size];

    int count,pos;
    boolean mustExit=false;
    int total=0;

    while (!mustExit) {

      count = 0;
      pos = 0;

      // Fills the buffer as far as possible before each write; for example a 40 KiB input gives
      // one 32 KiB write, then an 8 KiB write once end of input is seen.
      while (pos < size) {

        try {
          count = in.read(buffer, pos, size - pos);
        }
        catch (Exception ex) {
          count = -1;
          ex.printStackTrace();
        }

        if (count < 0) {
          mustExit=true;
          break;
        }

        pos += count;
        total += count;

      }

      try {
        out.write(buffer, 0, pos);
        out.flush();
      }
      catch (Exception ex) {
        mustExit = true;
        ex.printStackTrace();
      }
    }

    try {
      out.close();
      in.close();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }


}
