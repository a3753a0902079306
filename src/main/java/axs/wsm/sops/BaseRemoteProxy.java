/*
 * Wraps another BaseRemote and forwards every interface call unchanged to it, returning its result
 * and letting its RemoteException propagate. The constructor exports the proxy itself through
 * AXSRMIRegistry, so remote callers reach this wrapper rather than the wrapped object. isValid
 * reports whether a wrapped object was supplied, since every forwarding method uses core without a
 * null check.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class BaseRemoteProxy implements BaseRemote {
	
	/**
	 * Read on every call, so it decides where each forwarded call goes; nothing in this class
	 * reassigns it after construction.
	 */
	BaseRemote core = null;
	
	/**
	 * A false result means any forwarding call would throw NullPointerException instead of a
	 * RemoteException.
	 */
	public boolean isValid() { return core != null; }
	
	public BaseRemoteProxy(BaseRemote core) {
		this.core = core;
		// core is assigned before exporting, so the target is already set when the proxy is
		// registered for remote use.
		AXSRMIRegistry.exportObject(null, this);
	}

	@Override
	public int acknowledge() throws RemoteException {
		return this.core.acknowledge();
	}

	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return this.core.acknowledge(alarmCode);
	}

	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit)
			throws RemoteException {
		return this.core.getAlarmCodeFromStatusBit(statusBit);
	}

	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return this.core.getAlarmCodes();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return this.core.getAxsBean();
	}

	@Override
	public Informations getInfo() throws RemoteException {
		return this.core.getInfo();
	}

	@Override
	public Status getStatus() throws RemoteException {
		return this.core.getStatus();
	}

	@Override
	public String getTag() throws RemoteException {
		return this.core.getTag();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return this.core.isDisabled();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return this.core.isFilterEnabled();
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return this.core.isMaintenance();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return this.core.isNormal();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return this.core.isUnconfigured();
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean state,
			short alarmCode) throws RemoteException {
		this.core.notifyStatusChange(statusBit, state, alarmCode);	
	}

	/**
	 * Both overloads pass their arguments through as given; this form adds an object handed to the
	 * wrapped object unchanged.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean state,
			short alarmCode, Object obj) throws RemoteException {
		this.core.notifyStatusChange(statusBit, state, alarmCode, obj);
	}

	@Override
	public void ping() throws RemoteException {
		this.core.ping();
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return this.core.restartModule();
	}

	@Override
	public void saveEvent(BaseBean bb, int alarm, short alarmCode,
			boolean state, Object value, long ts, ExtDbType[] eventFxs)
			throws RemoteException {
		// The proxy adds nothing here; the timestamp ts and the eventFxs array go to the wrapped
		// object as given.
		this.core.saveEvent(bb, alarm, alarmCode, state, value, ts, eventFxs);
	}

	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		// Returns whatever the wrapped object returns; the proxy itself keeps no record of
		// registered notifiers.
		return this.core.setAcknowledgeNotifier(notifier);
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		this.core.setDisabled(disabled);
	}

	@Override
	public void setMaintenance(boolean maintenance) throws RemoteException {
		this.core.setMaintenance(maintenance);
	}

	@Override
	public void setNormal() throws RemoteException {
		this.core.setNormal();
	}

	@Override
	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		this.core.setUnconfigured(unconfigured);
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		return this.core.unsetAcknowledgeNotifier(notifier);
	}
}
