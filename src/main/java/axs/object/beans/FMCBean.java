/*
 * Holds the configuration of one networked controller on top of NetDeviceBean and turns it into
 * bytes and back. marshal and unmarshal write and read a fixed-size block after the superclass
 * part, and getBeanSize must match that block exactly. marshalExtended and unmarshalExtended carry
 * the longer or optional values as tagged sections of an ExtendedPayload. Most getters and setters
 * either work on plain fields or delegate to embedded settings objects. cloneTemplate and the
 * reference writer and reader copy or relink the same state.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ArrayUtils;
import axs.util.AxsCalendar;
import axs.util.ByteStore;
import axs.util.ConnectionLogicSettings;
import axs.util.ExtDbTypeUtils;
import axs.util.LockValidity;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.TimeField;

import java.util.Locale;

public class FMCBean extends NetDeviceBean {

	static final long serialVersionUID = -5581127574423960306L;

	/**
	 * A sharedLoadGroupId equal to this value means the bean has no shared load group; see
	 * hasSharedLoadGroup.
	 */
	public static final int NO_SHARED_LOAD_GROUP_ID = 0;

	/**
	 * These codes are compared against typology by isPanel, isDisplay and isSecurity; typology
	 * itself is stored and marshalled as a 4-byte int.
	 */
	public static final byte PANEL_TYPO = 0x01;
	public static final byte DISPLAY_TYPO = 0x02;
	public static final byte PANEL_SEC_TYPO = 0x03;

	/**
	 * Indexes into degradedOperatingMode; indices 0 to 2 are packed into the first flag byte of
	 * marshal, 3 and 4 into the second.
	 */
	public static final int TRANSITS_OVERLYING = 0;
	public static final int EVENTS_OVERLYING = 1;
	public static final int ALARMS_OVERLYING = 2;
	public static final int PRINT_JOB_OVERLYING = 3;
	public static final int NOTIFICATION_OVERLYING = 4;
	private static final int DIM_ARRAY_DEGRADED_OPERATING_MODE = 5;

	/**
	 * Key of the send transaction URL inside the VariableStringMap written to the
	 * FMC_VARIABLE_STRINGS extended section.
	 */
	private static final short SEND_TRANSACTION_URL_KEY = 0x00;

	/**
	 * Indexes into downloadUserImages, which has exactly three slots.
	 */
	public static final int DOWNLOAD_INTERNAL_USER_IMAGES = 0;
	public static final int DOWNLOAD_EXTERNAL_USER_IMAGES = 1;
	public static final int DOWNLOAD_VISITOR_IMAGES = 2;

	private int apbGroupId = 0;
	private int sharedLoadGroupId = 0;
	private boolean antiManumission;
	private boolean powerSupply;
	private boolean slowVideo;
	private boolean xpoint;
	private int typology;
	private String language;
	private String timeZone;
	/**
	 * The array is allocated with five slots, one for each *_OVERLYING index. The getter hands out
	 * this same array, so writing into the returned array changes the bean.
	 */
	private boolean[] degradedOperatingMode = new boolean[DIM_ARRAY_DEGRADED_OPERATING_MODE];
	private AxsCalendar  calendar = new AxsCalendar();
	private boolean localFDServer;
	private int dataCollectionRetries;
	private boolean localKeyManager;
	private int originalParentId = 0;
	private ExternalServerSettings externalServerSettings = new ExternalServerSettings();
	private boolean[] downloadUserImages = {false, false, false};
	/**
	 * Final, like connectionLogicSettings, cache and validity: their setters copy values in with
	 * ExtDbTypeUtils.copy instead of replacing the object, so a reference taken earlier from a
	 * getter stays live.
	 */
	private final TransactionBasedControlSettings settings = new TransactionBasedControlSettings();
	private final ConnectionLogicSettings connectionLogicSettings = new ConnectionLogicSettings();
	private String wsmRmiHttpURI = "";
	private String wsmRmiHttpsURI = "";
	/**
	 * Stored raw; isWsmHttpSecure and isWsmHttpReverseTunnel only report true while this flag is
	 * also true.
	 */
	private boolean wsmHttpTunnel;
	private boolean wsmHttpSecure;
	private boolean wsmHttpReverseTunnel;
	private boolean downloadSapTable;
	private boolean onvifTableManagement;
	private WebServerConfiguration webServerConfig = new WebServerConfiguration();
	private final IpCacheSettings cache = new IpCacheSettings();
	private final LockValidity validity = new LockValidity();
	private SnmpConfiguration snmpConfig = new SnmpConfiguration();
	private String fmcHttpTunnelIdentifier = "";
	private String fmcNtpServer = "";
	private int plantIdentifier;

	// reserved (free) bytes in the marshalled layout
	private static final int FREE1 = 23;
	/**
	 * Both reserved gaps are skipped with buffer.move at the same points in marshal and unmarshal,
	 * and counted as FREE1 and FREE2 in getBeanSize; changing one without the others shifts every
	 * later field.
	 */
	private static final int FREE2 = 11;

	/**
	 * Clears the send flag of event configuration entry 28 and sets the web server port to 8091. A
	 * WebServerConfiguration built later, as when unmarshalExtended finds no web server section,
	 * does not get this port from here.
	 */
	public FMCBean() {
        setSendConnectionClosed(false);
        webServerConfig.setPort(8091);
    }

    public void setSendConnectionClosed(boolean sendConnectionClosed) {
        getEventCfg().setSend(28, sendConnectionClosed);
    }

    /** @see axs.object.beans.NetDeviceBean#getTotalFreeSpace() */
	private int getFreeSpace(){
		// Two trailing bytes that marshal and unmarshal skip after the last flag byte; getBeanSize
		// counts them and getTotalFreeSpace adds them to the superclass total.
		return 2;
	}

	/**
	 * @see axs.object.beans.NetDeviceBean#getTotalFreeSpace()
	 */
	@Override
	public int getTotalFreeSpace() {return super.getTotalFreeSpace() + getFreeSpace();}

	/**
	 * @see axs.object.beans.NetDeviceBean#getBeanSize()
	 */
	@Override
	public int getBeanSize(){
		// Byte length of the fixed block, which must equal what marshal writes. The terms beyond
		// the superclass add up to 449: 1+32+4+4+64+3+23+3+11+4+8+4+64+4+4+208+4+1+1+2. Of these,
		// 36 bytes (23 + 11 + 2) are reserved gaps.
		return super.getBeanSize()				+ //NetDevice
			1							+ //bool
			32							+ //language
			4							+
			4							+
			64							+
			3							+
			FREE1						+ //free
			3							+
			FREE2						+ //free
			4							+
			8							+
			4							+
			64							+
			4							+
			4							+
			208							+
			4							+
			1				+
			1				+
			getFreeSpace();
	}

	/**
	 * Writes the fixed layout right after the superclass part. Eight booleans go into one byte,
	 * one bit each, so antiManumission and localKeyManager both true with the rest false sets only
	 * bits 0 and 7. unmarshal reads the same fields in the same order, so any insertion or
	 * reordering here must be mirrored there and in getBeanSize.
	 */
	@Override
	public void marshal(ByteStore buffer){
		super.marshal(buffer);
		byte bools = (byte)TextUtils.setBit((byte)0, 0, isAntiManumission());
		bools = (byte)TextUtils.setBit(bools, 1, getDegradedOperatingMode(TRANSITS_OVERLYING));
		bools = (byte)TextUtils.setBit(bools, 2, getDegradedOperatingMode(EVENTS_OVERLYING));
		bools = (byte)TextUtils.setBit(bools, 3, getDegradedOperatingMode(ALARMS_OVERLYING));
		bools = (byte)TextUtils.setBit(bools, 4, isLocalFDServer());
		bools = (byte)TextUtils.setBit(bools, 5, isPowerSupply());
		bools = (byte)TextUtils.setBit(bools, 6, isSlowVideo());
		bools = (byte)TextUtils.setBit(bools, 7, isLocalKeyManager());
		buffer.putByte(bools);
		buffer.putString(getLanguage(), 16);
		// Each embedded settings object writes its own bytes at the current buffer position; the
		// order settings, retries, URL, connection logic, gap, cache, gap is part of the layout.
		settings.copyTo(buffer);
		buffer.putInt(getDataCollectionRetries());
		buffer.putByteString(getExternalServerUrl(),64);
		connectionLogicSettings.copyTo(buffer);
		buffer.move(FREE1); //free
		cache.copyTo(buffer);
		buffer.move(FREE2); //free
		buffer.putInt(getPlantIdentifier());
		validity.copyTo(buffer);
		buffer.putInt(getOriginalParentId());
		buffer.putString(getTimeZone(), 32);
		buffer.putInt(getTypology());
		buffer.putInt(getSharedLoadGroupId());
		getCalendar().copyTo(buffer);
		buffer.putInt(getApbGroupId());
		// The second flag byte starts again from zero. It holds the last two degraded-mode slots,
		// the three image download flags, the two send-user-info flags and the SAP table flag.
		bools = (byte)0;
		bools = (byte)TextUtils.setBit(bools, 0, isPrintJobOverlying());
		bools = (byte)TextUtils.setBit(bools, 1, isNotificationOverlying());
		bools = (byte)TextUtils.setBit(bools, 2, isDownloadInternalUserImages());
		bools = (byte)TextUtils.setBit(bools, 3, isDownloadExternalUserImages());
		bools = (byte)TextUtils.setBit(bools, 4, isDownloadVisitorImages());
		bools = (byte)TextUtils.setBit(bools, 5, isExternalServerSendUserInfo());
		bools = (byte)TextUtils.setBit(bools, 6, isSendTransactionSendUserInfo());
		bools = (byte)TextUtils.setBit(bools, 7, isDownloadSapTable());
		buffer.putByte(bools);

		bools = (byte) TextUtils.setBit((byte) 0, 0, isWsmHttpTunnel());
		// The secure and reverse tunnel bits come from the getters, which AND with the tunnel
		// flag, so a secure flag set while the tunnel is off is written as 0 and reads back false.
		bools = (byte) TextUtils.setBit(bools, 1, isWsmHttpSecure());
		bools = (byte) TextUtils.setBit(bools, 2, isWsmHttpReverseTunnel());
		bools = (byte) TextUtils.setBit(bools, 3, isOnvifTableManagement());
		bools = (byte) TextUtils.setBit(bools, 4, isXpoint());
		buffer.putByte(bools);

		// Skips the trailing reserved bytes so the buffer ends at the position getBeanSize
		// predicts.
		buffer.move(getFreeSpace());
	}

	/**
	 * Reads the block in exactly the order marshal writes it, restoring each flag from its bit
	 * position. The reserved gaps are skipped, not validated.
	 */
	@Override
	public void unmarshal(ByteStore buffer){
		super.unmarshal(buffer);
		byte bools = buffer.getByte();
		setAntiManumission(TextUtils.getBit(bools, 0));
		setDegradedOperatingMode(TextUtils.getBit(bools, 1), TRANSITS_OVERLYING);
		setDegradedOperatingMode(TextUtils.getBit(bools, 2), EVENTS_OVERLYING);
		setDegradedOperatingMode(TextUtils.getBit(bools, 3), ALARMS_OVERLYING);
		setLocalFDServer(TextUtils.getBit(bools, 4));
		setPowerSupply(TextUtils.getBit(bools, 5));
		setSlowVideo(TextUtils.getBit(bools,6));
		setLocalKeyManager(TextUtils.getBit(bools,7));
		setLanguage(buffer.getString(16));
		settings.set(buffer);
		// setDataCollectionRetries ignores values of zero or less, so a zero read here keeps
		// whatever count the bean already had.
		setDataCollectionRetries(buffer.getInt());
		setExternalServerUrl(buffer.getByteString(64));
		connectionLogicSettings.set(buffer);
		buffer.move(FREE1); //free
		cache.set(buffer);
		buffer.move(FREE2); //free
		setPlantIdentifier(buffer.getInt());
		validity.set(buffer);
		setOriginalParentId(buffer.getInt());
		setTimeZone(buffer.getString(32));
		setTypology(buffer.getInt());
		setSharedLoadGroupId(buffer.getInt());
		getCalendar().set(buffer);
		setApbGroupId(buffer.getInt());
		bools = buffer.getByte();
		setPrintJobOverlying(TextUtils.getBit(bools, 0));
		setNotificationOverlying(TextUtils.getBit(bools, 1));
        setDownloadInternalUserImages(TextUtils.getBit(bools, 2));
		setDownloadExternalUserImages(TextUtils.getBit(bools, 3));
		setDownloadVisitorImages(TextUtils.getBit(bools, 4));
		setExternalServerSendUserInfo(TextUtils.getBit(bools, 5));
		setSendTransactionSendUserInfo(TextUtils.getBit(bools, 6));
		setDownloadSapTable(TextUtils.getBit(bools, 7));

		bools = buffer.getByte();
		setWsmHttpTunnel(TextUtils.getBit(bools, 0));
		setWsmHttpSecure(TextUtils.getBit(bools, 1));
		setWsmHttpReverseTunnel(TextUtils.getBit(bools, 2));
		setOnvifTableManagement(TextUtils.getBit(bools, 3));
		setXpoint(TextUtils.getBit(bools, 4));

		buffer.move(getFreeSpace());
	}

	/**
	 * Adds the variable-length fields after the superclass sections. The variable-string section
	 * is only emitted when its map is not empty. The two WSM URIs and the web server and SNMP
	 * sections are always written. The tunnel identifier and NTP server are written only when
	 * StringUtils.isEmptyString reports them non-empty.
	 */
	@Override
	protected void marshalExtended(ExtendedPayload.Marshaller marshaller) {
		super.marshalExtended(marshaller);

		VariableStringMap variableStringMap = new VariableStringMap();
		variableStringMap.put(SEND_TRANSACTION_URL_KEY, getSendTransactionUrl());
		if(!variableStringMap.isEmpty()){
			// The section is created with the map's own size and then filled by copyTo, so the two
			// must agree.
			variableStringMap.copyTo(marshaller.newSection(ExtendedPayload.MagicNumber.FMC_VARIABLE_STRINGS, variableStringMap.getSize()));
		}

		marshaller.putString(ExtendedPayload.MagicNumber.WSM_RMI_HTTP_URI, wsmRmiHttpURI);
		marshaller.putString(ExtendedPayload.MagicNumber.WSM_RMI_HTTPS_URI, wsmRmiHttpsURI);
		
		ByteStore byteStore = marshaller.newSection(ExtendedPayload.MagicNumber.WEB_SERVER_XRING, webServerConfig.getSize());
		webServerConfig.copyTo(byteStore);

		ByteStore byteStore1 = marshaller.newSection(ExtendedPayload.MagicNumber.SNMP_CONFIG, snmpConfig.getSize());
		snmpConfig.copyTo(byteStore1);

		if(!StringUtils.isEmptyString(fmcHttpTunnelIdentifier)){
			marshaller.putString(ExtendedPayload.MagicNumber.FMC_HTTP_TUNNEL_IDENTIFIER, fmcHttpTunnelIdentifier);
		}

		if(!StringUtils.isEmptyString(fmcNtpServer)){
			marshaller.putString(ExtendedPayload.MagicNumber.FMC_NTP_SERVER, fmcNtpServer);
		}
	}

	/**
	 * Restores the extended fields. A missing variable-string section leaves an empty map, and its
	 * lookup result is still passed to setSendTransactionUrl. A missing web server section
	 * replaces the configuration with a new instance, while a missing SNMP section clears the
	 * existing one in place.
	 */
	@Override
	protected void unmarshalExtended(ExtendedPayload.Unmarshaller unmarshaller) {
		super.unmarshalExtended(unmarshaller);

		VariableStringMap variableStringMap = new VariableStringMap();
		if(unmarshaller.hasSection(ExtendedPayload.MagicNumber.FMC_VARIABLE_STRINGS)){
			variableStringMap.set(unmarshaller.getSection(ExtendedPayload.MagicNumber.FMC_VARIABLE_STRINGS));
		}
		setSendTransactionUrl(variableStringMap.get(SEND_TRANSACTION_URL_KEY));

		// Assigned directly, so these bypass the check-and-trim done by setWsmRmiHttpURI and
		// setWsmRmiHttpsURI.
		this.wsmRmiHttpURI = unmarshaller.getString(ExtendedPayload.MagicNumber.WSM_RMI_HTTP_URI);
		this.wsmRmiHttpsURI = unmarshaller.getString(ExtendedPayload.MagicNumber.WSM_RMI_HTTPS_URI);
		
		if (unmarshaller.hasSection(ExtendedPayload.MagicNumber.WEB_SERVER_XRING)) {
			webServerConfig.set(unmarshaller.getSection(ExtendedPayload.MagicNumber.WEB_SERVER_XRING));
		} else {
			webServerConfig = new WebServerConfiguration();
		}

		if (unmarshaller.hasSection(ExtendedPayload.MagicNumber.SNMP_CONFIG)) {
			snmpConfig.set(unmarshaller.getSection(ExtendedPayload.MagicNumber.SNMP_CONFIG));
		} else {
			snmpConfig.clear();
		}
		// The tunnel identifier goes through its setter and is upper-cased. The NTP server on the
		// next line is assigned as read.
		setFmcHttpTunnelIdentifier(unmarshaller.getString(ExtendedPayload.MagicNumber.FMC_HTTP_TUNNEL_IDENTIFIER));
		fmcNtpServer = unmarshaller.getString(ExtendedPayload.MagicNumber.FMC_NTP_SERVER);
	}

	/**
	 * Passes compareToStatusInsensitive a MultipleFixer built from this bean and a CalendarFixer.
	 * equalsCalendarInsensitive is true exactly when this comparison returns 0.
	 */
	public int compareToCalendarInsensitive(Object mixed) {
		IByteFixer[] fixers = {this, new CalendarFixer()};
		return compareToStatusInsensitive(mixed, new MultipleFixer(fixers));
	}
	public boolean equalsCalendarInsensitive(Object mixed) {return compareToCalendarInsensitive(mixed)==0;}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		// Lists this class's fields first and then appends the superclass text.
		sb.append("\n\t{").append(FMCBean.class.getName()).append(":[")
		 .append("antiManumission=").append(isAntiManumission())
		 .append(",degradedOperatingMode=").append(ArrayUtils.printArray(getDegradedOperatingMode(),","))
		 .append(",language=").append(getLanguage())
		 .append(",sharedLoadGroupId=").append(getSharedLoadGroupId())
		 .append(",apbGroupId=").append(getApbGroupId())
		 .append(",externalServerUrl=").append(getExternalServerUrl())
		 .append(",timeZone=").append(getTimeZone())
		 .append(",typology=").append(getTypology())
		 .append(",slowVideo=").append(isSlowVideo())
		 .append(",calendar=").append(getCalendar())
		 .append(",localFDServer=").append(isLocalFDServer())
		 .append(",localKeyManager=").append(isLocalKeyManager())
		 .append(",settings=").append(getTransactionBasedControlSettings())
		 .append(",originalParentId=").append(getOriginalParentId())
		 .append(",connectionLogicSettings=").append(getConnectionLogicSettings())
		 .append(",downloadUserImage=").append(isDownloadInternalUserImages())
		 .append(",downloadUserImage=").append(isDownloadExternalUserImages())
		 .append(",downloadUserImage=").append(isDownloadVisitorImages())
		 .append(",externalServerSendUserInfo=").append(isExternalServerSendUserInfo())
		 .append(",sendTransactionSendUserInfos=").append(isSendTransactionSendUserInfo())
		 .append(",webServerConfigurationStart=").append(getWebServerConfig())
		 .append(",ipCache=").append(getIpCache())
		 .append(",downloadSapTable=").append(isDownloadSapTable())
		 .append(",lockValidity=").append(getLockValidity())
		 .append(",onvifTableManagement=").append(isOnvifTableManagement())
		 .append(",fmcNtpServer=").append(getFmcNtpServer())
		 .append(",xpoint=").append(isXpoint())
		 .append(",plantIdentifier=").append(getPlantIdentifier())
		 .append("]}").append(super.toString());
		return sb.toString();
	}

	public AxsCalendar getCalendar() {return calendar;}
	public void setCalendar(AxsCalendar calendar) {this.calendar = calendar;}

	public boolean isAntiManumission() {return antiManumission;}

	public boolean[] getDegradedOperatingMode() {return degradedOperatingMode;}
	/**
	 * Index-based access through ArrayUtils, which works on the same internal array used by the
	 * named isXxxOverlying accessors.
	 */
	public boolean getDegradedOperatingMode(int which){return ArrayUtils.getValue(getDegradedOperatingMode(), which);}
	public void setDegradedOperatingMode(boolean val, int which){ArrayUtils.setValue(getDegradedOperatingMode(), which, val);}

	public String getExternalServerUrl() {return externalServerSettings.getExternalServerUrl();}
	public String getSendTransactionUrl() {return externalServerSettings.getSendTransactionUrl();}
	
	public String getLanguage() {return language;}

	public int getSharedLoadGroupId() {return sharedLoadGroupId;}
	
	public boolean hasSharedLoadGroup(){
		// Treats id 0 as the absence of a group; any other value, negative included, counts as
		// having one.
		return getSharedLoadGroupId() != NO_SHARED_LOAD_GROUP_ID;
	}

	public String getTimeZone() {return timeZone;}
	
	public int getTypology() {return typology;}

	/**
	 * @param antiManumission
	 */
	public void setAntiManumission(boolean antiManumission) {this.antiManumission = antiManumission;}

	/**
	 * @param degradedOperatingMode
	 */
	public void setDegradedOperatingMode(boolean[] degradedOperatingMode) {this.degradedOperatingMode = degradedOperatingMode;}

	/**
	 * @param externalServerUrl
	 */
	public void setExternalServerUrl(String externalServerUrl) {externalServerSettings.setExternalServerUrl(externalServerUrl);}
	/**
	 * Stores the URL in the shared ExternalServerSettings; it is marshalled only through the
	 * extended variable-string section, not the fixed block.
	 */
	public void setSendTransactionUrl(String externalServerUrl) {externalServerSettings.setSendTransactionUrl(externalServerUrl);}

	/**
	 * @param language
	 */
	public void setLanguage(String language) {this.language = language;}

	/**
	 * @param sharedLoadGroupId
	 */
	public void setSharedLoadGroupId(int sharedLoadGroupId) {this.sharedLoadGroupId = sharedLoadGroupId;}

	/**
	 * @param timeZone
	 */
	public void setTimeZone(String timeZone) {this.timeZone = timeZone;}

	/**
	 * @param typology
	 */
	public void setTypology(int typology) {this.typology = typology;}

	public int getApbGroupId() {return apbGroupId;}

	/**
	 * @param apbGroupId
	 */
	public void setApbGroupId(int apbGroupId) {this.apbGroupId = apbGroupId;}

	/**
	 * These three format the calendar's start and expiration timestamps with
	 * TextUtils.getDateTime, or print its days, for display.
	 */
	public String getCalendarStartValidity() {return TextUtils.getDateTime(getCalendar().getTsStart());}
	public String getCalendarStopValidity() {return TextUtils.getDateTime(getCalendar().getTsExpiration());}
	public String getCalendarDays() {return getCalendar().getDays().toString();}

	/**
	 * Direct array indexing; a shorter array installed with setDegradedOperatingMode(boolean[])
	 * would throw here for a missing index.
	 */
	public boolean isTransitOverlying() {
		return getDegradedOperatingMode()[TRANSITS_OVERLYING];
	}

	public boolean isEventOverlying() {
		return getDegradedOperatingMode()[EVENTS_OVERLYING];
	}

	public boolean isAlarmOverlying() {
		return getDegradedOperatingMode()[ALARMS_OVERLYING];
	}

	public void setTransitOverlying(boolean transitOverlying) {
		getDegradedOperatingMode()[TRANSITS_OVERLYING] = transitOverlying;
	}

	public void setEventOverlying(boolean eventOverlying) {
		getDegradedOperatingMode()[EVENTS_OVERLYING] = eventOverlying;
	}

	public void setAlarmOverlying(boolean alarmOverlying) {
		getDegradedOperatingMode()[ALARMS_OVERLYING] = alarmOverlying;
	}

	public boolean isLocalFDServer() {return localFDServer;}

	public void setLocalFDServer(boolean localFDServer) {this.localFDServer = localFDServer;}

	public boolean isLocalKeyManager() {return localKeyManager;}

	public void setLocalKeyManager(boolean localKeyManager) {this.localKeyManager = localKeyManager;}

	public boolean isPowerSupply() {return powerSupply;}

	public void setPowerSupply(boolean powerSupply) {this.powerSupply = powerSupply;}

	public boolean isSlowVideo() {return slowVideo;}

	public void setSlowVideo(boolean slowVideo) {this.slowVideo = slowVideo;}
	
	public boolean isPanel(){
		return getTypology() == PANEL_TYPO;
	}

	public boolean isDisplay(){
		return getTypology() == DISPLAY_TYPO;
	}

	public boolean isSecurity(){
		return getTypology() == PANEL_SEC_TYPO;
	}

	public int getDataCollectionRetries() {return dataCollectionRetries;}

	/**
	 * Only positive counts are stored. For example, calling with 3 then 0 leaves the value at 3,
	 * so isDataCollection cannot be turned off through this setter.
	 */
	public void setDataCollectionRetries(int dataCollectionRetries) {
		if(dataCollectionRetries > 0){
			this.dataCollectionRetries = dataCollectionRetries;
		}
	}
	
	public boolean isDataCollection(){
		return getDataCollectionRetries() > 0;
	}
	
	public boolean[] getTransactionBasedControl() {return settings.getTransactionBasedControl();}
	public void setTransactionBasedControl(boolean[] transactionBasedControlEnabled) {settings.setTransactionBasedControl(transactionBasedControlEnabled);}
	public boolean getTransactionBasedControl(int which) {return settings.getTransactionBasedControl(which);}
	public void setTransactionBasedControl(boolean enabled, int which) {settings.setTransactionBasedControl(enabled, which);}
	
	public boolean isTransactionBasedControlAllowNullUsers(){return settings.isAllowNullUsers();}
	
	public boolean isTransactionBasedControlEnabled(){return settings.isEnabled();}
	
	public boolean isImpossibileTaControlEnabled(){return settings.isImpossibileTaControlEnabled();}	

	public TimeField getVersusCheckTimeout() {return settings.getVersusCheckTimeout();}
	public void setVersusCheckTimeout(TimeField versusCheckTimeout) {settings.setVersusCheckTimeout(versusCheckTimeout);}

	public TimeField getRepeatedTransactionTimeout() {return settings.getRepeatedTransactionTimeout();}
	public void setRepeatedTransactionTimeout(TimeField repeatedTransactionTimeout) {settings.setRepeatedTransactionTimeout(repeatedTransactionTimeout);}

	public TransactionBasedControlSettings getTransactionBasedControlSettings() {return settings;}
	public void setTransactionBasedControlSettings(TransactionBasedControlSettings settings) {
		// Copies the given values into the final settings object instead of keeping the argument,
		// so later changes to the argument do not reach this bean.
		ExtDbTypeUtils.copy(settings, this.settings);
	}

	public int getOriginalParentId() {return originalParentId;}
	public void setOriginalParentId(int originalParentId) {this.originalParentId = originalParentId;}

	public boolean isPrintJobOverlying() {
		return getDegradedOperatingMode()[PRINT_JOB_OVERLYING];
	}

	public void setPrintJobOverlying(boolean printJobOverlying) {
		getDegradedOperatingMode()[PRINT_JOB_OVERLYING] = printJobOverlying;
	}

	public boolean isNotificationOverlying() {
		return getDegradedOperatingMode()[NOTIFICATION_OVERLYING];
	}

	public void setNotificationOverlying(boolean notificationOverlying) {
		getDegradedOperatingMode()[NOTIFICATION_OVERLYING] = notificationOverlying;
	}

	public ConnectionLogicSettings getConnectionLogicSettings() {
		return connectionLogicSettings;
	}

	public void setConnectionLogicSettings(ConnectionLogicSettings connectionLogicSettings) {
		ExtDbTypeUtils.copy(connectionLogicSettings, this.connectionLogicSettings);
	}
	
	public boolean isDownloadInternalUserImages() {
		return getDownloadUserImages()[DOWNLOAD_INTERNAL_USER_IMAGES];
	}

	public void setDownloadInternalUserImages(boolean downloadUserImages) {
		getDownloadUserImages()[DOWNLOAD_INTERNAL_USER_IMAGES] = downloadUserImages;
	}

	public boolean isDownloadExternalUserImages() {
		return getDownloadUserImages()[DOWNLOAD_EXTERNAL_USER_IMAGES];
	}

	public void setDownloadExternalUserImages(boolean downloadUserImages) {
		getDownloadUserImages()[DOWNLOAD_EXTERNAL_USER_IMAGES] = downloadUserImages;
	}

	public boolean isDownloadVisitorImages() {
		return getDownloadUserImages()[DOWNLOAD_VISITOR_IMAGES];
	}

	public void setDownloadVisitorImages(boolean downloadUserImages) {
		getDownloadUserImages()[DOWNLOAD_VISITOR_IMAGES] = downloadUserImages;
	}
	
	public boolean[] getDownloadUserImages() {
		return downloadUserImages;
	}
	
	public void setDownloadUserImages(boolean[] downloadUserImages) {
		this.downloadUserImages = downloadUserImages;
	}
	
	// category is a user category code
	public boolean isDownloadImage(short category) {
		// Maps a category code to a download flag: 28, 29 and 33 use the internal, external and
		// visitor flags, 62 and 129 always return true, and every other code returns false.
		switch (category) {
			case 28:
				return isDownloadInternalUserImages();
			case 29:
				return isDownloadExternalUserImages();
			case 33:
				return isDownloadVisitorImages();
			case 62:
			case 129:
				return true;
			default:
				return false;
		}
	}
	public void setExternalServerSendUserInfo(boolean sendUserInfo) {
		externalServerSettings.setExternalServerSendUserInfo(sendUserInfo);		
	}
	public boolean isExternalServerSendUserInfo() {
		return externalServerSettings.isExternalServerSendUserInfo();
	}
	public void setSendTransactionSendUserInfo(boolean sendUserInfo) {
		externalServerSettings.setSendTransactionSendUserInfo(sendUserInfo);		
	}
	public boolean isSendTransactionSendUserInfo() {
		return externalServerSettings.isSendTransactionSendUserInfo();
	}
	public void setExternalServerSettings(ExternalServerSettings externalServerSettings) {
		this.externalServerSettings = externalServerSettings;
	}
	public ExternalServerSettings getExternalServerSettings() {
		return externalServerSettings;
	}

	public String getWsmRmiHttpURI() {return wsmRmiHttpURI;}
	/**
	 * Stored after StringUtils.check and trim, so surrounding spaces are dropped.
	 */
	public void setWsmRmiHttpURI(String wsmRmiHttpURI) {this.wsmRmiHttpURI = StringUtils.check(wsmRmiHttpURI).trim();}

	public String getWsmRmiHttpsURI() { return wsmRmiHttpsURI; }
	public void setWsmRmiHttpsURI(String wsmRmiHttpsURI) { this.wsmRmiHttpsURI = StringUtils.check(wsmRmiHttpsURI).trim(); }

	public boolean isWsmHttpTunnel() {return wsmHttpTunnel;}
	public void setWsmHttpTunnel(boolean wsmHttpTunnel) {this.wsmHttpTunnel = wsmHttpTunnel;}
	/**
	 * Effective values: each returns true only when its own flag and the tunnel flag are both set.
	 */
	public boolean isWsmHttpSecure() {return wsmHttpSecure && isWsmHttpTunnel();}
	public void setWsmHttpSecure(boolean wsmHttpSecure) {this.wsmHttpSecure = wsmHttpSecure;}
	public boolean isWsmHttpReverseTunnel() {return wsmHttpReverseTunnel && isWsmHttpTunnel();}
	public void setWsmHttpReverseTunnel(boolean wsmHttpReverseTunnel) {this.wsmHttpReverseTunnel = wsmHttpReverseTunnel;}
	public WebServerConfiguration getWebServerConfig() {return webServerConfig;}
	/**
	 * Unlike the settings objects held in final fields, webServerConfig and snmpConfig are
	 * replaced by reference, so the caller's object becomes the bean's own.
	 */
	public void setWebServerConfig(WebServerConfiguration webServerConfig) {this.webServerConfig = webServerConfig;}

	public void setIpCache(IpCacheSettings ipCache) {ExtDbTypeUtils.copy(ipCache, this.cache);}
	public IpCacheSettings getIpCache() {return this.cache;}

	public void setSnmpConfiguration(SnmpConfiguration snmpConfiguration){this.snmpConfig = snmpConfiguration;}
	public SnmpConfiguration getSnmpConfiguration(){return snmpConfig;}
	
	public String getFmcHttpTunnelIdentifier() {
		return fmcHttpTunnelIdentifier;
	}

	public void setFmcHttpTunnelIdentifier(String fmcHttpTunnelIdentifier) {
		// Upper-cased with Locale.ENGLISH so the result does not vary with the default locale.
		this.fmcHttpTunnelIdentifier = StringUtils.check(fmcHttpTunnelIdentifier).toUpperCase(Locale.ENGLISH);
	}

	public void setLockValidity(LockValidity lockValidity) {
		ExtDbTypeUtils.copy(lockValidity, this.validity);
	}

	public LockValidity getLockValidity() {
		return validity;
	}

	/**
	 * Builds on the superclass clone and copies every field through its setter. The two flag
	 * arrays are cloned, the calendar, web server and SNMP objects are duplicated, and the final
	 * settings objects are filled by value copy. The secure and reverse tunnel flags are copied
	 * from their effective getters, so the clone only keeps them when the tunnel flag is on.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		FMCBean clone = (FMCBean) super.cloneTemplate();

		clone.setAntiManumission(isAntiManumission());
		clone.setApbGroupId(getApbGroupId());
		clone.setCalendar(AxsCalendar.clone(getCalendar()));
		// If the source count is zero, the setter leaves the clone's count unchanged.
		clone.setDataCollectionRetries(getDataCollectionRetries());
		clone.setDegradedOperatingMode(getDegradedOperatingMode().clone());
		clone.setExternalServerUrl(getExternalServerUrl());
		clone.setLanguage(getLanguage());
		clone.setPowerSupply(isPowerSupply());
		clone.setSharedLoadGroupId(getSharedLoadGroupId());
		clone.setSlowVideo(isSlowVideo());
		clone.setTimeZone(getTimeZone());
		clone.setTypology(getTypology());
		clone.setTransactionBasedControlSettings(getTransactionBasedControlSettings());
		clone.setOriginalParentId(getOriginalParentId());
		clone.setConnectionLogicSettings(getConnectionLogicSettings());
		clone.setSendTransactionUrl(getSendTransactionUrl());
		clone.setDownloadUserImages(getDownloadUserImages().clone());
		clone.setExternalServerSendUserInfo(isExternalServerSendUserInfo());
		clone.setSendTransactionSendUserInfo(isSendTransactionSendUserInfo());
		clone.setWsmHttpTunnel(isWsmHttpTunnel());
		clone.setWsmHttpSecure(isWsmHttpSecure());
		clone.setWsmHttpReverseTunnel(isWsmHttpReverseTunnel());
		clone.setRmiTimeout(getRmiTimeout());
		clone.setWebServerConfig(getWebServerConfig().cloneTemplate());
		clone.setIpCache(getIpCache());
		clone.setSnmpConfiguration(getSnmpConfiguration().clone());
		clone.setFmcHttpTunnelIdentifier(getFmcHttpTunnelIdentifier());
		clone.setDownloadSapTable(isDownloadSapTable());
		clone.setLockValidity(getLockValidity());
		clone.setOnvifTableManagement(isOnvifTableManagement());
		clone.setFmcNtpServer(getFmcNtpServer());
		clone.setXpoint(isXpoint());
		clone.setPlantIdentifier(getPlantIdentifier());
		return clone;
	}

	public boolean isDownloadSapTable() {
		return downloadSapTable;
	}

	public void setDownloadSapTable(boolean downloadSapTable) {
		this.downloadSapTable = downloadSapTable;
	}

	public boolean isOnvifTableManagement() {
		return onvifTableManagement;
	}

	public void setOnvifTableManagement(boolean onvifTableManagement) {
		this.onvifTableManagement = onvifTableManagement;
	}
	
	public String getFmcNtpServer() {
		return fmcNtpServer;
	}

	public void setFmcNtpServer(String fmcNtpServer) {
		this.fmcNtpServer = fmcNtpServer;
	}

	public boolean isXpoint() {
		return xpoint;
	}

	public void setXpoint(boolean xPoint) {
		this.xpoint = xPoint;
	}

	public int getPlantIdentifier() {
		return plantIdentifier;
	}

	public void setPlantIdentifier(int plantIdentifier) {
		this.plantIdentifier = plantIdentifier;
	}

	/**
	 * Exports sharedLoadGroupId as a bean reference under the key "sharedLoadGroupId";
	 * readReferences1stPass must read back the same key.
	 */
	@Override
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		writer.set1stPassAxsBean("sharedLoadGroupId", getSharedLoadGroupId());
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		// Resolves the exported reference back to a bean id during the first read pass, after the
		// superclass references.
		setSharedLoadGroupId(reader.getBeanId("sharedLoadGroupId"));
	}
}
