/*
 * Console tool that opens an oBIX session for the device points of the host named by -ip:, lists
 * each point, and adds five proxyExt URIs per point to one polling watch whose LogListener prints
 * changes. After listing, main checks System.in every 100 ms until input arrives; close then
 * empties and deletes every watch and closes the session before exit. The watch is created on
 * first use and looked up by name for every later point, so all points share it.
 */
package axs.field.bridge.security.jace;

import axs.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import obix.Obj;
import obix.Ref;
import obix.Uri;
import obix.net.ObixSession;
import obix.net.SessionWatch;
import obix.net.WatchListener;

public class TestWatcher 
{  
	private static final String MY_WATCH = "MyWatch";
	private static final long POLLING_PERIOD = 5000;
	private static final SimpleDateFormat preciseFormat = new SimpleDateFormat ("dd/MM/yyyy HH:mm:ss.SSS");
  public static void main(String args[]) throws Exception
  {  
  	// The host comes from the -ip: argument through TextUtils.getString, with a default host
  	// otherwise.
  	final String ip = TextUtils.getString(args, "-ip:", "jace-host.example");
    final String base = "http://" + ip + "/obix/"; 
  	final String pointsPath = "config/Drivers/HoneywellGalaxySerialNetwork/device/points/";
    final String uriString = base + pointsPath;
    final Uri uri = new Uri(uriString);
    println("opening " + uri);
    // The session is rooted at the oBIX base, while listing starts at the points path below it,
    // and open is called before any read.
    final ObixSession session = new ObixSession(new Uri(base), "USERNAME", "PASSWORD", 20000);
    session.open();
    int maxCount = Integer.MAX_VALUE;
    list(session, uri, 1, 3, maxCount);
    println("*** PRESS ANY KEY TO STOP ***");
    while(!isKeyPressed()) Thread.sleep(100);
    close(session);
    println("Complete.");
    System.exit(0);
  }

	private static void println(String msg) { System.out.println(getPreciseNow() + " " + msg); }
	private static void print(String msg) { System.out.print(msg); }
	private static void println() { System.out.println(); }
	
	private static void close(ObixSession session) throws Exception
	{
	  SessionWatch[] watches = session.getWatches();
	  println("Gotten " + watches.length + " watch(es).");
	  for(int i = 0; i < watches.length; i++)
	  {
	  	SessionWatch w = watches[i];
	    println("Watch[" + i + "] " + watches[i] + " has " + w.size() + " Uri(s) to remove.");
	    // Builds the indexes 0 to size-1 (for five URIs, 0,1,2,3,4) so every URI is removed in one
	    // call before the watch itself is deleted.
	    int[] idx = new int[w.size()];
	    for(int j = 0; j < idx.length; j++) idx[j] = j;
	    w.remove(idx);
	    w.delete();
	  }
		session.close();
	}
	
  private static void list(ObixSession session, Uri uri, int depth, int step, int maxCount) throws Exception
  {
  	final long start = System.currentTimeMillis();
    final Obj obj = session.read(uri);
    final String spaces = spaces(depth);    
    println(spaces + "'" + obj + "'");
    // Error objects are skipped as well as null, and unlike TestJace this list does not recurse,
    // so only the points level is walked.
    if(obj!=null&&!obj.isErr())
    {
      Obj[] objs = obj.list();
      for(int i = 0; i < Math.min(maxCount, objs.length); i++)
      {
        print(getPreciseNow() + spaces + (i+1) + "/" + objs.length + 
          " [" + objs[i].getClass().getName() + "] [" + objs[i].getName() + "] ");
        if(objs[i] instanceof Ref)
        {
          Ref ref = (Ref)objs[i];
          print("{" + ref.getStatus() + "}");
        }
        println();
    		// The first point creates the watch with a 5000 ms polling period and a LogListener;
    		// each later point finds it by name and reuses it.
    		SessionWatch watch = session.getWatch(MY_WATCH);
    		if(watch==null) watch = session.makeWatch(MY_WATCH, POLLING_PERIOD, new LogListener());
        // uri.get() is the points path, so the point's own path is that path plus the child name;
        // watch.add returns one object per URI in the same order.
        Obj[] watchObjs = watch.add(getUriArray(uri.get(), objs[i].getName()));
        for(int j = 0; j < watchObjs.length; j++)
        {
        	// Null results are skipped; error objects are still printed, marked FAILED!.
        	if(watchObjs[j]==null) continue;
        	String stat = watchObjs[j].isErr()?"FAILED!":"OK";
          println(spaces + " [" + (j+1) + "/" + watchObjs.length + "] " + stat + " " + watchObjs[j].toString() + " " + watchObjs[j].toDisplayString());
        }
      }
    }
    final long end = System.currentTimeMillis();
    println(spaces + "Elapsed: " + ((end-start)/1000.0) + "s.");
  }
  
  /**
   * For point ".../points/" and index "P1": ".../points/P1/proxyExt/status/",
   * ".../proxyExt/enabled/", then, under pointId, ".../proxyExt/pointId/pointName/",
   * ".../pointId/group/" and ".../pointId/alarmState/".
   */
  private static Uri[] getUriArray(String point, String pointIndex)
  {
  	Uri[] uris = new Uri[5];
  	String root = point+pointIndex+"/proxyExt/";
  	uris[0] = new Uri(root+"status/");
  	uris[1] = new Uri(root+"enabled/");
  	root+="pointId/";
  	uris[2] = new Uri(root+"pointName/");
  	uris[3] = new Uri(root+"group/");
  	uris[4] = new Uri(root+"alarmState/");
  	return uris;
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

  public static boolean isKeyPressed()
  {
  	// Any failure while reading System.in counts as no key pressed, so the wait loop keeps going.
  	try { return System.in.available() > 0; } catch(Throwable t) { return false; }
  }
  
	/**
	 * Shared by the single watch: prints each changed object, and the watch itself when it closes.
	 */
	static class LogListener implements WatchListener
	{
	  public void changed(Obj obj) 
	  {
	    println("Changed: " + obj);
	  }
	  
	  public void closed(SessionWatch sw)
	  {
	    println("Closed: " + sw);
	  }
	}
}
