/*
 * Exposes a Trax-family device configuration to the web-service bean layer by forwarding every
 * getter and setter to the wrapped core object, which the constructor sets to a TraxDeviceBean. No
 * state lives in this class: each call casts the inherited core field and delegates, so a value
 * set here is read back only through core. Subclasses such as the Ultrax wrappers reuse these
 * accessors after replacing core with their own bean, so that bean has to be castable to
 * TraxDeviceBean. Construction is the only step needed before any accessor is called.
 */
package axs.wsm.beans;

import axs.object.beans.FtpSettings;
import axs.object.beans.GateSettings;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.TraxValue;
import axs.util.PeriodicalTimerSettings;
import axs.util.TransactionMask;
import axs.util.TraxLikeType;

/**
 * Every accessor below depends on core being a TraxDeviceBean or a subclass of it. If anything
 * stores another type in core, each call throws ClassCastException at the cast, and a null core
 * makes each call throw NullPointerException.
 */
public class ExtTraxDeviceBean extends ExtLegacyDeviceBean {

	/**
	 * Fixed stream identifier for Java serialization. Keeping it unchanged lets previously
	 * serialized instances deserialize after recompiling, while changing it makes them fail with
	 * InvalidClassException.
	 */
	static final long serialVersionUID = -5845314749978372949L;

	/**
	 * The superclass constructor runs first, and this assignment then replaces whatever core it
	 * set. A subclass constructor runs afterwards and replaces this TraxDeviceBean in turn, so for
	 * those subclasses the object built here is discarded.
	 */
	public ExtTraxDeviceBean(){
		core = new TraxDeviceBean();
	}

	/**
	 * Java bytes are signed, so a stored address of 200 comes back as -56. Callers that need 0 to
	 * 255 should mask the result with 0xFF.
	 */
	public byte getAddress() {
		return ((TraxDeviceBean)core).getAddress();
	}

	/**
	 * The settings object is returned exactly as core hands it back. This wrapper makes no copy,
	 * so whether edits to it reach core depends on core's getter.
	 */
	public PeriodicalTimerSettings getBiometricalSettings() {
		return ((TraxDeviceBean)core).getBiometricalSettings();
	}

	public PeriodicalTimerSettings getConfRefreshSettings() {
		return ((TraxDeviceBean)core).getConfRefreshSettings();
	}

	/**
	 * Passed through as the String core holds, with no masking or transformation in this wrapper.
	 */
	public String getEncryptionPassword() {
		return ((TraxDeviceBean)core).getEncryptionPassword();
	}

	public String getFailureLayout() {
		return ((TraxDeviceBean)core).getFailureLayout();
	}

	public PeriodicalTimerSettings getFlushCachedSettings() {
		return ((TraxDeviceBean)core).getFlushCachedSettings();
	}

	public String getFtpPassword() {
		return ((TraxDeviceBean)core).getFtpPassword();
	}

	/**
	 * The FtpSettings object and the separate username, password and enabled values are each
	 * forwarded on their own. This wrapper keeps nothing linking them, so any consistency among
	 * them is left to core.
	 */
	public FtpSettings getFtpSettings() {
		return ((TraxDeviceBean)core).getFtpSettings();
	}

	public String getFtpUsername() {
		return ((TraxDeviceBean)core).getFtpUsername();
	}

	/**
	 * Gate timing values are plain ints forwarded from core. This class applies no unit conversion
	 * or range check, so the meaning of each number is set by core.
	 */
	public int getGateCloseTimeExt() {
		return ((TraxDeviceBean)core).getGateCloseTimeExt();
	}

	public int getGateCloseTimeout() {
		return ((TraxDeviceBean)core).getGateCloseTimeout();
	}

	/**
	 * Inputs 1 to 4 are separate ints in core, read one at a time here rather than as an array.
	 */
	public int getGateInput1() {
		return ((TraxDeviceBean)core).getGateInput1();
	}

	public int getGateInput2() {
		return ((TraxDeviceBean)core).getGateInput2();
	}

	public int getGateInput3() {
		return ((TraxDeviceBean)core).getGateInput3();
	}

	public int getGateInput4() {
		return ((TraxDeviceBean)core).getGateInput4();
	}

	public int getGateOpenTimeExt() {
		return ((TraxDeviceBean)core).getGateOpenTimeExt();
	}

