/*
 * Wraps a BaseRemote handle as a GateRemote and forwards each interface call to it unchanged, and
 * the wrapper is itself registered as a remote object. The constructor stores the handle and only
 * then hands the wrapper to AXSRMIRegistry.exportObject, so any call arriving after export already
 * finds the handle in place. Every forwarding method casts the handle to GateRemote at call time.
 * A handle of another type fails with ClassCastException on its first use, and a null handle fails
 * with NullPointerException. Return values and RemoteExceptions from the handle reach the caller
 * untouched, and the wrapper holds no state beyond the handle.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class GateRemoteProxy implements GateRemote{
	/**
	 * Target of all delegation; the constructor assigns it and nothing in this class changes it
	 * afterwards.
	 */
	BaseRemote core=null;


   /**
    * True only when a handle was supplied. The constructor accepts null and every forwarding
    * method dereferences the handle, so check this first. No remote call is made, so true says
    * nothing about whether the handle still answers.
    */
   public boolean isValid()
   {
	   return (core!=null);	   
   }
	
		
	/**
	 * The argument's type is not checked here; a handle that is not a GateRemote is only detected
	 * when the first forwarded call casts it.
	 */
	public GateRemoteProxy(BaseRemote coreRemote)
	{		
		core=coreRemote;
		AXSRMIRegistry.exportObject(null,this);
	}

	   public int acknowledge() throws RemoteException {
		   return ((GateRemote)core).acknowledge();
	   	}


	   /**
	    * The short is passed straight to the handle's acknowledge(short), and its meaning and the
	    * int result come entirely from the handle.
	    */
	   public int acknowledge(short go) throws RemoteException {
		   return ((GateRemote)core).acknowledge(go);
	   	}


	   /**
	    * The bit-to-alarm-code mapping lives in the handle; this only relays the byte and the
	    * short it returns.
	    */
	   public short getAlarmCodeFromStatusBit(byte bit) throws RemoteException {
		   return ((GateRemote)core).getAlarmCodeFromStatusBit(bit);
	   	}


	   public AlarmCode[] getAlarmCodes() throws RemoteException {
		   return ((GateRemote)core).getAlarmCodes();
	   	}


	   public AxsBean getAxsBean() throws RemoteException {
		   return ((GateRemote)core).getAxsBean();
	   	}


	   public Informations getInfo() throws RemoteException {
		   return ((GateRemote)core).getInfo();
	   	}


	   public Status getStatus() throws RemoteException {
		   return ((GateRemote)core).getStatus();
	   	}


	   public String getTag() throws RemoteException {
		   return ((GateRemote)core).getTag();
	   	}


	   public boolean isBusy() throws RemoteException {
		   return ((GateRemote)core).isBusy();
	   	}


	   public boolean isDisabled() throws RemoteException {
		   return ((GateRemote)core).isDisabled();
	   	}


	   public boolean isEmergency() throws RemoteException {
		   return ((GateRemote)core).isEmergency();
	   	}


	   public boolean isEntryNotPerformed() throws RemoteException {
		   return ((GateRemote)core).isEntryNotPerformed();
	   	}


	   public boolean isExitNotPerformed() throws RemoteException {
		   return ((GateRemote)core).isExitNotPerformed();
	   	}


	   public boolean isFilterEnabled() throws RemoteException {
		   return ((GateRemote)core).isFilterEnabled();
	   	}


	   public boolean isForced() throws RemoteException {
		   return ((GateRemote)core).isForced();
	   	}


	   public boolean isLock() throws RemoteException {
		   return ((GateRemote)core).isLock();
	   	}


	   public boolean isLockEntry() throws RemoteException {
		   return ((GateRemote)core).isLockEntry();
	   	}


	   public boolean isLockExit() throws RemoteException {
		   return ((GateRemote)core).isLockExit();
	   	}


	   public boolean isMaintenance() throws RemoteException {
		   return ((GateRemote)core).isMaintenance();
	   	}


	   public boolean isNormal() throws RemoteException {
		   return ((GateRemote)core).isNormal();
	   	}


	   public boolean isNotClosed() throws RemoteException {
		   return ((GateRemote)core).isNotClosed();
	   	}


	   public boolean isNotSurveyed() throws RemoteException {
		   return ((GateRemote)core).isNotSurveyed();
	   	}


	   public boolean isOpen() throws RemoteException {
		   return ((GateRemote)core).isOpen();
	   	}


	   public boolean isOpenEntry() throws RemoteException {
		   return ((GateRemote)core).isOpenEntry();
	   	}


	   public boolean isOpenExit() throws RemoteException {
		   return ((GateRemote)core).isOpenExit();
	   	}


	   public boolean isOutOfOrder() throws RemoteException {
		   return ((GateRemote)core).isOutOfOrder();
	   	}


	   public boolean isTransitDenied() throws RemoteException {
		   return ((GateRemote)core).isTransitDenied();
	   	}


	   public boolean isTransitGranted() throws RemoteException {
		   return ((GateRemote)core).isTransitGranted();
	   	}


	   public boolean isUncheckedTransit() throws RemoteException {
		   return ((GateRemote)core).isUncheckedTransit();
	   	}


	   public boolean isUnconfigured() throws RemoteException {
		   return ((GateRemote)core).isUnconfigured();
	   	}


	   public boolean isUserSelected() throws RemoteException {
		   return ((GateRemote)core).isUserSelected();
	   	}


	   /**
	    * Calls the handle's three-argument overload rather than the four-argument one with a null
	    * comment, leaving the handling of a missing comment to the handle.
	    */
	   public void notifyStatusChange(byte bit, boolean go, short alarmCode) throws RemoteException {
		   ((GateRemote)core).notifyStatusChange(bit, go, alarmCode);
	   	}


	   public void notifyStatusChange(byte bit, boolean go, short alarmCode, Object comment) throws RemoteException {
		   ((GateRemote)core).notifyStatusChange(bit, go, alarmCode, comment);
	   	}


	   public void openEntry(int j) throws RemoteException {
		   ((GateRemote)core).openEntry(j);
	   }


	   /**
	    * Since j is statically an Integer, this binds to the handle's openEntry(Integer) overload,
	    * not openEntry(int), so a null j reaches the handle without being unboxed here.
	    */
	   public void openEntry(Integer j) throws RemoteException {
		   ((GateRemote)core).openEntry(j);
	   	}


	   public void openEntryOneShot() throws RemoteException {
		   ((GateRemote)core).openEntryOneShot();
	   	}


	   public void openExit(int j) throws RemoteException {
		   ((GateRemote)core).openExit(j);
	   }


	   /**
	    * Same binding as openEntry(Integer): the handle's Integer overload is chosen, and a null j
	    * is not unboxed in this method.
	    */
	   public void openExit(Integer j) throws RemoteException {
		   ((GateRemote)core).openExit(j);
	   	}


	   public void openExitOneShot() throws RemoteException {
		   ((GateRemote)core).openExitOneShot();
	   	}


	   /**
	    * Completes normally only when the handle's ping does; a RemoteException from it is not
	    * caught and reaches the caller.
	    */
	   public void ping() throws RemoteException {
		   ((GateRemote)core).ping();
	   	}


	   public boolean restartModule() throws RemoteException {
		   return ((GateRemote)core).restartModule();
	   	}


	   /**
	    * All seven arguments go to the handle in the same order, with no validation or defaulting
	    * in between.
	    */
	   public void saveEvent(BaseBean source, int code, short status, boolean go, Object comment, long time, ExtDbType[] ext) throws RemoteException {
		   ((GateRemote)core).saveEvent(source, code, status, go, comment, time, ext);
	   	}


	   /**
	    * Returns the handle's result unchanged; which notifier that is gets decided by the handle,
	    * not here.
	    */
	   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		   return ((GateRemote)core).setAcknowledgeNotifier(notifier);
	   	}


	   public void setDisabled(boolean go) throws RemoteException {
		   ((GateRemote)core).setDisabled(go);
	   	}


	   /**
	    * The no-argument form is forwarded to the handle's own setEmergency(), not rewritten as
	    * setEmergency(true). The same holds for the other paired no-argument setters below.
	    */
	   public void setEmergency() throws RemoteException {
		   ((GateRemote)core).setEmergency();
	   	}


	   public void setEmergency(boolean go) throws RemoteException {
		   ((GateRemote)core).setEmergency(go);
	   	}


	   public void setEntryNotPerformed(boolean go) throws RemoteException {
		   ((GateRemote)core).setEntryNotPerformed(go);
	   	}


	   public void setExitNotPerformed(boolean go) throws RemoteException {
		   ((GateRemote)core).setExitNotPerformed(go);
	   	}


	   public void setLock() throws RemoteException {
		   ((GateRemote)core).setLock();
	   	}


	   public void setLock(boolean go) throws RemoteException {
		   ((GateRemote)core).setLock(go);
	   	}


	   public void setLockEntry() throws RemoteException {
		   ((GateRemote)core).setLockEntry();
	   	}


	   public void setLockEntry(boolean go) throws RemoteException {
		   ((GateRemote)core).setLockEntry(go);
	   	}


	   public void setLockExit() throws RemoteException {
		   ((GateRemote)core).setLockExit();
	   	}


	   public void setLockExit(boolean go) throws RemoteException {
		   ((GateRemote)core).setLockExit(go);
	   	}


	   public void setMaintenance(boolean go) throws RemoteException {
		   ((GateRemote)core).setMaintenance(go);
	   	}


	   public void setNormal() throws RemoteException {
		   ((GateRemote)core).setNormal();
	   	}


	   public void setNotSurveyed(boolean go) throws RemoteException {
		   ((GateRemote)core).setNotSurveyed(go);
	   	}


	   public void setOpen() throws RemoteException {
		   ((GateRemote)core).setOpen();
	   	}


	   public void setOpen(boolean go) throws RemoteException {
		   ((GateRemote)core).setOpen(go);
	   	}


	   public void setOpenEntry() throws RemoteException {
		   ((GateRemote)core).setOpenEntry();
	   	}


	   public void setOpenEntry(boolean go) throws RemoteException {
		   ((GateRemote)core).setOpenEntry(go);
	   	}


	   public void setOpenExit() throws RemoteException {
		   ((GateRemote)core).setOpenExit();
	   	}


	   public void setOpenExit(boolean go) throws RemoteException {
		   ((GateRemote)core).setOpenExit(go);
	   	}


	   public void setTransitDenied(boolean go) throws RemoteException {
		   ((GateRemote)core).setTransitDenied(go);
	   	}


	   public void setTransitGranted(boolean go) throws RemoteException {
		   ((GateRemote)core).setTransitGranted(go);
	   	}


	   public void setUncheckedTransit() throws RemoteException {
		   ((GateRemote)core).setUncheckedTransit();
	   	}


	   public void setUncheckedTransit(boolean go) throws RemoteException {
		   ((GateRemote)core).setUncheckedTransit(go);
	   	}


	   public void setUnconfigured(boolean go) throws RemoteException {
		   ((GateRemote)core).setUnconfigured(go);
	   	}


	   public void setUserSelected(boolean go) throws RemoteException {
		   ((GateRemote)core).setUserSelected(go);
	   	}


	   /**
	    * Mirror of setAcknowledgeNotifier: the notifier is relayed and the handle's returned value
	    * is passed back unchanged.
	    */
	   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		   return ((GateRemote)core).unsetAcknowledgeNotifier(notifier);
	   	}
}
