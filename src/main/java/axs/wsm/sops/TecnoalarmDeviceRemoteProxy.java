/*
 * Wraps a BaseRemote so it can be used through the TecnoalarmDeviceRemote interface. Construction
 * stores the target and then hands the proxy to AXSRMIRegistry.exportObject. Every later call
 * narrows core to TecnoalarmDeviceRemote and delegates with identical arguments and return value,
 * adding no checks, caching or translation.
 */
package axs.wsm.sops;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.TecnoalarmDeviceRemote;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class TecnoalarmDeviceRemoteProxy  implements TecnoalarmDeviceRemote
{
  /**
   * Holds the delegate for every method. If it does not implement TecnoalarmDeviceRemote, the
   * error is a ClassCastException raised at the first forwarded call, not at construction.
   */
  BaseRemote core= null;	
  
  /**
   * A false result means any forwarded call would end in NullPointerException, because core is
   * null.
   */
  public boolean isValid()
  {
	return core!= null;	  
  }
  
  /**
   * Assigning core first means the proxy given to exportObject is already wired to its target.
   */
  public TecnoalarmDeviceRemoteProxy(BaseRemote remote)
  {
    this.core= remote;	  
    AXSRMIRegistry.exportObject(null,this);
  }
  
  public int acknowledge()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).acknowledge();
  }
  public  int acknowledge(short alarmCode)throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).acknowledge(alarmCode); 
  }

  public  short getAlarmCodeFromStatusBit(byte bit)throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).getAlarmCodeFromStatusBit(bit); 
  }
  public  axs.db.types.AlarmCode[] getAlarmCodes()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).getAlarmCodes(); 
   
  }
  public  axs.object.beans.AxsBean getAxsBean()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).getAxsBean(); 
  }
  public  axs.interfaces.remote.Informations getInfo()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).getInfo(); 
  }
  
  public  axs.object.status.Status getStatus()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).getStatus(); 
  }
  public  String getTag()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).getTag(); 
  }
  public  boolean isDisabled()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).isDisabled(); 
  }
  public  boolean isFilterEnabled()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).isFilterEnabled(); 
  }
 
  public  boolean isMaintenance()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).isMaintenance(); 
  }
  public  boolean isNormal()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).isNormal(); 
  }
 
  public  boolean isUnconfigured()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).isUnconfigured(); 
  }
  
  /**
   * Picks the target's matching three-argument overload rather than routing through the
   * four-argument version below.
   */
  public  void notifyStatusChange(byte statusBit, boolean statusValue,  short alarmCode)throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode); 
  }
  public  void notifyStatusChange(byte statusBit,   boolean statusValue,  short alarmCode,   java.lang.Object details)throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode,details); 
  }
  public  void ping()throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).ping(); 
  }
  /**
   * resetDebug, resetDeepDebug, startDebug and startDeepDebug are four independent calls on the
   * target. The proxy does not tie a start to its reset, so any pairing rules belong to the
   * target.
   */
  public  void resetDebug()throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).resetDebug(); 
   
  }
  public  void resetDeepDebug()throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).resetDeepDebug(); 
  }
  public  boolean restartModule()throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).restartModule(); 
  }
  /**
   * Passes bean, details and extTypes as the same references it received, along with the primitive
   * fields in the same order.
   */
  public  void saveEvent(axs.object.beans.BaseBean bean,int type, short code,boolean status,Object details,long date,ExtDbType[] extTypes)throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).saveEvent(bean,type,code,status,details,date,extTypes); 
  }
  /**
   * Only triggers the target; any status it produces is not returned here and must be read through
   * getStatus or other target behaviour.
   */
  public  void sendRequestStatus()throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).sendRequestStatus(); 
  }
  public  axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).setAcknowledgeNotifier(iAckNotf); 
  }
  public  void setDisabled(boolean value)throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).setDisabled(value); 
  }
  public  void setMaintenance(boolean value)throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).setMaintenance(value); 
  }
  public  void setNormal()throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).setNormal(); 
  }

  public  void setUnconfigured(boolean value)throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).setUnconfigured(value); 
  }
  public  void startDebug()throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).startDebug(); 
  }
  public  void startDeepDebug()throws RemoteException
  {
    ((TecnoalarmDeviceRemote)core).startDeepDebug(); 
  }
  /**
   * The notifier reference and the returned value pass straight through, since the proxy stores no
   * notifiers of its own.
   */
  public  axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((TecnoalarmDeviceRemote)core).unsetAcknowledgeNotifier(iAckNotf); 
  }
  
	
	

}
