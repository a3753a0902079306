/*
 * Keeps a cache of proxies keyed by RMI address, plus a background daemon thread that rechecks
 * them periodically. lookUp creates a shell on the first request, optionally resolving it at once;
 * later requests refresh the shell's last-request time and return checkProxy's result. The
 * thread's loop rechecks every shell and drops shells not requested within the garbage time. It
 * stops after destroyLoop passes in a row with nothing to check, then removes itself from
 * ProxyRetriever. Shell changes go through updateShell: a master retriever, or the retriever's own
 * thread, applies them directly, while elsewhere on a slave a clearing update is only queued, and
 * only for an unlink.
 */
package axs.util.net.pinger;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.IProxy;
import axs.util.GenericExecutor;
import axs.util.GenericExecutorQueue;
import axs.util.MathUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.rmi.RmiProxy;
import axs.util.rmi.RmiUtils;
import axs.util.thread.Finishable;
import axs.util.thread.Shutdownable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.util.Map;
import java.util.TreeMap;

final class RemoteRetriever implements Wakeable
{
  private final boolean   CHECK_RMI_PING   = BaseSettings.isCheckRmiPing();
  private final boolean   ASYNC_RMI_PING   = BaseSettings.isAsyncRmiPing();
  private final boolean   CHECK_UDP_PING   = BaseSettings.isCheckUdpPing();
  private final boolean   ASYNC_UDP_PING   = BaseSettings.isAsyncUdpPing();

  private static int      counter            = 0;

  private final Map       toSearch         = new TreeMap();
  private final int       pollingTime        = BaseSettings.getRetrieverPollingTime();
  private final int       garbageTime        = BaseSettings.getRetrieverGarbageTime();
  private final int       destroyLoop        = BaseSettings.getRetrieverDestroyLoops();
  private final String    name;
  private final Object    self               = this;
  private final int       instance           = ++counter;
  private final boolean   master;
  private final RetrieverThread retriever;
  private final GenericExecutorQueue queue;

  private final String    mykey;

  private static final String  UPDATE_ADD          = "ADD";
  private static final String  UPDATE_CHECK        = "CHECK";
  private static final String  UPDATE_UNLINK       = "UNLINK";
  private static final String  UPDATE_GARBAGE      = "GARBAGE";

  public RemoteRetriever(String name, boolean master)
  {
    // The key is computed before the thread starts, because ProxyRetriever.remove uses the same
    // key when the thread ends.
    mykey    = getKey(name,master);
    this.name  = name;
    this.master = master;
    this.retriever = new RetrieverThread();
    this.retriever.start();
    // Only a slave gets a queue; its thread drains it in checkLoop. A master never queues, since
    // isMaster is always true for it.
    this.queue = (master ? null : new GenericExecutorQueue(Logger.getDebugger("Ping"),this.retriever,this.retriever,false));
  }

  public static String getKey(String pingerName, boolean master)
  {
    // Master and slave retrievers of the same name get distinct keys, for example "db" and
    // "db.slave", so ProxyRetriever can hold one of each.
    return (master ? pingerName : pingerName+".slave");
  }

  public String getPingerName()
  {
    return name;
  }

  public IProxy lookUp(String rmiAddress)
  {
    String host = RmiUtils.getHost(rmiAddress);
    report(host,"Looking for "+rmiAddress);
    IProxy proxy = add(rmiAddress);
    report(host,"Gotten from "+rmiAddress+": "+proxy);
    return proxy;
  }

  public void wakeUp()
  {
    this.retriever.wakeUp();
  }