	public int getGateOpenTimeout() {
		return ((TraxDeviceBean)core).getGateOpenTimeout();
	}

	public int getGateOutTime1() {
		return ((TraxDeviceBean)core).getGateOutTime1();
	}

	public int getGateOutTime2() {
		return ((TraxDeviceBean)core).getGateOutTime2();
	}

	public int getGateOutput1() {
		return ((TraxDeviceBean)core).getGateOutput1();
	}

	public int getGateOutput2() {
		return ((TraxDeviceBean)core).getGateOutput2();
	}

	/**
	 * GateSettings is returned by reference from core, next to the separate gate int values. This
	 * class does nothing to keep the two in step.
	 */
	public GateSettings getGateSettings() {
		return ((TraxDeviceBean)core).getGateSettings();
	}

	public int getGateTypology() {
		return ((TraxDeviceBean)core).getGateTypology();
	}

	public String getGrantedLayout() {
		return ((TraxDeviceBean)core).getGrantedLayout();
	}

	public String getGroup() {
		return ((TraxDeviceBean)core).getGroup();
	}

	public String getMasterIp() {
		return ((TraxDeviceBean)core).getMasterIp();
	}

	public int getMaxTransactionFiles() {
		return ((TraxDeviceBean)core).getMaxTransactionFiles();
	}

	public int getMsgTime() {
		return ((TraxDeviceBean)core).getMsgTime();
	}

	/**
	 * This is a signed byte like getAddress, so a value above 127 reads as negative unless masked
	 * with 0xFF.
	 */
	public byte getNoFinger() {
		return ((TraxDeviceBean)core).getNoFinger();
	}

	/**
	 * Hands back the array core returns, and this method makes no copy of it. A caller that writes
	 * into it may be changing the array core keeps, depending on core.
	 */
	public int[] getOutTimes() {
		return ((TraxDeviceBean)core).getOutTimes();
	}

	/**
	 * The TraxValue array reference comes straight from core in the same way as getOutTimes, and
	 * an empty or null array is returned as is.
	 */
	public TraxValue[] getProperties() {
		return ((TraxDeviceBean)core).getProperties();
	}

	public TransactionMask getReasonFilter() {
		return ((TraxDeviceBean)core).getReasonFilter();
	}

	public PeriodicalTimerSettings getTimeSynchroSettings() {
		return ((TraxDeviceBean)core).getTimeSynchroSettings();
	}

	public int getTransactionAddressLength() {
		return ((TraxDeviceBean)core).getTransactionAddressLength();
	}

	public PeriodicalTimerSettings getTransactionSettings() {
		return ((TraxDeviceBean)core).getTransactionSettings();
	}

	/**
	 * Both this method and getTraxLikeTypeId read core. This class writes only the numeric id,
	 * through setTraxLikeTypeId, and has no setter for the type object.
	 */
	public TraxLikeType getTraxLikeType() {
		return ((TraxDeviceBean)core).getTraxLikeType();
	}

	public int getTraxLikeTypeId() {
		return ((TraxDeviceBean)core).getTraxLikeTypeId();
	}

	/**
	 * The boolean flags from here on are read straight from core. This wrapper computes no default
	 * and combines no flags.
	 */
	public boolean isBatteryExtended() {
		return ((TraxDeviceBean)core).isBatteryExtended();
	}

	public boolean isDownloadPendingTransactions() {
		return ((TraxDeviceBean)core).isDownloadPendingTransactions();
	}

	public boolean isEncrypted() {
		return ((TraxDeviceBean)core).isEncrypted();
	}

	public boolean isEncryptionSupported() {
		return ((TraxDeviceBean)core).isEncryptionSupported();
	}

	public boolean isExternalServerEnabled() {
		return ((TraxDeviceBean)core).isExternalServerEnabled();
	}

	public boolean isFtpEnabled() {
		return ((TraxDeviceBean)core).isFtpEnabled();
	}

	public boolean isMasterForced() {
		return ((TraxDeviceBean)core).isMasterForced();
	}

	public boolean isOfflineModeEnabled() {
		return ((TraxDeviceBean)core).isOfflineModeEnabled();
	}

	public boolean isReasonFilterEnabled() {
		return ((TraxDeviceBean)core).isReasonFilterEnabled();
	}

	public boolean isReasonSend() {
		return ((TraxDeviceBean)core).isReasonSend();
	}

