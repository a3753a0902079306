/*
 * Forwards every SelectorRemote call to a wrapped BaseRemote, so one object implementing that
 * interface can be handed out in place of the wrapped one. The constructor stores the target in
 * core and then passes the proxy to AXSRMIRegistry.exportObject. From then on, each method casts
 * core to SelectorRemote, calls the method of the same name with the same arguments and returns
 * its result unchanged. No state is kept beyond core, no argument is checked or converted, and a
 * RemoteException from the target reaches the caller as is.
 */
package axs.wsm.sops;

import axs.db.Transaction;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.SelectorRemote;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class SelectorRemoteProxy  implements SelectorRemote
{
  /**
   * Target of all forwarding. It is typed as BaseRemote and narrowed to SelectorRemote on each
   * call, so a target lacking that interface is accepted here and fails with ClassCastException
   * only when a forwarding method runs.
   */
  BaseRemote core= null;	
  
  /**
   * When this returns false, every forwarding method throws NullPointerException: casting null
   * succeeds, but the call on it does not.
   */
  public boolean isValid()
  {
	return core!= null;	  
  }
  
  /**
   * core is set before the proxy is passed to AXSRMIRegistry.exportObject, so the object handed
   * over already has its target; a null remote is accepted and shows only through isValid.
   */
  public SelectorRemoteProxy(BaseRemote remote)
  {
    this.core= remote;	  
    AXSRMIRegistry.exportObject(null,this);
  }
  
  public int acknowledge()throws RemoteException
  {
    return ((SelectorRemote)core).acknowledge();
  }
  public  int acknowledge(short alarmCode)throws RemoteException
  {
    return ((SelectorRemote)core).acknowledge(alarmCode); 
  }

  public  axs.object.beans.SelectorOutcome checkUser(Transaction transaction)throws RemoteException
  {
    return ((SelectorRemote)core).checkUser(transaction); 
  }

  public  boolean closeAllSelections(axs.object.beans.SelectionGuard guard)throws RemoteException
  {
    return ((SelectorRemote)core).closeAllSelections(guard); 
  }
  public  boolean closeAttendance(int reason)throws RemoteException
  {
    return ((SelectorRemote)core).closeAttendance(reason); 
  }
  public  boolean closeSelection(int user,axs.object.beans.SelectionGuard guard)throws RemoteException
  {
    return ((SelectorRemote)core).closeSelection(user,guard); 
  }
  public  boolean closeSelectionNoAttendance(int user,axs.object.beans.SelectionGuard guard)throws RemoteException
  {
    return ((SelectorRemote)core).closeSelectionNoAttendance(user,guard); 
  }
  /**
   * Void calls like this return nothing, so the caller learns of a failure only through an
   * exception from the target.
   */
  public  void forceNextSelected()throws RemoteException
  {
    ((SelectorRemote)core).forceNextSelected(); 
  }
  public  short getAlarmCodeFromStatusBit(byte bit)throws RemoteException
  {
    return ((SelectorRemote)core).getAlarmCodeFromStatusBit(bit); 
  }
  public  axs.db.types.AlarmCode[] getAlarmCodes()throws RemoteException
  {
    return ((SelectorRemote)core).getAlarmCodes(); 
   
  }
  public  axs.object.beans.AxsBean getAxsBean()throws RemoteException
  {
    return ((SelectorRemote)core).getAxsBean(); 
  }
  public  axs.interfaces.remote.Informations getInfo()throws RemoteException
  {
    return ((SelectorRemote)core).getInfo(); 
  }
  /**
   * The target's list is returned as a raw java.util.List; this signature fixes no element type.
   */
  public  java.util.List getSelectedUserList()throws RemoteException
  {
    return ((SelectorRemote)core).getSelectedUserList(); 
 
  }
  public  axs.object.status.Status getStatus()throws RemoteException
  {
    return ((SelectorRemote)core).getStatus(); 
  }
  public  String getTag()throws RemoteException
  {
    return ((SelectorRemote)core).getTag(); 
  }
  public  boolean isDisabled()throws RemoteException
  {
    return ((SelectorRemote)core).isDisabled(); 
  }
  public  boolean isFilterEnabled()throws RemoteException
  {
    return ((SelectorRemote)core).isFilterEnabled(); 
  }
  public  boolean isInactive()throws RemoteException
  {
    return ((SelectorRemote)core).isInactive(); 
  }
  public  boolean isMaintenance()throws RemoteException
  {
    return ((SelectorRemote)core).isMaintenance(); 
  }
  public  boolean isMaxSelected()throws RemoteException
  {
    return ((SelectorRemote)core).isMaxSelected(); 
  }
  public  boolean isNormal()throws RemoteException
  {
    return ((SelectorRemote)core).isNormal(); 
  }
  public  boolean isSomeSelected()throws RemoteException
  {
    return ((SelectorRemote)core).isSomeSelected(); 
  }
  public  boolean isUnconfigured()throws RemoteException
  {
    return ((SelectorRemote)core).isUnconfigured(); 
  }
  
  /**
   * The three-argument form goes to the target's three-argument overload, not to the four-argument
   * method here, so any default for details is chosen by the target.
   */
  public  void notifyStatusChange(byte statusBit, boolean statusValue,  short alarmCode)throws RemoteException
  {
    ((SelectorRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode); 
  }
  public  void notifyStatusChange(byte statusBit,   boolean statusValue,  short alarmCode,   java.lang.Object details)throws RemoteException
  {
    ((SelectorRemote)core).notifyStatusChange(statusBit,statusValue,alarmCode,details); 
  }
  public  void ping()throws RemoteException
  {
    ((SelectorRemote)core).ping(); 
  }
  public  boolean restartModule()throws RemoteException
  {
    return ((SelectorRemote)core).restartModule(); 
  }
  /**
   * All seven arguments keep their order; the extTypes array reference is passed on without
   * copying.
   */
  public  void saveEvent(axs.object.beans.BaseBean bean,int type, short code,boolean status,Object details,long date,ExtDbType[] extTypes)throws RemoteException
  {
    ((SelectorRemote)core).saveEvent(bean,type,code,status,details,date,extTypes); 
  }
  /**
   * The proxy keeps no record of notifiers, so both registering here and removing through
   * unsetAcknowledgeNotifier depend wholly on the target.
   */
  public  axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((SelectorRemote)core).setAcknowledgeNotifier(iAckNotf); 
  }
  public  void setActive()throws RemoteException
  {
    ((SelectorRemote)core).setActive(); 
  }
  /**
   * setDisable, setEnable and setDisabled(boolean) are separate calls on the target, and none is
   * built from another here.
   */
  public  void setDisable()throws RemoteException
  {
    ((SelectorRemote)core).setDisable(); 
  }
  public  void setDisabled(boolean value)throws RemoteException
  {
    ((SelectorRemote)core).setDisabled(value); 
  }
  public  void setEnable()throws RemoteException
  {
    ((SelectorRemote)core).setEnable(); 
  }
  /**
   * The no-argument and boolean forms of setInactive each go to their own overload on the target.
   */
  public  void setInactive()throws RemoteException
  {
    ((SelectorRemote)core).setInactive(); 
  }
  public  void setInactive(boolean value)throws RemoteException
  {
    ((SelectorRemote)core).setInactive(value); 
  }
  public  void setMaintenance(boolean value)throws RemoteException
  {
    ((SelectorRemote)core).setMaintenance(value); 
  }
  public  void setMaxSelected(boolean value)throws RemoteException
  {
    ((SelectorRemote)core).setMaxSelected(value); 
  }
  public  void setNormal()throws RemoteException
  {
    ((SelectorRemote)core).setNormal(); 
  }
  public  void setSomeSelected(boolean value)throws RemoteException
  {
    ((SelectorRemote)core).setSomeSelected(value); 
  }
  public  void setUnconfigured(boolean value)throws RemoteException
  {
    ((SelectorRemote)core).setUnconfigured(value); 
  }
  public  axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier iAckNotf)throws RemoteException
  {
    return ((SelectorRemote)core).unsetAcknowledgeNotifier(iAckNotf); 
  }
  
	
	

}
