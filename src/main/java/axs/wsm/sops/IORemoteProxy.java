/*
 * Exposes an IORemote object through a separate forwarding object. The constructor stores a
 * BaseRemote as core and hands the new proxy to AXSRMIRegistry.exportObject. Every interface
 * method then casts core to IORemote and passes its arguments in, and its result or
 * RemoteException out, unchanged. No state is kept besides core, so every reading and every change
 * happens on the wrapped object. A null core makes each forwarded call fail with
 * NullPointerException, which isValid lets callers detect beforehand.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class IORemoteProxy implements IORemote {
	
	/**
	 * The target of all forwarding, typed as BaseRemote so the constructor accepts any remote
	 * object. The IORemote check is deferred to the cast in each method, so a core that does not
	 * implement IORemote still constructs but throws ClassCastException on the first forwarded
	 * call.
	 */
	BaseRemote core=null;
	
	/**
	 * Only tests for null; it does not check that core implements IORemote or can be reached, so
	 * true does not guarantee that a forwarded call will succeed.
	 */
	public boolean isValid(){
		return core!=null;
	}
	
	/**
	 * core is assigned before the proxy is handed to AXSRMIRegistry.exportObject, so the object is
	 * complete when it is exported; the first argument to exportObject is passed as null. A null
	 * core is accepted here and left for isValid to report.
	 */
	public IORemoteProxy(BaseRemote core){
		this.core=core;
		AXSRMIRegistry.exportObject(null, this);
	}
	
	/**
	 * Returns core's int result as received; the proxy gives it no meaning of its own.
	 */
	public int acknowledge() throws RemoteException {
		return ((IORemote)core).acknowledge();
	}

	/**
	 * alarm_code goes to core's matching overload with no range check here.
	 */
	public int acknowledge(short alarm_code) throws RemoteException {
		return ((IORemote)core).acknowledge(alarm_code);
	}

	/**
	 * The mapping from a status byte to an alarm code lives entirely in core; this proxy does no
	 * lookup.
	 */
	public short getAlarmCodeFromStatusBit(byte status_byte)	throws RemoteException {
		return ((IORemote)core).getAlarmCodeFromStatusBit(status_byte);
	}

	/**
	 * Returns whatever array core returns, including null or an empty array, with no filtering.
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((IORemote)core).getAlarmCodes();
	}

	public byte getAnalogValue() throws RemoteException {
		return ((IORemote)core).getAnalogValue();
	}

	public AxsBean getAxsBean() throws RemoteException {
		return ((IORemote)core).getAxsBean();
	}

	public Informations getInfo() throws RemoteException {
		return ((IORemote)core).getInfo();
	}

	public boolean getOutputValue() throws RemoteException {
		return ((IORemote)core).getOutputValue();
	}

	public Status getStatus() throws RemoteException {
		return ((IORemote)core).getStatus();
	}

	public String getStringValue() throws RemoteException {
		return ((IORemote)core).getStringValue();
	}

	public String getTag() throws RemoteException {
		return ((IORemote)core).getTag();
	}

	public byte getValue() throws RemoteException {
		return ((IORemote)core).getValue();
	}

	/**
	 * Each of the is* queries from here on is a separate call on core, so a series of them can
	 * reflect different moments if core's state changes between calls.
	 */
	public boolean isAlarm() throws RemoteException {
		return ((IORemote)core).isAlarm();
	}

	public boolean isCutAlarm() throws RemoteException {
		return ((IORemote)core).isCutAlarm();
	}

	public boolean isDisabled() throws RemoteException {
		return ((IORemote)core).isDisabled();
	}

	public boolean isFailure() throws RemoteException {
		return ((IORemote)core).isFailure();
	}

	public boolean isFilterEnabled() throws RemoteException {
		return ((IORemote)core).isFilterEnabled();
	}

	public boolean isLedActive() throws RemoteException {
		return ((IORemote)core).isLedActive();
	}

	public boolean isMaintenance() throws RemoteException {
		return ((IORemote)core).isMaintenance();
	}

	public boolean isMaskAlarm() throws RemoteException {
		return ((IORemote)core).isMaskAlarm();
	}

	public boolean isNormal() throws RemoteException {
		return ((IORemote)core).isNormal();
	}

	public boolean isOutputFailure() throws RemoteException {
		return ((IORemote)core).isOutputFailure();
	}

	public boolean isPartialDisable() throws RemoteException {
		return ((IORemote)core).isPartialDisable();
	}

	public boolean isPreAlarm() throws RemoteException {
		return ((IORemote)core).isPreAlarm();
	}

	public boolean isSensorAutoExcluded() throws RemoteException {
		return ((IORemote)core).isSensorAutoExcluded();
	}

	public boolean isSensorNormal() throws RemoteException {
		return ((IORemote)core).isSensorNormal();
	}

	public boolean isShortCutAlarm() throws RemoteException {
		return ((IORemote)core).isShortCutAlarm();
	}

	public boolean isTamperAlarm() throws RemoteException {
		return ((IORemote)core).isTamperAlarm();
	}

	public boolean isTampering() throws RemoteException {
		return ((IORemote)core).isTampering();
	}

	public boolean isTest() throws RemoteException {
		return ((IORemote)core).isTest();
	}

	public boolean isUnconfigured() throws RemoteException {
		return ((IORemote)core).isUnconfigured();
	}

	public boolean isUnknown() throws RemoteException {
		return ((IORemote)core).isUnknown();
	}

	public boolean isZonePartialDisable() throws RemoteException {
		return ((IORemote)core).isZonePartialDisable();
	}

	/**
	 * Goes to core's three-argument form rather than to the four-argument overload below, so each
	 * overload keeps core's own behaviour.
	 */
	public void notifyStatusChange(byte statusBit, boolean on, short alarmCode)	throws RemoteException {
		((IORemote)core).notifyStatusChange(statusBit, on, alarmCode);
	}

	/**
	 * shortDescr is passed through as a plain Object; the proxy places no restriction on its type
	 * or on null.
	 */
	public void notifyStatusChange(byte statusBit, boolean on, short alarmCode,	Object shortDescr) throws RemoteException {
		((IORemote)core).notifyStatusChange(statusBit, on, alarmCode,shortDescr);
	}

	public void ping() throws RemoteException {
		((IORemote)core).ping();
	}

	public void resetAlarmTest() throws RemoteException {
		((IORemote)core).resetAlarmTest();
	}

	public void resetPartialDisable() throws RemoteException {
		((IORemote)core).resetPartialDisable();
	}

	public void resetTotalDisable() throws RemoteException {
		((IORemote)core).resetTotalDisable();
	}

	public boolean restartModule() throws RemoteException {
		return ((IORemote)core).restartModule();
	}

	/**
	 * All seven arguments, including timeStamp and the extend array, reach core in the same order;
	 * nothing is defaulted or validated here.
	 */
	public void saveEvent(BaseBean bean, int eventType, short subType,boolean on, Object sourceObject, long timeStamp,ExtDbType[] extend)	throws RemoteException {
		((IORemote)core).saveEvent(bean, eventType, subType, on, sourceObject, timeStamp, extend);
	}

	public void sendRequestStatus() throws RemoteException {
		((IORemote)core).sendRequestStatus();
	}

	/**
	 * The proxy keeps no reference to Xsrn and returns core's result unchanged, so any pairing
	 * with unsetAcknowledgeNotifier is kept by core alone.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier Xsrn)	throws RemoteException {
		return ((IORemote)core).setAcknowledgeNotifier(Xsrn);
	}

	public void setAlarm(boolean state) throws RemoteException {
		((IORemote)core).setAlarm(state);
	}

	public void setAlarmTest() throws RemoteException {
		((IORemote)core).setAlarmTest();
	}

	public void setAnalogValue(byte value) throws RemoteException {
		((IORemote)core).setAnalogValue(value);
	}

	public void setArmed() throws RemoteException {
		((IORemote)core).setArmed();
	}

	public void setCutAlarm(boolean active) throws RemoteException {
		((IORemote)core).setCutAlarm(active);
	}

	public void setDisable() throws RemoteException {
		((IORemote)core).setDisable();
	}

	public void setDisabled(boolean disabled) throws RemoteException {
		((IORemote)core).setDisabled(disabled);
	}

	public void setDisarmed() throws RemoteException {
		((IORemote)core).setDisarmed();
	}

	public void setEnable() throws RemoteException {
		((IORemote)core).setEnable();
	}

	public void setFailure(boolean on) throws RemoteException {
		((IORemote)core).setFailure(on);
	}

	public void setForced() throws RemoteException {
		((IORemote)core).setForced();
	}

	public void setLedActive(boolean active) throws RemoteException {
		((IORemote)core).setLedActive(active);
	}

	public void setMaintenance(boolean on) throws RemoteException {
		((IORemote)core).setMaintenance(on);
	}

	public void setMemoryAlarm(boolean active) throws RemoteException {
		((IORemote)core).setMemoryAlarm(active);
	}

	public void setNormal() throws RemoteException {
		((IORemote)core).setNormal();
	}

	/**
	 * status_byte and timer_msec are passed through unchecked; what a zero or negative timer means
	 * is decided by core.
	 */
	public void setOutput(byte status_byte, int timer_msec)	throws RemoteException {
		((IORemote)core).setOutput(status_byte, timer_msec);
	}

	public void setOutputActivated(boolean activated) throws RemoteException {
		((IORemote)core).setOutputActivated(activated);
	}

	public void setOutputOff() throws RemoteException {
		((IORemote)core).setOutputOff();
	}

	public void setOutputOn() throws RemoteException {
		((IORemote)core).setOutputOn();
	}

	/**
	 * The no-argument and boolean forms of setPartialDisable each go to their own core
	 * counterpart; neither is mapped onto the other here.
	 */
	public void setPartialDisable() throws RemoteException {
		((IORemote)core).setPartialDisable();
	}

	public void setPartialDisable(boolean active) throws RemoteException {
		((IORemote)core).setPartialDisable(active);
	}

	public void setPreAlarm(boolean active) throws RemoteException {
		((IORemote)core).setPreAlarm(active);
	}

	public void setSensorAutoExcluded(boolean active) throws RemoteException {
		((IORemote)core).setSensorAutoExcluded(active);
	}

	public void setSensorNormal(boolean active) throws RemoteException {
		((IORemote)core).setSensorNormal(active);
	}

	public void setShortCutAlarm(boolean active) throws RemoteException {
		((IORemote)core).setShortCutAlarm(active);
	}

	public void setTamperAlarm(boolean active) throws RemoteException {
		((IORemote)core).setTamperAlarm(active);
	}

	public void setTest(boolean active) throws RemoteException {
		((IORemote)core).setTest(active);
	}

	public void setTotalDisable() throws RemoteException {
		((IORemote)core).setTotalDisable();
	}

	public void setUnconfigured(boolean active) throws RemoteException {
		((IORemote)core).setUnconfigured(active);
	}

	public void setUnknown(boolean active) throws RemoteException {
		((IORemote)core).setUnknown(active);
	}

	public void setValue(byte value) throws RemoteException {
		((IORemote)core).setValue(value);
	}

	public void setZonePartialDisable(boolean active) throws RemoteException {
		((IORemote)core).setZonePartialDisable(active);
	}

	/**
	 * Forwards Xsrn as given and returns core's result as received.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier Xsrn)throws RemoteException {
		return ((IORemote)core).unsetAcknowledgeNotifier(Xsrn);
	}

	public int verify() throws RemoteException {
		return ((IORemote)core).verify();
	}

}
