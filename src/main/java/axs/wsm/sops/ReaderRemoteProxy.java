/*
 * Forwards every ReaderRemote call to one wrapped BaseRemote, covering status flags, debug modes,
 * downloads, firmware, reboot and swipe handling. The constructor stores the target and then
 * passes the proxy itself to AXSRMIRegistry.exportObject. Each forwarding method casts the stored
 * target to ReaderRemote when it is called, passes the arguments on unchanged and returns the
 * target's result, so every behaviour, including error handling, comes from the target. Exceptions
 * thrown by the target, RemoteException among them, propagate to the caller unchanged. Apart from
 * the target reference the proxy holds no state, so nothing is cached between calls.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

/**
 * Class that wraps the base object system.
 */
public class ReaderRemoteProxy implements ReaderRemote {
	/**
	 * The wrapped target, declared as BaseRemote but only ever used through casts to ReaderRemote;
	 * a target that does not implement ReaderRemote is accepted, and each forwarded call then
	 * throws ClassCastException.
	 */
	BaseRemote core = null;
	/**
	 * Tells whether there is a proxied object.
	 */
	public boolean isValid() {
		// Checks only for null; it does not check that the target implements ReaderRemote.
		return core != null;
    }
    
    /**
     * Null is accepted; with null, isValid returns false and every forwarded call throws
     * NullPointerException.
     */
    public ReaderRemoteProxy(BaseRemote obj) {
    	this.core = obj;
    	// Runs after core is set, so the target is already in place when the proxy is passed to
    	// the registry.
    	AXSRMIRegistry.exportObject(null, this);
    }
	public int acknowledge() throws RemoteException {
		return ((ReaderRemote)core).acknowledge();
	}
	public int acknowledge(short alarmcode) throws RemoteException {
		return ((ReaderRemote)core).acknowledge(alarmcode);
	}
	/**
	 * Takes an int while getObjectSignature returns a short; the int is passed on as is, with no
	 * narrowing or comparison done here.
	 */
	public boolean checkObjectSignature(int sign) throws RemoteException {
		return ((ReaderRemote)core).checkObjectSignature(sign);
	}
	public void clearMemory() throws RemoteException {
		((ReaderRemote)core).clearMemory();
	}
	/**
	 * The record array is forwarded as given, null or empty included; success or failure is
	 * whatever boolean the target returns.
	 */
	public boolean download(byte[] record) throws RemoteException {
		return ((ReaderRemote)core).download(record);
	}
	public String firmwareRelease() throws RemoteException {
		return ((ReaderRemote)core).firmwareRelease();
	}
	/**
	 * The code is a boxed Integer, so null is passed through to the target rather than rejected
	 * here.
	 */
	public boolean firmwareUpdate(Integer code) throws RemoteException {
		return ((ReaderRemote)core).firmwareUpdate(code);
	}
	public short getAlarmCodeFromStatusBit(byte bit) throws RemoteException {
		return ((ReaderRemote)core).getAlarmCodeFromStatusBit(bit);
	}
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((ReaderRemote)core).getAlarmCodes();
	}
	public AxsBean getAxsBean() throws RemoteException {
		return ((ReaderRemote)core).getAxsBean();
	}
	/**
	 * The percentage, like isDownloading and isDownloadFinished, is read from the target on each
	 * call; no range check is applied to the returned int.
	 */
	public int getDownloadPercentage() throws RemoteException {
		return ((ReaderRemote)core).getDownloadPercentage();
	}
	public String getHardwareInfo() throws RemoteException {
		return ((ReaderRemote)core).getHardwareInfo();
	}
	public Informations getInfo() throws RemoteException {
		return ((ReaderRemote)core).getInfo();
	}
	public byte getObjectClass() throws RemoteException {
		return ((ReaderRemote)core).getObjectClass();
	}
	public short getObjectSignature() throws RemoteException {
		return ((ReaderRemote)core).getObjectSignature();
	}
	public byte getObjectType() throws RemoteException {
		return ((ReaderRemote)core).getObjectType();
	}
	/**
	 * The trace object comes straight from the target; the proxy adds no filtering and keeps no
	 * copy between calls.
	 */
	public LogEntrySet getProtocolTrace() throws RemoteException {
		return ((ReaderRemote)core).getProtocolTrace();
	}
	public Sampler getReplyTime() throws RemoteException {
		return ((ReaderRemote)core).getReplyTime();
	}
	public Status getStatus() throws RemoteException {
		return ((ReaderRemote)core).getStatus();
	}
	public String getTag() throws RemoteException {
		return ((ReaderRemote)core).getTag();
	}
	/**
	 * Each power and swipe flag below is queried from the target on every call, so results reflect
	 * the target's state at that moment.
	 */
	public boolean isBatteryPower() throws RemoteException {
		return ((ReaderRemote)core).isBatteryPower();
	}
	public boolean isCommunicationFailure() throws RemoteException {
		return ((ReaderRemote)core).isCommunicationFailure();
	}
	public boolean isDebug() throws RemoteException {
		return ((ReaderRemote)core).isDebug();
	}
	public boolean isDeepDebug() throws RemoteException {
		return ((ReaderRemote)core).isDeepDebug();
	}
	public boolean isDisabled() throws RemoteException {
		return ((ReaderRemote)core).isDisabled();
	}
	public boolean isDownloadFinished() throws RemoteException {
		return ((ReaderRemote)core).isDownloadFinished();
	}
	public boolean isDownloading() throws RemoteException {
		return ((ReaderRemote)core).isDownloading();
	}
	public boolean isFilterEnabled() throws RemoteException {
		return ((ReaderRemote)core).isFilterEnabled();
	}
	public boolean isMaintenance() throws RemoteException {
		return ((ReaderRemote)core).isMaintenance();
	}
	public boolean isNormal() throws RemoteException {
		return ((ReaderRemote)core).isNormal();
	}
	public boolean isPowerPresent() throws RemoteException {
		return ((ReaderRemote)core).isPowerPresent();
	}
	public boolean isPowerUnknown() throws RemoteException {
		return ((ReaderRemote)core).isPowerUnknown();
	}
	/**
	 * Read separately from isDebug and isDeepDebug; the proxy does not relate the three debug
	 * flags to each other.
	 */
	public boolean isProtocolDebug() throws RemoteException {
		return ((ReaderRemote)core).isProtocolDebug();
	}
	public boolean isSwipeAccepted() throws RemoteException {
		return ((ReaderRemote)core).isSwipeAccepted();
	}
	public boolean isSwipeRejected() throws RemoteException {
		return ((ReaderRemote)core).isSwipeRejected();
	}
	public boolean isUnconfigured() throws RemoteException {
		return ((ReaderRemote)core).isUnconfigured();
	}
	/**
	 * The four-argument overload also forwards the note; both keep the argument order of the
	 * target's methods.
	 */
	public void notifyStatusChange(byte bit, boolean status, short alarmcode) throws RemoteException {
		((ReaderRemote)core).notifyStatusChange(bit, status, alarmcode);
	}
	public void notifyStatusChange(byte bit, boolean status, short alarmcode, Object note) throws RemoteException {
		((ReaderRemote)core).notifyStatusChange(bit, status, alarmcode, note);
	}
	public void ping() throws RemoteException {
		((ReaderRemote)core).ping();
	}
	/**
	 * The result is returned as a plain Object exactly as the target produced it, with no cast
	 * applied here.
	 */
	public Object randomSwipe() throws RemoteException {
		return ((ReaderRemote)core).randomSwipe();
	}
	/**
	 * The no-argument and boolean overloads map directly onto the target's overloads; the proxy
	 * does not choose a default value for suspend.
	 */
	public void reboot() throws RemoteException {
		((ReaderRemote)core).reboot();
	}
	public void reboot(boolean suspend) throws RemoteException {
		((ReaderRemote)core).reboot(suspend);
	}
	public void resetDebug() throws RemoteException {
		((ReaderRemote)core).resetDebug();
	}
	public void resetDeepDebug() throws RemoteException {
		((ReaderRemote)core).resetDeepDebug();
	}
	public void resetProtocolDebug() throws RemoteException {
		((ReaderRemote)core).resetProtocolDebug();
	}
	public boolean restartModule() throws RemoteException {
		return ((ReaderRemote)core).restartModule();
	}
	/**
	 * All seven arguments are forwarded in the same order, with no null checks on tag, transaction
	 * or safenames.
	 */
	public void saveEvent(BaseBean tag, int status, short alarmcode, boolean generate, Object transaction, long repeat_millis, ExtDbType[] safenames) throws RemoteException {
		((ReaderRemote)core).saveEvent(tag, status, alarmcode, generate, transaction, repeat_millis, safenames);
	}
	public void sendConfiguration() throws RemoteException {
		((ReaderRemote)core).sendConfiguration();
	}
	public void sendRequestStatus() throws RemoteException {
		((ReaderRemote)core).sendRequestStatus();
	}
	/**
	 * The notifier is not remembered by the proxy; any registration lives in the target, which
	 * also supplies the return value.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((ReaderRemote)core).setAcknowledgeNotifier(notifier);
	}
	/**
	 * setAllowedReading and setPreventedReading are separate forwarded calls; the proxy does not
	 * track which one was sent last.
	 */
	public void setAllowedReading() throws RemoteException {
		((ReaderRemote)core).setAllowedReading();	}
	public void setCommunicationFailure(boolean bool) throws RemoteException {
		((ReaderRemote)core).setCommunicationFailure(bool);
	}
	public void setDebug(boolean bool) throws RemoteException {
		((ReaderRemote)core).setDebug(bool);
	}
	public void setDeepDebug(boolean bool) throws RemoteException {
		((ReaderRemote)core).setDeepDebug(bool);
	}
	public void setDisabled(boolean bool) throws RemoteException {
		((ReaderRemote)core).setDisabled(bool);
	}
	public void setMaintenance(boolean bool) throws RemoteException {
		((ReaderRemote)core).setMaintenance(bool);
	}
	public void setNormal() throws RemoteException {
		((ReaderRemote)core).setNormal();
	}
	public void setPreventedReading() throws RemoteException {
		((ReaderRemote)core).setPreventedReading();
	}
	public void setProtocolDebug() throws RemoteException {
		((ReaderRemote)core).setProtocolDebug();
	}
	/**
	 * The boolean is forwarded as given; setSwipeAccepted and setSwipeRejected are not made
	 * mutually exclusive here.
	 */
	public void setSwipeAccepted(boolean on) throws RemoteException {
		((ReaderRemote)core).setSwipeAccepted(on);
	}
	public void setSwipeRejected(boolean on) throws RemoteException {
		((ReaderRemote)core).setSwipeRejected(on);
	}
	public void setUnconfigured(boolean bool) throws RemoteException {
		((ReaderRemote)core).setUnconfigured(bool);
	}
	public void startDebug() throws RemoteException {
		((ReaderRemote)core).startDebug();
	}
	public void startDeepDebug() throws RemoteException {
		((ReaderRemote)core).startDeepDebug();
	}
	/**
	 * Forwarded without first checking isDownloading, so calling it with no download running is
	 * left to the target to handle.
	 */
	public void stopDownload() throws RemoteException {
		((ReaderRemote)core).stopDownload();
	}
	/**
	 * The say_it flag is passed through unchanged; its effect is decided by the target.
	 */
	public void suspendApplication(boolean say_it) throws RemoteException {
		((ReaderRemote)core).suspendApplication(say_it);
	}
	public void syncDateTime() throws RemoteException {
		((ReaderRemote)core).syncDateTime();
	}
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((ReaderRemote)core).unsetAcknowledgeNotifier(notifier);
	}
	/**
	 * Like every other method, a RemoteException from the target is not caught here and reaches
	 * the caller.
	 */
	public void wink() throws RemoteException {
		((ReaderRemote)core).wink();
	}
}
