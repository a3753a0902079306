/*
 * Stand-in for obix.Enum of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.Enum of the oBIX toolkit: the enum value.
 */
public class Enum extends Val
{
  private String val;

  public Enum(String val) { this(null, val); }

  public Enum(String name, String val)
  {
    super("enum", name);
    this.val = val;
  }

  public String get() { return val; }

  public String encodeVal() { return val; }
}
