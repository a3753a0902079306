/*
 * Stand-in for obix.Str of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.Str of the oBIX toolkit: the str value.
 */
public class Str extends Val
{
  private String val;

  public Str(String val) { this(null, val); }

  public Str(String name, String val)
  {
    super("str", name);
    this.val = val;
  }

  public String get() { return val; }

  public String encodeVal() { return val; }
}