	public boolean isRunAction() {
		return ((TraxDeviceBean)core).isRunAction();
	}

	public boolean isSapTerminal() {
		return ((TraxDeviceBean)core).isSapTerminal();
	}

	public boolean isSendAccessControlTables() {
		return ((TraxDeviceBean)core).isSendAccessControlTables();
	}

	public boolean isSendProceduresOnConfiguration() {
		return ((TraxDeviceBean)core).isSendProceduresOnConfiguration();
	}

	public boolean isSendPropertiesOnConfiguration() {
		return ((TraxDeviceBean)core).isSendPropertiesOnConfiguration();
	}

	public boolean isSendShellExtOnConfiguration() {
		return ((TraxDeviceBean)core).isSendShellExtOnConfiguration();
	}

	public boolean isSendTablesOnConfiguration() {
		return ((TraxDeviceBean)core).isSendTablesOnConfiguration();
	}

	public boolean isSendTransitDenied() {
		return ((TraxDeviceBean)core).isSendTransitDenied();
	}

	public boolean isSendTransitGranted() {
		return ((TraxDeviceBean)core).isSendTransitGranted();
	}

	public boolean isSendUserTables() {
		return ((TraxDeviceBean)core).isSendUserTables();
	}

	public boolean isSlaveManagementEnabled() {
		return ((TraxDeviceBean)core).isSlaveManagementEnabled();
	}

	public boolean isTableSendInterruptable() {
		return ((TraxDeviceBean)core).isTableSendInterruptable();
	}

	public boolean isTcpProtocol() {
		return ((TraxDeviceBean)core).isTcpProtocol();
	}

	public boolean isTransactionDownloaderEnabled() {
		return ((TraxDeviceBean)core).isTransactionDownloaderEnabled();
	}

	public boolean isTransactionFastDownload() {
		return ((TraxDeviceBean)core).isTransactionFastDownload();
	}

	public boolean isTransactionLockEnabled() {
		return ((TraxDeviceBean)core).isTransactionLockEnabled();
	}

	public boolean isTransactionRemoverEnabled() {
		return ((TraxDeviceBean)core).isTransactionRemoverEnabled();
	}

	/**
	 * The setters from here on write into core at once and return nothing. This wrapper checks no
	 * range and rejects no null, so any validation is whatever core's setter does.
	 */
	public void setBatteryExtended(boolean batteryExtended) {
		((TraxDeviceBean)core).setBatteryExtended(batteryExtended);
	}

	public void setBiometricalSettings(PeriodicalTimerSettings biometricalSettings) {
		((TraxDeviceBean)core).setBiometricalSettings(biometricalSettings);
	}

	public void setConfRefreshSettings(PeriodicalTimerSettings confRefreshSettings) {
		((TraxDeviceBean)core).setConfRefreshSettings(confRefreshSettings);
	}

	public void setDownloadPendingTransactions(boolean downloadPendingTransactions) {
		((TraxDeviceBean)core).setDownloadPendingTransactions(downloadPendingTransactions);
	}

	public void setEncrypted(boolean encrypted) {
		((TraxDeviceBean)core).setEncrypted(encrypted);
	}

	/**
	 * The String reaches core unchanged, and a null or empty password is forwarded like any other
	 * value.
	 */
	public void setEncryptionPassword(String encryptionPassword) {
		((TraxDeviceBean)core).setEncryptionPassword(encryptionPassword);
	}

	public void setEncryptionSupported(boolean encryptionSupported) {
		((TraxDeviceBean)core).setEncryptionSupported(encryptionSupported);
	}

	public void setExternalServerEnabled(boolean externalServerEnabled) {
		((TraxDeviceBean)core).setExternalServerEnabled(externalServerEnabled);
	}

	public void setFailureLayout(String failureLayout) {
		((TraxDeviceBean)core).setFailureLayout(failureLayout);
	}

	public void setFlushCachedSettings(PeriodicalTimerSettings flushCachedSettings) {
		((TraxDeviceBean)core).setFlushCachedSettings(flushCachedSettings);
	}

	public void setFtpEnabled(boolean ftpEnabled) {
		((TraxDeviceBean)core).setFtpEnabled(ftpEnabled);
	}

	public void setFtpPassword(String ftpPassword) {
		((TraxDeviceBean)core).setFtpPassword(ftpPassword);
	}

