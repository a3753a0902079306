/*
 * Stand-in for obix.Contract of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

/**
 * Stand-in for obix.Contract of the oBIX toolkit: the list of contract uris of an "is" or "of"
 * attribute.
 */
public class Contract
{
  private final String[] uris;

  public Contract(String list)
  {
    uris = list == null || list.trim().length() == 0 ? new String[0] : list.trim().split("\\s+");
  }

  public int size() { return uris.length; }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < uris.length; i++) sb.append(i == 0 ? "" : " ").append(uris[i]);
    return sb.toString();
  }
}
