package axs.util.net.pinger;

import axs.interfaces.remote.IProxy;
import axs.util.collection.MapUtils;
import axs.util.properties.BaseSettings;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Registry of retrievers keyed by RemoteRetriever.getKey, so a master and a slave with the same
 * name are separate entries ("x" and "x.slave").
 */
class ProxyRetriever
{
  private static final Map pingers;

  static
  {
    pingers = new TreeMap();
  }

  /**
   * @return   The name of the default pinger, as present in the properties.
   */

  protected static String getRetrieverDefaultPinger()
  {
    return BaseSettings.getRetrieverDefaultPinger();
  }

  /**
   * @return   The default master flag, as present in the properties.
   */

  protected static boolean isRetrieverDefaultMaster()
  {
    return BaseSettings.isRetrieverDefaultMaster();
  }

  /**
   * Unlink from all retriever.
   * <br><br>
   * @param    address     Target address.
   * @return               Number of unlinked shells.
   */

  protected static int unlink(String address)
  {
    if (address == null) return 0;

    Object[] pingers;

    Object LOCK = null;

    // Only the snapshot is taken under the map lock; each retriever's unlink runs outside it, so
    // it never holds this map's lock while taking a retriever's own map lock.
    synchronized (getMap())
    {
      pingers = MapUtils.getValues(getMap());
    }

    int result=0;
    for (int n=0; n<pingers.length; n++)
    {
      result = result+((RemoteRetriever)pingers[n]).unlink(address);
    }

    return result;
  }

  /**
   * Looking for the specified proxy using the specified retriever.
   *   If retrieving fails, the method will return null.
   * <br><br>
   * @param    pingerName              The name of specific retriever to use.
   * @param    isMasterPinger          The flag indicating the retriever type.
   * @param    rmiAddress              The proxy address.
   * @return                           The proxy (if present), null otherwise.
   * @exception InterruptedException   Thrown if thread waiting requirement is interrupted.
   */

  protected static IProxy lookFor(String pingerName, boolean isMasterPinger, String rmiAddress) throws InterruptedException
  {
    // Creates the retriever on first use, so a lookup for an unknown name starts a new polling
    // thread.
    return getPinger(pingerName, isMasterPinger).lookUp(rmiAddress);
  }

  /**
   * Getting the proxies online status. A status is online when ALL proxies are online,
   *   or false otherwise.
   * <br><br>
   * @param    pingerName              The name of specific retriever to use.
   * @param    isMasterPinger          The flag indicating the retriever type.
   * @return                           True when all proxies are online, false otherwise.
   */

  protected static boolean isOnline(String pingerName, boolean isMasterPinger)
  {
    return getPinger(pingerName, isMasterPinger).isOnline();
  }

  private static Map getMap()
  {
    return pingers;
  }

  /**
   * Check, insert and fetch all happen under one lock, so two callers asking for the same key get
   * the same instance and start only one thread.
   */
  private static RemoteRetriever getPinger(String pingerName, boolean isMasterPinger)
  {
    String key = RemoteRetriever.getKey(pingerName, isMasterPinger);
    synchronized (getMap())
    {
      if (!getMap().containsKey(key))
      {
        getMap().put(key, new RemoteRetriever(pingerName, isMasterPinger));
      }
      return (RemoteRetriever)getMap().get(key);
    }
  }

  /**
   * Removes only if the stored instance is still the given one; a retriever whose thread ends must
   * not evict a newer retriever registered later under the same key.
   */
  protected static void remove(String pingerName, boolean isMasterPinger, Object pinger)
  {
    String key = RemoteRetriever.getKey(pingerName, isMasterPinger);
    synchronized (getMap())
    {
      if (getMap().get(key) == pinger)
      {
        getMap().remove(key);
      }
    }
  }

  /**
   * Must be used carefully: detach a retriever forcing it for shutting down.
   * <br><br>
   */

  protected static void remove(String pingerName, boolean isMasterPinger)
  {
    String key = RemoteRetriever.getKey(pingerName, isMasterPinger);
    synchronized (getMap())
    {
      RemoteRetriever pinger = (RemoteRetriever)getMap().get(key);
                      if (pinger != null)
                      {
                        pinger.terminate();
                        getMap().remove(key);
                      }
    }
  }

  /**
   * Forcing all retriever to stop retrieving.
   * <br><br>
   */

  protected static int removeAll()
  {
    int n = 0;
    synchronized (getMap())
    {
      Iterator iter = getMap().values().iterator();
              while (iter.hasNext())
              {
                if (((RemoteRetriever)iter.next()).terminate())
                {
                  n++;
                }
              }
              getMap().clear();
    }
    return n;
  }
}
