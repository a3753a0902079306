/*
 * Holds the settings for connecting to an HR portal web service and converts them to and from a
 * fixed-width binary record through marshal and unmarshal, which must write and read the same
 * fields in the same order after the superclass's own data. Proxy settings and login settings
 * (user, password, environment code) live in two helper objects that the bean's accessors delegate
 * to, while the other settings are plain fields. For a JAX-WS client, configureProxy installs a
 * JVM-wide proxy selector and authenticator, and configurationRequestContext copies the timeouts,
 * converted from seconds to milliseconds, into a BindingProvider request context.
 */
package axs.object.beans;

import axs.object.status.HrPortalStatus;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.utilities.proxy.AxsProxyAuthenticator;
import axs.utilities.proxy.AxsProxySelector;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.ProxySelector;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

public class HrPortalBean extends ClassBean implements HrPortalConstants  {

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Written by marshal in HOST_IP_CHARS (64) characters.
	 */
	private String hostName;
	private int hostPort;
	private String webAppName;
	private String environmentcode;
	private String terminalIdentifier;
	private int protocol;
	/**
	 * Compared with SSL_IGNORE by isSslPolicyIgnore; no other value is interpreted in this class.
	 */
	private int sslPolicyCertificate;
	/**
	 * Timeouts and intervals are in seconds and start at the HrPortalConstants defaults; the MSec
	 * helpers multiply them by 1000.
	 */
	private int connectionTimeout = HrPortalConstants.DEF_CONNECTION_TIMEOUT;
	private int dataWaitTimeout = HrPortalConstants.DEF_DATA_WAIT_TIMEOUT;
	private int interval = HrPortalConstants.DEF_INTERVAL_VALUE;
	private int retryInterval = HrPortalConstants.DEF_RETRY_INTERVAL_VALUE;
	/**
	 * Starts at 0; getRetryAttempts turns 0 into ATTEMPTS_VALUE on first read.
	 */
	private int retryAttempts;
	private boolean exportTransEnabled;
	private boolean exportTransWithSec;
	private int exportTransMaxTransForCall = HrPortalConstants.DEF_MAX_TRANS_FOR_CALL;
	private int exportTransMaxTimeBetweenCall = HrPortalConstants.DEF_MAX_TIME_BETWEEN_CALL;
	private int exportTransMinTimeBetweenCall = HrPortalConstants.DEF_MIN_TIME_BETWEEN_CALL;
	private int pushTransactionsRelayTimeout = DEF_PUSH_TRANSACTIONS_RELAY_TIMEOUT;
	/**
	 * Start as empty strings, not null.
	 */
	private String federateERMString = "";
	private String ssoMD5Encode = "";
	private int terminalPolicy;
	
	/**
	 * Fallback used by getRetryAttempts when retryAttempts is 0.
	 */
	private static final int ATTEMPTS_VALUE = 3;

	/**
	 * Never null: the setters below replace a null argument with a fresh empty instance, so the
	 * delegating accessors call into them without checks.
	 */
	private HrPortalProxyConfiguration proxyConfiguration = new HrPortalProxyConfiguration();
	private HrPortalLoginConfiguration loginConfiguration = new HrPortalLoginConfiguration();



	/**
	 * Character widths passed to putString and getString; changing one shifts every later field of
	 * the record and must be mirrored in marshal, unmarshal and SIZE.
	 */
	private static final int HOST_IP_CHARS = 64;
	private static final int HOST_NAME_CHARS = 60;
	private static final int USER_AND_PWD_CHARS = 30;


	private static final int MAX_PLANT_CODE_CHARS = 10;
	private static final int TERMINAL_IDE_CHARS = 20;
	private static final int FEDERATE_ERM_STRING = 10;
	private static final int SSOMD5ENCODE= 60;


	/**
	 * Byte count this class adds in getBeanSize; it is initialised through getSize, which also
	 * sets the static field to 885 each time it is called.
	 */
	private static int SIZE = getSize();