  public int unlink(String address)
  {
    if (address == null) return 0;

    Object[] shells;

    Object LOCK = null;

    synchronized (getMap())
    {
      // The values are copied under the lock so that the loop and its shell updates run without
      // holding the map lock.
      shells = MapUtils.getValues(getMap());
    }

    int result = 0;
    for (int n=0; n<shells.length; n++)
    {
      RemoteShell entry = (RemoteShell)shells[n];
      if ((entry.getRmiAddress().indexOf(address) != -1) && updateShell(UPDATE_UNLINK,entry,null))
      {
        if (Logger.isDeepVerbose())
        {
          Logger.getDebugger("Ping").error(new Throwable("*** TRACE ***"));
        }
        result++;
      }
    }
    return result;
  }

  public int getOnline()
  {
    Object[] shells;

    Object LOCK = null;

    synchronized (getMap())
    {
      shells = MapUtils.getValues(getMap());
    }

    int result = 0;
    for (int n=0; n<shells.length; n++)
    {
      if (((RemoteShell)shells[n]).getRemote() != null)
      {
        result++;
      }
    }
    return result;
  }

  public boolean isOnline()
  {
    // The map lock is reentrant, so getOnline can take it again; holding it keeps entries from
    // being added or removed between the count and size(). An empty map is online, since 0 == 0.
    synchronized (getMap())
    {
      return (getOnline() == getMap().size());
    }
  }

  protected final boolean terminate()
  {
    // Returns false on the retriever's own thread, because shutdown ends by joining that thread
    // and would wait on itself. removeAll counts only the true results.
    if (retriever.isCurrentThread())
    {
      return false;
    }
    else
    {
      retriever.shutdown();
      return true;
    }
  }

  private void report(String message)
  {
    report("",message);
  }
  private void report(String remoteName, String message)
  {
    if (Logger.isVerbose())
    {
      logger(remoteName,message).debug(message);
    }
  }
  private void error(String message)
  {
    error("",message);
  }
  private void error(String remoteName, String message)
  {
    logger(remoteName,message).error(message);
  }
  private void error(RemoteShell sh, String message)
  {
    error((sh==null ? "" : sh.getAddress()),message);
  }
  private ExtendedDebugger logger(String remoteName, String message)
  {
    String paneName = Logger.getNameFromId(18);
    // The debugger name is the pane name alone, or the pane name plus "." and the host when one is
    // given.
    return Logger.getDebugger( StringUtils.isEmptyString(remoteName) ? paneName : (paneName+"."+remoteName));
  }
  private void report(RemoteShell sh, String message)
  {
    report((sh==null ? "" : sh.getAddress()),message);
  }

  private Map getMap()
  {
    return toSearch;
  }

  private String getPingerNameComplete(int counter, int size)
  {
    return "ProxyRetriever."+getPingerName()+(master ? "[master]" : "[slave]")+"#"+instance+"("+counter+"/"+size+")";
  }

  private IProxy add(String rmiAddress)
  {
    String topic = "RemoteRetriever("+mykey+") add(" + rmiAddress+")";

    report(topic+" - started");

    // A null or empty address creates no shell.
    if ((rmiAddress == null) || (rmiAddress.length()==0))
    {
      return null;
    }

    long    now     = System.currentTimeMillis();
    boolean  created = false;

    Object LOCK = null;

    RemoteShell sh;

    // The lookup and insert happen under one lock, so concurrent first requests for the same
    // address share a single shell, and only one of them sees created as true.
    synchronized (getMap())
    {
      sh = (RemoteShell)getMap().get(rmiAddress);

      if (sh == null)
      {
        report(topic+" - shell is null");
        created = true;
        getMap().put(rmiAddress,sh = new RemoteShell(null,now,rmiAddress));
      }
    }

    if (created)
    {
      if (PingPerformer.isAliveEnabled())
      {
        report(topic+" - PingPerformer isAliveEnabled");
        updateShell(UPDATE_ADD,sh,PingPerformer.lookup(sh));
      }
      // The creator returns whatever the immediate lookup stored. This is null when alive checks
      // are disabled, and the thread fills it in later.
      return (IProxy)sh.getRemote();
    }

    // Refreshing the request time keeps the shell from being garbaged by the retriever loop.
    sh.setLastAskFor(now);

    return checkProxy(sh,isAsyncUdpPing(),isAsyncRmiPing());
  }

