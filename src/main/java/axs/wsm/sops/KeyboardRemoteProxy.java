/*
 * Wraps a BaseRemote so that it can be used as a KeyboardRemote, forwarding each overridden method
 * to the same method on that core after casting it to KeyboardRemote at call time. Besides the
 * status queries and setters, this covers firmware download and update, debug switches, reboot,
 * reading control and clock sync. The constructor stores the core before passing the wrapper to
 * AXSRMIRegistry.exportObject. The wrapper adds no state or checks, so results, arguments and
 * RemoteExceptions move through unchanged.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.KeyboardRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

/**
 * Because the cast happens on each call, a core that is a BaseRemote but not a KeyboardRemote is
 * only rejected, with a ClassCastException, when a method is first used.
 */
public class KeyboardRemoteProxy implements KeyboardRemote {

	/**
	 * Not final and package-visible; every method reads it again, so replacing it redirects all
	 * later calls. A null stays undetected until a forwarding method throws NullPointerException.
	 */
	BaseRemote core = null;
	/**
	 * Checks only for null, not for the KeyboardRemote type that the forwarding methods need.
	 */
	public boolean isValid() {
		return core != null;
	}
	public KeyboardRemoteProxy(BaseRemote core) {
		this.core = core;
		// Runs after the field is set, so the wrapper handed to exportObject already has its
		// target.
		AXSRMIRegistry.exportObject(null, this);
	}


	@Override
	public int acknowledge() throws RemoteException {
		return ((KeyboardRemote) core).acknowledge();
	}

	@Override
	public int acknowledge(short code) throws RemoteException {
		return ((KeyboardRemote) core).acknowledge(code);
	}

	@Override
	public boolean checkObjectSignature(int loadedObjSignature) throws RemoteException {
		// The int argument goes through without narrowing, even though getObjectSignature reports
		// a short; any comparison between the two happens in the core.
		return ((KeyboardRemote) core).checkObjectSignature(loadedObjSignature);
	}

	@Override
	public boolean download(byte[] firmware) throws RemoteException {
		// The firmware array reference is passed as is, with no length or null check, and the
		// boolean result comes from the core.
		return ((KeyboardRemote) core).download(firmware);
	}

	@Override
	public String firmwareRelease() throws RemoteException {
		return ((KeyboardRemote) core).firmwareRelease();
	}

