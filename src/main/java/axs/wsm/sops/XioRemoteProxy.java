/*
 * Exposes a wrapped BaseRemote as an XioRemote. That covers data collection, firmware and file
 * transfer, date and time sync, buffer and communication flags, debug levels, diagnostic dumps and
 * gate commands. Every method casts core to XioRemote when it runs and forwards its arguments
 * unchanged, returning core's result. All state and any ordering rules therefore belong to core.
 * The constructor stores core and then registers the proxy through AXSRMIRegistry, and isValid
 * reports whether core is non-null.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

public class XioRemoteProxy implements XioRemote {

	/**
	 * Package-private and the proxy's only state. Its type is not checked at construction, so a
	 * core that is not an XioRemote fails with ClassCastException on each forwarded call.
	 */
	BaseRemote core = null;
	/**
	 * When false, every forwarded method throws NullPointerException: casting null succeeds, but
	 * the call on it does not.
	 */
	public boolean isValid() {
		return (core != null);
	}

	/**
	 * The field is assigned before the export, so the proxy handed to AXSRMIRegistry already
	 * refers to core. No argument check is made.
	 */
	public XioRemoteProxy(BaseRemote core) {
		super();
		this.core = core;
		AXSRMIRegistry.exportObject(null, this);
	}

	@Override
	public int acknowledge() throws RemoteException {
		return ((XioRemote)core).acknowledge();
	}

	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return ((XioRemote)core).acknowledge(alarmCode);
	}

	@Override
	public void collectData() throws RemoteException {
		((XioRemote)core).collectData();
	}
	
	/**
	 * The proxy passes the same array reference to core and makes no copy of its own; the boolean
	 * is core's result.
	 */
	@Override
	public boolean download(byte[] bs) throws RemoteException  {
		return ((XioRemote)core).download(bs);
	}

	@Override
	public void dropDateTime() throws RemoteException {
		((XioRemote)core).dropDateTime();
		
	}

	/**
	 * The Integer tag is handed over as is, so a null tag reaches core, and whether it is accepted
	 * is core's decision.
	 */
	@Override
	public boolean firmwareUpdate(Integer tag) throws RemoteException {
		return ((XioRemote)core).firmwareUpdate(tag);
	}

	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit)	throws RemoteException {
		return ((XioRemote)core).getAlarmCodeFromStatusBit(statusBit);
	}

	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((XioRemote)core).getAlarmCodes();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((XioRemote)core).getAxsBean();
	}

	@Override
	public String getFwVersion() throws RemoteException {
		return ((XioRemote)core).getFwVersion();
	}

	@Override
	public String getHardwareInfo() throws RemoteException {
		return ((XioRemote)core).getHardwareInfo();
	}

	@Override
	public Informations getInfo() throws RemoteException {
		return ((XioRemote)core).getInfo();
	}

	/**
	 * Returns core's LogEntrySet object itself; the proxy neither filters nor copies the trace.
	 */
	@Override
	public LogEntrySet getProtocolTrace() throws RemoteException {
		return ((XioRemote)core).getProtocolTrace();
	}

	@Override
	public String getResolvedIpAddress() throws RemoteException {
		return ((XioRemote)core).getResolvedIpAddress();
	}

	@Override
	public Status getStatus() throws RemoteException {
		return ((XioRemote)core).getStatus();
	}

	@Override
	public String getTag() throws RemoteException {
		return ((XioRemote)core).getTag();
	}

	/**
	 * The buffer flags here work like the communication-failure, data-collection-anomaly, debug
	 * and sync-need pairs. Each is-query and its setter further down both forward to core, so the
	 * proxy never holds a copy of any flag.
	 */
	@Override
	public boolean isBufferFull() throws RemoteException {
		return ((XioRemote)core).isBufferFull();
	}

	@Override
	public boolean isBufferQuiteFull() throws RemoteException {
		return ((XioRemote)core).isBufferQuiteFull();
	}

	@Override
	public boolean isCommunicationFailure() throws RemoteException {
		return ((XioRemote)core).isCommunicationFailure();
	}

	@Override
	public boolean isDataCollectionAnomaly() throws RemoteException {
		return ((XioRemote)core).isDataCollectionAnomaly();
	}

	@Override
	public boolean isDebug() throws RemoteException {
		return ((XioRemote)core).isDebug();
	}

	@Override
	public boolean isDeepDebug() throws RemoteException {
		return ((XioRemote)core).isDeepDebug();
	}

	@Override
	public boolean isDialup() throws RemoteException {
		return ((XioRemote)core).isDialup();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return ((XioRemote)core).isDisabled();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((XioRemote)core).isFilterEnabled();
	}

	@Override
	public boolean isHasTransactions()	throws RemoteException {
		return ((XioRemote)core).isHasTransactions();
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((XioRemote)core).isMaintenance();
	}

	@Override
	public boolean isNeedSyncTime() throws RemoteException {
		return ((XioRemote)core).isNeedSyncTime();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((XioRemote)core).isNormal();
	}

	/**
	 * isPauseDataCollection, pauseDataCollection, setPauseDataCollection and restartDataCollection
	 * are separate core calls. The proxy imposes no order between them and does not combine them.
	 */
	@Override
	public boolean isPauseDataCollection() throws RemoteException {
		return ((XioRemote)core).isPauseDataCollection();
	}

	@Override
	public boolean isProtocolDebug() throws RemoteException {
		return ((XioRemote)core).isProtocolDebug();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((XioRemote)core).isUnconfigured();
	}

	@Override
	public String logDump() throws RemoteException {
		return ((XioRemote)core).logDump();
	}

	@Override
	public String memoryDump() throws RemoteException {
		return ((XioRemote)core).memoryDump();
	}

	/**
	 * Forwards to core's own three-argument overload instead of the four-argument method below, so
	 * treatment of the absent eventInfo is core's.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean newValue,
			short alarmCode) throws RemoteException {
		((XioRemote)core).notifyStatusChange(statusBit, newValue, alarmCode);
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean newValue,
			short alarmCode, Object eventInfo) throws RemoteException {
		((XioRemote)core).notifyStatusChange(statusBit, newValue, alarmCode, eventInfo);
	}

	@Override
	public void openEntryOneShot() throws RemoteException {
		((XioRemote)core).openEntryOneShot();
	}

	@Override
	public void openExitOneShot() throws RemoteException {
		((XioRemote)core).openExitOneShot();
	}

	@Override
	public void pauseDataCollection() throws RemoteException {
		((XioRemote)core).pauseDataCollection();
	}

	@Override
	public void ping() throws RemoteException {
		((XioRemote)core).ping();
	}

	@Override
	public boolean recover() throws RemoteException {
		return ((XioRemote)core).recover();
	}

	@Override
	public void resetDebug() throws RemoteException {
		((XioRemote)core).resetDebug();
	}

	@Override
	public void resetDeepDebug() throws RemoteException {
		((XioRemote)core).resetDeepDebug();
	}

	@Override
	public void resetProtocolDebug() throws RemoteException {
		((XioRemote)core).resetProtocolDebug();
	}

	@Override
	public void resetTables() throws RemoteException {
		((XioRemote)core).resetTables();
	}

	@Override
	public void restartDataCollection() throws RemoteException {
		((XioRemote)core).restartDataCollection();
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return ((XioRemote)core).restartModule();
	}

	/**
	 * The short is named alarmCode here, while the gate proxy calls the same position statusBit;
	 * arguments are forwarded strictly by position.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventType, short alarmCode,
			boolean newState, Object eventInfo, long utcTime, ExtDbType[] dbTypes) throws RemoteException {
		((XioRemote)core).saveEvent(bean, eventType, alarmCode, newState, eventInfo, utcTime, dbTypes);
	}

	@Override
	public void sendConfiguration() throws RemoteException {
		((XioRemote)core).sendConfiguration();
	}

	/**
	 * tableName and fileToSend go to core unchanged and unchecked, so empty or null values are
	 * passed on. The boolean result comes from core.
	 */
	@Override
	public boolean sendFile(String tableName, byte[] fileToSend) throws RemoteException {
		return ((XioRemote)core).sendFile(tableName, fileToSend);
	}

	/**
	 * No notifier is stored in the proxy. Set and unset both reach core, and the returned notifier
	 * is core's value.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((XioRemote)core).setAcknowledgeNotifier(notifier);
	}

	@Override
	public void setBufferFull(boolean full) throws RemoteException {
		((XioRemote)core).setBufferFull(full);
	}

	@Override
	public void setBufferQuiteFull(boolean quiteFull) throws RemoteException {
		((XioRemote)core).setBufferQuiteFull(quiteFull);
	}

	@Override
	public void setCommunicationFailure(boolean failure) throws RemoteException {
		((XioRemote)core).setCommunicationFailure(failure);
	}

	@Override
	public void setDataCollectionAnomaly(boolean anomaly) throws RemoteException {
		((XioRemote)core).setDataCollectionAnomaly(anomaly);
	}

	@Override
	public void setDebug(boolean debug) throws RemoteException {
		((XioRemote)core).setDebug(debug);
	}

	@Override
	public void setDeepDebug(boolean deepDebug) throws RemoteException {
		((XioRemote)core).setDeepDebug(deepDebug);
	}

	@Override
	public void setDisabled(boolean disable) throws RemoteException {
		((XioRemote)core).setDisabled(disable);	
	}

	@Override
	public void setEmergency() throws RemoteException {
		((XioRemote)core).setEmergency();
	}

	@Override
	public void setGateControlOff() throws RemoteException {
		((XioRemote)core).setGateControlOff();
	}

	@Override
	public void setHasTransactions(boolean hasTransactions) throws RemoteException {
		((XioRemote)core).setHasTransactions(hasTransactions);
	}

	@Override
	public void setLock() throws RemoteException {
		((XioRemote)core).setLock();
	}

	@Override
	public void setMaintenance(boolean addToQueue) throws RemoteException {
		((XioRemote)core).setMaintenance(addToQueue);
	}

	@Override
	public void setNeedSyncTime(boolean needSyncTime) throws RemoteException {
		((XioRemote)core).setNeedSyncTime(needSyncTime);
	}

	@Override
	public void setNormal() throws RemoteException {
		((XioRemote)core).setNormal();
	}

	@Override
	public void setOpen() throws RemoteException {
		((XioRemote)core).setOpen();
	}

	@Override
	public void setPauseDataCollection(boolean pause) throws RemoteException {
		((XioRemote)core).setPauseDataCollection(pause);
	}

	/**
	 * Takes no argument, unlike setDebug and setDeepDebug above, and forwards straight to core's
	 * no-argument method.
	 */
	@Override
	public void setProtocolDebug() throws RemoteException {
		((XioRemote)core).setProtocolDebug();
	}

	@Override
	public void setUnconfigured(boolean addToQueue) throws RemoteException {
		((XioRemote)core).setUnconfigured(addToQueue);
	}

	@Override
	public void startDebug() throws RemoteException {
		((XioRemote)core).startDebug();
	}

	@Override
	public void startDeepDebug() throws RemoteException {
		((XioRemote)core).startDeepDebug();
	}

	/**
	 * syncDateTime and dropDateTime are independent forwards. The proxy does not itself set or
	 * clear the flag behind isNeedSyncTime, so any link between them lives in core.
	 */
	@Override
	public void syncDateTime() throws RemoteException {
		((XioRemote)core).syncDateTime();
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((XioRemote)core).unsetAcknowledgeNotifier(notifier);
	}

}
