/*
 * Stand-in for obix.List of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.List of the oBIX toolkit: a list whose items follow the "of" contract.
 */
public class List extends Obj
{
  private Contract of = new Contract("obix:obj");

  public List() { this(null); }

  public List(String name) { super("list", name); }

  public Contract getOf() { return of; }

  public void setOf(Contract of) { this.of = of; }
}
