/*
 * Stand-in for obix.Bool of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.Bool of the oBIX toolkit: the bool value.
 */
public class Bool extends Val
{
  private boolean val;

  public Bool(boolean val) { this(null, val); }

  public Bool(String name, boolean val)
  {
    super("bool", name);
    this.val = val;
  }

  public boolean get() { return val; }

  public String encodeVal() { return String.valueOf(val); }
}
