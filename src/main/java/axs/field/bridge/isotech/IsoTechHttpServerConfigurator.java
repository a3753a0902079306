package axs.field.bridge.isotech;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.http.HttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.util.MathUtils;
import axs.util.collection.MapUtils;
import axs.util.message.TimedMessageReceiver;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class is the configurator for the IsoTech controller.
 */
public class IsoTechHttpServerConfigurator extends HttpServerConfigurator
{
  /**
   * Also serves as the lock guarding map and the add and remove calls.
   */
  private static final IsoTechHttpServerConfigurator configurator = new IsoTechHttpServerConfigurator();
  /**
   * Receivers per term, kept sorted by address so index 0 is the master.
   */
  private static final Map<String, List<AddressableMessageReceiver>> map = new TreeMap<String, List<AddressableMessageReceiver>>();
  private static boolean ready = false;
  /**
   * This method add the object to the http server.
   * @param id are the webserver ids.
   * @param manager is the creator.
   * @param term is the object term (usually it would be a readerbus id).
   * @param receiver is the target object.
   * @return true if the object is added, false otherwise.
   */
  public static boolean addObject(Integer id, URLManagerCreator manager, String term, AddressableMessageReceiver receiver)
  {
    synchronized(configurator)
    {
      // A receiver is registered only when the term is non-null and the server add succeeds;
      // duplicates are ignored.
      if ((term != null) && configurator.add(id, manager))
      {
        List<AddressableMessageReceiver> list0 = map.get(term);
        if (list0 == null)
        {
          list0 = new LinkedList<AddressableMessageReceiver>();
          map.put(term, list0);
        }
        if (!list0.contains(receiver))
        {
          list0.add(receiver);
          // Re-sorting after each insert keeps the lowest address first.
          Collections.sort(list0, new Comparator<AddressableMessageReceiver>()
          {
            @Override
            public int compare(AddressableMessageReceiver o1, AddressableMessageReceiver o2)
            {
              return MathUtils.compareTo(o1.getAddress(), o2.getAddress());
            }
          });
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Remove the objects from the http server the object.
   * @param id are the ObjectId(s).
   * @param term is the term.
   * @param receiver is the object.
   * @return true if the object is removed, false otherwise.
   */
  public static boolean removeObject(Integer id, String term, AddressableMessageReceiver receiver)
  {
    synchronized(configurator)
    {
      final List<AddressableMessageReceiver> list0 = map.get(term);
      if (list0 != null)
      {
        list0.remove(receiver);
        // Empty lists are dropped, and once no term is left, ready is reset so RemoteLibs is
        // checked again.
        if (list0.isEmpty())
        {
          map.remove(term);
          if (map.isEmpty())
          {
            ready = false;
          }
        }
      }
      // The server entry is removed even when the term had no list.
      return configurator.remove(id);
    }
  }
  /**
  * Return true if the selected receiver is master.
  * @param term is the bus address.
  * @param receiver is the receiver to check.
  * @return true if it is master, false otherwise.
  */
  public static boolean isMaster(String term, AddressableMessageReceiver receiver)
  {
    // Reference comparison: the receiver must be the same object as the lowest-address one.
    return ((receiver == getMaster(term)));
  }
  /**
   * This method return the master reader to attach to the specified port.
   * @param term is the bus address.
   * @return the master isotech.
   */
  public static AddressableMessageReceiver getMaster(final String term)
  {
    return (AddressableMessageReceiver)execute(new Executor()
    {
      @Override
      public String getTerm()
      {
        return term;
      }
      @Override
      public Object execute(List<AddressableMessageReceiver> list)
      {
       return ((list == null || list.isEmpty()) ? null : list.get(0));
      }
    });
  }
  /**
   * Execute.
   * @param executor is the executor.
   * @return return the object.
   */
  public static Object execute(Executor executor)
  {
    if (executor == null) return null;
    // ready is read and written outside the lock; until RemoteLibs reports ready, every lookup
    // returns null.
    if (!ready)
    {
      ready = RemoteLibs.isReady();
      if (!ready) return null;
    }
    synchronized(configurator)
    {
      final List<AddressableMessageReceiver> list0 = map.get(executor.getTerm());
      return executor.execute(list0);
    }
  }
  /**
   * This method return the device TransactionManager to be wired.
   * @param term is the readerbus object id.
   * @param mode is the device addressing mode.
   * @param data is the device value.
   * @return TimedMessageReceiver which the TransactionManager attached to the port.
   */
  public static TimedMessageReceiver get(final String term, final String mode, final String data)
  {
    return (TimedMessageReceiver)execute(new Executor()
    {
      @Override
      public String getTerm()
      {
        return term;
      }
      @Override
      public Object execute(List<AddressableMessageReceiver> list)
      {
        // Returns the first receiver, in address order, whose addressing mode and data match.
        if (list == null) return null;
        for(AddressableMessageReceiver receiver : list)
        {
          if (receiver.addressMatch(mode, data))
          {
            return receiver;
          }
        }
        return null;
      }
    });
  }
  /**
   * Return the string representation of the specified map.
   * @param size is the visible page size.
   * @return the string representation of the specified map.
   */
  public static String mapToString(int size)
  {
    synchronized(configurator)
    {
      return MapUtils.toString(map, size);
    }
  }
  public static abstract class Executor
  {
    public abstract String getTerm();
    public abstract Object execute(List<AddressableMessageReceiver> list);
  }
}
