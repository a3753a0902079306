/*
 * Wraps a BaseRemote so that it can be used as an IRemote, forwarding each overridden interface
 * method to the method of the same name and signature on that core. The core is cast to IRemote
 * again on every call. The constructor stores the core and then hands the new wrapper, not the
 * core, to AXSRMIRegistry.exportObject. The wrapper keeps no state of its own. Arguments, return
 * values and any RemoteException pass straight through, and the core field is the only shared
 * state, read fresh by every method.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

/**
 * The cast to IRemote is checked only when a method runs, so a core that is not an IRemote passes
 * construction and fails with a ClassCastException on the first forwarded call.
 */
public class IRemoteProxy implements IRemote {

	/**
	 * Package-visible and not final, so code in this package may replace the target after
	 * construction. Because each forwarding method reads the field again, a replacement redirects
	 * every later call. A null here is accepted and only shows up as a NullPointerException when a
	 * forwarding method runs.
	 */
	BaseRemote core = null;
	/**
	 * Only tests for null. A true result does not prove the core implements IRemote, so it does
	 * not rule out a ClassCastException in the forwarding methods.
	 */
	public boolean isValid() {
		return core != null;
	}
	/**
	 * The declared parameter type is the more general BaseRemote, so callers must make sure the
	 * object they pass also implements IRemote.
	 */
	public IRemoteProxy(BaseRemote core) {
		this.core = core;
		// The field is assigned first, so the wrapper is complete when it reaches exportObject.
		// Putting this call above the assignment would hand over a wrapper whose core is still
		// null.
		AXSRMIRegistry.exportObject(null, this);
	}


	@Override
	public int acknowledge() throws RemoteException {
		// The int result comes from the core and is returned without being read or checked here.
		return ((IRemote) core).acknowledge();
	}

