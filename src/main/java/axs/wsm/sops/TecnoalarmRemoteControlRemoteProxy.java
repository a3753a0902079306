/*
 * Makes a BaseRemote usable as a TecnoalarmRemoteControlRemote by delegating each call. The
 * constructor records the target in core, then passes the proxy to AXSRMIRegistry.exportObject.
 * Each method narrows core to TecnoalarmRemoteControlRemote and calls the method of the same name
 * with the same arguments. The proxy has no state beyond core and does not catch or convert
 * exceptions, so RemoteException and runtime errors from the target reach the caller unchanged.
 */
package axs.wsm.sops;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.TecnoalarmRemoteControlRemote;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class TecnoalarmRemoteControlRemoteProxy implements TecnoalarmRemoteControlRemote
{
  /**
   * Declared as BaseRemote and cast at every call, so a target of the wrong type is detected only
   * by a ClassCastException during the first forwarded call.
   */
  BaseRemote core= null;	
  
  /**
   * Only checks that core is not null; it does not check that core implements
   * TecnoalarmRemoteControlRemote.
   */
  public boolean isValid()
  {
	return core!= null;	  
  }
  
  /**
   * Because core is assigned first, the proxy passed to exportObject already forwards to its
   * target.
   */
  public TecnoalarmRemoteControlRemoteProxy(BaseRemote remote)
  {
    this.core= remote;	  
    AXSRMIRegistry.exportObject(null,this);
  }
  
  public int acknowledge()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).acknowledge();
  }
  public  int acknowledge(short alarmCode)throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).acknowledge(alarmCode); 
  }
  public  short getAlarmCodeFromStatusBit(byte bit)throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).getAlarmCodeFromStatusBit(bit); 
  }
  public  axs.db.types.AlarmCode[] getAlarmCodes()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).getAlarmCodes(); 
   
  }
  public  axs.object.beans.AxsBean getAxsBean()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).getAxsBean(); 
  }
  public  axs.interfaces.remote.Informations getInfo()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).getInfo(); 
  }
  
  public  axs.object.status.Status getStatus()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).getStatus(); 
  }
  public  String getTag()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).getTag(); 
  }
  public  boolean isDisabled()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).isDisabled(); 
  }
  public  boolean isFilterEnabled()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).isFilterEnabled(); 
  }
 
  public  boolean isMaintenance()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).isMaintenance(); 
  }
  public  boolean isNormal()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).isNormal(); 
  }
 
  public  boolean isUnconfigured()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).isUnconfigured(); 
  }
  
  /**
   * Delegates to the target's three-argument overload; the four-argument method below is not
   * involved.
   */
  public  void notifyStatusChange(byte statusBit, boolean statusValue,  short alarmCode)throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode); 
  }
  public  void notifyStatusChange(byte statusBit,   boolean statusValue,  short alarmCode,   java.lang.Object details)throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode,details); 
  }
  public  void ping()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).ping(); 
  }
  public  void resetDebug()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).resetDebug(); 
   
  }
  public  void resetDeepDebug()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).resetDeepDebug(); 
  }
  public  boolean restartModule()throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).restartModule(); 
  }
  /**
   * All seven values keep their order, and the object and array arguments are passed on as the
   * same references, without copying.
   */
  public  void saveEvent(axs.object.beans.BaseBean bean,int type, short code,boolean status,Object details,long date,ExtDbType[] extTypes)throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).saveEvent(bean,type,code,status,details,date,extTypes); 
  }
  /**
   * No status is returned here; the call only asks the target to act, and results must be read
   * through the target's other methods.
   */
  public  void sendRequestStatus()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).sendRequestStatus(); 
  }
  public  axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).setAcknowledgeNotifier(iAckNotf); 
  }
  /**
   * setDisable, setEnable and setDisabled(boolean) each reach a different target method, so
   * whether they agree with each other depends on the target.
   */
  public  void setDisable()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).setDisable(); 
  }
  public  void setDisabled(boolean value)throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).setDisabled(value); 
  }
  public  void setEnable()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).setEnable(); 
  }
  public  void setMaintenance(boolean value)throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).setMaintenance(value); 
  }
  public  void setNormal()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).setNormal(); 
  }

  public  void setUnconfigured(boolean value)throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).setUnconfigured(value); 
  }
  /**
   * The debug start and reset calls are forwarded one to one, with no bookkeeping here of which
   * mode is active.
   */
  public  void startDebug()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).startDebug(); 
  }
  public  void startDeepDebug()throws RemoteException
  {
    ((TecnoalarmRemoteControlRemote)core).startDeepDebug(); 
  }
  /**
   * Hands the same notifier to the target and returns its reply, with no local list of notifiers
   * to update.
   */
  public  axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((TecnoalarmRemoteControlRemote)core).unsetAcknowledgeNotifier(iAckNotf); 
  }
  
	
	

}
