/*
 * Exposes the configuration of an FMCBean through the network device wrapper. Every method casts
 * core to FMCBean and forwards the call unchanged, so this class adds no state and no checks of
 * its own. The settings fall into groups: calendar and time, per-port flags available both as
 * arrays and by port number, image and table download switches, overlay flags, HTTP tunnel and RMI
 * endpoints, external server and transaction URLs, and embedded settings objects. Serialisation
 * goes through marshal and unmarshal of the FMCBean.
 */
package axs.wsm.beans;

import axs.object.beans.ExternalServerSettings;
import axs.object.beans.FMCBean;
import axs.object.beans.IpCacheSettings;
import axs.object.beans.SnmpConfiguration;
import axs.object.beans.TransactionBasedControlSettings;
import axs.object.beans.WebServerConfiguration;
import axs.util.AxsCalendar;
import axs.util.ByteStore;
import axs.util.ConnectionLogicSettings;
import axs.util.LockValidity;
import axs.util.TimeField;

public class ExtFMCBean extends ExtNetDeviceBean {

	static final long serialVersionUID = 8679950185323985906L;
	
	/**
	 * Compares while leaving the calendar out of account; the other object is passed through as
	 * given, so which types it accepts is decided by FMCBean.
	 */
	public int compareToCalendarInsensitive(Object other) {
		return ((FMCBean)core).compareToCalendarInsensitive(other);
	}

	/**
	 * Equality test that, like the comparison above, ignores the calendar; the argument is handed
	 * to FMCBean unchanged.
	 */
	public boolean equalsCalendarInsensitive(Object other) {
		return ((FMCBean)core).equalsCalendarInsensitive(other);
	}

	public ExtFMCBean() {
		super();
		// Set after super() so the FMCBean replaces the core created up the chain; every cast in
		// this class needs core to hold an FMCBean, otherwise it throws ClassCastException.
		core = new FMCBean();
	}

	public int getApbGroupId() {
		return ((FMCBean)core).getApbGroupId();
	}

	/**
	 * Size and free space both come straight from the FMCBean, with no adjustment for this
	 * wrapper, since it declares no fields.
	 */
	@Override
	public int getBeanSize() {
		return ((FMCBean)core).getBeanSize();
	}

	/**
	 * Returns the calendar object held by FMCBean; the three string getters below read the
	 * calendar days and the validity start and stop from FMCBean as text.
	 */
	public AxsCalendar getCalendar() {
		return ((FMCBean)core).getCalendar();
	}

	public String getCalendarDays() {
		return ((FMCBean)core).getCalendarDays();
	}

	public String getCalendarStartValidity() {
		return ((FMCBean)core).getCalendarStartValidity();
	}

	public String getCalendarStopValidity() {
		return ((FMCBean)core).getCalendarStopValidity();
	}

	public ConnectionLogicSettings getConnectionLogicSettings() {
		return ((FMCBean)core).getConnectionLogicSettings();
	}

	public int getDataCollectionRetries() {
		return ((FMCBean)core).getDataCollectionRetries();
	}

	/**
	 * Per-port flags come in two forms here and in the transaction-based control methods: the
	 * array covering all ports, and a single value chosen by portNumber; any range check on the
	 * port is left to FMCBean.
	 */
	public boolean[] getDegradedOperatingMode() {
		return ((FMCBean)core).getDegradedOperatingMode();
	}

	public boolean getDegradedOperatingMode(int portNumber) {
		return ((FMCBean)core).getDegradedOperatingMode(portNumber);
	}

	public boolean[] getDownloadUserImages() {
		return ((FMCBean)core).getDownloadUserImages();
	}
	
	/**
	 * Embedded settings objects are returned as FMCBean holds them; this wrapper neither copies
	 * nor validates them.
	 */
	public ExternalServerSettings getExternalServerSettings() {
		return ((FMCBean)core).getExternalServerSettings();
	}

	public String getExternalServerUrl() {
		return ((FMCBean)core).getExternalServerUrl();
	}

	public String getFmcHttpTunnelIdentifier() {
		return ((FMCBean)core).getFmcHttpTunnelIdentifier();
	}

	public String getFmcNtpServer() {
		return ((FMCBean)core).getFmcNtpServer();
	}

	public IpCacheSettings getIpCache() {
		return ((FMCBean)core).getIpCache();
	}

	/**
	 * Language and time zone are plain strings passed through; any check of their format is left
	 * to FMCBean.
	 */
	public String getLanguage() {
		return ((FMCBean)core).getLanguage();
	}

	public LockValidity getLockValidity() {
		return ((FMCBean)core).getLockValidity();
	}

	public int getOriginalParentId() {
		return ((FMCBean)core).getOriginalParentId();
	}

	public int getPlantIdentifier() {
		return ((FMCBean)core).getPlantIdentifier();
	}

