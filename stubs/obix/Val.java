/*
 * Stand-in for obix.Val of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.Val of the oBIX toolkit: an object with a value, written in the val attribute.
 */
public abstract class Val extends Obj
{
  protected Val(String element, String name) { super(element, name); }

  /** The value as the val attribute writes it. */
  public abstract String encodeVal();

  public String toString() { return encodeVal(); }
}