	/**Constructor
	 */
	public HrPortalBean()
	{
		this(null);
	}

	public static int getSize() {
		SIZE = 885;
		return SIZE;
	}
	

	public HrPortalBean(HrPortalStatus status)
	{
		// A null status is replaced by a new HrPortalStatus, so the superclass always receives
		// one.
		super(status!=null ? status : new HrPortalStatus());
	}
	
	/**
	 * Get free space
	 */
	private int getFreeSpace() {
		// Always 0, so the move(getFreeSpace()) calls in marshal and unmarshal leave the position
		// unchanged and no free space is added to the sizes.
		return 0;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace()+getFreeSpace();
	}

	public int getBeanSize()
	{
		// Superclass size plus SIZE plus free space; with a superclass size S the result is S +
		// 885 + 0.
		return super.getBeanSize()+SIZE + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore byteStore)
	{
		// Superclass data goes first; this class's fields follow in a fixed order that unmarshal
		// reads back field for field.
		super.marshal(byteStore);
		byteStore.putString(getHostName(), HOST_IP_CHARS);
		byteStore.putInt(getHostPort());
		byteStore.putString(getWebAppName(), HOST_NAME_CHARS);
		byteStore.putString(getUserName(), USER_AND_PWD_CHARS);
		byteStore.putString(getPassword(), USER_AND_PWD_CHARS);
		// getPlantCode returns this bean's environmentcode field, whereas getEnvironmentcode on
		// the next line reads loginConfiguration, so these two slots can hold different values.
		byteStore.putString(getPlantCode(), MAX_PLANT_CODE_CHARS);
		byteStore.putString(getEnvironmentcode(), MAX_PLANT_CODE_CHARS);
		byteStore.putString(getTerminalIdentifier(), TERMINAL_IDE_CHARS);
		byteStore.putInt(getProtocol());
		byteStore.putInt(getSslPolicyCertificate());
		// Three flags share one byte: bit 0 proxy enabled, bit 1 export enabled, bit 2 export with
		// sec; no other bit is set here.
		BitField8 bf = new BitField8();
		bf.set(0, isProxyEnabled());
		bf.set(1, isExportTransEnabled());
		bf.set(2, isExportTransWithSec());
		byteStore.putByte(bf.get());
		byteStore.putString(getProxyName(), HOST_NAME_CHARS);
		byteStore.putInt(getProxyPort());
		byteStore.putString(getProxyUserName(), USER_AND_PWD_CHARS);
		byteStore.putString(getProxyPwd(), USER_AND_PWD_CHARS);
		// These getters replace a stored 0 with its default before it is written, e.g.
		// retryAttempts 0 is written as 3 and also stays 3 in the bean.
		byteStore.putInt(getInterval());
		byteStore.putInt(getRetryAttempts());
		byteStore.putInt(getRetryInterval());
		byteStore.putInt(getExportTransMaxTransForCall());
		byteStore.putInt(getExportTransMaxTimeBetweenCall());
		byteStore.putInt(getExportTransMinTimeBetweenCall());
		byteStore.putInt(getConnectionTimeout());
		byteStore.putInt(getDataWaitTimeout());
		byteStore.putInt(getPushTransactionsRelayTimeout());
		byteStore.putString(getFederateERMString(), FEDERATE_ERM_STRING);
		byteStore.putString(getSsoMD5Encode(), SSOMD5ENCODE);
		byteStore.putInt(getTerminalPolicy());
		byteStore.move(getFreeSpace());

	}

