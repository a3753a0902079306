/*
 * Forwards HrPortalRemote calls to a stored BaseRemote handle and registers itself through
 * AXSRMIRegistry.exportObject right after storing that handle. Each forwarding method casts the
 * handle to HrPortalRemote when called. A handle of another type fails with ClassCastException and
 * a null one with NullPointerException, while results and RemoteExceptions from the handle pass
 * back unchanged.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.HrPortalRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.HRPhotoResult;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class HrPortalRemoteProxy implements HrPortalRemote{
	/**
	 * Delegation target, assigned by the constructor and not changed afterwards in this class.
	 */
	BaseRemote core=null;


   /**
    * Reports only that a handle exists; the constructor does not reject null and no remote call is
    * made here.
    */
   public boolean isValid()
   {
	   return (core!=null);	   
   }
	
		
	/**
	 * The handle is stored before export so a call reaching the exported object finds it set; its
	 * type is checked only at the first forwarded call.
	 */
	public HrPortalRemoteProxy(BaseRemote coreRemote)
	{		
		core=coreRemote;
		AXSRMIRegistry.exportObject(null,this);
	}

	public int acknowledge() throws RemoteException {
		return ((HrPortalRemote)core).acknowledge();
	}

	/**
	 * The short code goes to the handle's acknowledge(short) unchanged, and its int result is
	 * returned as is.
	 */
	public int acknowledge(short code) throws RemoteException {
		return ((HrPortalRemote)core).acknowledge(code);
	}

	public short getAlarmCodeFromStatusBit(byte bit) throws RemoteException {
		return ((HrPortalRemote)core).getAlarmCodeFromStatusBit(bit);
	}

	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((HrPortalRemote)core).getAlarmCodes();
	}

	public AxsBean getAxsBean() throws RemoteException {
		return ((HrPortalRemote)core).getAxsBean();
	}

	public Informations getInfo() throws RemoteException {
		return ((HrPortalRemote)core).getInfo();
	}

	public Status getStatus() throws RemoteException {
		return ((HrPortalRemote)core).getStatus();
	}

	public String getTag() throws RemoteException {
		return ((HrPortalRemote)core).getTag();
	}


	@Override
	public boolean isComunicationFailure() throws RemoteException {
		return ((HrPortalRemote)core).isComunicationFailure();
	}



	@Override
	public boolean isDisabled() throws RemoteException {
		return ((HrPortalRemote)core).isDisabled();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((HrPortalRemote)core).isFilterEnabled();
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((HrPortalRemote)core).isMaintenance();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((HrPortalRemote)core).isNormal();
	}

	@Override
	public boolean isUnRegistered() throws RemoteException {
		return ((HrPortalRemote)core).isUnRegistered();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((HrPortalRemote)core).isUnconfigured();
	}

	@Override
	public void notifyStatusChange(byte bit, boolean go, short alarmCode) throws RemoteException {
		((HrPortalRemote)core).notifyStatusChange(bit, go, alarmCode);
	}

	/**
	 * The comment object is relayed unchanged to the handle's four-argument overload; the
	 * three-argument form above does not route through this one.
	 */
	@Override
	public void notifyStatusChange(byte bit, boolean go, short alarmCode, Object comment) throws RemoteException {
		((HrPortalRemote)core).notifyStatusChange(bit, go, alarmCode, comment);		
	}

	

	@Override
	public void ping() throws RemoteException {
		((HrPortalRemote)core).ping();		
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return ((HrPortalRemote)core).restartModule();
	}

	@Override
	public void saveEvent(BaseBean source, int code, short status, boolean go, Object comment, long time, ExtDbType[] ext) throws RemoteException {
		((HrPortalRemote)core).saveEvent(source, code, status, go, comment, time, ext);		
	}

	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((HrPortalRemote)core).setAcknowledgeNotifier(notifier);
	}

	/**
	 * Pairs with isComunicationFailure above: the flag is set on the handle, and this proxy caches
	 * nothing, so later reads come from the handle.
	 */
	@Override
	public void setComunicationFailure(boolean go) throws RemoteException {
		((HrPortalRemote)core).setComunicationFailure(go);		
	}

	@Override
	public void setDisabled(boolean go) throws RemoteException {
		((HrPortalRemote)core).setDisabled(go);		
	}

	/**
	 * Forwarded to the handle's own setEnable() rather than expressed as setDisabled(false) here.
	 */
	@Override
	public void setEnable() throws RemoteException {
		((HrPortalRemote)core).setEnable();		
	}

	@Override
	public void setMaintenance(boolean go) throws RemoteException {
		((HrPortalRemote)core).setMaintenance(go);		
	}

	@Override
	public void setNormal() throws RemoteException {
		((HrPortalRemote)core).setNormal();		
	}

	@Override
	public void setUnRegistered(boolean go) throws RemoteException {
		((HrPortalRemote)core).setUnRegistered(go);		
	}

	@Override
	public void setUnconfigured(boolean go) throws RemoteException {
		((HrPortalRemote)core).setUnconfigured(go);		
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((HrPortalRemote)core).unsetAcknowledgeNotifier(notifier);
	}

	/**
	 * path and substring go to the handle in that order, and its HRPhotoResult, null included, is
	 * returned untouched.
	 */
	@Override
	public HRPhotoResult setHRPhoto(String path, String substring) throws RemoteException {
		return ((HrPortalRemote)core).setHRPhoto( path,substring);
	}

	@Override
	public HRPhotoResult getHRPhoto(String path, String nomeLast, int offset, int chunksize) throws RemoteException {
		return null;
	}
}
