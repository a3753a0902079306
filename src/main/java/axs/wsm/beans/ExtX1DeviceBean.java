/*
 * Exposes the properties of an X1DeviceBean held in the inherited core field, so methods declared
 * on ExtEthChorusDeviceBean are answered from that bean. Each method casts core to X1DeviceBean
 * and forwards the call without keeping state. The @Override methods make calls made through the
 * superclass type land on the X1 bean as well. Subclasses assign a different core after this
 * constructor runs, and the casts here then work only if that object is an X1DeviceBean. Arguments
 * pass through unchecked, so index ranges, nulls and defaults are decided by X1DeviceBean.
 */
package axs.wsm.beans;

import axs.db.types.SerialPrinterConfiguration;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.FtpSettings;
import axs.object.beans.FunctionKey;
import axs.object.beans.IdleSettings;
import axs.object.beans.SecurityAlarmCausalsSettings;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.X1DeviceGateSettingsVers2;
import axs.object.beans.X1DeviceProtocolSettings;
import axs.object.beans.X1ExternalReaderSettings;
import axs.object.beans.X1PrimaryReaderSettings;
import axs.object.beans.X1ReaderSettings;
import axs.object.beans.X1SecondaryReaderSettings;
import axs.object.beans.x1.SirenX1;
import axs.util.TransactionMask;

/**
 * Casts core on every call, so a core of another type makes these accessors throw
 * ClassCastException and a null core makes them throw NullPointerException.
 */
public class ExtX1DeviceBean extends ExtEthChorusDeviceBean {
    public ExtX1DeviceBean() {
        // super() runs first, so the superclass's core is discarded, and subclasses overwrite this
        // one in turn, leaving the most derived assignment in place. For example, new
        // ExtX3BioMultigateBean() sets core to X1DeviceBean here, then to XioBean, then
        // X3MultigateBean, and finally X3BioMultigateBean.
        super();
        core = new X1DeviceBean();
    }
    /**
     * If instances are written with Java serialization, this value is compared on read, so
     * changing it makes previously written instances fail to deserialize.
     */
    static final long serialVersionUID               = 8603778280258825838L;

    
    
	/**
	 * Getters read core on each call and cache nothing, so they reflect the latest setter call.
	 */
	public byte getAcZipTableSendMode() {
		return ((X1DeviceBean)core).getAcZipTableSendMode();
	}

	public byte getAudio() {
		return ((X1DeviceBean)core).getAudio();
	}

	public BiometricConfiguration getBiometricConfiguration() {
		return ((X1DeviceBean)core).getBiometricConfiguration();
	}

	public byte getBiometricModality() {
		return ((X1DeviceBean)core).getBiometricModality();
	}

	public X1DeviceProtocolSettings getDeviceProtocolSettings() {
		return ((X1DeviceBean)core).getDeviceProtocolSettings();
	}

	/**
	 * Overrides the superclass getter so callers holding an ExtEthChorusDeviceBean reference get
	 * the value from the X1 bean.
	 */
	@Override
	public int getExtCardFormatId() {
		return ((X1DeviceBean)core).getExtCardFormatId();
	}


	@Override
	public byte getExtFormatId() {
		return ((X1DeviceBean)core).getExtFormatId();
	}


	public X1ExternalReaderSettings getExternalReaderSettings() {
		return ((X1DeviceBean)core).getExternalReaderSettings();
	}


	/**
	 * The index is not checked here, so its valid range and out-of-range behaviour are whatever
	 * X1DeviceBean.getFormatId applies.
	 */
	@Override
	public byte getFormatId(int index) {
		return ((X1DeviceBean)core).getFormatId(index);
	}


	@Override
	public byte[] getFormatIdArray() {
		return ((X1DeviceBean)core).getFormatIdArray();
	}


	/**
	 * Credential strings pass through as plain String values with no transformation in this
	 * wrapper.
	 */
	public String getFtpPassword() {
		return ((X1DeviceBean)core).getFtpPassword();
	}


	public FtpSettings getFtpSettings() {
		return ((X1DeviceBean)core).getFtpSettings();
	}


	public String getFtpUsername() {
		return ((X1DeviceBean)core).getFtpUsername();
	}


	/**
	 * Overrides the superclass so function keys come from the X1 bean, returning the array core
	 * returns.
	 */
	@Override
	public FunctionKey[] getFunctions() {
		return ((X1DeviceBean)core).getFunctions();
	}


	public X1DeviceGateSettingsVers2 getGateSettings() {
		return ((X1DeviceBean)core).getGateSettings();
	}