	@Override
	public boolean firmwareUpdate(Integer peer) throws RemoteException {
		// The boxed Integer peer is forwarded unchanged, so a null peer reaches the core as null
		// rather than failing on unboxing here.
		return ((KeyboardRemote) core).firmwareUpdate(peer);
	}

	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		return ((KeyboardRemote) core).getAlarmCodeFromStatusBit(statusBit);
	}

	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((KeyboardRemote) core).getAlarmCodes();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((KeyboardRemote) core).getAxsBean();
	}

	@Override
	public int getDownloadPercentage() throws RemoteException {
		// Progress is read from the core on each call; the wrapper keeps no download state, so
		// polling this with isDownloading or isDownloadFinished always reflects the core.
		return ((KeyboardRemote) core).getDownloadPercentage();
	}

	@Override
	public Informations getInfo() throws RemoteException {
		return ((KeyboardRemote) core).getInfo();
	}

	@Override
	public byte getObjectClass() throws RemoteException {
		return ((KeyboardRemote) core).getObjectClass();
	}

	@Override
	public short getObjectSignature() throws RemoteException {
		return ((KeyboardRemote) core).getObjectSignature();
	}

	@Override
	public byte getObjectType() throws RemoteException {
		return ((KeyboardRemote) core).getObjectType();
	}

	@Override
	public Status getStatus() throws RemoteException {
		return ((KeyboardRemote) core).getStatus();
	}

	@Override
	public String getTag() throws RemoteException {
		return ((KeyboardRemote) core).getTag();
	}

	@Override
	public boolean isBatteryPower() throws RemoteException {
		// Each is... query in this class asks the core afresh; no flag is cached here.
		return ((KeyboardRemote) core).isBatteryPower();
	}

	@Override
	public boolean isCommunicationFailure() throws RemoteException {
		return ((KeyboardRemote) core).isCommunicationFailure();
	}

	@Override
	public boolean isDebug() throws RemoteException {
		return ((KeyboardRemote) core).isDebug();
	}

	@Override
	public boolean isDeepDebug() throws RemoteException {
		return ((KeyboardRemote) core).isDeepDebug();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return ((KeyboardRemote) core).isDisabled();
	}

	@Override
	public boolean isDownloadFinished() throws RemoteException {
		return ((KeyboardRemote) core).isDownloadFinished();
	}

	@Override
	public boolean isDownloading() throws RemoteException {
		return ((KeyboardRemote) core).isDownloading();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((KeyboardRemote) core).isFilterEnabled();
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((KeyboardRemote) core).isMaintenance();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((KeyboardRemote) core).isNormal();
	}

	@Override
	public boolean isPowerPresent() throws RemoteException {
		return ((KeyboardRemote) core).isPowerPresent();
	}

	@Override
	public boolean isPowerUnknown() throws RemoteException {
		return ((KeyboardRemote) core).isPowerUnknown();
	}

	@Override
	public boolean isSwipeAccepted() throws RemoteException {
		return ((KeyboardRemote) core).isSwipeAccepted();
	}

	@Override
	public boolean isSwipeRejected() throws RemoteException {
		return ((KeyboardRemote) core).isSwipeRejected();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((KeyboardRemote) core).isUnconfigured();
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean isAlarm, short value)
			throws RemoteException {
		((KeyboardRemote) core).notifyStatusChange(statusBit, isAlarm, value);
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean isAlarm, short value, Object data) throws RemoteException {
		((KeyboardRemote) core).notifyStatusChange(statusBit, isAlarm, value, data);
	}

	@Override
	public void ping() throws RemoteException {
		((KeyboardRemote) core).ping();
	}

	@Override
	public void reboot() throws RemoteException {
		((KeyboardRemote) core).reboot();
	}

	/**
	 * The flag goes to the core's one-argument reboot; the no-argument form above calls the core's
	 * no-argument reboot, so how the two differ is decided by the core.
	 */
	@Override
	public void reboot(boolean now) throws RemoteException {
		((KeyboardRemote) core).reboot(now);
	}

	@Override
	public void resetDebug() throws RemoteException {
		((KeyboardRemote) core).resetDebug();
	}

	@Override
	public void resetDeepDebug() throws RemoteException {
		((KeyboardRemote) core).resetDeepDebug();
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return ((KeyboardRemote) core).restartModule();
	}

	@Override
	public void saveEvent(BaseBean baseBean, int alarm, short alarmCode,
			boolean activation, Object _peripheral, long time,
			ExtDbType[] extProperties) throws RemoteException {
		((KeyboardRemote) core).saveEvent(baseBean, alarm, alarmCode, activation, _peripheral, time, extProperties);
	}

	/**
	 * Nothing is built or checked here; the core assembles and sends whatever configuration it
	 * holds.
	 */
	@Override
	public void sendConfiguration() throws RemoteException {
		((KeyboardRemote) core).sendConfiguration();
	}

	@Override
	public void sendRequestStatus() throws RemoteException {
		((KeyboardRemote) core).sendRequestStatus();
	}

	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		// Returns the core's result. The wrapper stores no notifiers, so pairing each set with an
		// unset depends on reaching the same core.
		return ((KeyboardRemote) core).setAcknowledgeNotifier(notifier);
	}

	@Override
	public void setAllowedReading() throws RemoteException {
		((KeyboardRemote) core).setAllowedReading();
	}

	@Override
	public void setCommunicationFailure(boolean comFailure) throws RemoteException {
		((KeyboardRemote) core).setCommunicationFailure(comFailure);
	}

	@Override
	public void setDebug(boolean debug) throws RemoteException {
		((KeyboardRemote) core).setDebug(debug);
	}

	@Override
	public void setDeepDebug(boolean deepDebug) throws RemoteException {
		((KeyboardRemote) core).setDeepDebug(deepDebug);
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		((KeyboardRemote) core).setDisabled(disabled);
	}

	@Override
	public void setMaintenance(boolean maintenance) throws RemoteException {
		((KeyboardRemote) core).setMaintenance(maintenance);
	}

	@Override
	public void setNormal() throws RemoteException {
		((KeyboardRemote) core).setNormal();
	}

	@Override
	public void setPreventedReading() throws RemoteException {
		((KeyboardRemote) core).setPreventedReading();
	}

	@Override
	public void setSwipeAccepted(boolean reading) throws RemoteException {
		((KeyboardRemote) core).setSwipeAccepted(reading);
	}

	@Override
	public void setSwipeRejected(boolean nexton) throws RemoteException {
		((KeyboardRemote) core).setSwipeRejected(nexton);
	}

	@Override
	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		((KeyboardRemote) core).setUnconfigured(unconfigured);
	}

	@Override
	public void startDebug() throws RemoteException {
		((KeyboardRemote) core).startDebug();
	}

	@Override
	public void startDeepDebug() throws RemoteException {
		((KeyboardRemote) core).startDeepDebug();
	}

	@Override
	public void stopDownload() throws RemoteException {
		((KeyboardRemote) core).stopDownload();
	}

	@Override
	public void suspendApplication(boolean suspend) throws RemoteException {
		((KeyboardRemote) core).suspendApplication(suspend);
	}

	@Override
	public void syncDateTime() throws RemoteException {
		((KeyboardRemote) core).syncDateTime();
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((KeyboardRemote) core).unsetAcknowledgeNotifier(notifier);
	}

	@Override
	public void wink() throws RemoteException {
		((KeyboardRemote) core).wink();
	}

}