	public void setFtpSettings(FtpSettings ftpSettings) {
		((TraxDeviceBean)core).setFtpSettings(ftpSettings);
	}

	public void setFtpUsername(String ftpUsername) {
		((TraxDeviceBean)core).setFtpUsername(ftpUsername);
	}

	/**
	 * The int timing setters forward the raw number. For example, setGateCloseTimeout(0) stores 0
	 * in core with no floor applied here.
	 */
	public void setGateCloseTimeExt(int gateCloseTimeExt) {
		((TraxDeviceBean)core).setGateCloseTimeExt(gateCloseTimeExt);
	}

	public void setGateCloseTimeout(int gateCloseTimeout) {
		((TraxDeviceBean)core).setGateCloseTimeout(gateCloseTimeout);
	}

	public void setGateInput1(int gateInput1) {
		((TraxDeviceBean)core).setGateInput1(gateInput1);
	}

	public void setGateInput2(int gateInput2) {
		((TraxDeviceBean)core).setGateInput2(gateInput2);
	}

	public void setGateInput3(int gateInput3) {
		((TraxDeviceBean)core).setGateInput3(gateInput3);
	}

	public void setGateOpenTimeExt(int gateOpenTimeExt) {
		((TraxDeviceBean)core).setGateOpenTimeExt(gateOpenTimeExt);
	}

	public void setGateOpenTimeout(int gateOpenTimeout) {
		((TraxDeviceBean)core).setGateOpenTimeout(gateOpenTimeout);
	}

	public void setGateOutTime1(int gateOutTime1) {
		((TraxDeviceBean)core).setGateOutTime1(gateOutTime1);
	}

	public void setGateOutTime2(int gateOutTime2) {
		((TraxDeviceBean)core).setGateOutTime2(gateOutTime2);
	}

	public void setGateOutput1(int gateOutput1) {
		((TraxDeviceBean)core).setGateOutput1(gateOutput1);
	}

	public void setGateOutput2(int gateOutput2) {
		((TraxDeviceBean)core).setGateOutput2(gateOutput2);
	}

	public void setGateSettings(GateSettings gateSettings) {
		((TraxDeviceBean)core).setGateSettings(gateSettings);
	}

	public void setGateTypology(int gateTypology) {
		((TraxDeviceBean)core).setGateTypology(gateTypology);
	}

	public void setGrantedLayout(String grantedLayout) {
		((TraxDeviceBean)core).setGrantedLayout(grantedLayout);
	}

	public void setGroup(String group) {
		((TraxDeviceBean)core).setGroup(group);
	}

	public void setInput4(int input4) {
		((TraxDeviceBean)core).setInput4(input4);
	}

	public void setMasterForced(boolean masterForced) {
		((TraxDeviceBean)core).setMasterForced(masterForced);
	}

	public void setMasterIp(String masterIp) {
		((TraxDeviceBean)core).setMasterIp(masterIp);
	}

	public void setMaxTransactionFiles(int maxTransactionFiles) {
		((TraxDeviceBean)core).setMaxTransactionFiles(maxTransactionFiles);
	}

	public void setMsgTime(int msgTime) {
		((TraxDeviceBean)core).setMsgTime(msgTime);
	}

	/**
	 * Takes a signed byte, so a count of 200 must be passed as (byte) 200, which is -56, and
	 * getNoFinger then reads back -56.
	 */
	public void setNoFinger(byte noFinger) {
		((TraxDeviceBean)core).setNoFinger(noFinger);
	}

	public void setOfflineModeEnabled(boolean offlineModeEnabled) {
		((TraxDeviceBean)core).setOfflineModeEnabled(offlineModeEnabled);
	}

	/**
	 * The caller's array reference goes to core unchanged. Later writes by the caller into the
	 * same array may show up in core unless core copies it.
	 */
	public void setOutTimes(int[] outTimes) {
		((TraxDeviceBean)core).setOutTimes(outTimes);
	}

	/**
	 * The TraxValue array reference is passed through in the same way as setOutTimes. A null array
	 * is forwarded, not replaced with an empty one.
	 */
	public void setProperties(TraxValue[] properties) {
		((TraxDeviceBean)core).setProperties(properties);
	}

	public void setReasonFilter(TransactionMask reasonFilter) {
		((TraxDeviceBean)core).setReasonFilter(reasonFilter);
	}

