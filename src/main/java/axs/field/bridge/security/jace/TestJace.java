/*
 * Console probe that opens an oBIX session on a fixed points URI and prints the object tree
 * beneath it depth-first. list reads an object, prints each child's class, name and, for a Ref,
 * its status, then recurses into that child's URI resolved against the parent's href. Each level
 * reports its own elapsed time, and every line is stamped by getPreciseNow.
 */
package axs.field.bridge.security.jace;

import java.text.SimpleDateFormat;
import java.util.Date;

import obix.Obj;
import obix.Ref;
import obix.Uri;
import obix.net.ObixSession;

public class TestJace 
{  
	/**
	 * SimpleDateFormat is not thread-safe, so getPreciseNow formats inside a synchronized block on
	 * it.
	 */
	private static final SimpleDateFormat preciseFormat = new SimpleDateFormat ("dd/MM/yyyy HH:mm:ss.SSS");
  public static void main(String args[]) throws Exception
  {  
    final String uriString = "http://jace-host.example/obix/config/Drivers/HoneywellGalaxySerialNetwork/device/points/";
    final Uri uri = new Uri(uriString);
    System.out.println(getPreciseNow() + " opening " + uri);
    final ObixSession session = new ObixSession(uri, "USERNAME", "PASSWORD");
    int maxCount = Integer.MAX_VALUE;
    // Starting at depth 1 with step 3, each nesting level is indented three more spaces: 1, 4, 7
    // and so on.
    list(session, uri, 1, 3, maxCount);
  }

  private static void list(ObixSession session, Uri uri, int depth, int step, int maxCount) throws Exception
  {
  	final long start = System.currentTimeMillis();
    final Obj obj = session.read(uri);
    final String spaces = spaces(depth);    
    System.out.println(getPreciseNow() + spaces + "'" + obj + "'");
    if(obj!=null)
    {
      Obj[] objs = obj.list();
      // maxCount limits only the top level; recursive calls pass Integer.MAX_VALUE.
      for(int i = 0; i < Math.min(maxCount, objs.length); i++)
      {
        System.out.print(getPreciseNow() + spaces + (i+1) + "/" + objs.length + 
          " [" + objs[i].getClass().getName() + "] [" + objs[i].getName() + "] ");
        if(objs[i] instanceof Ref)
        {
          Ref ref = (Ref)objs[i];
          System.out.print("{" + ref.getStatus() + "}");
        }
        System.out.println();
        // Resolving the child's name against the parent's href turns a relative child name into
        // the URI read at the next level.
        final Uri child = new Uri(objs[i].getName()).normalize(obj.getHref());
        list(session, child, depth+step, step, Integer.MAX_VALUE);
      }
    }
    final long end = System.currentTimeMillis();
    System.out.println(getPreciseNow() + spaces + "Elapsed: " + ((end-start)/1000.0) + "s.");
  }
  
	public static String getPreciseNow() 
	{
    synchronized(preciseFormat) { return preciseFormat.format(new Date()); }
	}
	
  private static String spaces(int len)
  {
    StringBuilder sb = new StringBuilder(len);
    for(int i = 0; i < len; i++) sb.append(' ');
    return sb.toString();
  }
}