	public IdleSettings getIdleSettings() {
		return ((X1DeviceBean)core).getIdleSettings();
	}


	public int getLogLevel() {
		return ((X1DeviceBean)core).getLogLevel();
	}


	/**
	 * Overridden so code using the superclass type reads the port stored on the X1 bean, which
	 * setPort below also writes.
	 */
	@Override
	public int getPort() {
		return ((X1DeviceBean)core).getPort();
	}


	public X1PrimaryReaderSettings getPrimaryReaderSettings() {
		return ((X1DeviceBean)core).getPrimaryReaderSettings();
	}


	public SerialPrinterConfiguration getPrinter() {
		return ((X1DeviceBean)core).getPrinter();
	}


	/**
	 * The reason filter mask and the isReasonFilterEnabled flag are separate core properties, and
	 * this wrapper does not tie one to the other.
	 */
	public TransactionMask getReasonFilter() {
		return ((X1DeviceBean)core).getReasonFilter();
	}


	public byte getReasonOrder() {
		return ((X1DeviceBean)core).getReasonOrder();
	}


	/**
	 * The text is produced by core, and this wrapper does no formatting.
	 */
	public String getReasonOrderToString() {
		return ((X1DeviceBean)core).getReasonOrderToString();
	}


	public byte getRs485Type() {
		return ((X1DeviceBean)core).getRs485Type();
	}


	public X1SecondaryReaderSettings getSecondaryReaderSettings() {
		return ((X1DeviceBean)core).getSecondaryReaderSettings();
	}


	public SecurityAlarmCausalsSettings getSecurityCentralCausal() {
		return ((X1DeviceBean)core).getSecurityCentralCausal();
	}


	public SirenX1[] getSirensX1() {
		return ((X1DeviceBean)core).getSirensX1();
	}


	/**
	 * This indexed lookup overrides the superclass, while separate unindexed getters below return
	 * the external and secondary values.
	 */
	@Override
	public byte getSwipeConversion(int index) {
		return ((X1DeviceBean)core).getSwipeConversion(index);
	}


	public byte getSwipeConversionExternal() {
		return ((X1DeviceBean)core).getSwipeConversionExternal();
	}


	public byte getSwipeConversionSecondary() {
		return ((X1DeviceBean)core).getSwipeConversionSecondary();
	}


	public byte getTemplateType() {
		return ((X1DeviceBean)core).getTemplateType();
	}


	/**
	 * The index goes to core unchecked, while the primary, secondary and external settings have
	 * separate getters that take no index.
	 */
	public X1ReaderSettings getX1ReaderSettings(int index) {
		return ((X1DeviceBean)core).getX1ReaderSettings(index);
	}


	public boolean isAcZipTableSend() {
		return ((X1DeviceBean)core).isAcZipTableSend();
	}


	/**
	 * Overridden here and again in ExtX2BioBean, which reads the flag through an X2BioBean cast
	 * instead.
	 */
	@Override
	public boolean isBiometric() {
		return ((X1DeviceBean)core).isBiometric();
	}


	public boolean isCodeAllowed() {
		return ((X1DeviceBean)core).isCodeAllowed();
	}


	public boolean isEncrypted() {
		return ((X1DeviceBean)core).isEncrypted();
	}


	public boolean isEnquiryEnabled() {
		return ((X1DeviceBean)core).isEnquiryEnabled();
	}


	public boolean isFkeyEnabled() {
		return ((X1DeviceBean)core).isFkeyEnabled();
	}


	public boolean isFtpEnabled() {
		return ((X1DeviceBean)core).isFtpEnabled();
	}


	@Override
	public boolean isGateHandFree() {
		return ((X1DeviceBean)core).isGateHandFree();
	}


	public boolean isHttp() {
		return ((X1DeviceBean)core).isHttp();
	}


	public boolean isIndexing() {
		return ((X1DeviceBean)core).isIndexing();
	}


	public boolean isMandatoryFunction() {
		return ((X1DeviceBean)core).isMandatoryFunction();
	}


	public boolean isMassiveTableSend() {
		return ((X1DeviceBean)core).isMassiveTableSend();
	}


	public boolean isMultiFormat() {
		return ((X1DeviceBean)core).isMultiFormat();
	}


	@Override
	public boolean isPinNecessary() {
		return ((X1DeviceBean)core).isPinNecessary();
	}


	public boolean isReasonFilterEnabled() {
		return ((X1DeviceBean)core).isReasonFilterEnabled();
	}


