/*
 * Forwards every TecnoalarmSchedulerRemote call to a BaseRemote held in core. It casts core to
 * TecnoalarmSchedulerRemote on each call and returns or throws exactly what that call does. The
 * constructor stores core and then passes the proxy to AXSRMIRegistry.exportObject, so
 * construction and export happen together. The proxy keeps no state beyond core and needs no call
 * order, but every forwarding method dereferences core, so callers can test isValid first.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.TecnoalarmSchedulerRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class TecnoalarmSchedulerRemoteProxy implements TecnoalarmSchedulerRemote {
	/**
	 * Package-private and not final, so other classes in axs.wsm.sops can replace or clear it.
	 * Every method reads it afresh, so a change takes effect on the next call.
	 */
	BaseRemote core = null;
	/**
	 * Checks only for null: a non-null core that is not a TecnoalarmSchedulerRemote still reports
	 * true here and then fails with ClassCastException at the first forwarded call.
	 */
	public boolean isValid() { return core != null; }
	/**
	 * Assigns core before the export call, so the object given to AXSRMIRegistry.exportObject
	 * already holds its target. A null core is accepted and shows up only through isValid or a
	 * later NullPointerException.
	 */
	public TecnoalarmSchedulerRemoteProxy(BaseRemote core) {
		this.core = core;
		AXSRMIRegistry.exportObject(null, this);
	}
	@Override
	public int acknowledge() throws RemoteException {
		// Each method repeats this cast rather than caching a typed reference, so the type of core
		// is checked at call time. A RemoteException from the target propagates unchanged.
		return ((TecnoalarmSchedulerRemote)core).acknowledge();
	}
	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).acknowledge(alarmCode);
	}
	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).getAlarmCodeFromStatusBit(statusBit);
	}
	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).getAlarmCodes();
	}
	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).getAxsBean();
	}
	@Override
	public Informations getInfo() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).getInfo();
	}
	@Override
	public Status getStatus() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).getStatus();
	}
	@Override
	public String getTag() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).getTag();
	}
	@Override
	public boolean isDisabled() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).isDisabled();
	}
	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).isFilterEnabled();
	}
	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).isMaintenance();
	}
	@Override
	public boolean isNormal() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).isNormal();
	}
	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).isUnconfigured();
	}
	@Override
	public void notifyStatusChange(byte statusBit, boolean state, short alarmCode) throws RemoteException {
		((TecnoalarmSchedulerRemote)core).notifyStatusChange(statusBit, state, alarmCode);
	}
	/**
	 * Separate from the three-argument overload: each is forwarded to its own counterpart, and the
	 * proxy never fills in a data value itself.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean state, short alarmCode, Object data) throws RemoteException {
		((TecnoalarmSchedulerRemote)core).notifyStatusChange(statusBit, state, alarmCode, data);
	}
	@Override
	public void ping() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).ping();
	}
	@Override
	public void resetDebug() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).resetDebug();
	}
	@Override
	public void resetDeepDebug() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).resetDeepDebug();
	}
	@Override
	public boolean restartModule() throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).restartModule();
	}
	/**
	 * All seven arguments, including the types array reference and the time value, are passed in
	 * the same order without checks.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventCode, short alarmCode, boolean state, Object data, long time, ExtDbType[] types) throws RemoteException {
		((TecnoalarmSchedulerRemote)core).saveEvent(bean, eventCode, alarmCode, state, data, time, types);
	}
	@Override
	public void sendRequestStatus() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).sendRequestStatus();
	}
	/**
	 * Returns whatever notifier the target returns; the proxy itself keeps no record of registered
	 * notifiers.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).setAcknowledgeNotifier(notifier);
	}
	@Override
	public void setDisable() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).setDisable();
	}
	@Override
	public void setDisabled(boolean value) throws RemoteException {
		((TecnoalarmSchedulerRemote)core).setDisabled(value);
	}
	@Override
	public void setEnable() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).setEnable();
	}
	@Override
	public void setMaintenance(boolean value) throws RemoteException {
		((TecnoalarmSchedulerRemote)core).setMaintenance(value);
	}
	@Override
	public void setNormal() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).setNormal();
	}
	@Override
	public void setUnconfigured(boolean value) throws RemoteException {
		((TecnoalarmSchedulerRemote)core).setUnconfigured(value);
	}
	@Override
	public void startDebug() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).startDebug();
	}
	@Override
	public void startDeepDebug() throws RemoteException {
		((TecnoalarmSchedulerRemote)core).startDeepDebug();
	}
	/**
	 * Mirrors setAcknowledgeNotifier: the removal and its returned value are decided entirely by
	 * the target.
	 */
	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((TecnoalarmSchedulerRemote)core).unsetAcknowledgeNotifier(notifier);
	}
}
