/*
 * Static entry point for finding and querying remote objects, backed by two resolvers:
 * LocalResolver holds the remotes of this process and the object and zone containers, while
 * ObjectResolver resolves ids to remotes, beans and object tables. The per-remote accessors cast
 * to BaseRemote and turn any Throwable into a default value (0 or ""), so callers get a fallback
 * instead of an exception. execute resolves an array of ids one by one through getRemote and
 * passes each remote to a RemoteMethodPerformer, keeping the results in the same positions as the
 * ids.
 */
package axs.db.rmi;

import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FieldControllerRemote;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.SelectorRemote;
import axs.interfaces.remote.TerminalRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.AxsBean;
import axs.object.status.Status;
import axs.util.ProxyDebugger;

import java.rmi.Remote;
import java.util.LinkedList;
import java.util.List;

public class RemoteLibs
{

  public static Remote[] getLocal()
  {
    return LocalResolver.getInstance().get();
  }

  /**
   * Each id is resolved through LocalResolver and ids that give null are dropped, so the result
   * can be shorter than root and does not line up with it. For example, root {5,9,12} with 9
   * unknown yields two remotes. A null or empty root gives an empty array.
   */
  public static Remote[] getLocal(int[] root)
  {
    if (root == null || root.length <= 0)
      return new Remote[0];
    List remotes = new LinkedList();

    LocalResolver locals = LocalResolver.getInstance();
    for (int i = 0; i < root.length; i++)
    {
      Remote remote = locals.getRemote(root[i]);
      if (remote != null)
      {
        remotes.add(remote);
      }
    }
    return (Remote[]) remotes.toArray(new Remote[remotes.size()]);
  }

  /**
   * Type 0 means no filter and returns every local remote. Any other type keeps only the remotes
   * whose getType matches it. Because getType returns 0 on failure, a remote whose status can't be
   * read is never kept by a nonzero type.
   */
  public static Remote[] getLocal(short Type)
  {
    Remote[] remotes = getLocal();
    if (Type == 0 || remotes.length <= 0)
      return remotes;
    LinkedList list = new LinkedList();
    for (int i = 0; i < remotes.length; i++)
    {
      if (getType(remotes[i]) == Type)
        list.add(remotes[i]);
    }
    return LocalResolver.get(list);
  }

  /**
   * The cast and the remote call are both inside the try, so a null argument, a remote that is not
   * a BaseRemote, or a failed call all return 0.
   */
  public static short getType(Remote localRemote)
  {
    try
    {
      return ((BaseRemote) localRemote).getStatus().getType();
    }
    catch (Throwable t)
    {
      return 0;
    }
  }

  /**
   * A failed read returns 0. getBean and getRemote treat 0 as "no object" and return null for it.
   */
  public static int getId(Remote localRemote)
  {
    try
    {
      return ((BaseRemote) localRemote).getAxsBean().getId();
    }
    catch (Throwable t)
    {
      return 0;
    }
  }

  public static int getParentId(Remote localRemote)
  {
    try
    {
      return ((BaseRemote) localRemote).getAxsBean().getParentId();
    }
    catch (Throwable t)
    {
      return 0;
    }
  }

  /**
   * Any failure gives an empty string rather than null.
   */
  public static String getAcronym(Remote localRemote)
  {
    try
    {
      return ((BaseRemote) localRemote).getAxsBean().getAcronym();
    }
    catch (Throwable t)
    {
      return "";
    }
  }

  public static int getObjectTable(Debugger debugger, short type)
  {
    return ObjectResolver.getObjectTable(debugger, type);
  }

  /**
   * Ids of zero or below return null without asking ObjectResolver.
   */
  public static AxsBean getBean(int id)
  {
    return id <= 0 ? null : ObjectResolver.getInstance().getBean(id);
  }

  public static Remote getRemote(int id)
  {
    return id <= 0 ? null : ObjectResolver.getInstance().getRemote(id);
  }

