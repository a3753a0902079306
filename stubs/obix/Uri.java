/*
 * Stand-in for obix.Uri of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

import java.net.URI;

/**
 * Stand-in for obix.Uri of the oBIX toolkit: a uri value, absolute or relative to another.
 */
public class Uri extends Val
{
  private final String val;

  public Uri(String val) { this(null, val); }

  public Uri(String name, String val)
  {
    super("uri", name);
    this.val = val;
  }

  public String get() { return val; }

  /** This uri resolved against a base, such as a child name against its parent's href. */
  public Uri normalize(Uri base)
  {
    return base == null ? this : new Uri(URI.create(base.get()).resolve(val).toString());
  }

  public String encodeVal() { return val; }

  public boolean equals(Object o) { return o instanceof Uri && val.equals(((Uri) o).val); }

  public int hashCode() { return val.hashCode(); }
}