  private boolean isCheckRmiPing()
  {
    // When RmiProxy already performs pings, the RMI and UDP check settings are forced to false;
    // the async UDP setting below is used as it stands.
    return (RmiProxy.isPingPerformed() ? false : CHECK_RMI_PING);
  }
  private boolean isAsyncRmiPing()
  {
    return (RmiProxy.isPingPerformed() ? false : ASYNC_RMI_PING);
  }
  private boolean isCheckUdpPing()
  {
    return (RmiProxy.isPingPerformed() ? false : CHECK_UDP_PING);
  }
  private boolean isAsyncUdpPing()
  {
    return ASYNC_UDP_PING;
  }

  private IProxy checkProxy(RemoteShell sh, boolean fast, boolean checkRemote)
  {
    IProxy remote = (IProxy)sh.getRemote();

    // On a slave, callers outside the retriever thread get the cached value without any network
    // check.
    if (!isMaster())
    {
      return remote;
    }

    String topic  = "RemoteRetriever("+mykey+") checkProxy(" + sh.getRmiAddress()+","+fast+","+checkRemote+")";
    String event = "";

    // Locking the shell serialises checks with updateShell's task, which locks the same shell.
    synchronized (sh)
    {
      // Initial protection for the case of the object doesn't exists
      if (remote == null)
      {
        report(topic+" - remote is null");
        remote = PingPerformer.lookup(sh);
        if (remote != null)
        {
          event += "[udp:from null to valid]";
        }
      }
      else
      {
        report(topic+" - remote isn't null");
        if (!PingPerformer.isAlive(sh,fast))
        {
          report(topic+" - remote="+remote+" ping performer isn't alive");
          remote = null;
          event  += "[udp:from valid to null]";
        }
      }

      // The RMI ping runs only after the UDP step left a non-null proxy. Example: cached valid,
      // UDP alive, ping throws; then remote becomes null, event is "[rmi:from valid to null]" and
      // the shell is cleared.
      if (checkRemote && (remote != null))
      {
        try
        {
          IProxyUtil.ping(remote);
          report("PING OK FOR "+sh.getRmiAddress());
        }
        catch (Throwable t)
        {
          remote = null;
          event  += "[rmi:from valid to null]";
          error("PING FAILED FOR "+sh.getRmiAddress() + " (" + t + ")");
        }
      }

      // The shell is updated only when a transition was recorded. A null proxy that stays null
      // causes no update.
      boolean update = (TextUtils.isEmpty(event) ? false : updateShell(UPDATE_CHECK,sh,remote));

      report(topic+" - remote="+remote+" (update="+update+") "+event);
    }

    return remote;
  }
  private boolean isMaster()
  {
    report("RemoteRetriever("+mykey+") isMaster() - master="+master+", current thread="+retriever.isCurrentThread());
    // The retriever thread counts as master, so on a slave its loop still performs real checks and
    // applies updates directly.
    return (master || retriever.isCurrentThread());
  }

  private boolean updateShell(final String cause, final RemoteShell sh, final IProxy remote)
  {
    if (sh == null) return false;

    // The task compares by identity and writes only on a change, so it returns TRUE only when the
    // shell's proxy really changed.
    GenericExecutor task = new GenericExecutor()
    {
      public String toString()
      {
        return "RemoteRetriever("+mykey+").updateShell("+cause+","+sh+","+remote+")";
      }
      public Object execute() throws Throwable
      {
        synchronized (sh)
        {
          if (sh.getRemote() != remote)
          {
            sh.setRemote(remote);
            report(sh,cause+" UPDATES SHELL: " + sh);
            return Boolean.TRUE;
          }
        }
        return Boolean.FALSE;
      }
    };

    // We check if master, if master we must execute the shell update immediately.

    if ((remote == null) && !isMaster())
    {
      // Not the master retriever: an unlink is queued for the retriever thread, other updates are skipped.
      if (UPDATE_UNLINK.equals(cause))
      {
        if (queue == null)
        {
          error(sh,"NULL - queue.put("+task+")");
        }
        else if (!queue.put(task))
        {
          error(sh,"FAIL - queue.put("+task+")");
        }
      }
      return false;
    }
    else
    {
      try
      {
        // The task runs synchronously here; any Throwable is printed and reported as no update.
        return ((Boolean)task.execute()).booleanValue();
      }
      catch (Throwable t)
      {
        Logger.printTrace(t);
        return false;
      }
    }
  }

