/*
 * Stand-in for obix.Ref of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.Ref of the oBIX toolkit: a reference to another object by its href.
 */
public class Ref extends Obj
{
  public Ref() { this(null); }

  public Ref(String name) { super("ref", name); }
}