	@Override
	public void unmarshal(ByteStore byteStore)
	{
		// Reads in exactly the order marshal wrote; reordering either method alone misplaces every
		// later value.
		super.unmarshal(byteStore);
		setHostName(byteStore.getString(HOST_IP_CHARS));
		setHostPort(byteStore.getInt());
		setWebAppName(byteStore.getString(HOST_NAME_CHARS));
		setUserName(byteStore.getString(USER_AND_PWD_CHARS));
		setPassword(byteStore.getString(USER_AND_PWD_CHARS));
		// The first of these two strings goes to the environmentcode field through setPlantCode,
		// the second into loginConfiguration through setEnvironmentcode.
		setPlantCode(byteStore.getString(MAX_PLANT_CODE_CHARS));
		setEnvironmentcode(byteStore.getString(MAX_PLANT_CODE_CHARS));
		setTerminalIdentifier(byteStore.getString(TERMINAL_IDE_CHARS));
		setProtocol(byteStore.getInt());
		setSslPolicyCertificate(byteStore.getInt());
		// Decodes the flag byte with the same bit positions marshal used.
		BitField8 bf = new BitField8(byteStore.getByte());
		setProxyEnabled(bf.get(0));
		setExportTransEnabled(bf.get(1));
		setExportTransWithSec(bf.get(2));
		setProxyName(byteStore.getString(HOST_NAME_CHARS));
		setProxyPort(byteStore.getInt());
		setProxyUserName(byteStore.getString(USER_AND_PWD_CHARS));
		setProxyPwd(byteStore.getString(USER_AND_PWD_CHARS));
		setInterval(byteStore.getInt());
		setRetryAttempts(byteStore.getInt());
		setRetryInterval(byteStore.getInt());
		setExportTransMaxTransForCall(byteStore.getInt());
		setExportTransMaxTimeBetweenCall(byteStore.getInt());
		setExportTransMinTimeBetweenCall(byteStore.getInt());
		setConnectionTimeout(byteStore.getInt());
		setDataWaitTimeout(byteStore.getInt());
		setPushTransactionsRelayTimeout(byteStore.getInt());
		setFederateERMString(byteStore.getString(FEDERATE_ERM_STRING));
		setSsoMD5Encode(byteStore.getString(SSOMD5ENCODE));
		setTerminalPolicy(byteStore.getInt());
		byteStore.move(getFreeSpace());
	}

	public String getClassName()
	{
		return "axs.wsm.controller.hr.HrPortal";
	}

	/**
	 * Return the id of the parent device
	 */
	public int getParentId()
	{
		return getNetDeviceId();
	}	

