/*
 * Stand-in for obix.Int of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.Int of the oBIX toolkit: the int value.
 */
public class Int extends Val
{
  private final long val;

  public Int(long val) { this(null, val); }

  public Int(String name, long val)
  {
    super("int", name);
    this.val = val;
  }

  public long get() { return val; }

  public long getInt() { return val; }

  public String encodeVal() { return Long.toString(val); }
}
