/*
 * Stand-in for obix.Abstime of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stand-in for obix.Abstime of the oBIX toolkit: an absolute time, written in the ISO 8601 form
 * oBIX uses.
 */
public class Abstime extends Val
{
  private final long millis;

  public Abstime(long millis) { this(null, millis); }

  public Abstime(String name, long millis)
  {
    super("abstime", name);
    this.millis = millis;
  }

  public long getMillis() { return millis; }

  private static SimpleDateFormat format(String pattern)
  {
    SimpleDateFormat f = new SimpleDateFormat(pattern);
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return f;
  }

  public String encodeVal() { return format("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date(millis)); }

  /** Reads a time with or without milliseconds, with an offset or Z. */
  public static Abstime parse(String text)
  {
    String[] patterns = { "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX" };
    for (int i = 0; i < patterns.length; i++)
    {
      try { return new Abstime(format(patterns[i]).parse(text).getTime()); }
      catch (ParseException e) { /* next pattern */ }
    }
    throw new IllegalArgumentException("Invalid abstime: " + text);
  }
}
