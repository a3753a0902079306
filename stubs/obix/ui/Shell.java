/*
 * Stand-in for obix.ui.Shell of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix.ui;

import obix.Obj;
import obix.Uri;
import obix.net.ObixSession;

/**
 * Stand-in for obix.ui.Shell, the oBIX toolkit's browser: instead of a window it reads the object
 * at the uri given and prints it with its children. Arguments: uri [user [password]].
 */
public class Shell
{
  public static void main(String[] args)
  {
    try
    {
      show(args);
    }
    catch (Exception e)
    {
      System.out.println("failed: " + e);
    }
  }

  private static void show(String[] args) throws Exception
  {
    if (args.length < 1)
    {
      System.out.println("usage: Shell uri [user [password]]");
      return;
    }
    Uri uri = new Uri(args[0]);
    ObixSession session = new ObixSession(uri, args.length > 1 ? args[1] : "", args.length > 2 ? args[2] : "");
    Obj obj = session.read(uri);
    System.out.println(obj.getElement() + " " + obj.getHref() + " = " + obj.toDisplayString());
    Obj[] kids = obj.list();
    for (int i = 0; i < kids.length; i++)
      System.out.println("  " + kids[i].getElement() + " " + kids[i].getName() + " = " + kids[i].toDisplayString());
    session.close();
  }
}
