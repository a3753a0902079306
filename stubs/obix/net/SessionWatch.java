/*
 * Stand-in for obix.net.SessionWatch of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix.net;

import obix.Obj;
import obix.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for obix.net.SessionWatch of the oBIX toolkit: a named set of uris that is read again
 * every period, the listener being told of each object whose value changed. The polling runs here
 * on the client with plain reads.
 */
public class SessionWatch implements Runnable
{
  private final ObixSession session;
  private final String name;
  private final long period;
  private final WatchListener listener;
  private final java.util.List<Uri> uris = new ArrayList<Uri>();
  private final Map<Uri, String> values = new HashMap<Uri, String>();
  private final Thread thread;
  private volatile boolean deleted;

  SessionWatch(ObixSession session, String name, long period, WatchListener listener)
  {
    this.session = session;
    this.name = name;
    this.period = period;
    this.listener = listener;
    thread = new Thread(this, "SessionWatch(" + name + ")");
    thread.setDaemon(true);
    thread.start();
  }

  public String getName() { return name; }

  public synchronized int size() { return uris.size(); }

  /** Adds the uris and returns their objects as read now; a failed read gives an err object. */
  public Obj[] add(Uri[] add)
  {
    Obj[] result = new Obj[add.length];
    for (int i = 0; i < add.length; i++)
    {
      result[i] = read(add[i]);
      synchronized (this)
      {
        uris.add(add[i]);
        values.put(add[i], result[i].toString());
      }
    }
    return result;
  }

  /** Removes the uris at the given indexes. */
  public synchronized void remove(int[] indexes)
  {
    java.util.List<Uri> gone = new ArrayList<Uri>();
    for (int i = 0; i < indexes.length; i++) gone.add(uris.get(indexes[i]));
    uris.removeAll(gone);
    for (Uri u : gone) values.remove(u);
  }

  /**
   * Nothing is sent to the server here. The toolkit deletes the watch on the server as well.
   */
  public void delete()
  {
    deleted = true;
    thread.interrupt();
    session.remove(this);
    listener.closed(this);
  }

  private Obj read(Uri uri)
  {
    try { return session.read(uri); }
    catch (Exception e) { return new Obj("err", e.toString()); }
  }

  public void run()
  {
    while (!deleted)
    {
      try { Thread.sleep(period); }
      catch (InterruptedException e) { return; }
      Uri[] now;
      synchronized (this) { now = uris.toArray(new Uri[uris.size()]); }
      for (int i = 0; i < now.length && !deleted; i++)
      {
        Obj obj = read(now[i]);
        String value = obj.toString();
        String last;
        synchronized (this) { last = values.put(now[i], value); }
        if (!value.equals(last)) listener.changed(obj);
      }
    }
  }

  public String toString() { return name + "[" + size() + "]"; }
}