	public void setReasonSend(boolean reasonSend) {
		((TraxDeviceBean)core).setReasonSend(reasonSend);
	}

	public void setRunAction(boolean runAction) {
		((TraxDeviceBean)core).setRunAction(runAction);
	}

	public void setSapTerminal(boolean sapTerminal) {
		((TraxDeviceBean)core).setSapTerminal(sapTerminal);
	}

	public void setSendAccessControlTables(boolean sendAccessControlTables) {
		((TraxDeviceBean)core).setSendAccessControlTables(sendAccessControlTables);
	}

	public void setSendProceduresOnConfiguration(boolean sendProceduresOnConfiguration) {
		((TraxDeviceBean)core).setSendProceduresOnConfiguration(sendProceduresOnConfiguration);
	}

	public void setSendPropertiesOnConfiguration(boolean sendPropertiesOnConfiguration) {
		((TraxDeviceBean)core).setSendPropertiesOnConfiguration(sendPropertiesOnConfiguration);
	}

	public void setSendSendingTemplates(boolean sendSendingTemplates) {
		((TraxDeviceBean)core).setSendSendingTemplates(sendSendingTemplates);
	}

	public void setSendShellExtOnConfiguration(boolean sendShellExtOnConfiguration) {
		((TraxDeviceBean)core).setSendShellExtOnConfiguration(sendShellExtOnConfiguration);
	}

	public void setSendTablesOnConfiguration(boolean sendTablesOnConfiguration) {
		((TraxDeviceBean)core).setSendTablesOnConfiguration(sendTablesOnConfiguration);
	}

	public void setSendTransitDenied(boolean sendTransitDenied) {
		((TraxDeviceBean)core).setSendTransitDenied(sendTransitDenied);
	}

	public void setSendTransitGranted(boolean sendTransitGranted) {
		((TraxDeviceBean)core).setSendTransitGranted(sendTransitGranted);
	}

	public void setSendUserTables(boolean sendUserTables) {
		((TraxDeviceBean)core).setSendUserTables(sendUserTables);
	}

	public void setSlaveManagementEnabled(boolean slaveManagementEnabled) {
		((TraxDeviceBean)core).setSlaveManagementEnabled(slaveManagementEnabled);
	}

	public void setTableSendInterruptable(boolean tableSendInterruptable) {
		((TraxDeviceBean)core).setTableSendInterruptable(tableSendInterruptable);
	}

	/**
	 * Boolean setters store the flag as given. For example, setTcpProtocol(false) forwards false,
	 * and isTcpProtocol then reports whatever core holds.
	 */
	public void setTcpProtocol(boolean tcpProtocol) {
		((TraxDeviceBean)core).setTcpProtocol(tcpProtocol);
	}

	public void setTimeSynchroSettings(PeriodicalTimerSettings timeSynchroSettings) {
		((TraxDeviceBean)core).setTimeSynchroSettings(timeSynchroSettings);
	}

	public void setTransactionDownloaderEnabled(boolean transactionDownloaderEnabled) {
		((TraxDeviceBean)core).setTransactionDownloaderEnabled(transactionDownloaderEnabled);
	}

	public void setTransactionFastDownload(boolean transactionFastDownload) {
		((TraxDeviceBean)core).setTransactionFastDownload(transactionFastDownload);
	}

	public void setTransactionLockEnabled(boolean transactionLockEnabled) {
		((TraxDeviceBean)core).setTransactionLockEnabled(transactionLockEnabled);
	}

	public void setTransactionRemoverEnabled(boolean transactionRemoverEnabled) {
		((TraxDeviceBean)core).setTransactionRemoverEnabled(transactionRemoverEnabled);
	}

	public void setTransactionSettings(PeriodicalTimerSettings transactionSettings) {
		((TraxDeviceBean)core).setTransactionSettings(transactionSettings);
	}

	/**
	 * Writes only the numeric id. Any TraxLikeType object that getTraxLikeType returns is produced
	 * by core, since this class never sets one.
	 */
	public void setTraxLikeTypeId(int traxLikeTypeId) {
		((TraxDeviceBean)core).setTraxLikeTypeId(traxLikeTypeId);
	}

	/**
	 * Returns the inherited text unchanged, so no Trax-specific fields appear in it. Removing this
	 * override would not change the output.
	 */
	public String toString() {
		return super.toString();
	}
}