  /**
   * This getter and the typed getters below only cast the result of getRemote. An unknown id stays
   * null, but a remote of another type raises ClassCastException in the caller, because nothing
   * here catches it.
   */
  public static BaseRemote getBaseRemote(int id)
  {
    return (BaseRemote) getRemote(id);
  }

  public static LegacyDeviceRemote getLegacyDevice(int id)
  {
    return (LegacyDeviceRemote) getRemote(id);
  }

  public static FieldControllerRemote getFCRemote(int id)
  {
    return (FieldControllerRemote) getRemote(id);
  }

  public static TerminalRemote getTerminalRemote(int id)
  {
    return (TerminalRemote) getRemote(id);
  }

  public static GateRemote getGateRemote(int id)
  {
    return (GateRemote) getRemote(id);
  }

  public static IRemote getInputRemote(int id)
  {
    return (IRemote) getRemote(id);
  }

  public static IORemote getIORemote(int id)
  {
    return (IORemote) getRemote(id);
  }


  public static SelectorRemote getSelectorRemote(int id)
  {
    return (SelectorRemote) getRemote(id);
  }

  /**
   * There is no id guard here. The lookup goes through ObjectResolver's registry method, and a
   * failed lookup or a wrong type both return null.
   */
  public static IZoneRemote getZoneRemote(int zoneId)
  {
    try
    {
      return (IZoneRemote) ObjectResolver.getInstance().getRemoteFromRegistry(zoneId);
    }
    catch (Throwable t)
    {
      return null;
    }
  }

  /**
   * Any Throwable from the three-argument lookup is turned into null.
   */
  public static Remote getRemote(int id, int repId, short type)
  {
    try
    {
      return ObjectResolver.getInstance().getRemote(id, repId, type);
    }
    catch (Throwable t)
    {
      return null;
    }

  }

  public static RemoteMapStore[] getObjectTables()
  {
    return ObjectResolver.getObjectTables();
  }

  public static void setObjectContainer(LinkableContainerRemote objectStore)
  {
    LocalResolver.getInstance().setObjectContainer(objectStore);
  }

  public static void setZoneContainer(ZoneManagerRemote zoneManagerRemote, int localNetDeviceId)
  {
    LocalResolver.getInstance().setZoneContainer(zoneManagerRemote, localNetDeviceId);
  }

  public static boolean isReady()
  {
    return LocalResolver.getInstance().isReady();
  }

  /**
   * Only remotes that implement BaseCommand report a status here. Other remotes, and any failure,
   * give null.
   */
  public static Status getStatus(Remote rmt)
  {
    try
    {
      if(rmt == null) return null;
      return rmt instanceof BaseCommand ? ((BaseCommand)rmt).getStatus() : null;
    }
    catch(Throwable th)
    {
      return null;
    }
  }

  /**
   * results[i] belongs to ids[i]. It stays null for a non-positive id, for an id with no remote,
   * or when the performer threw. When params is not null, it is read at the same index i as ids.
   */
  public static Object[] execute(Debugger debugger,int[] ids, RemoteMethodPerformer rmp, Object[] params)
  {
    // A null ids array or a null performer returns null, not an empty array.
    if (ids == null || rmp == null) return null;
    Object[] results = new Object[ids.length];
    int executed = 0;

    Debugger dbg = ProxyDebugger.instance(debugger);

    for (int i = 0; i < ids.length; i++)
    {
      try
      {
        int id = ids[i];
        if (id > 0)
        {
          Remote remote = getRemote(id);
          if (remote != null)
          {
            results[i] = rmp.performMethod(remote, params == null ? null : params[i]);
            executed++;
          }
        }
      }
      catch (Throwable th)
      {
        // The failure is logged and the loop moves on to the next id, so one bad remote does not
        // stop the others.
        dbg.error(th);
      }
    }
    if (dbg.isDeepDebug())
    {
      // Only calls that returned count as executed. For example, ids {3,0,7} where 7 has no remote
      // logs "1/3".
      dbg.debug("Propagated " + rmp + ": " + executed + "/" + ids.length);
    }
    return results;
  }

}