	/**
	 * TimeField values, such as the versus check timeout below, pass through unchanged in both
	 * directions.
	 */
	public TimeField getRepeatedTransactionTimeout() {
		return ((FMCBean)core).getRepeatedTransactionTimeout();
	}

	public String getSendTransactionUrl() {
		return ((FMCBean)core).getSendTransactionUrl();
	}

	public int getSharedLoadGroupId() {
		return ((FMCBean)core).getSharedLoadGroupId();
	}

	public SnmpConfiguration getSnmpConfiguration() {
		return ((FMCBean)core).getSnmpConfiguration();
	}

	public String getTimeZone() {
		return ((FMCBean)core).getTimeZone();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((FMCBean)core).getTotalFreeSpace();	
	}

	public boolean[] getTransactionBasedControl() {
		return ((FMCBean)core).getTransactionBasedControl();
	}

	public boolean getTransactionBasedControl(int portNumber) {
		return ((FMCBean)core).getTransactionBasedControl(portNumber);
	}

	public TransactionBasedControlSettings getTransactionBasedControlSettings() {
		return ((FMCBean)core).getTransactionBasedControlSettings();
	}
	
	public int getTypology() {
		return ((FMCBean)core).getTypology();
	}

	public TimeField getVersusCheckTimeout() {
		return ((FMCBean)core).getVersusCheckTimeout();
	}

	public WebServerConfiguration getWebServerConfig() {
		return ((FMCBean)core).getWebServerConfig();
	}

	public String getWsmRmiHttpURI() {
		return ((FMCBean)core).getWsmRmiHttpURI();
	}

	public String getWsmRmiHttpsURI() {
		return ((FMCBean)core).getWsmRmiHttpsURI();
	}

	/**
	 * Answered by FMCBean; this class keeps no link between this flag and the shared load group
	 * id.
	 */
	public boolean hasSharedLoadGroup() {
		return ((FMCBean)core).hasSharedLoadGroup();
	}
	
	/**
	 * The five overlying flags (alarm, event, notification, print job and transit) each have their
	 * own getter and setter pair forwarded to FMCBean.
	 */
	public boolean isAlarmOverlying() {
		return ((FMCBean)core).isAlarmOverlying();
	}

	public boolean isAntiManumission() {		
		return ((FMCBean)core).isAntiManumission();
	}

	public boolean isDataCollection() {
		return ((FMCBean)core).isDataCollection();
	}

	public boolean isDisplay() {
		return ((FMCBean)core).isDisplay();
	}

	public boolean isDownloadExternalUserImages() {
		return ((FMCBean)core).isDownloadExternalUserImages();
	}

	/**
	 * Selection by imageType happens entirely in FMCBean; the short is passed on unchecked.
	 */
	public boolean isDownloadImage(short imageType) {
		return ((FMCBean)core).isDownloadImage(imageType);
	}

	public boolean isDownloadInternalUserImages() {
		return ((FMCBean)core).isDownloadInternalUserImages();
	}

	public boolean isDownloadSapTable() {
		return ((FMCBean)core).isDownloadSapTable();
	}

	public boolean isDownloadVisitorImages() {
		return ((FMCBean)core).isDownloadVisitorImages();
	}

	public boolean isEventOverlying() {
		return ((FMCBean)core).isEventOverlying();
	}

	public boolean isExternalServerSendUserInfo() {
		return ((FMCBean)core).isExternalServerSendUserInfo();
	}

	public boolean isImpossibileTaControlEnabled() {
		return ((FMCBean)core).isImpossibileTaControlEnabled();
	}

	public boolean isLocalFDServer() {
		return ((FMCBean)core).isLocalFDServer();
	}

	public boolean isLocalKeyManager() {
		return ((FMCBean)core).isLocalKeyManager();
	}

	public boolean isNotificationOverlying() {
		return ((FMCBean)core).isNotificationOverlying();
	}

	public boolean isOnvifTableManagement() {
		return ((FMCBean)core).isOnvifTableManagement();
	}

	public boolean isPanel() {
		return ((FMCBean)core).isPanel();
	}

	public boolean isPowerSupply() {
		return ((FMCBean)core).isPowerSupply();
	}

	public boolean isPrintJobOverlying() {
		return ((FMCBean)core).isPrintJobOverlying();
	}

	public boolean isSecurity() {
		return ((FMCBean)core).isSecurity();
	}

	public boolean isSendTransactionSendUserInfo() {
		return ((FMCBean)core).isSendTransactionSendUserInfo();
	}

	public boolean isSlowVideo() {
		return ((FMCBean)core).isSlowVideo();
	}

	public boolean isTransactionBasedControlAllowNullUsers() {
		return ((FMCBean)core).isTransactionBasedControlAllowNullUsers();
	}