	@Override
	public int acknowledge(short code) throws RemoteException {
		// Goes to the core's one-argument overload; the wrapper never picks between the two
		// acknowledge forms for the caller.
		return ((IRemote) core).acknowledge(code);
	}

	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit)
			throws RemoteException {
		// No lookup happens in the wrapper; the whole mapping from status bit to alarm code lives
		// in the core.
		return ((IRemote) core).getAlarmCodeFromStatusBit(statusBit);
	}

	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		// The array the core returns is passed back without filtering, sorting or a null check.
		return ((IRemote) core).getAlarmCodes();
	}

	@Override
	public byte getAnalogValue() throws RemoteException {
		return ((IRemote) core).getAnalogValue();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((IRemote) core).getAxsBean();
	}

	@Override
	public Informations getInfo() throws RemoteException {
		return ((IRemote) core).getInfo();
	}

	@Override
	public Status getStatus() throws RemoteException {
		// Asks the core on each call rather than keeping a Status, so two calls may return
		// different objects if the core changes in between.
		return ((IRemote) core).getStatus();
	}

	@Override
	public String getStringValue() throws RemoteException {
		return ((IRemote) core).getStringValue();
	}

	@Override
	public String getTag() throws RemoteException {
		return ((IRemote) core).getTag();
	}

	@Override
	public byte getValue() throws RemoteException {
		return ((IRemote) core).getValue();
	}

	@Override
	public boolean isAlarm() throws RemoteException {
		// Like every is... query in this class, this reads the flag from the core each time;
		// nothing is cached, so a setter call in between shows up at once.
		return ((IRemote) core).isAlarm();
	}

	@Override
	public boolean isCutAlarm() throws RemoteException {
		return ((IRemote) core).isCutAlarm();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return ((IRemote) core).isDisabled();
	}

	@Override
	public boolean isFailure() throws RemoteException {
		return ((IRemote) core).isFailure();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((IRemote) core).isFilterEnabled();
	}

	@Override
	public boolean isLedActive() throws RemoteException {
		return ((IRemote) core).isLedActive();
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((IRemote) core).isMaintenance();
	}

	@Override
	public boolean isMaskAlarm() throws RemoteException {
		return ((IRemote) core).isMaskAlarm();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((IRemote) core).isNormal();
	}

	@Override
	public boolean isPartialDisable() throws RemoteException {
		return ((IRemote) core).isPartialDisable();
	}

	@Override
	public boolean isPreAlarm() throws RemoteException {
		return ((IRemote) core).isPreAlarm();
	}

	@Override
	public boolean isSensorAutoExcluded() throws RemoteException {
		return ((IRemote) core).isSensorAutoExcluded();
	}

	@Override
	public boolean isSensorNormal() throws RemoteException {
		return ((IRemote) core).isSensorNormal();
	}

	@Override
	public boolean isShortCutAlarm() throws RemoteException {
		return ((IRemote) core).isShortCutAlarm();
	}

	@Override
	public boolean isTamperAlarm() throws RemoteException {
		return ((IRemote) core).isTamperAlarm();
	}

	@Override
	public boolean isTampering() throws RemoteException {
		return ((IRemote) core).isTampering();
	}

	@Override
	public boolean isTest() throws RemoteException {
		return ((IRemote) core).isTest();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((IRemote) core).isUnconfigured();
	}

	@Override
	public boolean isUnknown() throws RemoteException {
		return ((IRemote) core).isUnknown();
	}

	@Override
	public boolean isZonePartialDisable() throws RemoteException {
		return ((IRemote) core).isZonePartialDisable();
	}

	/**
	 * Goes to the core's three-argument overload. It does not fill in a null data value and call
	 * the four-argument form, so any difference between the two paths is decided by the core.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean isAlarm, short value)
			throws RemoteException {
		((IRemote) core).notifyStatusChange(statusBit, isAlarm, value);

	}

	/**
	 * The data object is passed as an untyped Object with no check on its class; the core decides
	 * what it accepts.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean isAlarm, short value, Object data) throws RemoteException {
		((IRemote) core).notifyStatusChange(statusBit, isAlarm, value, data);
	}

	/**
	 * Nothing is caught or retried, so a failing core reaches the caller as the RemoteException
	 * the core threw.
	 */
	@Override
	public void ping() throws RemoteException {
		((IRemote) core).ping();
	}

	@Override
	public void resetAlarmTest() throws RemoteException {
		((IRemote) core).resetAlarmTest();
	}

	@Override
	public void resetPartialDisable() throws RemoteException {
		((IRemote) core).resetPartialDisable();
	}

	@Override
	public void resetTotalDisable() throws RemoteException {
		((IRemote) core).resetTotalDisable();
	}

	@Override
	public boolean restartModule() throws RemoteException {
		// The boolean outcome is the core's own; the wrapper keeps no state that a restart would
		// need to reset.
		return ((IRemote) core).restartModule();
	}

	/**
	 * All seven arguments reach the core in the same order, including _peripheral and
	 * extProperties, with no null or range checks here.
	 */
	@Override
	public void saveEvent(BaseBean baseBean, int alarm, short alarmCode,
			boolean activation, Object _peripheral, long time,
			ExtDbType[] extProperties) throws RemoteException {
		((IRemote) core).saveEvent(baseBean, alarm, alarmCode, activation, _peripheral, time, extProperties);
	}

	@Override
	public void sendRequestStatus() throws RemoteException {
		((IRemote) core).sendRequestStatus();
	}

	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		// Returns whatever notifier reference the core yields. The wrapper keeps no list of
		// notifiers, so each unset must reach the same core that received the matching set.
		return ((IRemote) core).setAcknowledgeNotifier(notifier);
	}

	@Override
	public void setAlarm(boolean alarm) throws RemoteException {
		((IRemote) core).setAlarm(alarm);
	}

	@Override
	public void setAlarmTest() throws RemoteException {
		((IRemote) core).setAlarmTest();
	}

	@Override
	public void setAnalogValue(byte value) throws RemoteException {
		((IRemote) core).setAnalogValue(value);
	}

	@Override
	public void setArmed() throws RemoteException {
		((IRemote) core).setArmed();
	}

	@Override
	public void setCutAlarm(boolean cutAlarm) throws RemoteException {
		((IRemote) core).setCutAlarm(cutAlarm);
	}

	@Override
	public void setDisable() throws RemoteException {
		((IRemote) core).setDisable();
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		((IRemote) core).setDisabled(disabled);
	}

	@Override
	public void setDisarmed() throws RemoteException {
		((IRemote) core).setDisarmed();
	}

	@Override
	public void setEnable() throws RemoteException {
		((IRemote) core).setEnable();
	}

	@Override
	public void setForced() throws RemoteException {
		((IRemote) core).setForced();
	}

	@Override
	public void setLedActive(boolean active) throws RemoteException {
		((IRemote) core).setLedActive(active);
	}

	@Override
	public void setMaintenance(boolean maintenance) throws RemoteException {
		((IRemote) core).setMaintenance(maintenance);
	}

	@Override
	public void setMemoryAlarm(boolean alarm) throws RemoteException {
		((IRemote) core).setMemoryAlarm(alarm);
	}

	@Override
	public void setNormal() throws RemoteException {
		((IRemote) core).setNormal();
	}

	@Override
	public void setPartialDisable() throws RemoteException {
		((IRemote) core).setPartialDisable();
	}

	/**
	 * Unlike the no-argument form above it, this one carries the flag through, and each form goes
	 * to the core overload of the same shape.
	 */
	@Override
	public void setPartialDisable(boolean disabled) throws RemoteException {
		((IRemote) core).setPartialDisable(disabled);
	}

	@Override
	public void setPreAlarm(boolean alarm) throws RemoteException {
		((IRemote) core).setPreAlarm(alarm);
	}

	@Override
	public void setSensorAutoExcluded(boolean excluded) throws RemoteException {
		((IRemote) core).setSensorAutoExcluded(excluded);
	}

	@Override
	public void setSensorNormal(boolean normal) throws RemoteException {
		((IRemote) core).setSensorNormal(normal);
	}

	@Override
	public void setShortCutAlarm(boolean alarm) throws RemoteException {
		((IRemote) core).setShortCutAlarm(alarm);
	}

	@Override
	public void setTamperAlarm(boolean alarm) throws RemoteException {
		((IRemote) core).setTamperAlarm(alarm);
	}

	@Override
	public void setTest(boolean test) throws RemoteException {
		((IRemote) core).setTest(test);
	}

	@Override
	public void setTotalDisable() throws RemoteException {
		((IRemote) core).setTotalDisable();
	}

	@Override
	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		((IRemote) core).setUnconfigured(unconfigured);
	}

	@Override
	public void setUnknown(boolean unknown) throws RemoteException {
		((IRemote) core).setUnknown(unknown);
	}

	@Override
	public void setValue(byte analogPosition) throws RemoteException {
		((IRemote) core).setValue(analogPosition);
	}

	@Override
	public void setZonePartialDisable(boolean disabled) throws RemoteException {
		((IRemote) core).setZonePartialDisable(disabled);
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		return ((IRemote) core).unsetAcknowledgeNotifier(notifier);
	}

	@Override
	public int verify() throws RemoteException {
		// The int result is the core's, returned without interpretation.
		return ((IRemote) core).verify();
	}

}
