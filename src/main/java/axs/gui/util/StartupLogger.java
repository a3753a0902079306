/*
 * Two independent startup log channels, each writing to its own rolling text file, opened when the
 * enum is first used and named after the lower-cased constant, so LOAD writes under "load". Every
 * line reads timestamp, bracketed tag, dash, message, and the error variants then print the stack
 * trace into the same writer.
 */
package axs.gui.util;

import axs.util.logger.RollingFileOutputStream;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum StartupLogger
{
  LOAD,
  CERT;

  private final PrintWriter writer;

  private StartupLogger()
  {
    String name = name().toLowerCase(Locale.ENGLISH);
    RollingFileOutputStream rolling = new RollingFileOutputStream(name, ".txt", 100_000L, 3);
    // Autoflush is on, so each println reaches the stream at once.
    writer = new PrintWriter(rolling, true);
  }

  public void log(Class<?> cls, String message)
  {
    log(cls == null ? "null" : cls.getSimpleName(), message);
  }

  public void log(String tag, String message)
  {
    writer.println(now() + " [" + tag + "] - " + message);
  }

  public void logError(Class<?> cls, String message, Throwable exception)
  {
    log(cls, message);
    exception.printStackTrace(writer);
  }

  public void logError(String tag, String message, Throwable exception)
  {
    log(tag, message);
    exception.printStackTrace(writer);
  }

  // private
  private static final SimpleDateFormat preciseFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");

  /**
   * preciseFormat is initialised after the constants, so this must not be reached from the enum
   * constructor.
   */
  private static String now()
  {
    // SimpleDateFormat is not thread safe
    synchronized(preciseFormat)
    {
      return preciseFormat.format(new Date());
    }
  }

}