	public boolean isTransactionBasedControlEnabled() {
		return ((FMCBean)core).isTransactionBasedControlEnabled();
	}

	public boolean isTransitOverlying() {
		return ((FMCBean)core).isTransitOverlying();
	}

	public boolean isWsmHttpReverseTunnel() {
		return ((FMCBean)core).isWsmHttpReverseTunnel();
	}

	public boolean isWsmHttpSecure() {
		return ((FMCBean)core).isWsmHttpSecure();
	}

	public boolean isWsmHttpTunnel() {
		return ((FMCBean)core).isWsmHttpTunnel();
	}
	
	public boolean isXpoint() {
		return ((FMCBean)core).isXpoint();
	}

	/**
	 * Writing to the ByteStore is left wholly to FMCBean; unmarshal below reads back through the
	 * same cast.
	 */
	@Override
	public void marshal(ByteStore s) {
		((FMCBean)core).marshal(s);
	}

	public void setAlarmOverlying(boolean overlying) {
		((FMCBean)core).setAlarmOverlying(overlying);
	}

	public void setAntiManumission(boolean antiManumission) {
		((FMCBean)core).setAntiManumission(antiManumission);
	}

	public void setApbGroupId(int groupId) {
		((FMCBean)core).setApbGroupId(groupId);
	}
	
	public void setCalendar(AxsCalendar calendar) {
		((FMCBean)core).setCalendar(calendar);
	}

	public void setConnectionLogicSettings(ConnectionLogicSettings settings) {
		((FMCBean)core).setConnectionLogicSettings(settings);
	}

	public void setDataCollectionRetries(int retries) {
		((FMCBean)core).setDataCollectionRetries(retries);
	}

	/**
	 * The port-specific setter takes the flag first and the port number second; the array overload
	 * passes a whole per-port array instead.
	 */
	public void setDegradedOperatingMode(boolean degraded, int portNumber) {
		((FMCBean)core).setDegradedOperatingMode(degraded,portNumber);
	}

	public void setDegradedOperatingMode(boolean[] degraded) {
		((FMCBean)core).setDegradedOperatingMode(degraded);
	}

	public void setDownloadExternalUserImages(boolean download) {
		((FMCBean)core).setDownloadExternalUserImages(download);
	}

	public void setDownloadInternalUserImages(boolean download) {
		((FMCBean)core).setDownloadInternalUserImages(download);
	}

	public void setDownloadSapTable(boolean downloadSapTable) {
		((FMCBean)core).setDownloadSapTable(downloadSapTable);
	}

	/**
	 * Sets the image download flags as one array; the separate internal, external and visitor
	 * setters also forward to FMCBean.
	 */
	public void setDownloadUserImages(boolean[] download) {
		((FMCBean)core).setDownloadUserImages(download);
	}

	public void setDownloadVisitorImages(boolean download) {
		((FMCBean)core).setDownloadVisitorImages(download);
	}

	public void setEventOverlying(boolean overlying) {
		((FMCBean)core).setEventOverlying(overlying);
	}

	public void setExternalServerSendUserInfo(boolean sendUserInfo) {
		((FMCBean)core).setExternalServerSendUserInfo(sendUserInfo);
	}

	/**
	 * The settings object and the single URL setter below both go to FMCBean; this class does not
	 * keep them consistent with each other.
	 */
	public void setExternalServerSettings(ExternalServerSettings settings) {
		((FMCBean)core).setExternalServerSettings(settings);
	}

	public void setExternalServerUrl(String url) {
		((FMCBean)core).setExternalServerUrl(url);
	}

	/**
	 * The tunnel identifier and the HTTP tunnel, reverse tunnel and secure flags below are stored
	 * as given; no URI is rebuilt here when they change.
	 */
	public void setFmcHttpTunnelIdentifier(String identifier) {
		((FMCBean)core).setFmcHttpTunnelIdentifier(identifier);
	}

	public void setFmcNtpServer(String fmcNtpServer) {
		((FMCBean)core).setFmcNtpServer(fmcNtpServer);
	}

	public void setIpCache(IpCacheSettings cache) {
		((FMCBean)core).setIpCache(cache);
	}

	public void setLanguage(String language) {
		((FMCBean)core).setLanguage(language);
	}

	public void setLocalFDServer(boolean isLocalFDServer) {
		((FMCBean)core).setLocalFDServer(isLocalFDServer);
	}

	public void setLocalKeyManager(boolean isLocalKeyManager) {
		((FMCBean)core).setLocalKeyManager(isLocalKeyManager);
	}

	public void setLockValidity(LockValidity lockValidity) {
		((FMCBean)core).setLockValidity(lockValidity);
	}
	
	public void setNotificationOverlying(boolean overlying) {
		((FMCBean)core).setNotificationOverlying(overlying);
	}

