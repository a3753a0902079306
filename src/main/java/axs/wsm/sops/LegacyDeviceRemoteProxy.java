/*
 * Forwards every LegacyDeviceRemote call to one wrapped BaseRemote, so callers work with the
 * wrapped object only through this proxy. The constructor stores the target first and then passes
 * the proxy itself to AXSRMIRegistry.exportObject. Each forwarding method casts the stored target
 * to LegacyDeviceRemote at call time, passes its arguments through unchanged and returns the
 * target's result as is. RemoteException and any other exception from the target reach the caller
 * untouched. The proxy keeps no state besides the target reference.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

/**
 * Class that wraps the base object system.
 */
public class LegacyDeviceRemoteProxy implements LegacyDeviceRemote {
	/**
	 * The wrapped target, declared as BaseRemote but used only through casts to
	 * LegacyDeviceRemote; an object that does not implement that interface is still accepted, and
	 * then each forwarded call throws ClassCastException.
	 */
	BaseRemote core = null;
	/**
	 * Tells whether there is a proxied object.
	 */
	public boolean isValid() {
		// Only a null check: a non-null target of the wrong type still makes this return true.
		return core != null;
    }
    
    /**
     * Any BaseRemote is accepted, null included; with null, isValid returns false and each
     * forwarded call throws NullPointerException.
     */
    public LegacyDeviceRemoteProxy(BaseRemote obj) {
    	this.core = obj;
    	// Runs after core is assigned, so the target is already set when the proxy is handed to
    	// the registry.
    	AXSRMIRegistry.exportObject(null, this);
    }
	/**
	 * The no-argument and alarm-code overloads map one to one onto the target's overloads, and the
	 * int result is returned unchanged.
	 */
	public int acknowledge() throws RemoteException {
		return ((LegacyDeviceRemote)core).acknowledge();
	}
	public int acknowledge(short alarmcode) throws RemoteException {
		return ((LegacyDeviceRemote)core).acknowledge(alarmcode);
	}
	public void dropDateTime() throws RemoteException {
		((LegacyDeviceRemote)core).dropDateTime();
	}
	/**
	 * The lookup is done entirely by the target; the proxy keeps no table of its own, so each call
	 * is a new forwarded invocation.
	 */
	public short getAlarmCodeFromStatusBit(byte statusbit) throws RemoteException {
		return ((LegacyDeviceRemote)core).getAlarmCodeFromStatusBit(statusbit);
	}
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((LegacyDeviceRemote)core).getAlarmCodes();
	}
	public AxsBean getAxsBean() throws RemoteException {
		return ((LegacyDeviceRemote)core).getAxsBean();
	}
	public Informations getInfo() throws RemoteException {
		return ((LegacyDeviceRemote)core).getInfo();
	}
	public Status getStatus() throws RemoteException {
		return ((LegacyDeviceRemote)core).getStatus();
	}
	public String getTag() throws RemoteException {
		return ((LegacyDeviceRemote)core).getTag();
	}
	/**
	 * Each is* query reads the flag from the target on every call, with nothing cached here, so
	 * two calls can return different values if the target changes in between.
	 */
	public boolean isBufferFull() throws RemoteException {
		return ((LegacyDeviceRemote)core).isBufferFull();
	}
	public boolean isBufferQuiteFull() throws RemoteException {
		return ((LegacyDeviceRemote)core).isBufferQuiteFull();
	}
	public boolean isCommunicationFailure() throws RemoteException {
		return ((LegacyDeviceRemote)core).isCommunicationFailure();
	}
	public boolean isDataCollectionAnomaly() throws RemoteException {
		return ((LegacyDeviceRemote)core).isDataCollectionAnomaly();
	}
	public boolean isDebug() throws RemoteException {
		return ((LegacyDeviceRemote)core).isDebug();
	}
	public boolean isDeepDebug() throws RemoteException {
		return ((LegacyDeviceRemote)core).isDeepDebug();
	}
	public boolean isDialup() throws RemoteException {
		return ((LegacyDeviceRemote)core).isDialup();
	}
	public boolean isDisabled() throws RemoteException {
		return ((LegacyDeviceRemote)core).isDisabled();
	}
	public boolean isFilterEnabled() throws RemoteException {
		return ((LegacyDeviceRemote)core).isFilterEnabled();
	}
	public boolean isHasTransactions() throws RemoteException {
		return ((LegacyDeviceRemote)core).isHasTransactions();
	}
	public boolean isMaintenance() throws RemoteException {
		return ((LegacyDeviceRemote)core).isMaintenance();
	}
	public boolean isNeedSyncTime() throws RemoteException {
		return ((LegacyDeviceRemote)core).isNeedSyncTime();
	}
	public boolean isNormal() throws RemoteException {
		return ((LegacyDeviceRemote)core).isNormal();
	}
	public boolean isPauseDataCollection() throws RemoteException {
		return ((LegacyDeviceRemote)core).isPauseDataCollection();
	}
	public boolean isUnconfigured() throws RemoteException {
		return ((LegacyDeviceRemote)core).isUnconfigured();
	}
	/**
	 * The four-argument form also forwards the note object; neither overload drops, reorders or
	 * checks any argument.
	 */
	public void notifyStatusChange(byte bit, boolean status, short alarmcode) throws RemoteException {
		((LegacyDeviceRemote)core).notifyStatusChange(bit, status, alarmcode);
	}
	public void notifyStatusChange(byte bit, boolean status, short alarmcode, Object note) throws RemoteException {
		((LegacyDeviceRemote)core).notifyStatusChange(bit, status, alarmcode, note);
	}
	public void pauseDataCollection() throws RemoteException {
		((LegacyDeviceRemote)core).pauseDataCollection();
	}
	public void ping() throws RemoteException {
		((LegacyDeviceRemote)core).ping();
	}
	public void restartDataCollection() throws RemoteException {
		((LegacyDeviceRemote)core).restartDataCollection();	}
	public boolean restartModule() throws RemoteException {
		return ((LegacyDeviceRemote)core).restartModule();
	}
	/**
	 * All seven arguments go through in the same order, and null values such as a null transaction
	 * or safenames array are not checked here.
	 */
	public void saveEvent(BaseBean tag, int status, short alarmcode, boolean generate, Object transaction, long repeat_millis, ExtDbType[] safenames) throws RemoteException {
		((LegacyDeviceRemote)core).saveEvent(tag, status, alarmcode, generate, transaction, repeat_millis, safenames);
	}
	/**
	 * The proxy does not keep the notifier; any registration lives only in the target, and the
	 * target's return value is passed back as is.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((LegacyDeviceRemote)core).setAcknowledgeNotifier(notifier);
	}
	/**
	 * Each setter forwards its flag as given; the proxy enforces no order or combination between
	 * setters, leaving that to the target.
	 */
	public void setBufferFull(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setBufferFull(bool);
	}
	public void setBufferQuiteFull(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setBufferQuiteFull(bool);
	}
	public void setCommunicationFailure(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setCommunicationFailure(bool);
	}
	public void setDataCollectionAnomaly(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setDataCollectionAnomaly(bool);
	}
	public void setDebug(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setDebug(bool);
	}
	public void setDeepDebug(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setDeepDebug(bool);
	}
	public void setDisabled(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setDisabled(bool);
	}
	public void setHasTransactions(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setHasTransactions(bool);
	}
	public void setMaintenance(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setMaintenance(bool);	}
	public void setNeedSyncTime(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setNeedSyncTime(bool);
	}
	public void setNormal() throws RemoteException {
		((LegacyDeviceRemote)core).setNormal();
	}
	public void setPauseDataCollection(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setPauseDataCollection(bool);
	}
	public void setUnconfigured(boolean bool) throws RemoteException {
		((LegacyDeviceRemote)core).setUnconfigured(bool);
	}
	/**
	 * Forwarded the same way as dropDateTime; any order needed between the two calls is up to the
	 * target.
	 */
	public void syncDateTime() throws RemoteException {
		((LegacyDeviceRemote)core).syncDateTime();
	}
	/**
	 * Mirrors setAcknowledgeNotifier: the notifier is passed as given and the target's result is
	 * returned.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((LegacyDeviceRemote)core).unsetAcknowledgeNotifier(notifier);
	}
}