	public boolean isReasonSend() {
		return ((X1DeviceBean)core).isReasonSend();
	}


	public boolean isRunAction() {
		return ((X1DeviceBean)core).isRunAction();
	}


	public boolean isSendAccessControlTables() {
		return ((X1DeviceBean)core).isSendAccessControlTables();
	}


	public boolean isSendConfiguration() {
		return ((X1DeviceBean)core).isSendConfiguration();
	}


	public boolean isSendDisabledUsers() {
		return ((X1DeviceBean)core).isSendDisabledUsers();
	}


	public boolean isSendMechatronicsLockTable() {
		return ((X1DeviceBean)core).isSendMechatronicsLockTable();
	}


	public boolean isTamperSend() {
		return ((X1DeviceBean)core).isTamperSend();
	}


	public boolean isZipTableAuto() {
		return ((X1DeviceBean)core).isZipTableAuto();
	}


	/**
	 * Setters write straight into core with no validation, so a later read through the matching
	 * getter returns what core stored.
	 */
	public void setAcZipTableSend(boolean acZipTableSend) {
		((X1DeviceBean)core).setAcZipTableSend(acZipTableSend);
	}


	public void setAcZipTableSendMode(byte acZipTableSendMode) {
		((X1DeviceBean)core).setAcZipTableSendMode(acZipTableSendMode);
	}


	public void setAudio(byte audio) {
		((X1DeviceBean)core).setAudio(audio);
	}


	/**
	 * Configuration objects are handed to core as is, null included, and this wrapper keeps no
	 * reference of its own.
	 */
	public void setBiometricConfiguration(BiometricConfiguration biometricConfiguration) {
		((X1DeviceBean)core).setBiometricConfiguration(biometricConfiguration);
	}


	public void setBiometricModality(byte biometricModality) {
		((X1DeviceBean)core).setBiometricModality(biometricModality);
	}


	public void setDeviceProtocolSettings(X1DeviceProtocolSettings x1DeviceProtocolSettings) {
		((X1DeviceBean)core).setDeviceProtocolSettings(x1DeviceProtocolSettings);
	}


	public void setEncrypted(boolean encryption) {
		((X1DeviceBean)core).setEncrypted(encryption);
	}


	public void setEnquiryEnabled(boolean enquiryEnabled) {
		((X1DeviceBean)core).setEnquiryEnabled(enquiryEnabled);
	}


	public void setExtCardFormatId(int extCardFormatId) {
		((X1DeviceBean)core).setExtCardFormatId(extCardFormatId);
	}


	public void setExtFormatId(byte extFormatId) {
		((X1DeviceBean)core).setExtFormatId(extFormatId);
	}


	public void setExternalReaderSettings(X1ExternalReaderSettings x1ExtReaderSettings) {
		((X1DeviceBean)core).setExternalReaderSettings(x1ExtReaderSettings);
	}


	public void setFkeyEnabled(boolean fkeyEnabled) {
		((X1DeviceBean)core).setFkeyEnabled(fkeyEnabled);
	}


	public void setFtpEnabled(boolean ftpEnabled) {
		((X1DeviceBean)core).setFtpEnabled(ftpEnabled);
	}


	public void setFtpPassword(String ftpPassword) {
		((X1DeviceBean)core).setFtpPassword(ftpPassword);
	}


	public void setFtpSettings(FtpSettings fs) {
		((X1DeviceBean)core).setFtpSettings(fs);
	}


	public void setFtpUsername(String ftpUsername) {
		((X1DeviceBean)core).setFtpUsername(ftpUsername);
	}


	/**
	 * Overrides the superclass setter so function keys set through either type land on the X1
	 * bean.
	 */
	@Override
	public void setFunctions(FunctionKey[] functions) {
		((X1DeviceBean)core).setFunctions(functions);
	}


	/**
	 * The gate modality, pulse time and operating mode setters override the superclass, and no
	 * getters for them are declared here, so reads go through inherited methods.
	 */
	@Override
	public void setGateModality(byte gateModality) {
		((X1DeviceBean)core).setGateModality(gateModality);
	}


	public void setGateSettings(X1DeviceGateSettingsVers2 gate) {
		((X1DeviceBean)core).setGateSettings(gate);
	}


	public void setHttp(boolean http) {
		((X1DeviceBean)core).setHttp(http);
	}


	public void setIdleSettings(IdleSettings idle) {
		((X1DeviceBean)core).setIdleSettings(idle);
	}


	public void setIndexing(boolean indexing) {
		((X1DeviceBean)core).setIndexing(indexing);
	}