  class RetrieverThread implements Wakeable, Finishable, Shutdownable
  {
    private final Thread    thread;
    private final Retriever retriever;

    public RetrieverThread()
    {
      this.retriever = new Retriever();
      this.thread    = ThreadUtils.newThread(this.retriever);
      // Being a daemon, the thread does not keep the JVM alive.
      this.thread.setDaemon(true);
    }
    public void shutdown()
    {
      if (!isFinished())
      {
        // The flag is set before wakeUp so that the loop, once woken from its wait, sees it and
        // exits; join then waits for the finally block to finish.
        retriever.shutdown();
        wakeUp();
        join();
      }
    }
    public boolean isFinished()
    {
      return retriever.isFinished();
    }
    public void join()
    {
      ThreadUtils.join(thread);
    }
    public void start()
    {
      thread.start();
    }
    public boolean isCurrentThread()
    {
      return (Thread.currentThread() == thread);
    }
    public void wakeUp()
    {
      this.retriever.wakeUp();
    }
    public void setName(String name)
    {
      this.thread.setName(name);
    }
    public String toString()
    {
      return this.thread.toString();
    }
  }

  class Retriever implements Runnable, Finishable, Wakeable, Shutdownable
  {
    private final boolean   waitForced   = BaseSettings.isRetrieverSleepForced();
    private int             lastSize     = -1;
    private int             lastCounter  = -1;
    /**
     * The countdown starts full, so a new retriever survives destroyLoop empty passes.
     */
    private int             elapsed      = destroyLoop;
    private volatile boolean finished    = false;

    private static final int CHECK_ERROR = -1;
  
