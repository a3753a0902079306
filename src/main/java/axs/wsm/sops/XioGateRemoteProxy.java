/*
 * Wraps a BaseRemote so it can be used as an XioGateRemote. The constructor stores the wrapped
 * object and then registers the proxy through AXSRMIRegistry. Every interface method casts core to
 * XioGateRemote, forwards its arguments unchanged and returns core's result as is. The proxy keeps
 * no state besides core, so queries, gate commands and notifier registration all run on the
 * wrapped object. A null core makes each forwarded call throw NullPointerException, and isValid
 * reports that case.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioGateRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class XioGateRemoteProxy implements XioGateRemote {

	/**
	 * Package-private and never reassigned in this class. It may hold any BaseRemote, and its type
	 * is checked only by the cast inside each forwarding method. A core that is not an
	 * XioGateRemote therefore fails with ClassCastException at the first call, not at
	 * construction.
	 */
	BaseRemote core = null;
	/**
	 * Reads core at call time. False means every forwarded call would throw NullPointerException,
	 * because casting null succeeds and the method call on it then fails.
	 */
	public boolean isValid() {
		return (core != null);
	}

	/**
	 * Core is assigned before the export, so the proxy already refers to it when AXSRMIRegistry
	 * receives it. A null core is not rejected here and only shows later through isValid.
	 */
	public XioGateRemoteProxy(BaseRemote core) {
		super();
		this.core = core;
		AXSRMIRegistry.exportObject(null, this);
	}

	/**
	 * No method in this class catches anything, so any RemoteException or runtime exception thrown
	 * by core reaches the caller unchanged.
	 */
	@Override
	public int acknowledge() throws RemoteException {
		return ((XioGateRemote)core).acknowledge();
	}

	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return ((XioGateRemote)core).acknowledge(alarmCode);
	}

	/**
	 * The mapping from status bit to alarm code lives entirely in core; the proxy adds no lookup
	 * or caching.
	 */
	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		return ((XioGateRemote)core).getAlarmCodeFromStatusBit(statusBit);
	}

	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((XioGateRemote)core).getAlarmCodes();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((XioGateRemote)core).getAxsBean();
	}

	@Override
	public Informations getInfo() throws RemoteException {
		return ((XioGateRemote)core).getInfo();
	}

	@Override
	public Status getStatus() throws RemoteException {
		return ((XioGateRemote)core).getStatus();
	}

	@Override
	public String getTag() throws RemoteException {
		return ((XioGateRemote)core).getTag();
	}

	@Override
	public boolean isAlarm() throws RemoteException {
		return ((XioGateRemote)core).isAlarm();
	}

	@Override
	public boolean isBusy() throws RemoteException {
		return ((XioGateRemote)core).isBusy();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return ((XioGateRemote)core).isDisabled();
	}

	@Override
	public boolean isEmergency() throws RemoteException {
		return ((XioGateRemote)core).isEmergency();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((XioGateRemote)core).isFilterEnabled();
	}

	@Override
	public boolean isForced() throws RemoteException {
		return ((XioGateRemote)core).isForced();
	}

	@Override
	public boolean isLock() throws RemoteException {
		return ((XioGateRemote)core).isLock();
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((XioGateRemote)core).isMaintenance();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((XioGateRemote)core).isNormal();
	}

	@Override
	public boolean isNotClosed() throws RemoteException {
		return ((XioGateRemote)core).isNotClosed();
	}

	@Override
	public boolean isOpen() throws RemoteException {
		return ((XioGateRemote)core).isOpen();
	}

	@Override
	public boolean isOutOfOrder() throws RemoteException {
		return ((XioGateRemote)core).isOutOfOrder();
	}

	@Override
	public boolean isSecurityOn() throws RemoteException {
		return ((XioGateRemote)core).isSecurityOn();
	}

	@Override
	public boolean isTransitDenied() throws RemoteException {
		return ((XioGateRemote)core).isTransitDenied();
	}

	@Override
	public boolean isTransitGranted() throws RemoteException {
		return ((XioGateRemote)core).isTransitGranted();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((XioGateRemote)core).isUnconfigured();
	}

	/**
	 * Calls core's three-argument overload rather than the four-argument method below, so whatever
	 * eventInfo applies in this case is decided by core.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean newValue,
			short alarmCode) throws RemoteException {
		((XioGateRemote)core).notifyStatusChange(statusBit, newValue, alarmCode);
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean newValue,
			short alarmCode, Object eventInfo) throws RemoteException {
		((XioGateRemote)core).notifyStatusChange(statusBit, newValue, alarmCode, eventInfo);
	}

	@Override
	public void openEntryOneShot() throws RemoteException {
		((XioGateRemote)core).openEntryOneShot();
	}

	@Override
	public void openExitOneShot() throws RemoteException {
		((XioGateRemote)core).openExitOneShot();
	}

	@Override
	public void ping() throws RemoteException {
		((XioGateRemote)core).ping();
	}

	@Override
	public void resetDebug() throws RemoteException {
		((XioGateRemote)core).resetDebug();
	}

	@Override
	public void resetDeepDebug() throws RemoteException {
		((XioGateRemote)core).resetDeepDebug();
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return ((XioGateRemote)core).restartModule();
	}

	/**
	 * All seven arguments go to core in the same order. The short is named statusBit here, while
	 * the reader and general proxies name the same position subType and alarmCode, so position,
	 * not name, decides its meaning.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventType, short statusBit,
			boolean newState, Object eventInfo, long utcTime,
			ExtDbType[] dbTypes) throws RemoteException {
		((XioGateRemote)core).saveEvent(bean, eventType, statusBit, newState, eventInfo, utcTime, dbTypes);
	}

	/**
	 * The proxy keeps no reference to the notifier, so registration state exists only in core.
	 * unsetAcknowledgeNotifier reaches the same place, and both return core's value unchanged.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		return ((XioGateRemote)core).setAcknowledgeNotifier(notifier);
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		((XioGateRemote)core).setDisabled(disabled);
	}

	@Override
	public void setEmergency() throws RemoteException {
		((XioGateRemote)core).setEmergency();
	}

	@Override
	public void setGateControlOff() throws RemoteException {
		((XioGateRemote)core).setGateControlOff();
	}

	@Override
	public void setLock() throws RemoteException {
		((XioGateRemote)core).setLock();
	}

	/**
	 * addToQueue is passed through untouched; what it affects is decided by core.
	 */
	@Override
	public void setMaintenance(boolean addToQueue) throws RemoteException {
		((XioGateRemote)core).setMaintenance(addToQueue);
	}

	@Override
	public void setNormal() throws RemoteException {
		((XioGateRemote)core).setNormal();
	}

	@Override
	public void setOpen() throws RemoteException {
		((XioGateRemote)core).setOpen();
	}

	@Override
	public void setSecurityOff() throws RemoteException {
		((XioGateRemote)core).setSecurityOff();
	}

	@Override
	public void setSecurityOn() throws RemoteException {
		((XioGateRemote)core).setSecurityOn();
	}

	@Override
	public void setUnconfigured(boolean addToQueue) throws RemoteException {
		((XioGateRemote)core).setUnconfigured(addToQueue);
	}

	@Override
	public void startDebug() throws RemoteException {
		((XioGateRemote)core).startDebug();
	}

	@Override
	public void startDeepDebug() throws RemoteException {
		((XioGateRemote)core).startDeepDebug();
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		return ((XioGateRemote)core).unsetAcknowledgeNotifier(notifier);
	}

}
