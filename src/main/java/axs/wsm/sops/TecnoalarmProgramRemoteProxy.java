/*
 * Presents a BaseRemote as a TecnoalarmProgramRemote by delegation. The constructor keeps the
 * target in core and registers the proxy with AXSRMIRegistry.exportObject. Every interface method
 * then casts core to TecnoalarmProgramRemote and makes the identical call, so results, exceptions
 * and side effects all come from the target. Besides the shared status and debug calls, it also
 * forwards arming and partial-disable commands.
 */
package axs.wsm.sops;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.TecnoalarmProgramRemote;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class TecnoalarmProgramRemoteProxy implements TecnoalarmProgramRemote
{
  /**
   * Sole state of the proxy. It must implement TecnoalarmProgramRemote for any method except
   * isValid to succeed; otherwise each call throws ClassCastException.
   */
  BaseRemote core= null;	
  
  /**
   * Tells a caller whether forwarding can work at all; with a null core, every method but this one
   * throws NullPointerException.
   */
  public boolean isValid()
  {
	return core!= null;	  
  }
  
  /**
   * The target is stored before exportObject receives the proxy, so the proxy is complete when it
   * is handed over.
   */
  public TecnoalarmProgramRemoteProxy(BaseRemote remote)
  {
    this.core= remote;	  
    AXSRMIRegistry.exportObject(null,this);
  }
  
  public int acknowledge()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).acknowledge();
  }
  public  int acknowledge(short alarmCode)throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).acknowledge(alarmCode); 
  }
  public  short getAlarmCodeFromStatusBit(byte bit)throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).getAlarmCodeFromStatusBit(bit); 
  }
  public  axs.db.types.AlarmCode[] getAlarmCodes()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).getAlarmCodes(); 
   
  }
  public  axs.object.beans.AxsBean getAxsBean()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).getAxsBean(); 
  }
  public  axs.interfaces.remote.Informations getInfo()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).getInfo(); 
  }
  
  public  axs.object.status.Status getStatus()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).getStatus(); 
  }
  public  String getTag()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).getTag(); 
  }
  public  boolean isDisabled()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).isDisabled(); 
  }
  public  boolean isFilterEnabled()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).isFilterEnabled(); 
  }
 
  public  boolean isMaintenance()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).isMaintenance(); 
  }
  public  boolean isNormal()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).isNormal(); 
  }
 
  public  boolean isUnconfigured()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).isUnconfigured(); 
  }
  
  /**
   * Forwarded to the target's own three-argument overload, so the proxy never supplies a value for
   * details.
   */
  public  void notifyStatusChange(byte statusBit, boolean statusValue,  short alarmCode)throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode); 
  }
  public  void notifyStatusChange(byte statusBit,   boolean statusValue,  short alarmCode,   java.lang.Object details)throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode,details); 
  }
  public  void ping()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).ping(); 
  }
  public  void resetDebug()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).resetDebug(); 
   
  }
  public  void resetDeepDebug()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).resetDeepDebug(); 
  }
  /**
   * resetPartialDisable and setPartialDisable are separate target calls. The proxy tracks no
   * partial-disable state, so it neither prevents nor detects repeated calls.
   */
  public  void resetPartialDisable()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).resetPartialDisable(); 
  }
  public  boolean restartModule()throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).restartModule(); 
  }
  /**
   * Arguments arrive at the target in the same order and, for bean, details and extTypes, as the
   * same references.
   */
  public  void saveEvent(axs.object.beans.BaseBean bean,int type, short code,boolean status,Object details,long date,ExtDbType[] extTypes)throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).saveEvent(bean,type,code,status,details,date,extTypes); 
  }
  public  void sendRequestStatus()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).sendRequestStatus(); 
  }
  public  axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).setAcknowledgeNotifier(iAckNotf); 
  }
  /**
   * setArmed and setDisarmed are two distinct target calls, not one call with a flag. The proxy
   * keeps no armed state, so isNormal and getStatus reflect only what the target reports.
   */
  public  void setArmed()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).setArmed(); 
  }
  public  void setDisabled(boolean value)throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).setDisabled(value); 
  }
  public  void setDisarmed()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).setDisarmed(); 
  }
  public  void setMaintenance(boolean value)throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).setMaintenance(value); 
  }
  public  void setNormal()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).setNormal(); 
  }

  public  void setPartialDisable()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).setPartialDisable(); 
  }
  public  void setUnconfigured(boolean value)throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).setUnconfigured(value); 
  }
  /**
   * startDebug and startDeepDebug are forwarded independently of resetDebug and resetDeepDebug;
   * the proxy enforces no call order between them.
   */
  public  void startDebug()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).startDebug(); 
  }
  public  void startDeepDebug()throws RemoteException
  {
    ((TecnoalarmProgramRemote)core).startDeepDebug(); 
  }
  /**
   * Returns the target's answer for the given notifier unchanged.
   */
  public  axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((TecnoalarmProgramRemote)core).unsetAcknowledgeNotifier(iAckNotf); 
  }
  
	
	

}
