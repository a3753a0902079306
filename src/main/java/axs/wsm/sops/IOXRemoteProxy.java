/*
 * Forwards an IOXRemote object's calls through a separate exported object. The constructor keeps a
 * BaseRemote as core and passes the proxy to AXSRMIRegistry.exportObject. Each method casts core
 * to IOXRemote and returns its result unchanged, letting any RemoteException pass through. The
 * only state is core, so download progress, debug flags and every other status live in the wrapped
 * object and are read back from it on each call.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class IOXRemoteProxy implements IOXRemote {

	/**
	 * As in IORemoteProxy, the IOXRemote type is only checked by the cast in each method, so a
	 * core that does not implement IOXRemote fails with ClassCastException at the first forwarded
	 * call, not at construction.
	 */
	BaseRemote core=null;
	
	/**
	 * Reports only whether core is null; a non-null core can still fail its cast or its remote
	 * call.
	 */
	public boolean isValid(){
		return core!=null;
	}
	
	/**
	 * Assigns core before exporting, so the proxy is complete when the registry receives it; a
	 * null core is accepted.
	 */
	public IOXRemoteProxy(BaseRemote core){
		this.core=core;
		AXSRMIRegistry.exportObject(null, this);
	}
	
	public int acknowledge() throws RemoteException {
		return ((IOXRemote)core).acknowledge();
	}

	public int acknowledge(short alarm_code) throws RemoteException {
		return ((IOXRemote)core).acknowledge(alarm_code);
	}

	/**
	 * Takes an int while getObjectSignature returns a short; the proxy forwards each with its
	 * declared type and does no comparison itself.
	 */
	public boolean checkObjectSignature(int signature) throws RemoteException {
		return ((IOXRemote)core).checkObjectSignature(signature);
	}

	/**
	 * The whole file is handed to core as one byte array in a single call; getDownloadPercentage,
	 * isDownloading and isDownloadFinished are also answered by core, with nothing tracked here.
	 */
	public boolean download(byte[] file) throws RemoteException {
		return ((IOXRemote)core).download(file);
	}

	public String firmwareRelease() throws RemoteException {
		return ((IOXRemote)core).firmwareRelease();
	}

	/**
	 * packetSize is a boxed Integer and may be null; it is forwarded without unboxing, so the
	 * proxy never throws on null and leaves that case to core.
	 */
	public boolean firmwareUpdate(Integer packetSize) throws RemoteException {
		return ((IOXRemote)core).firmwareUpdate(packetSize);
	}

	public short getAlarmCodeFromStatusBit(byte status_byte)	throws RemoteException {
		return ((IOXRemote)core).getAlarmCodeFromStatusBit(status_byte);
	}

	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((IOXRemote)core).getAlarmCodes();
	}

	public AxsBean getAxsBean() throws RemoteException {
		return ((IOXRemote)core).getAxsBean();
	}

	public int getDownloadPercentage() throws RemoteException {
		return ((IOXRemote)core).getDownloadPercentage();
	}

	public Informations getInfo() throws RemoteException {
		return ((IOXRemote)core).getInfo();
	}

	public byte getObjectClass() throws RemoteException {
		return ((IOXRemote)core).getObjectClass();
	}

	public short getObjectSignature() throws RemoteException {
		return ((IOXRemote)core).getObjectSignature();
	}

	public byte getObjectType() throws RemoteException {
		return ((IOXRemote)core).getObjectType();
	}

	public String getPowerSupplyReport() throws RemoteException {
		return ((IOXRemote)core).getPowerSupplyReport();
	}

	public LogEntrySet getProtocolTrace() throws RemoteException {
		return ((IOXRemote)core).getProtocolTrace();
	}

	/**
	 * The object from core is returned as received, not wrapped in a proxy, and index is not
	 * bounds-checked here.
	 */
	public IRemote getRemoteInputById(int index) throws RemoteException {
		return ((IOXRemote)core).getRemoteInputById(index);
	}

	/**
	 * Returns core's IORemote directly rather than an IORemoteProxy around it, with no bounds
	 * check on index.
	 */
	public IORemote getRemoteOutputById(int index) throws RemoteException {
		return ((IOXRemote)core).getRemoteOutputById(index);
	}

	public Status getStatus() throws RemoteException {
		return ((IOXRemote)core).getStatus();
	}

	public String getTag() throws RemoteException {
		return ((IOXRemote)core).getTag();
	}

	public boolean isBatteryDisconnected() throws RemoteException {
		return ((IOXRemote)core).isBatteryDisconnected();
	}

	public boolean isBatteryFailure() throws RemoteException {
		return ((IOXRemote)core).isBatteryFailure();
	}

	public boolean isBatteryPower() throws RemoteException {
		return ((IOXRemote)core).isBatteryPower();
	}

	public boolean isCommunicationFailure() throws RemoteException {
		return ((IOXRemote)core).isCommunicationFailure();
	}

	/**
	 * isDebug, isDeepDebug and isProtocolDebug are three separate queries to core; the proxy does
	 * not combine them.
	 */
	public boolean isDebug() throws RemoteException {
		return ((IOXRemote)core).isDebug();
	}

	public boolean isDeepDebug() throws RemoteException {
		return ((IOXRemote)core).isDeepDebug();
	}

	public boolean isDisabled() throws RemoteException {
		return ((IOXRemote)core).isDisabled();
	}

	public boolean isDownloadFinished() throws RemoteException {
		return ((IOXRemote)core).isDownloadFinished();
	}

	public boolean isDownloading() throws RemoteException {
		return ((IOXRemote)core).isDownloading();
	}

	public boolean isFilterEnabled() throws RemoteException {
		return ((IOXRemote)core).isFilterEnabled();
	}

	public boolean isMaintenance() throws RemoteException {
		return ((IOXRemote)core).isMaintenance();
	}

	public boolean isNormal() throws RemoteException {
		return ((IOXRemote)core).isNormal();
	}

	public boolean isPowerPresent() throws RemoteException {
		return ((IOXRemote)core).isPowerPresent();
	}

	public boolean isPowerUnknown() throws RemoteException {
		return ((IOXRemote)core).isPowerUnknown();
	}

	public boolean isProtocolDebug() throws RemoteException {
		return ((IOXRemote)core).isProtocolDebug();
	}

	public boolean isTamperAlarm() throws RemoteException {
		return ((IOXRemote)core).isTamperAlarm();
	}

	public boolean isTamperBoxAlarm() throws RemoteException {
		return ((IOXRemote)core).isTamperBoxAlarm();
	}

	public boolean isUnconfigured() throws RemoteException {
		return ((IOXRemote)core).isUnconfigured();
	}

	/**
	 * Goes to core's three-argument form, not to the four-argument overload below.
	 */
	public void notifyStatusChange(byte statusBit, boolean on, short alarmCode)	throws RemoteException {
		((IOXRemote)core).notifyStatusChange(statusBit, on, alarmCode);
	}

	public void notifyStatusChange(byte statusBit, boolean on, short alarmCode,	Object shortDescr) throws RemoteException {
		((IOXRemote)core).notifyStatusChange(statusBit, on, alarmCode, shortDescr);
	}

	public void ping() throws RemoteException {
		((IOXRemote)core).ping();
	}

	public void reboot() throws RemoteException {
		((IOXRemote)core).reboot();
	}

	/**
	 * The no-argument and checksum forms of reboot go to their matching core overloads; no default
	 * checksum value is chosen here.
	 */
	public void reboot(boolean checksum) throws RemoteException {
		((IOXRemote)core).reboot(checksum);
	}

	public void resetDebug() throws RemoteException {
		((IOXRemote)core).resetDebug();
	}

	public void resetDeepDebug() throws RemoteException {
		((IOXRemote)core).resetDeepDebug();
	}

	public void resetProtocolDebug() throws RemoteException {
		((IOXRemote)core).resetProtocolDebug();
	}

	public boolean restartModule() throws RemoteException {
		return ((IOXRemote)core).restartModule();
	}

	/**
	 * Arguments reach core in the declared order, unvalidated.
	 */
	public void saveEvent(BaseBean bean, int eventType, short subType,boolean on, Object sourceObject, long timeStamp,ExtDbType[] extend)	throws RemoteException {
		((IOXRemote)core).saveEvent(bean,eventType,subType,on,sourceObject,timeStamp,extend);
	}

	public void sendConfiguration() throws RemoteException {
		((IOXRemote)core).sendConfiguration();
	}

	public void sendRequestStatus() throws RemoteException {
		((IOXRemote)core).sendRequestStatus();
	}

	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((IOXRemote)core).setAcknowledgeNotifier(notifier);
	}

	public void setCommunicationFailure(boolean active) throws RemoteException {
		((IOXRemote)core).setCommunicationFailure(active);
	}

	public void setDebug(boolean on) throws RemoteException {
		((IOXRemote)core).setDebug(on);
	}

	public void setDeepDebug(boolean on) throws RemoteException {
		((IOXRemote)core).setDeepDebug(on);
	}

	public void setDisabled(boolean disabled) throws RemoteException {
		((IOXRemote)core).setDisabled(disabled);
	}

	public void setMaintenance(boolean on) throws RemoteException {
		((IOXRemote)core).setMaintenance(on);
	}

	public void setNormal() throws RemoteException {
		((IOXRemote)core).setNormal();
	}

	/**
	 * Addresses an output by index in one forwarded call, with index, status_byte and timer_msec
	 * all unchecked here.
	 */
	public void setOutputById(int index, byte status_byte, int timer_msec) throws RemoteException {
		((IOXRemote)core).setOutputById(index, status_byte,timer_msec);
	}

	/**
	 * Has no boolean parameter, unlike setDebug and setDeepDebug; resetProtocolDebug is a separate
	 * forwarded call.
	 */
	public void setProtocolDebug() throws RemoteException {
		((IOXRemote)core).setProtocolDebug();
	}

	public void setTamperAlarm(boolean on) throws RemoteException {
		((IOXRemote)core).setTamperAlarm(on);
	}

	public void setTamperBoxAlarm(boolean on) throws RemoteException {
		((IOXRemote)core).setTamperBoxAlarm(on);
	}

	public void setUnconfigured(boolean active) throws RemoteException {
		((IOXRemote)core).setUnconfigured(active);
	}

	public void startDebug() throws RemoteException {
		((IOXRemote)core).startDebug();
	}

	public void startDeepDebug() throws RemoteException {
		((IOXRemote)core).startDeepDebug();
	}

	public void stopDownload() throws RemoteException {
		((IOXRemote)core).stopDownload();
	}

	/**
	 * The suspend flag goes to core unchanged; the proxy keeps no record of it.
	 */
	public void suspendApplication(boolean suspend) throws RemoteException {
		((IOXRemote)core).suspendApplication(suspend);
	}

	public void syncDateTime() throws RemoteException {
		((IOXRemote)core).syncDateTime();
	}

	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier Xsrn)throws RemoteException {
		return ((IOXRemote)core).unsetAcknowledgeNotifier(Xsrn);
	}

	/**
	 * Like every method here, it returns only after core's call completes or throws.
	 */
	public void wink() throws RemoteException {
		((IOXRemote)core).wink();
	}

}