	/**
	 * Return a clone of bean
	 */
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// The clone itself comes from the superclass; this override only casts it.
		return (HrPortalBean) super.cloneTemplate();
	}
	public String toString()
	{
		// The environmentcode printed here is the field set by setPlantCode, not the value in
		// loginConfiguration; the two configuration objects print through their own toString.
		return "\n\t{"+HrPortalBean.class.getName()+":["+
		"hostName=" + hostName + ", " +
		"hostPort=" + hostPort + ", " +
		"webAppName=" + webAppName + ", " +
		"environmentcode=" + environmentcode + ", " +
		"terminalIdentifier=" + terminalIdentifier + ", " +
		"protocol=" + protocol + ", " +
		"sslPolicyCertificate=" + sslPolicyCertificate + ", " +
		"connectionTimeout=" + connectionTimeout + ", " +
		"dataWaitTimeout=" + dataWaitTimeout + ", " +
		"interval=" + interval + ", " +
		"retryInterval=" + retryInterval + ", " +
		"retryAttempts=" + retryAttempts + ", " +
		"proxyConfiguration=" + proxyConfiguration + ", " +
		"loginConfiguration=" + loginConfiguration + ", " +
		"exportTransEnabled=" + exportTransEnabled + ", " +
		"exportTransWithSec=" + exportTransWithSec + ", " +
		"exportTransMaxTransForCall=" + exportTransMaxTransForCall + ", " +
		"exportTransMaxTimeBetweenCall=" + exportTransMaxTimeBetweenCall + ", " +
		"exportTransMinTimeBetweenCall=" + exportTransMinTimeBetweenCall + ", " +
		"pushTransactionsRelayTimeout=" + pushTransactionsRelayTimeout +
		"]}"
		+super.toString();
	}

	/**
	 * Get the proxyConfiguration.
	 *
	 * @return the proxyConfiguration
	 */
	public HrPortalProxyConfiguration getProxyConfiguration() {
		return proxyConfiguration;
	}

	/**
	 * Set the proxyConfiguration.
	 *
	 * @param proxyConfiguration the proxyConfiguration to set; if null a new instance of empty data will be setted
	 */
	public void setProxyConfiguration(HrPortalProxyConfiguration proxyConfiguration) {
		this.proxyConfiguration = (proxyConfiguration != null ? proxyConfiguration : new HrPortalProxyConfiguration());
	}

	/**
	 * Get the loginConfiguration.
	 *
	 * @return the loginConfiguration
	 */
	public HrPortalLoginConfiguration getLoginConfiguration() {
		return loginConfiguration;
	}

	/**
	 * Set the loginConfiguration.
	 *
	 * @param loginConfiguration the loginConfiguration to set; if null a new instance of empty data will be setted
	 */
	public void setLoginConfiguration(HrPortalLoginConfiguration loginConfiguration) {
		this.loginConfiguration = (loginConfiguration != null ? loginConfiguration : new HrPortalLoginConfiguration());
	}

	public String getHostName() {
		return hostName;
	}


	public void setHostName(String hostName) {
		this.hostName = hostName;
	}


	public int getHostPort() {
		return hostPort;
	}


	public String getWebAppName() {
		return webAppName;
	}


	public void setWebAppName(String webAppName) {
		this.webAppName = webAppName;
	}


	public String getUserName() {
		return loginConfiguration.getUserName();
	}


	public void setUserName(String userName) {
		loginConfiguration.setUserName(userName);
	}


	public String getPassword() {
		return loginConfiguration.getPassword();
	}


	public void setPassword(String password) {
		loginConfiguration.setPassword(password);
	}

	public String getTerminalIdentifier() {
		return terminalIdentifier;
	}


	public void setTerminalIdentifier(String terminalIdentifier) {
		this.terminalIdentifier = terminalIdentifier;
	}

	/**
	 * Set terminal identifier as "XA" followed by the number padded with zeros to 10 digits.
	 */
	public void setTerminalIdentifierNumber(int id){
		// With the ten padded digits the result is twelve characters, within the
		// TERMINAL_IDE_CHARS (20) width that marshal writes.
		setTerminalIdentifier("XA"+TextUtils.padValue(id, 10, '0'));
	}

	public int getProtocol() {
		return protocol;
	}


	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public int getSslPolicyCertificate() {
		return sslPolicyCertificate;
	}

	public boolean isSslPolicyIgnore() {
		// True only for SSL_IGNORE (1); every other policy value gives false.
		return (sslPolicyCertificate == SSL_IGNORE);
	}

	public void setSslPolicyCertificate(int sslPolicyCertificate) {
		this.sslPolicyCertificate = sslPolicyCertificate;
	}


	public void setHostPort(int hostPort) {
		this.hostPort = hostPort;
	}



	public boolean isProxyEnabled() {
		// Proxy accessors all delegate to proxyConfiguration, so setProxyConfiguration changes
		// every one of them at once.
		return proxyConfiguration.isProxyEnabled();
	}


	public void setProxyEnabled(boolean proxyEnabled) {
		proxyConfiguration.setProxyEnabled(proxyEnabled);
	}


	public String getProxyName() {
		return proxyConfiguration.getProxyName();
	}


	public void setProxyName(String proxyName) {
		proxyConfiguration.setProxyName(proxyName);
	}


	public int getProxyPort() {
		return proxyConfiguration.getProxyPort();
	}


	public void setProxyPort(int proxyPort) {
		proxyConfiguration.setProxyPort(proxyPort);
	}


	public String getProxyUserName() {
		return proxyConfiguration.getProxyUserName();
	}


	public void setProxyUserName(String proxyUserName) {
		proxyConfiguration.setProxyUserName(proxyUserName);
	}


	public String getProxyPwd() {
		return proxyConfiguration.getProxyPwd();
	}


	public void setProxyPwd(String proxyPwd) {
		proxyConfiguration.setProxyPwd(proxyPwd);
	}

	/**
	 * in sec
	 */
	public int getConnectionTimeout() {
		return connectionTimeout;
	}


	/**
	 * in sec
	 *
	 * @param connectionTimeout
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}


	public int getDataWaitTimeout() {
		return dataWaitTimeout;
	}


	public void setDataWaitTimeout(int dataWaitTimeout) {
		this.dataWaitTimeout = dataWaitTimeout;
	}


	public int getInterval() {
		// Replaces a stored 0 with DEF_INTERVAL_VALUE (60) and keeps it, so reading changes the
		// field; negative values pass through unchanged.
		if(interval==0){
			interval = HrPortalConstants.DEF_INTERVAL_VALUE;
		}
		return interval;
	}


	public void setInterval(int interval) {
		this.interval = interval;
	}


	public int getRetryInterval() {
		// Same lazy default: 0 becomes DEF_RETRY_INTERVAL_VALUE (5) and is stored back.
		if(retryInterval==0){
			retryInterval = HrPortalConstants.DEF_RETRY_INTERVAL_VALUE;
		}
		return retryInterval;
	}


	public void setRetryInterval(int retryInterval) {
		this.retryInterval = retryInterval;
	}


	public int getRetryAttempts() {
		// 0 becomes ATTEMPTS_VALUE (3) and is stored back.
		if(retryAttempts==0){
			retryAttempts = ATTEMPTS_VALUE;
		}
		return retryAttempts;
	}


	public void setRetryAttempts(int retryAttempts) {
		this.retryAttempts = retryAttempts;
	}

	public String getPlantCode() {
		// The plant code is kept in the environmentcode field; the environment code itself is held
		// by loginConfiguration.
		return environmentcode;
	}


	public void setPlantCode(String plantCode) {
		this.environmentcode = plantCode;
	}

	public String getEnvironmentcode() {
		return loginConfiguration.getEnvironmentcode();
	}

	public void setEnvironmentcode(String environmentcode) {
		loginConfiguration.setEnvironmentcode(environmentcode);
	}


	public boolean isExportTransEnabled() {
		return exportTransEnabled;
	}


	public void setExportTransEnabled(boolean exportTransEnabled) {
		this.exportTransEnabled = exportTransEnabled;
	}


	public boolean isExportTransWithSec() {
		return exportTransWithSec;
	}


	public void setExportTransWithSec(boolean exportTransWithSec) {
		this.exportTransWithSec = exportTransWithSec;
	}

	public int getExportTransMaxTransForCall() {
		return exportTransMaxTransForCall;
	}


	public void setExportTransMaxTransForCall(int exportTransMaxTransForCall) {
		this.exportTransMaxTransForCall = exportTransMaxTransForCall;
	}


	/**
	 * In sec.
	 */
	public int getExportTransMaxTimeBetweenCall() {
		return exportTransMaxTimeBetweenCall;
	}

	/**
	 * In sec
	 */
	public void setExportTransMaxTimeBetweenCall(int exportTransMaxTimeBetweenCall) {
		this.exportTransMaxTimeBetweenCall = exportTransMaxTimeBetweenCall;
	}


	/**
	 * In sec.
	 */
	public int getExportTransMinTimeBetweenCall() {
		return exportTransMinTimeBetweenCall;
	}

	/**
	 * In sec
	 */
	public void setExportTransMinTimeBetweenCall(int exportTransMinTimeBetweenCall) {
		this.exportTransMinTimeBetweenCall = exportTransMinTimeBetweenCall;
	}

	public int getPushTransactionsRelayTimeout() {
		return pushTransactionsRelayTimeout;
	}

	/**
	 * sec
	 * @param pushTransactionsRelayTimeout
	 */
	public void setPushTransactionsRelayTimeout(int pushTransactionsRelayTimeout) {
		this.pushTransactionsRelayTimeout = pushTransactionsRelayTimeout;
	}


	public int getPushTransactionsRelayTimeoutMSec() {
		// Seconds to milliseconds, e.g. the default 300 gives 300000; values above 2147483 seconds
		// overflow int.
		return pushTransactionsRelayTimeout*1000;
	}

	public int getIntervalMSec() {
		// Reads the field directly, not through getInterval, so a stored 0 gives 0 unless
		// getInterval has already replaced it; 60 gives 60000.
		return interval * 1000;
	}

	public int getRetryIntervalMSec() {
		// Also reads the field directly; the default 5 gives 5000.
		return retryInterval * 1000;
	}

	public String getFederateERMString() {
		return federateERMString;
	}
	public void setFederateERMString(String federateERMString) {
		this.federateERMString = federateERMString;
	}

	public String getSsoMD5Encode() {
		return ssoMD5Encode;
	}
	public void setSsoMD5Encode(String ssoMD5Encode) {
		this.ssoMD5Encode = ssoMD5Encode;
	}

	public int getTerminalPolicy() {
		return terminalPolicy;
	}
	public void setTerminalPolicy(int terminalPolicy) {
		this.terminalPolicy = terminalPolicy;
	}

	public void configureProxy(String endPoint, Logger logger) throws MalformedURLException{
		// When the proxy is off nothing is changed, so any default selector or authenticator
		// installed earlier stays in force.
		if (isProxyEnabled()) {
			// A malformed endPoint throws MalformedURLException before any JVM-wide default is
			// changed.
			URL _endPoint = new URL(endPoint);
			logger.debug("Endpoint ="+_endPoint);
			List<URL> endPoints = new ArrayList<URL>();
			endPoints.add(_endPoint);
			// ProxySelector.setDefault and Authenticator.setDefault are process-wide, so these
			// settings reach every connection in the JVM; the port is passed as text and the
			// selector receives only this endpoint.
			ProxySelector.setDefault(new AxsProxySelector(getProxyName(), Integer.toString(getProxyPort()), endPoints));
			Authenticator.setDefault(new AxsProxyAuthenticator(getProxyUserName(), getProxyPwd()));
			logger.debug("proxy configuration ON");
		}else {
			logger.debug("proxy configuration OFF");
		}
	}

	/**
	 * in msec
	 */
	private int getConnectionTimeoutMSec() {
		// The default 15 seconds gives 15000 ms.
		return connectionTimeout * 1000;
	}

	/**
	 * in msec
	 */	
	private int getDataWaitTimeoutMSec() {
		return dataWaitTimeout * 1000;
	}

	public void configurationRequestContext(BindingProvider bindingProvider) {
		// Uses the data-wait timeout as the request timeout, e.g. the default 60 s becomes 60000
		// ms.
		configurationRequestContext(bindingProvider, getDataWaitTimeoutMSec());
	}

	public void configurationRequestContext(BindingProvider bindingProvider, int timeoutMsec) {
		// The same two millisecond values are stored under two key sets, the
		// com.sun.xml.internal.ws keys and the javax.xml.ws.client keys; the connect timeout
		// always comes from connectionTimeout and the request or receive timeout from timeoutMsec.
		bindingProvider.getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", getConnectionTimeoutMSec());
		bindingProvider.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", timeoutMsec);
		bindingProvider.getRequestContext().put("javax.xml.ws.client.connectionTimeout", getConnectionTimeoutMSec());
		bindingProvider.getRequestContext().put("javax.xml.ws.client.receiveTimeout", timeoutMsec);
	}

}