	public void setLogLevel(int logLevel) {
		((X1DeviceBean)core).setLogLevel(logLevel);
	}


	public void setMandatoryFunction(boolean mandatoryFunction) {
		((X1DeviceBean)core).setMandatoryFunction(mandatoryFunction);
	}


	public void setMassiveTableSend(boolean massiveTableSend) {
		((X1DeviceBean)core).setMassiveTableSend(massiveTableSend);
	}


	public void setMultiFormat(boolean multiFormat) {
		((X1DeviceBean)core).setMultiFormat(multiFormat);
	}


	@Override
	public void setOpenGatePulseTime(byte openGatePulseTime) {
		((X1DeviceBean)core).setOpenGatePulseTime(openGatePulseTime);
	}


	@Override
	public void setOperatingMode(byte gateMode) {
		((X1DeviceBean)core).setOperatingMode(gateMode);
	}


	/**
	 * The port is forwarded without a range check, so values outside 0 to 65535 reach core as
	 * given.
	 */
	public void setPort(int port) {
		((X1DeviceBean)core).setPort(port);
	}


	public void setPrimaryReaderSettings(X1PrimaryReaderSettings x1PrimaryReaderSettings) {
		((X1DeviceBean)core).setPrimaryReaderSettings(x1PrimaryReaderSettings);
	}


	public void setPrinter(SerialPrinterConfiguration printer) {
		((X1DeviceBean)core).setPrinter(printer);
	}


	public void setReasonFilter(TransactionMask reasonFilter) {
		((X1DeviceBean)core).setReasonFilter(reasonFilter);
	}


	public void setReasonOrder(byte reasonOrder) {
		((X1DeviceBean)core).setReasonOrder(reasonOrder);
	}


	public void setReasonSend(boolean reasonSend) {
		((X1DeviceBean)core).setReasonSend(reasonSend);
	}


	public void setRs485Type(byte rs485Type) {
		((X1DeviceBean)core).setRs485Type(rs485Type);
	}


	public void setRunAction(boolean runAction) {
		((X1DeviceBean)core).setRunAction(runAction);
	}


	public void setSecondaryReaderSettings(X1SecondaryReaderSettings x1SecondaryReaderSettings) {
		((X1DeviceBean)core).setSecondaryReaderSettings(x1SecondaryReaderSettings);
	}


	public void setSecurityCentralCausal(SecurityAlarmCausalsSettings securityCentralCausal) {
		((X1DeviceBean)core).setSecurityCentralCausal(securityCentralCausal);
	}


	public void setSendAccessControlTables(boolean sendAccessControlTables) {
		((X1DeviceBean)core).setSendAccessControlTables(sendAccessControlTables);
	}


	public void setSendConfiguration(boolean sendConfiguration) {
		((X1DeviceBean)core).setSendConfiguration(sendConfiguration);
	}


	public void setSendDisabledUsers(boolean sendDisabledUsers) {
		((X1DeviceBean)core).setSendDisabledUsers(sendDisabledUsers);
	}


	public void setSendMechatronicsLockTable(boolean sendMechatronicsLockTable) {
		((X1DeviceBean)core).setSendMechatronicsLockTable(sendMechatronicsLockTable);
	}


	/**
	 * Sets this flag on core, and this wrapper declares no getter for it.
	 */
	public void setSendingTables(boolean sendingTables) {
		((X1DeviceBean)core).setSendingTables(sendingTables);
	}


	/**
	 * The array reference is passed to core as given, null included.
	 */
	public void setSirensX1(SirenX1[] sirensX1) {
		((X1DeviceBean)core).setSirensX1(sirensX1);
	}


	public void setSwipeConversionExternal(byte swipeConversionExternal) {
		((X1DeviceBean)core).setSwipeConversionExternal(swipeConversionExternal);
	}


	public void setSwipeConversionSecondary(byte swipeConversionSecondary) {
		((X1DeviceBean)core).setSwipeConversionSecondary(swipeConversionSecondary);
	}


	public void setTamperSend(boolean tamperSend) {
		((X1DeviceBean)core).setTamperSend(tamperSend);
	}


	public void setTemplateType(byte templateType) {
		((X1DeviceBean)core).setTemplateType(templateType);
	}


	public void setZipTableAuto(boolean zipTableAuto) {
		((X1DeviceBean)core).setZipTableAuto(zipTableAuto);
	}
	
	/**
	 * Defers to the superclass text, and none of the X1 properties are added here.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
}
