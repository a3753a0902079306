/*
 * Resolves RMI remote objects for device records by turning network identifiers, which subclasses
 * supply through the two abstract methods, into registry addresses and looking them up. getRemote
 * picks either one identifier for a positive device id or a list of candidates tried in order
 * until one resolves. getLocalizedRemote chooses the registry service name from the type, and for
 * some types asks the found service for the object with the given id. Lookup failures are logged
 * and become null.
 */
package axs.util.net.pinger;

import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.NetDeviceBean;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.Remote;

public abstract class RemoteResolver extends ProxyDebugger
{
  private static final String ZONE_MANAGER     = "ZoneManager";
  private static final String CONTAINER        = "ModuleContainer";
  private static final String WSM              = "WSM";
  private static final String FM               = "FM";
  private static final String FC               = "FC";

  public RemoteResolver()
  {
    super("RemoteResolver");
  }

  public abstract NetIdentifier getNetIdentifier(int id);

  public abstract NetIdentifier[] getNetIdentifiers(int netDeviceId, short type);

  public BaseRemote getRemote(NetDeviceBean bean)
  {
    return (BaseRemote)getRemote(bean.getId(),bean.getNetDeviceId(),bean.getType());
  }

  /**
   * Uses the "ModuleContainer" service at the identifier's ip and port; it returns null both when
   * no identifier is known and when the lookup or cast throws.
   */
  public LinkableContainerRemote getRemoteContainer(int netDeviceId)
  {
    NetIdentifier netIdentifier = getNetIdentifier(netDeviceId);
    debug("NetIdentifier: "+netIdentifier);
    if (netIdentifier != null)
    {
      try
      {
        String  rmiAddress = AXSRMIRegistry.getRmiAddress(netIdentifier.getIp(),CONTAINER,netIdentifier.getPt());
        return (LinkableContainerRemote)AXSRMIRegistry.lookup(rmiAddress);
      }
      catch (Throwable t)
      {
        error("Unable to retrieve Remote container: ",t);
        return null;
      }
    }
    return null;
  }

  public Remote getRemote(int id, int netDeviceId, short type)
  {
    // A netDeviceId of zero or below takes the candidate-list branch, where each identifier is
    // tried in turn; otherwise only getNetIdentifier(netDeviceId) is used. Example: netDeviceId 0
    // goes to the list, 5 goes to getNetIdentifier(5).
    return (isInvalidId(netDeviceId) ? getLocalizedRemote(id,getNetIdentifiers(id,type),type) : getLocalizedRemote(id,getNetIdentifier(netDeviceId),type));
  }

  public final boolean isInvalidId(int netDeviceId)
  {
    return (netDeviceId<=0);
  }

  protected final boolean isApbObjectType(short type)
  {
    return (type==2);
  }

  /**
   * Returns the first non-null result; a null or empty array, or no identifier that resolves,
   * yields null.
   */
  private Remote getLocalizedRemote(int id, NetIdentifier[] netIds, short type)
  {
    if ((netIds!=null) && (netIds.length>0))
    {
      for (int n=0; n<netIds.length; n++)
      {
        Remote remote = getLocalizedRemote(id,netIds[n],type);
        if (remote != null)
        {
          return remote;
        }
      }
      return null;
    }
    return null;
  }
  protected final Remote getLocalizedRemote(int id, NetIdentifier netId, short type)
  {
    debug("getLocalizedRemote("+BaseBeanMetaData.getTag(type,id)+","+netId+")");

    if (netId == null) return null;

    try
    {
      String       rmiAddress;
      // Types 8, 3 and 4 return the registered service itself; type 2 and every unlisted nonzero
      // type return what the found service hands out for id; type 0 is rejected.
      switch (type)
      {
           case 8  : return AXSRMIRegistry.lookup (AXSRMIRegistry.getRmiAddress(netId.getIp(),WSM,           netId.getPt()));
           case 2  : rmiAddress = AXSRMIRegistry.getRmiAddress(netId.getIp(),ZONE_MANAGER,  netId.getPt()); return ((ZoneManagerRemote)AXSRMIRegistry.lookup(rmiAddress)).getZone(id);
           case 3  : return AXSRMIRegistry.lookup (AXSRMIRegistry.getRmiAddress(netId.getIp(),FM,                      netId.getPt()));
           case 4  : return AXSRMIRegistry.lookup (AXSRMIRegistry.getRmiAddress(netId.getIp(),FC,                      netId.getPt()));
           case 0  : error("Unable to retrieve Remote object due to unknown type"); return null;
           default : rmiAddress = AXSRMIRegistry.getRmiAddress(netId.getIp(),CONTAINER,netId.getPt()); return ((LinkableContainerRemote)AXSRMIRegistry.lookup(rmiAddress)).getRemote(id);
      }
    }
    catch (Throwable t)
    {
      // Any Throwable, including a ClassCastException from the casts, is logged and turned into
      // null, so the array variant moves on to the next identifier.
      error("Unable to retrieve Remote object("+id+","+netId+","+type+")",t);
      return null;
    }
  }
}