	public void setOnvifTableManagement(boolean onvifTableManagement) {
		((FMCBean)core).setOnvifTableManagement(onvifTableManagement);
	}

	public void setOriginalParentId(int originalParentId) {
		((FMCBean)core).setOriginalParentId(originalParentId);
	}

	public void setPlantIdentifier(int plantIdentifier) {
		((FMCBean)core).setPlantIdentifier(plantIdentifier);
	}

	public void setPowerSupply(boolean powerSupply) {
		((FMCBean)core).setPowerSupply(powerSupply);
	}

	public void setPrintJobOverlying(boolean overlying) {
		((FMCBean)core).setPrintJobOverlying(overlying);
	}
	
	public void setRepeatedTransactionTimeout(TimeField repeatedTransactionTimeout) {
		((FMCBean)core).setRepeatedTransactionTimeout(repeatedTransactionTimeout);
	}

	/**
	 * This setter has no matching getter in this class, so the flag can be read back only through
	 * FMCBean.
	 */
	public void setSendConnectionClosed(boolean sendConnectionClosed) {
		((FMCBean)core).setSendConnectionClosed(sendConnectionClosed);
	}

	public void setSendTransactionSendUserInfo(boolean sendUserInfo) {
		((FMCBean)core).setSendTransactionSendUserInfo(sendUserInfo);
	}

	public void setSendTransactionUrl(String url) {
		((FMCBean)core).setSendTransactionUrl(url);	
	}

	public void setSharedLoadGroupId(int groupId) {
		((FMCBean)core).setSharedLoadGroupId(groupId);
	}
	
	public void setSlowVideo(boolean slowVideo) {
		((FMCBean)core).setSlowVideo(slowVideo);
	}

	public void setSnmpConfiguration(SnmpConfiguration configuration) {
		((FMCBean)core).setSnmpConfiguration(configuration);
	}

	public void setTimeZone(String timeZone) {
		((FMCBean)core).setTimeZone(timeZone);
	}

	/**
	 * The argument order is flag then port, as in setDegradedOperatingMode.
	 */
	public void setTransactionBasedControl(boolean transactionBased,
			int portNumber) {
		((FMCBean)core).setTransactionBasedControl(transactionBased,portNumber);
	}

	public void setTransactionBasedControl(boolean[] transactionBased) {
		((FMCBean)core).setTransactionBasedControl(transactionBased);
	}

	public void setTransactionBasedControlSettings(
			TransactionBasedControlSettings settings) {
		((FMCBean)core).setTransactionBasedControlSettings(settings);
	}
	
	public void setTransitOverlying(boolean overlying) {
		((FMCBean)core).setTransitOverlying(overlying);
	}

	/**
	 * Typology is an int forwarded unchanged; its allowed values are not checked in this class.
	 */
	public void setTypology(int typology) {
		((FMCBean)core).setTypology(typology);
	}

	public void setVersusCheckTimeout(TimeField versusCheckTimeout) {
		((FMCBean)core).setVersusCheckTimeout(versusCheckTimeout);
	}
	
	public void setWebServerConfig(WebServerConfiguration webServerConfig) {
		((FMCBean)core).setWebServerConfig(webServerConfig);
	}

	public void setWsmHttpReverseTunnel(boolean wsmHttpReverseTunnel) {
		((FMCBean)core).setWsmHttpReverseTunnel(wsmHttpReverseTunnel);
	}

	public void setWsmHttpSecure(boolean wsmHttpSecure) {
		((FMCBean)core).setWsmHttpSecure(wsmHttpSecure);
	}

	public void setWsmHttpTunnel(boolean wsmHttpTunnel) {
		((FMCBean)core).setWsmHttpTunnel(wsmHttpTunnel);
	}

	/**
	 * The HTTP and HTTPS RMI URIs are separate strings; setting one here leaves the other as it
	 * is.
	 */
	public void setWsmRmiHttpURI(String wsmRmiHttpURI) {
		((FMCBean)core).setWsmRmiHttpURI(wsmRmiHttpURI);
	}

	public void setWsmRmiHttpsURI(String wsmRmiHttpsURI) {
		((FMCBean)core).setWsmRmiHttpsURI(wsmRmiHttpsURI);
	}
	
	public void setXpoint(boolean xpoint) {
		((FMCBean)core).setXpoint(xpoint);
	}

	@Override
	public String toString() {
		// Adds nothing to the parent's text, which is assembled further up the class chain.
		return super.toString();
	}

	/**
	 * Reads the FMCBean back from the ByteStore; the calendar-insensitive comparisons above work
	 * on whatever state it restores.
	 */
	@Override
	public void unmarshal(ByteStore s) {
		((FMCBean)core).unmarshal(s);
	}

}