    public Retriever()
    {
    }
    private long getGarbageTime()
    {
      return garbageTime;
    }
    private int getPollingTime()
    {
      return pollingTime;
    }
    private void remove(String rmiAddress)
    {
      synchronized (getMap())
      {
        RemoteShell sh = (RemoteShell)getMap().remove(rmiAddress);
        // This runs on the retriever thread, so isMaster is true and the GARBAGE update clears the
        // removed shell's proxy directly.
        updateShell(UPDATE_GARBAGE,sh,null);
      }
    }
    private boolean garbage(RemoteShell sh, final long now)
    {
      // Example: with garbageTime 60000, a shell last requested 70 s ago is removed and not
      // checked in this pass.
      if (MathUtils.abs(sh.getLastAskFor() - now) > getGarbageTime())
      {
        remove(sh.getRmiAddress());
        return true;
      }
      return false;
    }
    /**
     * Returns the snapshot size, counting shells garbaged in this pass, or CHECK_ERROR on failure.
     * The queue is drained before the pass and after each shell, so queued unlinks do not wait for
     * the whole pass.
     */
    private int checkLoop()
    {
      try
      {
        report("STARTING LOOKUP LOOP.");

        Object[] arr;

        Object LOCK = null;

        synchronized (getMap())
        {
          arr = MapUtils.getValues(getMap());
        }

        long now = System.currentTimeMillis();

        int succeed = 0;
        int counter = 0;

        if (queue != null)
        {
          queue.execute();
        }

        for (int n=0; n<arr.length; n++)
        {
          if (isFinished())
          {
            report("*** EXTERNAL TERMINATION IN CHECK LOOP: "+succeed);
            break;
          }

          RemoteShell sh = (RemoteShell)arr[n];

          if (garbage(sh,now))
          {
            // The entry has been garbaged, report it and do not execute the check.
            report(sh,"*** GARBAGED ENTRY: " + sh);
          }
          else
          {
            report(sh,"*** LOOKING FOR " + sh.getRmiAddress());

            IProxy remote = checkProxy(sh,isCheckUdpPing(),isCheckRmiPing());

            if (remote != null)
            {
              succeed++;
            }

            counter++;

            report(sh,"*** GOTTEN " + remote+" for "+sh.getRmiAddress());
          }

          if (queue != null)
          {
            queue.execute();
          }
        }

        setName(succeed,counter);

        report("STOPPING LOOKUP LOOP.");

        return arr.length;
      }
      catch (Throwable t)
      {
        Logger.printTrace(t);
        return CHECK_ERROR;
      }
    }
    private void setName(int counter, int size)
    {
      // The thread is renamed only when the success count or the checked count differs from the
      // last pass.
      if ((counter != lastCounter) || (size != lastSize))
      {
        retriever.setName(getPingerNameComplete(counter,size));
        lastCounter = counter;
        lastSize    = size;
      }
    }
    public void wakeUp()
    {
      // Notifies on this object, the same monitor the run loop waits on, so a wake-up cuts the
      // polling wait short.
      ThreadUtils.notify(this);
      ThreadUtils.yield();
    }
    public void run()
    {
      try
      {
        // Wait half a polling period before the first check.
        ThreadUtils.suspend(getPollingTime()/2);

        // Main polling loop
        while (!isFinished())
        {
          int elements = checkLoop();
                          if (isFinished())
                          {
                              break;
                          }
                          if (waitForced) ThreadUtils.waitForced(this,getPollingTime());
                          else            ThreadUtils.wait      (this,getPollingTime());
                          if (isFinished())
                          {
                              break;
                          }
                          if (isElapsed(elements))
                          {
                              break;
                          }
        }
        report("COMPLETED.");
      }
      catch (Throwable t)
      {
        Logger.printTrace(t);
        error("ABORTED ("+t+")");
      }
      finally
      {
        // finished is still false when the loop ended by countdown or error. The retriever then
        // deregisters itself, passing self so that a newer retriever stored under the same key is
        // left in place.
        if (!isFinished())
        {
          ProxyRetriever.remove(name,master,self);
        }
        // The map is cleared even after a shutdown, so no shells outlive the thread.
        int k = clear();
        String msg = (k > 0 ? "MAP CLEAR FORCED: " + k + " ENTRIES." : "MAP WAS ALREADY EMPTY.");
        report(msg);
      }
    }
    private int clear()
    {
      synchronized (getMap())
      {
        int k = getMap().size();
        if (k>0)
        {
          getMap().clear();
          return k;
        }
        else
        {
          return 0;
        }
      }
    }
    private boolean isElapsed(int elements)
    {
      boolean result;
      // A destroyLoop of zero or below disables self-shutdown.
      boolean enabled = (destroyLoop > 0);
      if (enabled)
      {
        // CHECK_ERROR (-1) is not above zero, so a failed pass also counts down. Example: with
        // destroyLoop 3, three empty passes give 2, 1, 0 and then true; any pass with elements
        // resets the count to 3.
        if (elements > 0)
        {
          report("*** I HAVE REMOTES: " + elements);
          elapsed = destroyLoop;
          result  = false;
        }
        else
        {
          elapsed = elapsed - 1;
          result  = (elapsed <= 0);
          report("*** DESTROY COUNTDOWN: ["+elapsed+","+result+"]");
        }
      }
      else
      {
        report("*** AUTOSHUTDOWN IS DISABLED.");
        result  = false;
      }
      return result;
    }
    public void shutdown()
    {
      finished = true;
    }
    public boolean isFinished()
    {
      return finished;
    }
  }
}
