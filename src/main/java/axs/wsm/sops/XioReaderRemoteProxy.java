/*
 * Forwards the XioReaderRemote interface to a wrapped BaseRemote. Each method casts core to
 * XioReaderRemote at call time and passes its arguments and result straight through. The
 * constructor stores core and then registers the proxy via AXSRMIRegistry. Core is the only state,
 * and isValid tells whether it is non-null. Compared with the gate proxy it forwards fewer
 * operations: status queries, mode setters, debug switches, notifications, notifier registration
 * and event saving.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioReaderRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class XioReaderRemoteProxy implements XioReaderRemote {

	/**
	 * Never reassigned in this class. A core of the wrong type surfaces only as ClassCastException
	 * on the first forwarded call.
	 */
	BaseRemote core = null;
	/**
	 * A false result means any forwarded call throws NullPointerException, because the cast of
	 * null passes and the method invocation then fails.
	 */
	public boolean isValid() {
		return (core != null);
	}

	/**
	 * Core is stored before the export, so the registered proxy already points at it. A null core
	 * is accepted here.
	 */
	public XioReaderRemoteProxy(BaseRemote core) {
		super();
		this.core = core;
		AXSRMIRegistry.exportObject(null, this);
	}

	@Override
	public int acknowledge() throws RemoteException {
		return ((XioReaderRemote)core).acknowledge();
	}

	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return ((XioReaderRemote)core).acknowledge(alarmCode);
	}

	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		return ((XioReaderRemote)core).getAlarmCodeFromStatusBit(statusBit);
	}

	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((XioReaderRemote)core).getAlarmCodes();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((XioReaderRemote)core).getAxsBean();
	}

	@Override
	public Informations getInfo() throws RemoteException {
		return ((XioReaderRemote)core).getInfo();
	}

	@Override
	public Status getStatus() throws RemoteException {
		return ((XioReaderRemote)core).getStatus();
	}

	@Override
	public String getTag() throws RemoteException {
		return ((XioReaderRemote)core).getTag();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return ((XioReaderRemote)core).isDisabled();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((XioReaderRemote)core).isFilterEnabled();
	}
	
	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((XioReaderRemote)core).isMaintenance();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((XioReaderRemote)core).isNormal();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((XioReaderRemote)core).isUnconfigured();
	}

	/**
	 * Goes to core's three-argument overload, not to the four-argument method below, so handling
	 * of the absent eventInfo is left to core.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean newValue,
			short alarmCode) throws RemoteException {
		((XioReaderRemote)core).notifyStatusChange(statusBit, newValue, alarmCode);
		
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean newValue,
			short alarmCode, Object eventInfo) throws RemoteException {
		((XioReaderRemote)core).notifyStatusChange(statusBit, newValue, alarmCode, eventInfo);
		
	}

	@Override
	public void ping() throws RemoteException {
		((XioReaderRemote)core).ping();
		
	}

	@Override
	public void resetDebug() throws RemoteException {
		((XioReaderRemote)core).resetDebug();
		
	}

	@Override
	public void resetDeepDebug() throws RemoteException {
		((XioReaderRemote)core).resetDeepDebug();
		
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return ((XioReaderRemote)core).restartModule();
	}

	/**
	 * The parameters are named subType, isAlarm, info and date here. They are forwarded by
	 * position, in the same order, to core's saveEvent.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventType, short subType,
			boolean isAlarm, Object info, long date, ExtDbType[] dbTypes) throws RemoteException {
		((XioReaderRemote)core).saveEvent(bean, eventType, subType, isAlarm, info, date, dbTypes);
		
	}

	/**
	 * The proxy holds no notifier itself. Both registration and removal reach core, and core's
	 * return value is passed back unchanged.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		return ((XioReaderRemote)core).setAcknowledgeNotifier(notifier);
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		((XioReaderRemote)core).setDisabled(disabled);
		
	}

	@Override
	public void setMaintenance(boolean addToQueue) throws RemoteException {
		((XioReaderRemote)core).setMaintenance(addToQueue);
		
	}

	@Override
	public void setNormal() throws RemoteException {
		((XioReaderRemote)core).setNormal();
		
	}

	@Override
	public void setUnconfigured(boolean addToQueue) throws RemoteException {
		((XioReaderRemote)core).setUnconfigured(addToQueue);
		
	}

	@Override
	public void startDebug() throws RemoteException {
		((XioReaderRemote)core).startDebug();
		
	}

	@Override
	public void startDeepDebug() throws RemoteException {
		((XioReaderRemote)core).startDeepDebug();
		
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		return ((XioReaderRemote)core).unsetAcknowledgeNotifier(notifier);
	}

}
